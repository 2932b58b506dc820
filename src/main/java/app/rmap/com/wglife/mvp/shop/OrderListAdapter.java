/*
 * RecyclerView adapter for orders: it keeps its own list of OrderBean, binds each order's status,
 * price, time, first goods line and image into a row, and turns row and button taps into
 * OnItemEventListener events with a type code. Callers fill the list through appendItems and
 * clearItems and hear back through the listener with the tapped view, position, order and type.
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
import app.rmap.com.wglife.data.shop.OrderBean;
import app.rmap.com.wglife.widget.OnItemEventListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表适配器：点击条目 TYPE_ONE，去支付 TYPE_TWO，确认收货 TYPE_THREE，评价 TYPE_FOUR
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    /**
     * The adapter owns this list; appendItems copies references into it, so later changes to the
     * passed list do not change the rows.
     */
    private List<OrderBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnItemEventListener itemEventListener;

    public OrderListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void appendItems(List<OrderBean> items) {
        // A null list is ignored; neither this nor clearItems notifies the RecyclerView, so the
        // caller must call a notify method afterwards.
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void clearItems() {
        this.items.clear();
    }

    public void setOnItemEventListener(OnItemEventListener listener) {
        this.itemEventListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.shop_order_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final OrderBean item = items.get(position);
        // Listeners are set on every bind and read the position through the holder at tap time, so
        // a row rebound to another order reports the new one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEvent(holder, OnItemEventListener.TYPE_ONE);
            }
        });
        holder.mPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEvent(holder, OnItemEventListener.TYPE_TWO);
            }
        });
        holder.mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEvent(holder, OnItemEventListener.TYPE_THREE);
            }
        });
        holder.mStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEvent(holder, OnItemEventListener.TYPE_FOUR);
            }
        });

        holder.mStatus.setText(statusText(item.getOrder_status()));
        // Each action button matches one status: 10 shows pay, 30 confirm, 40 star; every other
        // status hides all three, for example 20 shows none.
        holder.mPay.setVisibility(item.getOrder_status() == 10 ? View.VISIBLE : View.GONE);
        holder.mConfirm.setVisibility(item.getOrder_status() == 30 ? View.VISIBLE : View.GONE);
        holder.mStar.setVisibility(item.getOrder_status() == 40 ? View.VISIBLE : View.GONE);
        holder.mMoney.setText(String.format("共计: ¥ %s", item.getTotalPrice()));
        holder.mTime.setText(item.getAddTime());
        if (item.getGcs() != null && item.getGcs().size() > 0) {
            OrderBean.GcsBean.GoodsBean goods = item.getGcs().get(0).getGoods();
            holder.mStoreName.setText(goods.getGoods_store() == null ? "" : goods.getGoods_store().getStore_name());
            // With more than one goods line the first name gets the count appended, for example
            // three lines give "name 等3件商品"; otherwise the name stands alone.
            holder.mTitle.setText(item.getGcs().size() > 1
                    ? String.format("%s 等%d件商品", goods.getGoods_name(), item.getGcs().size())
                    : goods.getGoods_name());
            if (goods.getGoods_main_photo() != null) {
                // The URL is the value ApiClient.server returns for the base address, followed by
                // the photo's path and then its name, with no separator added between path and
                // name.
                Glide.with(context).load(ApiClient.server("http://203.0.113.10:8080/shop/")
                        + goods.getGoods_main_photo().getPath() + goods.getGoods_main_photo().getName())
                        .into(holder.mImageView);
            } else {
                // Loading null clears the recycled row's image so a previous order's picture does
                // not linger.
                Glide.with(context).load((String) null).into(holder.mImageView);
            }
        } else {
            // An order without goods lines blanks the store name, title and image for the same
            // reason.
            holder.mStoreName.setText("");
            holder.mTitle.setText("");
            Glide.with(context).load((String) null).into(holder.mImageView);
        }
    }

    private void onEvent(ViewHolder holder, int type) {
        // With no listener set, taps are dropped.
        if (itemEventListener != null) {
            int pos = holder.getLayoutPosition();
            itemEventListener.onItemEvent(holder.itemView, pos, items.get(pos), type);
        }
    }

    private String statusText(int status) {
        // 0 is cancelled, 10 awaiting payment, 20 awaiting shipment and 30 delivering; any other
        // value, including 40 and unknown codes, shows as completed.
        switch (status) {
            case 0:
                return "订单已取消";
            case 10:
                return "待支付";
            case 20:
                return "待发货";
            case 30:
                return "配送中";
            default:
                return "订单已完成";
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mStoreName;
        TextView mStatus;
        ImageView mImageView;
        TextView mTitle;
        TextView mTime;
        TextView mMoney;
        TextView mPay;
        TextView mConfirm;
        TextView mStar;

        public ViewHolder(View itemView) {
            super(itemView);
            mStoreName = (TextView) itemView.findViewById(R.id.store_name);
            mStatus = (TextView) itemView.findViewById(R.id.status);
            mImageView = (ImageView) itemView.findViewById(R.id.imageView);
            mTitle = (TextView) itemView.findViewById(R.id.m_title);
            mTime = (TextView) itemView.findViewById(R.id.order_time);
            mMoney = (TextView) itemView.findViewById(R.id.money);
            mPay = (TextView) itemView.findViewById(R.id.m_pay);
            mConfirm = (TextView) itemView.findViewById(R.id.m_confirm);
            mStar = (TextView) itemView.findViewById(R.id.m_star);
        }
    }
}
