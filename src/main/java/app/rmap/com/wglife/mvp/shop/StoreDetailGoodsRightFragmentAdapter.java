/*
 * Lists a store's goods with picture, title, description, price and a cart count with minus and
 * plus icons. The owner fills the list through addItems and clearItems, or edits it through
 * insertItem and removeItem. Row taps go to the click listener. Minus and plus taps go to the
 * count listener with action 1 or 2, and the shown count is changed locally at once. Binding sets
 * the count and the visibility of minus and count from each goods item's cart line, so a refill
 * from fresh data replaces any local change.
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
import app.rmap.com.wglife.data.shop.GoodsBean;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.OnItemEventListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailGoodsRightFragmentAdapter extends RecyclerView.Adapter<StoreDetailGoodsRightFragmentAdapter.ViewHolder> {
    /**
     * Changed only in place, so listeners that look up items.get(position) at click time see the
     * current list.
     */
    private List<GoodsBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;
    /**
     * Receives action 1 for minus and 2 for plus, along with the row's goods item.
     */
    private OnItemEventListener countListener;
    public StoreDetailGoodsRightFragmentAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<GoodsBean> items) {
        // A null list is treated as empty; the caller notifies the change.
        if (items == null)
            items = new ArrayList<GoodsBean>();
        this.items.addAll(items);
    }

    public void clearItems() {
        this.items.clear();
    }

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setCountListener(OnItemEventListener listener) {
        this.countListener = listener;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent,
                                           int viewType) {
        View itemView = inflater.inflate(R.layout.shop_storedetailgoods_right_item, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItemViewHolder(final ViewHolder holder, int position) {
        final GoodsBean item = items.get(position);
        // Each listener is attached once per reused holder and reads the position when clicked,
        // not when bound.
        if (clickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    clickListener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }
        if (countListener != null && !holder.mSub.hasOnClickListeners()) {
            holder.mSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    // The listener is told first, and then the shown count is lowered locally
                    // without waiting for the reload.
                    countListener.onItemEvent(holder.itemView, position, items.get(position), 1);
                    // The count text is always digits, because binding sets it either from the
                    // cart count or to "0".
                    String countStr = holder.mCount.getText().toString();
                    int countInt = Integer.parseInt(countStr);
                    // At 1 or less, minus and count are hidden: 1 becomes a hidden 0.
                    if (countInt <= 1) {
                        holder.mSub.setVisibility(View.INVISIBLE);
                        holder.mCount.setVisibility(View.INVISIBLE);
                    }
                    holder.mCount.setText(String.valueOf(--countInt));
                }
            });
        }

        if (countListener != null && !holder.mAdd.hasOnClickListeners()) {
            holder.mAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    // Plus reports action 2, then raises the shown count locally.
                    countListener.onItemEvent(holder.itemView, position, items.get(position), 2);
                    String countStr = holder.mCount.getText().toString();
                    int countInt = Integer.parseInt(countStr);
                    // From the hidden 0 state, minus and count are shown again: 0 becomes a
                    // visible 1.
                    if (countInt == 0) {
                        holder.mSub.setVisibility(View.VISIBLE);
                        holder.mCount.setVisibility(View.VISIBLE);
                    }
                    holder.mCount.setText(String.valueOf(++countInt));
                }
            });
        }

        // Update view
        if (item != null) {
            holder.mTitle.setText(item.getGoods_name());
            holder.mDes.setText(item.getGoods_details());
            // Shows the store price after a currency sign.
            holder.mMoney.setText("¥ " + item.getStore_price());
            if (item.getGoods_main_photo() != null) {
                // The image URL is the base from ApiClient.server followed by the photo's path and
                // then its file name.
                Glide.with(context).load(ApiClient.server("http://203.0.113.10:8080/shop/") + item.getGoods_main_photo().getPath() + item.getGoods_main_photo().getName()).into(holder.imageView);
            } else {
                // Loading null into the view means a recycled row does not keep the previous
                // goods' picture.
                Glide.with(context).load((String) null).into(holder.imageView);
            }
            // A cart line decides the row's state: if present, minus and count are visible with
            // the cart count. If absent, both are hidden and the count is reset to "0", which the
            // plus handler checks.
            if (item.getGcsBean() != null) {
                holder.mSub.setVisibility(View.VISIBLE);
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText(String.valueOf(item.getGcsBean().getCount()));
            } else {
                holder.mSub.setVisibility(View.INVISIBLE);
                holder.mCount.setVisibility(View.INVISIBLE);
                holder.mCount.setText("0");
            }

        }
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public StoreDetailGoodsRightFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(StoreDetailGoodsRightFragmentAdapter.ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public void insertItem(int position, GoodsBean item) {
        // Clamps the position into 0..size before inserting; with 2 items, position 5 becomes 2.
        if (position > items.size())
            position = items.size();
        if (position < 0)
            position = 0;
        items.add(position, item);
        notifyItemInserted(position);
    }

    public GoodsBean removeItem(int position) {
        // With 2 items, any position from 2 upward returns null; negative positions are not
        // checked.
        if (position > items.size() - 1)
            return null;
        GoodsBean item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    /**
     * All seven row views are bound in the constructor, before any bind call uses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_des)
        TextView mDes;
        @BindView(R.id.m_money)
        TextView mMoney;
        @BindView(R.id.m_count)
        TextView mCount;
        @BindView(R.id.m_sub)
        ImageView mSub;
        @BindView(R.id.m_add)
        ImageView mAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
