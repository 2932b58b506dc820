/*
 * Shows images in a RecyclerView, one row per string, loaded by Glide from that string, with a
 * fixed drawable when the string is null or empty. Callers change the backing list through
 * addItems, addItem, insertItem, removeItem and clear. A click listener, when set, receives the
 * row view, its current position and its string.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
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

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<String> items = new ArrayList<>();
    private OnItemClickListener listener;

    public PhotoAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<String> newItems) {
        // A null list adds nothing. Neither this method nor addItem sends a change notification,
        // so the RecyclerView is not told about the new rows by them.
        List<String> childs = newItems == null ? new ArrayList<>() : newItems;
        items.addAll(childs);
    }

    public void addItem(String item) {
        items.add(item);
    }

    public void clear() {
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final String item = items.get(position);
        if (listener != null) {
            // The handler is attached once per row view and reads the listener and the layout
            // position at click time, so recycled rows report their current string.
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
        // A null or empty string shows the repair_btn_img drawable. Any other string is loaded by
        // Glide straight into the view, with no extra options.
        if (!TextUtils.isEmpty(item )){
            Glide.with(context).load(item)
                    .into(viewHolder.mImageView);
        }else{
            viewHolder.mImageView.setImageResource(R.drawable.repair_btn_img);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clamps the position into 0..size before inserting and notifying that row. With 2 strings,
     * position 4 becomes 2.
     */
    public void insertItem(int position, String item) {
        if (position > items.size())
            position = items.size();
        if (position < 0)
            position = 0;
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Returns null with no change for positions at or past the end. Otherwise it removes the
     * string, notifies that row and returns the string.
     */
    public String removeItem(int position) {
        if (position > items.size() - 1) {
            return null;
        }
        String model = items.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    /**
     * Holds one row's ImageView, filled through ButterKnife from the id on the field.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_image)
        ImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
