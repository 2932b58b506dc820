/*
 * Shows ShopMineListModelBean orders in a RecyclerView, one item_lv_shopminelist row per entry.
 * Callers change the backing list through addAll, clear, insertItem and removeItem. Only
 * insertItem and removeItem notify the RecyclerView, so after addAll or clear the caller must
 * notify it. onBindViewHolder copies an order's name, date, order number, image, prices and
 * quantity into the row and styles the status button by the order's status code. Taps on that
 * button go to the OnItemClickListener with the row's current position and item.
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
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.ShopMineListModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ShopMineListAdapter extends RecyclerView.Adapter<ShopMineListAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list owned by the adapter; addAll appends the caller's elements to it rather than
     * keeping the caller's list.
     */
    private List<ShopMineListModelBean> items = new ArrayList<ShopMineListModelBean>();
    private OnItemClickListener itemClickListener;
    private LayoutInflater inflater;

    public ShopMineListAdapter(Context ctx) {
        this.context = ctx;
        inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list is treated as empty, so the call adds nothing.
     */
    public void addAll(List<ShopMineListModelBean> lst){
        if(lst==null){
            lst = new ArrayList<ShopMineListModelBean>();
        }
        items.addAll(lst);
    }

    public void clear(){
        items.clear();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_shopminelist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ShopMineListModelBean modelBean = items.get(position);
        // The listener goes on mStatus, not the whole row, and is attached only once per holder.
        // It reads getLayoutPosition at click time, so a recycled holder reports the row it shows
        // now rather than the row it was first bound to.
        if (null != itemClickListener) {
            if(!holder.mStatus.hasOnClickListeners()){
                holder.mStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                    }
                });
            }
        }
        if (modelBean != null) {
            holder.mName.setText(modelBean.getName());
            holder.mTime.setText(modelBean.getRecordDate());
            // An empty or null order number leaves the field blank; otherwise, for example, A100
            // shows as the qrcode_order_number string followed by A100.
            holder.mOrderNumber.setText(TextUtils.isEmpty(modelBean.getOrderNumber())?"":context.getString(R.string.qrcode_order_number)+modelBean.getOrderNumber());
            Glide.with(context).load(modelBean.getImage()).into(holder.mImage);
            // Unit price per unit: money 12 with suttle 斤 gives "12元/斤", and below, a number of 3
            // shows as "x3".
            holder.mMoney.setText(modelBean.getMoney()+"元/"+modelBean.getSuttle());
            holder.mSumNumber.setText("x"+modelBean.getNumber());
            holder.mSumMoney.setText("共计："+ modelBean.getTotal()+"元");
            // Of the four handled codes, only "1" leaves mStatus clickable, so the listener
            // attached above fires only for such orders. In the other cases setClickable(false)
            // overrides the clickable state that setOnClickListener turned on. Status "3" also
            // shows the close reason from getContent.
            switch (modelBean.getStatus()){
                case "1":
                    holder.mStatus.setText("取消");
                    holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                    holder.mStatus.setBackgroundResource(R.drawable.roundrect_white_gray);
                    holder.mCloseContent.setVisibility(View.GONE);
                    holder.mStatus.setClickable(true);
                    break;
                case "2":
                    holder.mStatus.setText("已购买");
                    holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.shop_status_2));
                    holder.mStatus.setBackgroundResource(R.color.white);
                    holder.mCloseContent.setVisibility(View.GONE);

                    holder.mStatus.setClickable(false);
                    break;
                case "3":
                    holder.mStatus.setText("已关闭");
                    holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.text_black_99));
                    holder.mStatus.setBackgroundResource(R.color.white);
                    holder.mCloseContent.setVisibility(View.VISIBLE);
                    holder.mCloseContent.setText("关闭理由："+modelBean.getContent());
                    holder.mStatus.setClickable(false);
                    break;
                case "4":
                    holder.mStatus.setText("已取消");
                    holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.text_black_99));
                    holder.mStatus.setBackgroundResource(R.color.white);
                    holder.mCloseContent.setVisibility(View.GONE);
                    holder.mStatus.setClickable(false);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Out-of-range positions are clamped: with 3 items, position 7 becomes 3 (append) and -2
     * becomes 0.
     */
    public void insertItem(int position, ShopMineListModelBean data) {
        if(position>items.size()) position = items.size();
        if(position<0) position = 0;
        items.add(position, data);
        notifyItemInserted(position);
    }

    public ShopMineListModelBean removeItem(int position) {
        // Positions past the end return null and leave the list unchanged, e.g. position 3 with 3
        // items.
        if(position>items.size()-1) return  null;
        final ShopMineListModelBean data = items.remove(position);
        notifyItemRemoved(position);
        return data;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_sum_number)
        TextView mSumNumber;
        @BindView(R.id.m_sum_money)
        TextView mSumMoney;
        @BindView(R.id.m_money)
        TextView mMoney;
        @BindView(R.id.m_close_content)
        TextView mCloseContent;
        @BindView(R.id.m_image)
        ImageView mImage;
        @BindView(R.id.m_order_number)
        TextView mOrderNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
