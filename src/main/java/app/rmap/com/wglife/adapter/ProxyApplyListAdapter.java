/*
 * Shows a list of ProxyApplyListModelBean entries in a RecyclerView. createItemHolder inflates
 * item_lv_proxyapplylist and the ViewHolder binds its views. bindItemHolder then fills them from
 * the entry at the given position, choosing the icon by type code and the status badge and handler
 * fields by status code. The items list is the single shared state, read by binding, by
 * getItemCount and by the row click handler at click time. insertItem and removeItem notify the
 * RecyclerView themselves, while addItems and clear only change the list, so their callers must
 * notify it.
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
import app.rmap.com.wglife.mvp.model.bean.ProxyApplyListModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ProxyApplyListAdapter extends RecyclerView.Adapter<ProxyApplyListAdapter.ViewHolder>{

    // internal vars
    private Context context;
    /**
     * Starts empty and is only changed in place by the methods below, never replaced.
     */
    private List<ProxyApplyListModelBean> items = new ArrayList<>();
    private LayoutInflater inflater;

    private OnItemClickListener itemClickListener;

    public ProxyApplyListAdapter(Context context) {
        this.context = context;
        // The inflater is taken once from the supplied context and reused for every row.
        inflater = (LayoutInflater)this.context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list is treated as empty, so nothing is added. Entries are appended after existing
     * ones with no change notification.
     */
    public void addItems(List<ProxyApplyListModelBean> newItems) {
        if (newItems == null) {
            newItems = new ArrayList<>();
        }
        items.addAll(newItems);
    }

    public void clear() {
        items.clear();
    }
    /**
     * Rows bound while no listener is set get no click handler until they are bound again. Once a
     * handler is attached it reads this field at click time, so a later replacement takes effect.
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
        // attachToRoot is false because the RecyclerView adds the row itself. The parent only
        // supplies layout parameters.
        View view = inflater.inflate(R.layout.item_lv_proxyapplylist, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemHolder(final ViewHolder holder, int position) {
        final ProxyApplyListModelBean item = items.get(position);

        // the whole item view is clickable
        if (itemClickListener!= null && !holder.itemView.hasOnClickListeners()) {
            // The hasOnClickListeners check attaches one handler per row view, and it stays
            // through recycling. The position is read when the click happens, not captured here,
            // so it stays right after inserts and removes.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(
                            holder.itemView, pos, items.get(pos));
                }
            });
        }

        // A null entry leaves the row showing whatever it was last bound to.
        if (item != null){
            // A null or empty order number gives an empty line. Otherwise the qrcode_order_number
            // text is followed directly by the number, with no separator.
            holder.mOrderNumber.setText(TextUtils.isEmpty(item.getOrderNumber())?"":
                    context.getString(R.string.qrcode_order_number) + item.getOrderNumber());
            // A switch on a String throws NullPointerException when the type is null. Codes other
            // than 1, 2 and 3 load no image, so the view keeps its previous one.
            switch (item.getType()){
                case "1":
                    Glide.with(context).load(R.drawable.person_trusteeship_icon_house)
                            .into(holder.mProxytype);
                    break;
                case "2":
                    Glide.with(context).load(R.drawable.person_trusteeship_icon_car)
                            .into(holder.mProxytype);
                    break;
                case "3":
                    Glide.with(context).load(R.drawable.icon_shop)
                            .into(holder.mProxytype);
                    break;
            }
            holder.mRecordtime.setText(context.getString(R.string.proxy_apply_time) + item.getApplyTime());


            // Each branch sets all five visibilities because row views are recycled. Code 2 shows
            // handler time, name and phone with status_pass in mStatus1. Code 1 hides them and
            // shows status_apply in mStatus2. Any other code, such as 3 or an empty string, shows
            // the handler fields with status_pass_no in mStatus1. A null status throws.
            switch (item.getStatus()){
                case "2":
                    holder.mDisposetime.setVisibility(View.VISIBLE);
                    holder.mDisposeName.setVisibility(View.VISIBLE);
                    holder.mDisposePhone.setVisibility(View.VISIBLE);
                    holder.mStatus1.setVisibility(View.VISIBLE);
                    holder.mStatus2.setVisibility(View.GONE);

                    holder.mStatus1.setText(context.getString(R.string.status_pass));
                    holder.mStatus1.setTextColor(ContextCompat.getColor(context, R.color.proxy_status_2));
                    holder.mStatus1.setBackgroundResource(R.drawable.proxy_status2);

                    holder.mDisposetime.setText(item.getDisposeTime());
                    // Label and value are joined by one space. A null name or phone shows as the
                    // text null through string concatenation.
                    holder.mDisposeName.setText(context.getString(R.string.proxy_dispose_id) + " " + item.getDisposeName());
                    holder.mDisposePhone.setText(context.getString(R.string.proxy_dispose_phone) + " " + item.getDisposePhone());
                    break;
                case "1":
                    holder.mDisposetime.setVisibility(View.GONE);
                    holder.mDisposeName.setVisibility(View.GONE);
                    holder.mDisposePhone.setVisibility(View.GONE);
                    holder.mStatus1.setVisibility(View.GONE);
                    holder.mStatus2.setVisibility(View.VISIBLE);

                    holder.mStatus2.setText(context.getString(R.string.status_apply));
                    holder.mStatus2.setTextColor(ContextCompat.getColor(context, R.color.proxy_status_1));
                    holder.mStatus2.setBackgroundResource(R.drawable.proxy_status1);

                    break;
                default:
                    holder.mDisposetime.setVisibility(View.VISIBLE);
                    holder.mDisposeName.setVisibility(View.VISIBLE);
                    holder.mDisposePhone.setVisibility(View.VISIBLE);
                    holder.mStatus1.setVisibility(View.VISIBLE);
                    holder.mStatus2.setVisibility(View.GONE);

                    holder.mStatus1.setText(context.getString(R.string.status_pass_no));
                    holder.mStatus1.setTextColor(ContextCompat.getColor(context, R.color.proxy_status_1));
                    holder.mStatus1.setBackgroundResource(R.drawable.proxy_status1);

                    holder.mDisposetime.setText(item.getDisposeTime());
                    holder.mDisposeName.setText(context.getString(R.string.proxy_dispose_id) + " " + item.getDisposeName());
                    holder.mDisposePhone.setText(context.getString(R.string.proxy_dispose_phone) + " " + item.getDisposePhone());
                    break;
            }
        }


    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so the count changes as soon as addItems or clear run, before
        // any notification.
        return items == null ? 0 : items.size();
    }

    /**
     * Out-of-range positions are clamped into 0..size. With 3 items, position 7 becomes 3 (an
     * append) and -2 becomes 0.
     */
    public void insertItem(int position, ProxyApplyListModelBean item) {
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
     * Positions past the end return null with no notification; for example, position 3 with 3
     * items. The position must not be negative, since List.remove then throws
     * IndexOutOfBoundsException.
     */
    public ProxyApplyListModelBean removeItem(int position) {
        if (position > items.size() - 1) {
            return null;
        }
        ProxyApplyListModelBean item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the binding class, so all
     * eight are set once construction finishes.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_order_number)
        TextView mOrderNumber;
        @BindView(R.id.m_proxytype)
        ImageView mProxytype;
        @BindView(R.id.m_recordtime)
        TextView mRecordtime;
        @BindView(R.id.m_disposetime)
        TextView mDisposetime;
        @BindView(R.id.m_status_1)
        TextView mStatus1;
        @BindView(R.id.m_status_2)
        TextView mStatus2;
        @BindView(R.id.m_dispose_name)
        TextView mDisposeName;
        @BindView(R.id.m_dispose_phone)
        TextView mDisposePhone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
