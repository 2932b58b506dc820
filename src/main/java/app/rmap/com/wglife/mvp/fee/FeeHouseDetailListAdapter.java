/*
 * Shows fee records in a RecyclerView. Each row has a type icon, amount, responsible person, date,
 * a colored status label and a tap-to-select toggle. The adapter owns its list: addItems and clear
 * change it without notifying, so callers must refresh the view themselves, while insertItem and
 * removeItem notify per row. Row taps and select taps go to two optional listeners, and a listener
 * set late only reaches rows bound after it is set. Selection state is stored on each FeeInfoBean,
 * so callers read it back through getItems.
 */
package app.rmap.com.wglife.mvp.fee;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.data.fee.FeeInfoBean;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.OnItemEventListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FeeHouseDetailListAdapter extends RecyclerView.Adapter<FeeHouseDetailListAdapter.ViewHolder> {

    /**
     * Never null: it is created here, and addItems only appends to it.
     */
    private List<FeeInfoBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener itemClickListener;
    private OnItemEventListener itemSelectListener;

    public FeeHouseDetailListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list is replaced by an empty one, so nothing is added.
     */
    public void addItems(List<FeeInfoBean> items) {
        if (items == null)
            items = new ArrayList<>();

        this.items.addAll(items);
    }

    /**
     * Returns the adapter's own list, so changes made through it skip adapter notifications.
     */
    public List<FeeInfoBean> getItems() {
        return items;
    }

    public void clear() {
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemSelectListener(OnItemEventListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.feehousedetaillist_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final FeeInfoBean item = items.get(position);

        // A recycled holder keeps its first listener, so the listener is attached only once. The
        // position is read at click time through getLayoutPosition, so it stays correct after
        // inserts or removals.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, pos, items.get(pos));
                }
            });
        }

        if (item != null) {
            if(item.isSelected()){
                holder.mIsSelectet.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_1_check));
            }else{
                holder.mIsSelectet.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_1_uncheck));
            }

            holder.mTvType.setText(item.getFeeTypeName());
            // The amount follows a yuan sign; for example, 12.5 is shown as "￥ 12.5".
            holder.mTvMoney.setText(String.format("￥ %s" , item.getMoney()));
            holder.mName.setText(String.format("负责人: %s", item.getRecordName()));
            holder.mTvTime.setText(item.getRecordDate());
            // Picks the icon from the fee type name: both water kinds share the water icon,
            // electricity and property fees have their own, and any other name gets the default
            // icon.
            switch (item.getFeeTypeName()) {
                case "水费(冷)" :
                    Glide.with(context).load(R.mipmap.house_icon_water_nor).into(holder.mIvType);
                    break;
                case "电费" :
                    Glide.with(context).load(R.mipmap.house_icon_electric_nor).into(holder.mIvType);
                    break;
                case "物业费" :
                    Glide.with(context).load(R.mipmap.house_icon_property_nor).into(holder.mIvType);
                    break;
                case "水费(热)" :
                    Glide.with(context).load(R.mipmap.house_icon_water_nor).into(holder.mIvType);
                    break;
                default :
                    Glide.with(context).load(R.mipmap.house_icon_rubbish_nor).into(holder.mIvType);

                    break;
            }

            // Pay status "2" together with invoice flag "2" selects one of the invoice labels,
            // keyed on invoiceStatus "1". Every other combination falls back to the pay status
            // alone, where only "1" gives the pending label.
            if(item.getConfirmPayStatus().equals("2") && item.getIsInvoice().equals("2")){
                // 已缴费且要求发票
                if(item.getInvoiceStatus().equals("1")){
                    // 未领取
                    holder.mTvStatus.setText("待收取发票");
                    holder.mTvStatus.setBackgroundResource(R.drawable.status_5);
                    holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_5));
                }else{
                    // 已领取
                    holder.mTvStatus.setText("已收取发票");
                    holder.mTvStatus.setBackgroundResource(R.drawable.status_6);
                    holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_6));
                }
            }else{
                // 未缴费或者不要发票
                if(item.getConfirmPayStatus().equals("1")){
                    //未缴费
                    holder.mTvStatus.setText("待缴费");
                    holder.mTvStatus.setBackgroundResource(R.drawable.status_1);
                    holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_1));
                }else{
                    //已缴费且不要发票
                    holder.mTvStatus.setText("已缴费");
                    holder.mTvStatus.setBackgroundResource(R.drawable.status_6);
                    holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_6));
                }
            }

        }

        // This listener is set again on every bind and replaces the old one. A tap flips the
        // item's selected flag, redraws every row so the radio image updates, then reports event
        // code 3 with the row's item.
        if (itemSelectListener != null) {
            holder.mIsSelectetLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(items.get(position).isSelected()){
                        items.get(position).setSelected(false);
                    }else{
                        items.get(position).setSelected(true);
                    }

                    notifyDataSetChanged();
                    itemSelectListener.onItemEvent(holder.itemView, position, items.get(position), 3);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Out-of-range positions are clamped. With 3 items, position 7 becomes 3 and the item is
     * appended; position -2 becomes 0 and the item goes first.
     */
    public void insertItem(int position, FeeInfoBean item) {
        if (position > items.size())
            position = items.size();

        if (position < 0)
            position = 0;

        items.add(position, item);
        notifyItemInserted(position);
    }

    public FeeInfoBean removeItem(int position) {
        // A position past the end returns null and leaves the list unchanged; with 3 items,
        // position 3 returns null.
        if (position > items.size() - 1)
            return null;

        FeeInfoBean item = items.remove(position);
        notifyItemRemoved(position);

        return item;
    }


    /**
     * The field names and ids must match the binding class, which assigns each view field by id
     * when ButterKnife.bind runs in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_is_selectet_layout)
        LinearLayout mIsSelectetLayout;
        @BindView(R.id.m_is_selectet)
        ImageView mIsSelectet;
        @BindView(R.id.iv_type)
        ImageView mIvType;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_status_button)
        TextView mTvStatusButton;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
