/*
 * RecyclerView adapter that holds a mutable list of DecInfoBean rows and binds each one to a
 * declist_item view. The activity fills it with clearData and addData and then calls
 * notifyDataSetChanged itself, while insertItem and removeItem notify only the position they
 * touch. Binding sets the title, name, order number and time, a circular avatar loaded through
 * Glide, and a status label whose text and colours depend on the status code.
 */
package app.rmap.com.wglife.mvp.decoration;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.data.decoration.DecInfoBean;
import app.rmap.com.wglife.utils.GlideUtil;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class DecListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * This list is created once and only mutated, never replaced; addData and clearData change its
     * contents in place.
     */
    private List<DecInfoBean> data = new ArrayList<>();
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public DecListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(((ViewHolder) holder), position);
    }

    public void addData(List<DecInfoBean> list) {
        // A null list is treated as empty, so addData(null) adds nothing.
        List<DecInfoBean> data = list == null ? new ArrayList<DecInfoBean>() : list;
        this.data.addAll(data);
    }

    public void clearData() {
        data.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.declist_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(final ViewHolder holder, final int i) {
        final DecInfoBean infoBean = data.get(i);
        // hasOnClickListeners stops a recycled holder from getting a second handler on each
        // rebind. The handler reads itemClickListener and data when clicked, so it stays correct
        // for whatever bean the holder shows at that moment.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from i, because i
                    // belongs to the bind that created the handler.
                    int layoutPosition = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, layoutPosition, data.get(layoutPosition));
                }
            });
        }
        if (infoBean != null) {
            holder.mTitle.setText(infoBean.getTitle());
            holder.mName.setText(infoBean.getRecordName());
            // A null or empty order number leaves the field blank, so the prefix never appears on
            // its own.
            holder.mOrderNumber.setText(TextUtils.isEmpty(infoBean.getOrderNumber()) ? "" : "订单号" + infoBean.getOrderNumber());
            if (!TextUtils.isEmpty(infoBean.getRecordIcon())) {
                // The tag holds infoBean.toString() from the last avatar load. Binding the same
                // bean string again skips a repeat Glide request.
                if (holder.mIcon.getTag(R.id.m_icon) == null || !holder.mIcon.getTag(R.id.m_icon).equals(infoBean.toString())) {
                    Glide.with(context).asBitmap().load(infoBean.getRecordIcon())
                            .apply(GlideUtil.getHeaderOptions()).into(new BitmapImageViewTarget(holder.mIcon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The loaded bitmap is wrapped as a circular drawable instead of being
                            // set on the view directly.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holder.mIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                    holder.mIcon.setTag(R.id.m_icon, infoBean.toString());
                }
            } else {
                Glide.with(context).asBitmap().load(R.drawable.icon_header)
                        .apply(GlideUtil.getHeaderOptions()).into(holder.mIcon);
            }
            // Status "1" gets status_apply with the status_1 colours, and "2" gets status_pass2
            // with status_5. Any other value falls to status_pass_no2. A null status throws
            // NullPointerException, as any switch on a String does.
            switch (infoBean.getStatus()) {
                case "1":
                    holder.mStatus.setText(context.getString(R.string.status_apply));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_1));
                    holder.mStatus.setBackgroundResource(R.drawable.status_1);
                    break;
                case "2":
                    holder.mStatus.setText(context.getString(R.string.status_pass2));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_5));
                    holder.mStatus.setBackgroundResource(R.drawable.status_5);
                    break;
                default:
                    holder.mStatus.setText(context.getString(R.string.status_pass_no2));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_6));
                    holder.mStatus.setBackgroundResource(R.drawable.status_6);
                    break;
            }

            holder.mTime.setText(infoBean.getRecordDate());

        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Out-of-range positions are clamped. With 3 items, position 7 inserts at index 3 (the end),
     * and position -2 inserts at index 0.
     */
    public void insertItem(int position, DecInfoBean item) {
        if (position > data.size()) {
            position = data.size();
        }
        if (position < 0) {
            position = 0;
        }
        data.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * A position past the end returns null and changes nothing. A negative position is not checked
     * and reaches data.remove, which throws IndexOutOfBoundsException.
     */
    public DecInfoBean removeItem(int position) {
        if (position > data.size() - 1) {
            return null;
        }
        final DecInfoBean item = data.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_order_number)
        TextView mOrderNumber;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_icon)
        ImageView mIcon;
        @BindView(R.id.m_time)
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so bindItem can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
