/*
 * Shows a list of announcement entries in a RecyclerView, one row per entry with title, time and a
 * pin icon. Callers fill the private entries list with addEntries or insertEntry, and RecyclerView
 * then calls onCreateViewHolder and onBindViewHolder, which hand off to inflateViewHolder and
 * bindItem. Clicks on a row go to the single OnItemClickListener with the row view, its position
 * and its entry.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.AnnInfoListModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AnnInfoAdapter extends RecyclerView.Adapter {


    /**
     * When this is null, rows are bound with no click handler, so set it before the rows are first
     * bound.
     */
    private OnItemClickListener listener;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount is 0 until entries are added. Indices in this list are the
     * adapter positions used by binding, clicks, insert and remove.
     */
    private List<AnnInfoListModelBean.ListEntity> entries = new ArrayList<>();

    public AnnInfoAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Treats a null list as empty and appends in order. It sends no change notification, so the
     * caller must notify the RecyclerView afterwards.
     */
    public void addEntries(List<AnnInfoListModelBean.ListEntity> entries) {
        if (entries == null) {
            entries = new ArrayList<AnnInfoListModelBean.ListEntity>();
        }
        this.entries.addAll(entries);
    }

    /**
     * Sends no notification either, so the caller must notify the RecyclerView after clearing.
     */
    public void clearEntries() {
        this.entries.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The parent supplies layout params, and attachToRoot is false because RecyclerView attaches
     * the row itself.
     */
    public AnnInfoViewHolder inflateViewHolder(ViewGroup parent, int itemType) {
        View view = inflater.inflate(R.layout.item_lv_anninfolist, parent, false);
        return new AnnInfoViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return inflateViewHolder(parent, itemType);
    }

    public void bindItem(final AnnInfoViewHolder holder, int position) {
        final AnnInfoListModelBean.ListEntity entry = entries.get(position);

        // Holders are recycled, so the handler is attached only once per holder. It reads
        // getLayoutPosition at click time instead of capturing the bind position, so a reused
        // holder reports the row it shows now.
        if (this.listener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, position, entries.get(position));
                }
            });
        }

        if (entry != null) {
            holder.title.setText(entry.getAdAnnoName());
            holder.timeView.setText(entry.getAdAnnoTime());
            // Each branch sets the visibility because a recycled holder may still show the icon
            // from an earlier row. INVISIBLE keeps the icon's space reserved.
            if (entry.getAdAnnoTop().equals("1")) {
                holder.stickIcon.setVisibility(View.VISIBLE);
            } else {
                holder.stickIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((AnnInfoViewHolder) holder, position);
    }

    public static class AnnInfoViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        private TextView timeView;

        private ImageView stickIcon;

        public AnnInfoViewHolder(View view) {
            super(view);

            title = (TextView) view.findViewById(R.id.list1_1_tv_title);
            stickIcon = (ImageView) view.findViewById(R.id.list1_1_iv_stick);
            timeView = (TextView) view.findViewById(R.id.list1_1_tv_time);
        }
    }


    @Override
    public int getItemCount() {
        if (null == this.entries) {
            return 0;
        } else {
            return this.entries.size();
        }
    }

    /**
     * Clamps an out-of-range position to the list bounds. With 5 entries, position 9 becomes 5,
     * which appends, and position -2 becomes 0.
     */
    public void insertEntry(int position, AnnInfoListModelBean.ListEntity entry) {
        if (position > this.entries.size()) position = this.entries.size();
        if (position < 0) position = 0;
        this.entries.add(position, entry);
        notifyItemInserted(position);
    }

    /**
     * Returns null and leaves the list unchanged when the position is past the end. With 3
     * entries, position 3 gives null.
     */
    public AnnInfoListModelBean.ListEntity removeEntry(int position) {
        if (position > this.entries.size() - 1) return null;
        AnnInfoListModelBean.ListEntity entry = this.entries.remove(position);
        notifyItemRemoved(position);
        return entry;
    }

}
