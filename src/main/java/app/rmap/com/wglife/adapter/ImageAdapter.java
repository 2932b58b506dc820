/*
 * Shows a list of image addresses or paths as single-image rows. Each image is loaded with Glide
 * into the row's ImageView. Entries gather in a private list through addEntries and insertEntry.
 * RecyclerView creates rows through inflateViewHolder and binds them through bindItem. A click
 * sends the row view, position and string to one OnItemClickListener.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {

    private OnItemClickListener listener;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty. Each index is the adapter position used when binding and when a click is
     * reported.
     */
    private List<String> entries = new ArrayList<>();

    public ImageAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Null counts as an empty list. The strings are appended without notification, so the caller
     * must refresh the RecyclerView.
     */
    public void addEntries(List<String> entries) {
        if (entries == null) {
            entries = new ArrayList<>();
        }
        this.entries.addAll(entries);
    }

    public void clearEntries() {
        this.entries.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ImageViewHolder inflateViewHolder(ViewGroup parent, int itemType) {
        View view = inflater.inflate(R.layout.item_lv_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return inflateViewHolder(parent, itemType);
    }

    public void bindItem(final ImageViewHolder holder, int position) {
        final String entry = entries.get(position);

        // Attached once per holder because holders are recycled. The string is resolved from the
        // current layout position when the click happens.
        if (this.listener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, position, entries.get(position));
                }
            });
        }

        // A null string skips the Glide load.
        if (entry != null) {
            Glide.with(context).load(entry).into(holder.imageView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ImageViewHolder) holder, position);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageview);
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
     * Clamps the position into the range 0 to size. For example, with 3 items, 8 becomes 3 and -4
     * becomes 0.
     */
    public void insertEntry(int position, String entry) {
        if (position > this.entries.size()) position = this.entries.size();
        if (position < 0) position = 0;
        this.entries.add(position, entry);
        notifyItemInserted(position);
    }

    /**
     * Returns null without changes when the position is past the end. Otherwise it removes,
     * notifies and returns the string.
     */
    public String removeEntry(int position) {
        if (position > this.entries.size() - 1) return null;
        String entry = this.entries.remove(position);
        notifyItemRemoved(position);
        return entry;
    }

}
