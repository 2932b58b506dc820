/*
 * Shows the store's goods categories as a list of names in a RecyclerView. Items are held in one
 * list that addItems appends to, clearItems empties, and insertItem and removeItem edit with
 * change notifications. Row views are inflated from a fixed layout, and each row's name comes from
 * the category's class name. An optional click listener receives the row view, position and
 * category.
 */
package app.rmap.com.wglife.mvp.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.data.shop.StoreBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailGoodsLeftFragmentAdapter extends RecyclerView.Adapter<StoreDetailGoodsLeftFragmentAdapter.ViewHolder> {
    /**
     * Starts empty and is never replaced, only changed in place, so the adapter always reads the
     * current list.
     */
    private List<StoreBean.GoodsUgcsBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public StoreDetailGoodsLeftFragmentAdapter(Context context) {
        this.context = context;

        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<StoreBean.GoodsUgcsBean> items) {
        // A null list is treated as empty, so callers may pass a missing category list.
        if (items == null)
            items = new ArrayList<StoreBean.GoodsUgcsBean>();
        // Appends rather than replaces; the caller must call notifyDataSetChanged afterwards.
        this.items.addAll(items);
    }

    public void clearItems() {
        this.items.clear();
    }

    public void setClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent,
                                                                      int viewType) {
        View itemView = inflater.inflate(R.layout.shop_storedetailgoods_left_item, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItemViewHolder(final ViewHolder holder, int position) {
        final StoreBean.GoodsUgcsBean item = items.get(position);
        // The listener is attached only once per holder, because holders are reused for other
        // rows. This means it must be set before rows are bound.
        if (listener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because the position passed to bind is
                    // stale once the holder shows another row.
                    int position = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }
        // Update view
        if (item != null) {
            // A null category leaves the row's previous text in place.
            holder.mName.setText(item.getClassName());
        }
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public StoreDetailGoodsLeftFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(StoreDetailGoodsLeftFragmentAdapter.ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public void insertItem(int position, StoreBean.GoodsUgcsBean item) {
        // Clamps the position into 0..size: with 3 items, position 7 becomes 3 (append) and -2
        // becomes 0.
        if (position > items.size())
            position = items.size();
        if (position < 0)
            position = 0;
        items.add(position, item);
        notifyItemInserted(position);
    }

    public StoreBean.GoodsUgcsBean removeItem(int position) {
        // Only the upper bound is checked: with 3 items, position 3 returns null. The position
        // must not be negative.
        if (position > items.size() - 1)
            return null;
        StoreBean.GoodsUgcsBean item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    /**
     * The row's name view is bound in the constructor through the generated binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_name)
        TextView mName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
