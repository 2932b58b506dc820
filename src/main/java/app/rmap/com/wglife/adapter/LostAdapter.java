/*
 * Shows LostModelBean.DataEntity entries in a RecyclerView. Each row has a title, a formatted
 * date, a two-state status badge and an optional rounded thumbnail. The adapter owns the backing
 * list: addItems and clearItems change it without notifying, while insertItem and removeItem
 * notify the one affected row. onCreateViewHolder inflates item_lost, ButterKnife binds the
 * holder's views, and onBindViewHolder fills them and loads the first image through Glide.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.content.res.Resources;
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
import app.rmap.com.wglife.mvp.model.bean.LostModelBean;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class LostAdapter extends RecyclerView.Adapter<LostAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<LostModelBean.DataEntity> items = new ArrayList<>();

    private OnItemClickListener itemClickListener;

    public LostAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list adds nothing. This method sends no change event, so the caller must notify the
     * adapter afterwards.
     */
    public void addItems(List<LostModelBean.DataEntity> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    public void clearItems() {
        this.items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lost, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final LostModelBean.DataEntity entity = items.get(position);
        // Recycled holders keep their listener, so only a holder's first bind attaches one. The
        // position is read at click time, so the reported entity matches what the row shows now.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, pos, items.get(pos));
                }
            });
        }

        if (entity != null) {
            holder.mTitle.setText(entity.getTitle());
            TimeUtils.getInstance();
            // The record date is passed through TimeUtils.formatDate before it is displayed.
            holder.mTime.setText(TimeUtils.formatDate(entity.getRecordDate()));
            // Status "2" gets the phs_1 text with status_1 color and background. Every other value
            // falls to phs_2 with status_6 color and background, so each bind restyles the badge.
            switch (entity.getStatus()) {
                case "2":
                    holder.mStatus.setText(context.getString(R.string.phs_1));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.status_1));
                    holder.mStatus.setBackgroundResource(R.drawable.status_1);
                    break;
                default:
                    holder.mStatus.setText(context.getString(R.string.phs_2));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.status_6));
                    holder.mStatus.setBackgroundResource(R.drawable.status_6);
                    break;
            }

            // The thumbnail is hidden unless isHaveImg is exactly "1" and the image list has at
            // least one entry. For example, isHaveImg "1" with an empty list still hides it. GONE
            // also removes the image's space from the row.
            if (TextUtils.isEmpty(entity.getIsHaveImg()) || !entity.getIsHaveImg().equals("1") ||
                    entity.getImages() == null || entity.getImages().size() <= 0) {
                holder.mImage.setVisibility(View.GONE);
            } else {
                holder.mImage.setVisibility(View.VISIBLE);
                // Only the first image is loaded, as a bitmap, center-cropped and without Glide's
                // animation. The custom target below therefore receives the decoded bitmap and
                // wraps it itself.
                Glide.with(context).asBitmap().load(entity.getImages().get(0)).apply(new RequestOptions().dontAnimate().centerCrop()).into(new BitmapImageViewTarget(holder.mImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The corner radius is 4dp converted to pixels with the system display
                        // density. For example, a density of 2.0 gives an 8-pixel radius.
                        circularBitmapDrawable.setCornerRadius(4 * Resources.getSystem().getDisplayMetrics().density);
                        circularBitmapDrawable.setAntiAlias(true);
                        holder.mImage.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Positions are clamped into 0..size before inserting. For example, with 2 items, 5 becomes 2
     * and -1 becomes 0.
     */
    public void insertItem(int position, LostModelBean.DataEntity model) {
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        this.items.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * Returns null without any change when position is past the last index, for example 2 with 2
     * items. Otherwise it removes the entity, notifies that row and returns the removed entity.
     */
    public LostModelBean.DataEntity removeItem(int position) {
        if (position > items.size() - 1) {
            return null;
        }
        LostModelBean.DataEntity model = this.items.remove(position);
        notifyItemRemoved(position);
        return model;

    }

    /**
     * Row views, filled by ButterKnife.bind in the constructor through the matching binding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_image)
        ImageView mImage;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_status)
        TextView mStatus;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
