/*
 * Shows household entries in a RecyclerView, one row per HouseHoldMineListModelBean with order
 * number, time, address and a status badge. The adapter owns the backing list. addItems and
 * clearItems change it without any change notification, while insertItem and removeItem change it
 * and notify only the affected row. onCreateViewHolder inflates each row, the ViewHolder binds its
 * four text views through ButterKnife, and onBindViewHolder fills them and attaches the optional
 * click listener.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.HouseHoldMineListModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class HouseHoldMineListAdapter extends RecyclerView.Adapter<HouseHoldMineListAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Backing list, created empty when the adapter is built; getItemCount reports its size.
     */
    private List<HouseHoldMineListModelBean> items = new ArrayList<>();

    private OnItemClickListener itemClickListener;

    public HouseHoldMineListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument is swapped for an empty list, so nothing is added. No change event is sent
     * here, so the caller must notify the adapter afterwards.
     */
    public void addItems(List<HouseHoldMineListModelBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    public void clearItems() {
        this.items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_householdminelist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HouseHoldMineListModelBean modelBean = items.get(position);
        // Holders are recycled and rebound many times, so the hasOnClickListeners check attaches
        // at most one listener per holder. That listener reads the position when clicked instead
        // of capturing position, so a recycled holder reports the item it shows now.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, pos, items.get(pos));
                }
            });
        }

        if (modelBean != null) {
            // The text is the order_number string, one space, then the bean's order number.
            holder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), modelBean.getOrderNumber()));
            holder.mTime.setText(modelBean.getRecordDate());
            holder.mAddress.setText(modelBean.getHouse_address());
            // Each status code from "1" to "6" selects its own label and a matching background
            // drawable. Codes outside that set change nothing on the badge here.
            switch (modelBean.getStatus()) {
                case "1":
                    holder.mStatus.setText(context.getString(R.string.status_apply));
                    holder.mStatus.setBackgroundResource(R.drawable.roundrect_rect_status_1);
                    break;
                case "2":
                    holder.mStatus.setText(context.getString(R.string.status_underway));
                    holder.mStatus.setBackgroundResource(R.drawable.roundrect_rect_status_2);
                    break;
                case "3":
                    holder.mStatus.setText(context.getString(R.string.status_visit));
                    holder.mStatus.setBackgroundResource(R.drawable.roundrect_rect_status_3);
                    break;
                case "4":
                    holder.mStatus.setText(context.getString(R.string.begin_work));
                    holder.mStatus.setBackgroundResource(R.drawable.roundrect_rect_status_4);
                    break;
                case "5":
                    holder.mStatus.setText(context.getString(R.string.please_star));
                    holder.mStatus.setBackgroundResource(R.drawable.roundrect_rect_status_5);
                    break;
                case "6":
                    holder.mStatus.setText(context.getString(R.string.already_star));
                    holder.mStatus.setBackgroundResource(R.drawable.roundrect_rect_status_6);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Out-of-range positions are clamped to 0..size before inserting. For example, with 3 items,
     * position 7 appends at 3 and -2 inserts at 0. Only that one row is then announced.
     */
    public void insertItem(int position, HouseHoldMineListModelBean model) {
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        this.items.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * A position past the last index returns null and leaves the list unchanged, for example 3
     * with 3 items. Otherwise the bean is removed, its row removal is announced and the bean is
     * returned.
     */
    public HouseHoldMineListModelBean removeItem(int position) {
        if (position > items.size() - 1) {
            return null;
        }
        HouseHoldMineListModelBean model = this.items.remove(position);
        notifyItemRemoved(position);
        return model;

    }

    /**
     * Holds the row's four text views, which ButterKnife.bind fills in the constructor through the
     * matching binding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_order)
        TextView mOrder;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_address)
        TextView mAddress;
        @BindView(R.id.m_time)
        TextView mTime;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
