/*
 * Feeds a RecyclerView with the user's complaint records, one row each, showing title, date, an
 * optional order number and a status badge. addItems and clearItems change the list without
 * notifying the view, so nothing redraws until the caller notifies it. insertItem and removeItem
 * change one row and animate it. One optional click listener is attached to a row view the first
 * time that view binds while a listener is set. On a click it gets the row's current position and
 * item.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.ComplainMineListModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的投诉列表Adapter
 */
public class ComplainMineListAdapter extends RecyclerView.Adapter<ComplainMineListAdapter.ViewHolder> {

    /**
     * Owned by the adapter; addItems copies elements in, so later changes to the caller's list do
     * not show here.
     */
    private List<ComplainMineListModelBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public ComplainMineListAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends without notifying the RecyclerView; a null list counts as empty and adds nothing.
     */
    public void addItems(List<ComplainMineListModelBean> list) {
        if (list == null)
            list = new ArrayList<>();
        items.addAll(list);
    }

    /**
     * Also leaves notifying the view to the caller.
     */
    public void clearItems() {
        items.clear();
    }

    private OnItemClickListener listener;

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_lv_complainminelist, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ComplainMineListModelBean item = items.get(position);
        // hasOnClickListeners keeps a recycled row view from getting a second handler. The handler
        // reads the field listener at click time, so a later setItemClickListener still takes
        // effect.
        if (listener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read when the click happens, not at bind time, so it stays
                    // correct after inserts or removals shift the row.
                    int position = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }

        if (item != null) {
            holder.mTitle.setText(item.getTitle());
            holder.mTime.setText(item.getRecordDate());
            // Blank when the bean has no order number; otherwise the label string followed by the
            // number, e.g. the label then "123".
            holder.mOrderNumber.setText(TextUtils.isEmpty(item.getOrderNumber()) ? "" : context.getString(R.string.qrcode_order_number) + item.getOrderNumber());

            // Status "1" gets the apply text, colour and pink badge; any other value, e.g. "2",
            // gets the finished style. A null status throws, as a String switch calls hashCode.
            switch (item.getStatus()) {
                case "1":
                    holder.mStatus.setText(context.getString(R.string.status_apply));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_apply));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatuspink);
                    break;
                default:
                    holder.mStatus.setText(context.getString(R.string.begin_over));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_over));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatusuover);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clamps position into 0..size before inserting, so 9 on a 3-item list appends at 3 and -2
     * inserts at 0; only that one row is animated in.
     */
    public void insertItem(int position, ComplainMineListModelBean item) {
        if (position > items.size())
            position = items.size();
        if (position < 0) position = 0;
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * A position past the end, e.g. 3 on a 3-item list, returns null and leaves the list alone;
     * otherwise the removed item is returned and its row animates out.
     */
    public ComplainMineListModelBean removeItem(int position) {
        if (position > items.size() - 1)
            return null;
        ComplainMineListModelBean item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_order_number)
        TextView mOrderNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
