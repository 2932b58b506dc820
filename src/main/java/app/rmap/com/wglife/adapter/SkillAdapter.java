/*
 * Lists SkillModelBean.DataEntity entries in a RecyclerView using item_skill rows. Each row shows
 * a title, a formatted record date and an optional rounded preview image. The entity list is
 * changed by addAll, clear, insertItem and removeItem, and only insertItem and removeItem notify
 * the RecyclerView. Taps anywhere on a row go to the OnItemClickListener with the row's position
 * at tap time and its entity.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.SkillModelBean;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.ViewHolder> {
    private Context context;
    private List<SkillModelBean.DataEntity> entities = new ArrayList<SkillModelBean.DataEntity>();
    private OnItemClickListener itemClickListener;
    private LayoutInflater inflater;

    public SkillAdapter(Context ctx) {
        this.context = ctx;
        inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list counts as empty, and no change notification is sent, so callers notify the
     * adapter themselves after addAll.
     */
    public void addAll(List<SkillModelBean.DataEntity> lst){
        if(lst==null){
            lst = new ArrayList<SkillModelBean.DataEntity>();
        }
        entities.addAll(lst);
    }

    public void clear(){
        entities.clear();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_skill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SkillModelBean.DataEntity modelBean = entities.get(position);
        // Attached once per holder, on the whole row; when tapped, the handler reads the adapter's
        // current listener and the holder's current layout position.
        if (null != itemClickListener) {
            if(!holder.itemView.hasOnClickListeners()){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        itemClickListener.onItemClick(holder.itemView, position, entities.get(position));
                    }
                });
            }
        }
        if (modelBean != null) {
            holder.mTitle.setText(modelBean.getTitle());
            holder.mTime.setText(TimeUtils.getInstance().formatDate(modelBean.getRecordDate()));
            // Rows without a preview image hide the image view so it takes no space. Rows with an
            // image make it visible again, which matters when a holder is reused from a row that
            // had no image.
            if(!TextUtils.isEmpty(modelBean.getPreviewImage())){
                holder.mImage.setVisibility(View.VISIBLE);
                // Loaded as a bitmap with centre crop and no animation, so setResource can wrap it
                // in a RoundedBitmapDrawable instead of showing it as is.
                Glide.with(context).asBitmap().load(modelBean.getPreviewImage()).apply(new RequestOptions().dontAnimate().centerCrop()).into(new BitmapImageViewTarget(holder.mImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // Converts 4dp to pixels using the system display metrics, e.g. 8 px at
                        // density 2.0.
                        circularBitmapDrawable.setCornerRadius(TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 4, Resources.getSystem().getDisplayMetrics()));
                        circularBitmapDrawable.setAntiAlias(true);
                        holder.mImage.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }else{
                holder.mImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    /**
     * Clamps the index to 0..size, so with 2 entities position 5 appends at 2 and -1 inserts at 0.
     */
    public void insertItem(int position, SkillModelBean.DataEntity data) {
        if(position>entities.size()) position = entities.size();
        if(position<0) position = 0;
        entities.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Returns null for positions past the end, such as 2 with 2 entities, without touching the
     * list.
     */
    public SkillModelBean.DataEntity removeItem(int position) {
        if(position>entities.size()-1) return  null;
        final SkillModelBean.DataEntity data = entities.remove(position);
        notifyItemRemoved(position);
        return data;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_image)
        ImageView mImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
