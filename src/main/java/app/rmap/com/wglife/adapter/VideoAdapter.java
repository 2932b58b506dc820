/*
 * Shows a RecyclerView of video slots where each item is a string map read through the keys
 * "video_uri" and "video_screenshot". A row with a video shows an image loaded by Glide plus the
 * hint image, while a row without one shows a placeholder drawable. Callers add items with
 * addItems, addItem or insertItem and drop them with removeItem or clear. The RecyclerView drives
 * onCreateViewHolder and onBindViewHolder, which delegate to public helpers. One optional
 * OnItemClickListener receives the clicked view, its position and its map.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Map<String, String>> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public VideoAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<Map<String, String>> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    /**
     * Appends one map at the end without notifying the RecyclerView.
     */
    public void addItem(Map<String, String> item) {
        this.items.add(item);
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
        View view = inflater.inflate(R.layout.item_lv_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItemViewHolder((ViewHolder) viewHolder, position);
    }

    public void bindItemViewHolder(final ViewHolder holder, int position) {
        final Map<String, String> item = items.get(position);
        // Attaches the listener once per row view and resolves the position at click time, so
        // recycled rows report their current map.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }
        // The video branch needs a non-empty video_uri, so a missing key, a null value or "" all
        // take the placeholder branch.
        if (!TextUtils.isEmpty(item.get("video_uri"))) {
            holder.mHintView.setVisibility(View.VISIBLE);
            // Tests only whether the key is present, so a video_screenshot key holding an empty
            // value still goes to Glide rather than to the gray_cc branch.
            if (item.keySet().contains("video_screenshot")) {
                Glide.with(context).load(item.get("video_screenshot")).into(holder.mImageView);

            } else {
                Glide.with(context).load(Integer.valueOf(ContextCompat.getColor(context, R.color.gray_cc))).into(holder.mImageView);
            }
        } else {
            holder.mImageView.setImageResource(R.drawable.repair_btn_video_nor);
            // INVISIBLE hides the hint but keeps the space it takes in the layout.
            holder.mHintView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clamps position to 0..size, e.g. with 4 items, 9 becomes 4 and -3 becomes 0. It then inserts
     * the map and notifies one new row.
     */
    public void insertItem(int position, Map<String, String> item) {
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
     * With 4 items, any position of 4 or above returns null and changes nothing. A valid position
     * removes the map, notifies the removal and returns the map.
     */
    public Map<String, String> removeItem(int position) {
        if (position > items.size() - 1) {
            return null;
        }
        Map<String, String> item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_image)
        ImageView mImageView;
        @BindView(R.id.m_hint)
        ImageView mHintView;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

}
