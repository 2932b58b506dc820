/*
 * Lists open-history records in a RecyclerView, one row per record showing a name, a formatted
 * date-time and a status badge. Callers change the backing list through addItems, insertItem,
 * removeItem and clear, and onBindViewHolder reads it by position. A click listener, when set,
 * receives the row view, its current position and its record.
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
import app.rmap.com.wglife.mvp.model.bean.OpenHistoryModelBean;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class OpenHistoryAdapter extends RecyclerView.Adapter<OpenHistoryAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<OpenHistoryModelBean.DataEntity> items = new ArrayList<>();
    private OnItemClickListener listener;

    public OpenHistoryAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<OpenHistoryModelBean.DataEntity> newItems) {
        // A null argument adds nothing, and no change notification is sent here, so the
        // RecyclerView is not told about new rows by this method.
        List<OpenHistoryModelBean.DataEntity> childs = newItems == null ? new ArrayList<>() : newItems;
        items.addAll(childs);
    }

    public void clear() {
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_openhistory, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final OpenHistoryModelBean.DataEntity item = items.get(position);
        if (listener != null) {
            // The handler is attached once per row view and reads the listener field and the
            // layout position only when clicked, so recycled or shifted rows report their current
            // record. A holder bound before any listener is set stays without a handler until it
            // is bound again.
            if (!viewHolder.itemView.hasOnClickListeners()) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = viewHolder.getLayoutPosition();
                        listener.onItemClick(viewHolder.itemView, pos, items.get(pos));
                    }
                });
            }
        }
        // A null record keeps only the click handler, and its views keep whatever text and badge
        // an earlier binding left.
        if (item == null) {
            return;
        }
        viewHolder.mTime.setText(TimeUtils.formatTime(item.getDatetime()));
        viewHolder.mTitle.setText(item.getSnName());
        // Status "2" selects the con_1 text with the status_over colour and background. Any other
        // value falls to con_2 with the apply colour. Each branch sets text, colour and background
        // together, so a recycled row never shows a previous record's badge style.
        switch (item.getStatus()) {
            case "2":
                viewHolder.mStatus.setText(context.getString(R.string.con_1));
                viewHolder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_over));
                viewHolder.mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatusuover);
                break;
            default:
                viewHolder.mStatus.setText(context.getString(R.string.con_2));
                viewHolder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_apply));
                viewHolder.mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatuspink);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clamps the position into 0..size before inserting and notifying that row. With 3 records,
     * position 7 becomes 3 and -2 becomes 0.
     */
    public void insertItem(int position, OpenHistoryModelBean.DataEntity item) {
        if (position > items.size())
            position = items.size();
        if (position < 0)
            position = 0;
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Returns null and changes nothing when the position is at or past the end. Otherwise it
     * removes the record, notifies that row and returns the record.
     */
    public OpenHistoryModelBean.DataEntity removeItem(int position) {
        if (position > items.size() - 1) {
            return null;
        }
        OpenHistoryModelBean.DataEntity model = items.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    /**
     * Holds one row's three text views, filled through ButterKnife from the ids on each field.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_status)
        TextView mStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
