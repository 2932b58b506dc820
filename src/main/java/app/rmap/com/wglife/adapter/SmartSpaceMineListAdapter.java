/*
 * Feeds a RecyclerView with smart space records, one row per SmartSpaceMineListModelBean, each
 * showing an order line, a date and time line, the space name and a colored status badge. Callers
 * fill the list with addItems, insertItem, removeItem and clear. The RecyclerView inflates rows
 * through onCreateViewHolder and fills them through onBindViewHolder, both of which delegate to
 * public helpers. One optional OnItemClickListener is shared by all rows and receives the clicked
 * view, its position and its record.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceMineListModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SmartSpaceMineListAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<SmartSpaceMineListModelBean> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public SmartSpaceMineListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends records at the end, and a null argument acts as an empty list. Unlike insertItem and
     * removeItem, this sends no change notification.
     */
    public void addItems(List<SmartSpaceMineListModelBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    public void clear() {
        this.items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_smartspaceminelist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItemViewHolder((ViewHolder) viewHolder, position);
    }

    public void bindItemViewHolder(final ViewHolder holder, int position) {
        final SmartSpaceMineListModelBean item = items.get(position);
        // Attaches the click listener once per row view, and a recycled view that already has one
        // is skipped. Reusing it works because the handler reads the layout position when clicked
        // rather than capturing the bound position.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }
        if (item != null) {
            // Joins the label and the number with one space, e.g. a label "No." and order number
            // 57 give "No. 57". The time line joins date and time the same way.
            holder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), item.getOrderNumber()));
            holder.mTime.setText(String.format("%s %s", item.getRecordDate(), item.getRecordTime()));
            holder.mSpace.setText(item.getSpaceName());

            // The status code sets text, color and background together: "1" gives the apply style
            // in light green, "2" the pass style in dark green, and every other value, such as
            // "3", the red pass_no style.
            switch (item.getStatus()) {
                case "1":
                    holder.mStatus.setText(context.getString(R.string.status_apply));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_green_light));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rect_status_sowhit_stgreenlight);
                    break;
                case "2":
                    holder.mStatus.setText(context.getString(R.string.status_pass));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_green_dark));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rect_status_sowhit_stgreendark);
                    break;
                default:
                    holder.mStatus.setText(context.getString(R.string.status_pass_no));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_red_dark));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rect_status_sowhit_streddark);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clamps position into 0..size before inserting. With 3 items, 7 becomes 3 (append) and -2
     * becomes 0, and then one inserted row is notified.
     */
    public void insertItem(int position, SmartSpaceMineListModelBean item) {
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * With 3 items, a position of 3 or higher returns null and leaves the list and the display
     * unchanged. Otherwise the record is removed, the removal notified and the record returned.
     */
    public SmartSpaceMineListModelBean removeItem(int position) {
        if (position > items.size() - 1) {
            return null;
        }
        SmartSpaceMineListModelBean item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_order)
        TextView mOrder;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_space)
        TextView mSpace;
        @BindView(R.id.m_time)
        TextView mTime;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

}
