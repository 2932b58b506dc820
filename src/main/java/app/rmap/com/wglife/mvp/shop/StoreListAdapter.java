/*
 * Shows a list of stores in a RecyclerView. The adapter keeps its own list of StoreListBean items:
 * callers fill it with appendItems or clearItems and edit single rows with insertItem and
 * removeItem, and only those last two notify the view. onCreateViewHolder inflates a row whose
 * views ViewHolder binds through ButterKnife. onBindViewHolder fills the row with the store's
 * name, hours, description and logo and attaches the click listener.
 */
package app.rmap.com.wglife.mvp.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.data.shop.StoreListBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter {
    /**
     * Row data in display order; appendItems and clearItems change it without any notify call, so
     * the caller triggers the refresh.
     */
    private List<StoreListBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    public StoreListAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void appendItems(List<StoreListBean> items) {
        // A null list is treated as empty, so appending it changes nothing.
        if (items == null) items = new ArrayList<>();
        this.items.addAll(items);
    }

    public void clearItems() {
        this.items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.shop_storelist_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(final ViewHolder holder, int position) {
        final StoreListBean item = this.items.get(position);

        // The listener is attached once per holder; recycled holders already have one and keep it.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time, so the item passed is the one in
                    // that row now, not the one it showed when it was bound.
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }

        if (item != null) {
            holder.mTitle.setText(item.getStore_name());
            holder.mTime.setText(String.format("营业时间: %s-%s",item.getStart_business(),item.getEnd_business()));
            holder.mDec.setText(item.getStore_info());
            if (item.getStore_logo() != null) {
                // The logo URL is the server base joined with the logo's path and then its file
                // name.
                Glide.with(context)
                        .load(ApiClient.server("http://203.0.113.10:8080/shop/") + item.getStore_logo().getPath() + item.getStore_logo().getName())
                        .into((holder).mImageView);
            } else {
                // Loading null clears the image view, so a recycled row does not keep another
                // store's logo.
                Glide.with(context).load((String) null).into(holder.mImageView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public void insertItem(int position, StoreListBean storeListBean) {
        // Out-of-range positions are clamped: with 3 items, 7 becomes 3 (an append) and -2 becomes
        // 0.
        if (position > this.items.size()) {
            position = this.items.size();
        }

        if (position < 0) {
            position = 0;
        }

        this.items.add(position, storeListBean);
        this.notifyItemInserted(position);
    }

    public StoreListBean removeItem(int position) {
        // A position past the last index returns null and leaves the list as it is; with 3 items,
        // position 3 yields null.
        if (position > this.items.size() - 1) {
            return null;
        } else {
            StoreListBean item = this.items.remove(position);
            this.notifyItemRemoved(position);
            return item;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView mImageView;
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_dec)
        TextView mDec;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((ViewHolder) holder, position);
    }
}
