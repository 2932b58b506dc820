/*
 * Shows fee payment records in a RecyclerView, one inflated row per record, filling type, amount,
 * person, time, an icon and a payment or invoice status from each record. Callers fill the list
 * with addItems or insertItem and register listeners. Binding attaches click handlers to a row
 * only once and reads the row's position when the click happens, so recycled rows report the
 * record they currently show. The status text and the action button both follow from the record's
 * pay, invoice-requested and invoice status codes.
 */
package app.rmap.com.wglife.mvp.fee;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.data.fee.FeeHistoryListBean;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.OnItemEventListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费记录列表适配器
 */
public class FeeHouseDetailHistoryListAdapter extends RecyclerView.Adapter {

    /**
     * Backing list; never null, since it is created here and only cleared or changed in place.
     */
    private List<FeeHistoryListBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    private OnItemEventListener itemChildClickListener;

    public FeeHouseDetailHistoryListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends without notifying the RecyclerView, so the caller must call a notify method
     * afterwards; a null list adds nothing.
     */
    public void addItems(List<FeeHistoryListBean> data) {
        if (data == null) data = new ArrayList<>();
        items.addAll(data);
    }

    public void clearItems() {
        items.clear();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemChildClickListener(OnItemEventListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.feehousedetailhistorylist_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindViewHolder(final ViewHolder holder, int position) {
        FeeHistoryListBean item = items.get(position);
        //条目点击事件
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            // The hasOnClickListeners check keeps a recycled holder from getting a second handler;
            // the handler calls whatever listener the field holds when clicked, so a later
            // setItemClickListener still takes effect.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is taken at click time, not from the bind-time position, because
                    // rows may have moved since binding.
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, pos, items.get(pos));
                }
            });
        }
        //条目内部事件
        if (itemChildClickListener != null && !holder.mTvStatusButton.hasOnClickListeners()) {
            holder.mTvStatusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    // The button reports event code 1 whatever its current text, so the listener
                    // must tell pay, invoice request and receipt confirmation apart from the
                    // record itself.
                    itemChildClickListener.onItemEvent(holder.itemView, pos, items.get(pos), 1);
                }
            });

        }
        if (item != null) {
            holder.mTvType.setText(item.getFeeTypeName());
            holder.mTvMoney.setText(String.format("￥ %s", item.getMoney()));
            holder.mName.setText(String.format("负责人: %s", item.getRecordName()));

            holder.mTvTime.setText(item.getRecordDate());
            // A string switch needs a non-null type name; both water types share the water icon,
            // and any unlisted type falls back to the rubbish icon.
            switch (item.getFeeTypeName()) {
                case "水费(冷)":
                case "水费(热)":
                    Glide.with(context).load(R.mipmap.icon_water).into(holder.mIvType);
                    break;
                case "电费":
                    Glide.with(context).load(R.mipmap.icon_electric).into(holder.mIvType);
                    break;
                case "物业费":
                    Glide.with(context).load(R.mipmap.icon_property).into(holder.mIvType);
                    break;
                case "垃圾费":
                    Glide.with(context).load(R.mipmap.icon_rubbish).into(holder.mIvType);
                    break;
                default:
                    Glide.with(context).load(R.mipmap.icon_rubbish).into(holder.mIvType);
                    break;
            }

            // Every branch sets status text, background and colour so a recycled row never keeps
            // the look of the record it showed before. Example: confirmPayStatus "2" with
            // isInvoice "2" and invoiceStatus "1" shows awaiting invoice with a confirm button;
            // confirmPayStatus "1" without that pair shows unpaid with a pay button.
            if (item.getConfirmPayStatus().equals("2") && item.getIsInvoice().equals("2")) {
                if (item.getInvoiceStatus().equals("1")) {
                    holder.mTvStatus.setText("待收取发票");
                    holder.mTvStatus.setBackgroundResource(R.drawable.status_5);
                    holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_5));
                    holder.mTvStatusButton.setText("确认收取");
                    holder.mTvStatusButton.setVisibility(View.VISIBLE);
                    holder.mTvStatusButton.setBackgroundResource(R.drawable.status_6);
                    holder.mTvStatusButton.setTextColor(ContextCompat.getColor(context, R.color.black));
                } else {
                    holder.mTvStatus.setText("已收取发票");
                    holder.mTvStatus.setBackgroundResource(R.drawable.status_6);
                    holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_6));
                    // INVISIBLE rather than GONE keeps the button's space, so the row layout does
                    // not shift between states.
                    holder.mTvStatusButton.setVisibility(View.INVISIBLE);
                }
            } else {
                if (item.getConfirmPayStatus().equals("1")) {
                    holder.mTvStatus.setText("待缴费");
                    holder.mTvStatus.setBackgroundResource(R.drawable.status_1);
                    holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_1));

                    holder.mTvStatusButton.setText("立即支付");
                    holder.mTvStatusButton.setVisibility(View.VISIBLE);
                    holder.mTvStatusButton.setBackgroundResource(R.drawable.pressed_park_3dp);
                    holder.mTvStatusButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    // Any pay status other than "1" outside the invoice branch counts as paid and
                    // offers an invoice request.
                    holder.mTvStatus.setText("已缴费");
                    holder.mTvStatus.setBackgroundResource(R.drawable.status_6);
                    holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_6));
                    holder.mTvStatusButton.setText("申请发票");
                    holder.mTvStatusButton.setVisibility(View.VISIBLE);
                    holder.mTvStatusButton.setBackgroundResource(R.drawable.pressed_green_3dp);
                    holder.mTvStatusButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void insertItem(int pos, FeeHistoryListBean item) {
        // Clamps the position into 0..size, e.g. with 3 items pos 5 becomes 3 and pos -2 becomes
        // 0, so the insert never throws.
        if (pos > items.size()) {
            pos = items.size();
        }
        if (pos < 0) {
            pos = 0;
        }
        items.add(pos, item);
        this.notifyItemInserted(pos);
    }

    public FeeHistoryListBean removeItem(int pos) {
        // An index past the end returns null without notifying; e.g. with 3 items pos 3 returns
        // null.
        if (pos > items.size() - 1) return null;
        FeeHistoryListBean item = items.remove(pos);
        notifyItemRemoved(pos);
        return item;
    }

    public FeeHistoryListBean getItem(int position) {
        // A negative position returns null; other positions go straight to the list.
        if (position < 0) return null;
        return items.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.iv_type)
        ImageView mIvType;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view through the generated binding class.
            ButterKnife.bind(this, view);
        }
    }
}
