/*
 * Shows forum posts in a RecyclerView. Each row shows the poster, the title, the time and the read
 * count. setEntries supplies the list to the adapter and triggers a full redraw. Creation and
 * binding go through inflateViewHolder and bindItem, and insertEntry and removeEntry then edit
 * that same list with per-row notifications. Row clicks reach one OnItemClickListener together
 * with the post at the clicked position.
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
import app.rmap.com.wglife.mvp.model.bean.ForumECModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import java.util.List;

public class ForumAdapter extends RecyclerView.Adapter {

    private OnItemClickListener listener;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setEntries is called, so getItemCount returns 0 and nothing is bound. insertEntry
     * and removeEntry need setEntries to have run first.
     */
    private List<ForumECModelBean> entries;

    public ForumAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stores the caller's list reference itself. Later insertEntry and removeEntry calls therefore
     * change the caller's list as well.
     */
    public void setEntries(List<ForumECModelBean> entries) {
        this.entries = entries;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ForumViewHolder inflateViewHolder(ViewGroup parent, int itemType) {
        View view = inflater.inflate(R.layout.item_lv_forumec, parent, false);
        return new ForumViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return inflateViewHolder(parent, itemType);
    }

    public void bindItem(final ForumViewHolder holder, int position) {
        final ForumECModelBean entry = entries.get(position);

        // Attached once per recycled holder, and it looks the post up by the holder's current
        // layout position at click time.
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
            // Each text field is written only when its value is non-empty. An empty value leaves
            // whatever text the view already holds.
            if (!entry.getOa_post_emp().isEmpty()) {
                holder.name.setText(entry.getOa_post_emp());
            }
            if (!entry.getOa_post_name().isEmpty()) {
                holder.title.setText(entry.getOa_post_name());
            }
            if (!entry.getOa_post_time().isEmpty()) {
                holder.time.setText(entry.getOa_post_time());
            }
            // Concatenating with "" turns the count into a String. This makes setText show the
            // number itself rather than treat an int as a resource id.
            holder.replyCount.setText("" + entry.getOa_read_count());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ForumViewHolder) holder, position);
    }

    /**
     * The fields are public, so callers outside the adapter can reach the row views.
     */
    public static class ForumViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView title;
        public TextView imageCount;
        public TextView time;
        public TextView replyCount;

        public ForumViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.icon);
            name = (TextView) view.findViewById(R.id.name);
            title = (TextView) view.findViewById(R.id.title);
            imageCount = (TextView) view.findViewById(R.id.num_img);
            time = (TextView) view.findViewById(R.id.time);
            replyCount = (TextView) view.findViewById(R.id.num_reply);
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
     * Clamps the position to the range 0 to size before inserting. With 4 posts, position 10
     * becomes 4.
     */
    public void insertEntry(int position, ForumECModelBean entry) {
        if (position > this.entries.size()) position = this.entries.size();
        if (position < 0) position = 0;
        this.entries.add(position, entry);
        notifyItemInserted(position);
    }

    /**
     * A position at or beyond the size returns null. Otherwise the post is removed, the removal is
     * animated, and the post is returned.
     */
    public ForumECModelBean removeEntry(int position) {
        if (position > this.entries.size() - 1) return null;
        ForumECModelBean entry = this.entries.remove(position);
        notifyItemRemoved(position);
        return entry;
    }

}
