/*
 * Shows a list of ProxyMineListModelBean entries in a RecyclerView. createItemHolder inflates
 * item_lv_proxyminelist, and bindItemHolder fills title, date, order number, an icon by proxy type
 * code and a status badge. It also sets a rent/sell label and a price line whose format depends on
 * the type, proxy type and typeTwo codes. The items list is the only shared state, read by
 * binding, getItemCount and the click handler at click time. insertItem and removeItem notify the
 * RecyclerView, whereas addItems and clear leave notifying to the caller.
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
import app.rmap.com.wglife.mvp.model.bean.ProxyMineListModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ProxyMineListAdapter extends RecyclerView.Adapter<ProxyMineListAdapter.ViewHolder>{

    // internal vars
    private Context context;
    /**
     * Starts empty and is only changed in place by the methods below, never replaced.
     */
    private List<ProxyMineListModelBean> items = new ArrayList<>();
    private LayoutInflater inflater;

    private OnItemClickListener itemClickListener;

    public ProxyMineListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater)this.context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Null becomes an empty list, so nothing is added. Entries are appended without notifying the
     * RecyclerView.
     */
    public void addItems(List<ProxyMineListModelBean> newItems) {
        if (newItems == null) {
            newItems = new ArrayList<>();
        }
        items.addAll(newItems);
    }

    public void clear() {
        items.clear();
    }
    /**
     * Rows bound without a listener get no click handler until rebound. An attached handler reads
     * this field when clicked.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since the RecyclerView adds the row. The parent only provides
        // layout parameters.
        View view = inflater.inflate(R.layout.item_lv_proxyminelist, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemHolder(final ViewHolder holder, int position) {
        final ProxyMineListModelBean item = items.get(position);

        // the whole item view is clickable
        if (itemClickListener!= null && !holder.itemView.hasOnClickListeners()) {
            // Attached once per row view thanks to the hasOnClickListeners check. The layout
            // position is looked up at click time, so it stays correct after inserts and removes.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(
                            holder.itemView, pos, items.get(pos));
                }
            });
        }

        // A null entry leaves the row with the content of its previous binding.
        if (item != null){
            holder.mTitle.setText(item.getTitle());
            holder.mTime.setText(item.getRecordDate());
            // A null or empty order number gives an empty line. Otherwise the qrcode_order_number
            // text is followed by the number.
            holder.mOrderNumber.setText(TextUtils.isEmpty(item.getOrderNumber())?"":
                    context.getString(R.string.qrcode_order_number) + item.getOrderNumber());
            // Proxy type codes outside 1 to 3 load no image, and a null code throws
            // NullPointerException in the String switch.
            switch (item.getTypeProxy()){
                case "1":
                    Glide.with(context).load(R.drawable.person_trusteeship_icon_house)
                            .into(holder.mIcon);
                    break;
                case "2":
                    Glide.with(context).load(R.drawable.person_trusteeship_icon_car)
                            .into(holder.mIcon);
                    break;
                case "3":
                    Glide.with(context).load(R.drawable.icon_shop)
                            .into(holder.mIcon);
                    break;
            }
            // Only text, colour and background change here. Code 1 and any code other than 1 or 2
            // share the proxy_status_1 colour and background but differ in text. A null status
            // throws.
            switch (item.getStatus()){
                case "2":
                    holder.mStatus.setText(context.getString(R.string.status_pass));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.proxy_status_2));
                    holder.mStatus.setBackgroundResource(R.drawable.proxy_status2);
                    break;
                case "1":
                    holder.mStatus.setText(context.getString(R.string.status_apply));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.proxy_status_1));
                    holder.mStatus.setBackgroundResource(R.drawable.proxy_status1);
                    break;
                default:
                    holder.mStatus.setText(context.getString(R.string.status_pass_no));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.proxy_status_1));
                    holder.mStatus.setBackgroundResource(R.drawable.proxy_status1);
                    break;

            }
            // Codes outside 1 to 4 leave mTvRentsell with the text of the row's previous binding.
            switch (item.getType()){
                case "1":
                    holder.mTvRentsell.setText(context.getString(R.string.type_1));
                    break;
                case "2":
                    holder.mTvRentsell.setText(context.getString(R.string.type_2));
                    break;
                case "3":
                    holder.mTvRentsell.setText(context.getString(R.string.type_3));
                    break;
                case "4":
                    holder.mTvRentsell.setText(context.getString(R.string.type_4));
                    break;
            }


            // Reset first because the recycled row may still show an earlier entry's rent way.
            // Only the branches below make it visible again.
            holder.mTvRentway.setVisibility(View.GONE);
            holder.mTvRentway.setText("");
            // Type 1 or 3 gives a rent price, and any other type gives a sale price. mTvMoney is
            // not reset, so a path that skips setting it keeps earlier text.
            if (item.getType().equals("1") || item.getType().equals("3")){
                // Proxy type 3 uses a yearly format. With rent money 5, the rent way reads 5年 and
                // the price is 5 followed by the pjm_ex_money_year text.
                if (item.getTypeProxy().equals("3")){
                    holder.mTvRentway.setVisibility(View.VISIBLE);
                    holder.mTvRentway.setText(item.getRent_money() + "年");
                    holder.mTvMoney.setText(String.format("%s%s", item.getRent_money(), context.getString(R.string.pjm_ex_money_year)));
                }else {
                    // typeTwo 1, 2 and 3 pick month, day or hour. For example, 300 with code 1
                    // gives 300元/ followed by the month text. Other non-empty codes leave the rent
                    // way visible but empty and the price unchanged.
                    if (!TextUtils.isEmpty(item.getTypeTwo())){
                        holder.mTvRentway.setVisibility(View.VISIBLE);
                        switch (item.getTypeTwo()){
                            case "1":
                                holder.mTvRentway.setText(context.getString(R.string.month_rent));
                                holder.mTvMoney.setText(String.format("%s元/%s", item.getRent_money(), context.getString(R.string.month)));
                                break;
                            case "2":
                                holder.mTvRentway.setText(context.getString(R.string.day_rent));
                                holder.mTvMoney.setText(String.format("%s元/%s", item.getRent_money(), context.getString(R.string.day)));
                                break;
                            case "3":
                                holder.mTvRentway.setText(context.getString(R.string.hour_rent));
                                holder.mTvMoney.setText(String.format("%s元/%s", item.getRent_money(), context.getString(R.string.hour)));
                                break;
                        }
                    }else {
                        // A null or empty typeTwo falls back to a per-month price with the rent
                        // way hidden, so 300 becomes 300元/月.
                        holder.mTvMoney.setText(item.getRent_money() + "元/月");
                    }
                }
            }else {
                // Sale price is the sell money followed by 万元; for example, 120 becomes 120万元.
                holder.mTvMoney.setText(String.format("%s万元", item.getSell_money()));
            }


        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clamps the position into 0..size. With 2 items, position 5 becomes 2 and -1 becomes 0.
     */
    public void insertItem(int position, ProxyMineListModelBean item) {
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
     * Returns null without notifying for positions past the end, such as 2 with 2 items. A
     * negative position makes List.remove throw IndexOutOfBoundsException.
     */
    public ProxyMineListModelBean removeItem(int position) {
        if (position > items.size() - 1) {
            return null;
        }
        ProxyMineListModelBean item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }


    /**
     * ButterKnife.bind in the constructor fills all eight fields through the binding class before
     * the holder is used.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_order_number)
        TextView mOrderNumber;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_proxytype)
        ImageView mIcon;
        @BindView(R.id.tv_rentsell)
        TextView mTvRentsell;
        @BindView(R.id.tv_rentway)
        TextView mTvRentway;
        @BindView(R.id.tv_money)
        TextView mTvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
