/*
 * Shows phone directory entries in a RecyclerView, one row per entry with name, two phone numbers,
 * contact person, address and an optional rounded image. Callers change the backing list through
 * addItems, insertItem, removeItem and clear, and onBindViewHolder reads that list by position. A
 * click listener, when set, gets the row view, its current position and its entry.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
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
import app.rmap.com.wglife.mvp.model.bean.PhoneListBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class PhoneListAdapter extends RecyclerView.Adapter<PhoneListAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<PhoneListBean> items = new ArrayList<>();
    private OnItemClickListener listener;

    public PhoneListAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<PhoneListBean> newItems) {
        // A null argument adds nothing. No change notification is sent here, so the RecyclerView
        // is not told about the added rows by this method.
        List<PhoneListBean> childs = newItems == null ? new ArrayList<>() : newItems;
        items.addAll(childs);
    }

    public void clear() {
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_phonelist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final PhoneListBean item = items.get(position);
        if (listener != null) {
            // The handler is set only once per row view and survives recycling. It reads the
            // listener field and the layout position when clicked, so the reported entry matches
            // the row's current place. Holders bound while no listener is set get no handler until
            // they are bound again.
            if (!viewHolder.itemView.hasOnClickListeners()) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = viewHolder.getLayoutPosition();
                        listener.onItemClick(viewHolder.itemView, pos, items.get(pos));
                    }
                });
            }
        }
        // items are only bound when present
        if (item == null) {
            return;
        }
        viewHolder.mName.setText(item.getName());
        // The phone, contact and address lines each get a fixed label ahead of the entry's value.
        viewHolder.mPhone1.setText("电话: " + item.getPhone());
        viewHolder.mPhone2.setText("电话: " + item.getPhone2());
        viewHolder.mUser.setText("联系人: " + item.getUserName());
        viewHolder.mAddress.setText("地址: " + item.getAddress());

        // Without an image URL the view becomes INVISIBLE, so the row keeps the image's space.
        // With a URL it is made visible again, because a recycled holder may have been hidden
        // before.
        if (!TextUtils.isEmpty(item.getImage())) {
            viewHolder.mImage.setVisibility(View.VISIBLE);
            Glide
                    .with(context)
                    .asBitmap()
                    .load(item.getImage())
                    .apply(new RequestOptions()
                            .centerCrop())
                    .into(new BitmapImageViewTarget(viewHolder.mImage) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Replaces the plain bitmap with a rounded, anti-aliased drawable
                            // before it is shown.
                            RoundedBitmapDrawable mRoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            // The corner radius is 4 density-independent pixels from the system
                            // display metrics; density 3.0 gives 12 pixels.
                            float mBaseRadius = Resources.getSystem().getDisplayMetrics().density * 4F;
                            mRoundedBitmapDrawable.setCornerRadius(mBaseRadius);
                            mRoundedBitmapDrawable.setAntiAlias(true);
                            viewHolder.mImage.setImageDrawable(mRoundedBitmapDrawable);
                        }
                    });
        } else {
            viewHolder.mImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size, or 0 if there is no list.
        return items == null ? 0 : items.size();
    }

    /**
     * Clamps the position into 0..size, then inserts and notifies that single row. For 5 entries,
     * position 9 appends at 5 and -1 inserts at 0.
     */
    public void insertItem(int position, PhoneListBean item) {
        if (position > items.size())
            position = items.size();
        if (position < 0)
            position = 0;
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Positions at or beyond the end return null with no change. Otherwise the entry is removed,
     * the row removal is notified and the entry is returned.
     */
    public PhoneListBean removeItem(int position) {
        if (position > items.size() - 1) {
            return null;
        }
        PhoneListBean model = items.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    /**
     * Holds one row's six views, filled through ButterKnife from the ids on each field.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_image)
        ImageView mImage;
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_phone1)
        TextView mPhone1;
        @BindView(R.id.m_phone2)
        TextView mPhone2;
        @BindView(R.id.m_user)
        TextView mUser;
        @BindView(R.id.m_address)
        TextView mAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
