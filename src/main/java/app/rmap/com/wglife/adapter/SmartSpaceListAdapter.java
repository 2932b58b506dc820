/*
 * Presents SmartSpaceListModelBean spaces in a RecyclerView using item_lv_smartspacelist rows.
 * Each row shows name, price, time span, contact and phone over a background that is either a
 * bundled drawable or an image loaded by Glide. The backing list changes through addAll, clear,
 * insertItem and removeItem, and only the last two notify the RecyclerView. onBindViewHolder tags
 * the row's background layout with the bound bean before starting any load, and the Glide callback
 * checks that tag so only the bean currently shown can set the background.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceListModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class SmartSpaceListAdapter extends RecyclerView.Adapter<SmartSpaceListAdapter.ViewHolder> {
    private Context context;
    private List<SmartSpaceListModelBean> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private LayoutInflater inflater;

    public SmartSpaceListAdapter(Context ctx) {
        this.context = ctx;
        inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list adds nothing, and no notification is sent, so callers notify the adapter after
     * adding.
     */
    public void addAll(List<SmartSpaceListModelBean> lst){
        if(lst==null){
            lst = new ArrayList<SmartSpaceListModelBean>();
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
        View view = inflater.inflate(R.layout.item_lv_smartspacelist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SmartSpaceListModelBean modelBean = items.get(position);
        // The tag is set before the click and image setup, so it always names the bean this holder
        // shows now; the async load below compares against it by reference.
        holder.smatSpaceLl.setTag(R.id.smat_space_ll, modelBean);
        if (null != itemClickListener) {
            // Set once per holder; the position and item are read when the row is tapped, so
            // recycling does not report a stale row.
            if(!holder.itemView.hasOnClickListeners()){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                    }
                });
            }
        }
        if (modelBean != null) {
            holder.mTitle.setText(modelBean.getName());
            // Each label is a resource prefix plus the bean value, e.g. money 50 shows as
            // smartspace_list_money, then "50", then smartspace_list_money2. The time line puts
            // smartspace_list_time2 between the start and end times.
            holder.mMoney.setText(String.format("%s%s%s", context.getString(R.string.smartspace_list_money), modelBean.getMoney(),context.getString(R.string.smartspace_list_money2)));
            holder.mTime.setText(String.format("%s%s%s%s",context.getString(R.string.smartspace_list_time),modelBean.getStartTime(),context.getString(R.string.smartspace_list_time2),modelBean.getEndTime()));
            holder.mContact.setText(String.format("%s%s", context.getString(R.string.smartspace_list_contact), modelBean.getContact()));
            holder.mContactPhone.setText(String.format("%s%s", context.getString(R.string.smartspace_list_contact_phone), modelBean.getContactPhone()));
            // image type "1" uses a bundled background, otherwise the first image url is loaded
            if(modelBean.getImageType().equals("1")){
                // The three known names map to bundled drawables; any other name leaves the
                // layout's background unchanged.
                switch(modelBean.getImageNumber()){
                    case "WisdomSpace_field_bg_img01":
                        holder.smatSpaceLl.setBackgroundResource(R.drawable.field_bg_img01);
                        break;
                    case "WisdomSpace_field_bg_img02":
                        holder.smatSpaceLl.setBackgroundResource(R.drawable.field_bg_img02);
                        break;
                    case "WisdomSpace_field_bg_img03":
                        holder.smatSpaceLl.setBackgroundResource(R.drawable.field_bg_img03);
                        break;
                }
            }else{
                // Only the first URL in getImageUrl is used as the background.
                Glide.with(context)
                        .load(modelBean.getImageUrl().get(0))
                        .into(new SimpleTarget<Drawable>() {
                               @Override
                               public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                   setBackground(resource,transition);
                               }

                               public void setBackground(Drawable resource, Transition<? super Drawable> transition){
                                   // If the holder was rebound to another bean before the image
                                   // arrived, the tag no longer matches and the image is dropped,
                                   // so a late load does not paint a row now showing another bean.
                                   if (holder.smatSpaceLl.getTag(R.id.smat_space_ll) == modelBean) {
                                       holder.smatSpaceLl.setBackground(resource);
                                   }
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
     * Clamps the position into 0..size, e.g. 9 with 4 items appends at 4 and -1 inserts at 0.
     */
    public void insertItem(int position, SmartSpaceListModelBean data) {
        if(position>items.size()) position = items.size();
        if(position<0) position = 0;
        items.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Past-the-end positions, e.g. 4 with 4 items, return null and change nothing.
     */
    public SmartSpaceListModelBean removeItem(int position) {
        if(position>items.size()-1) return  null;
        final SmartSpaceListModelBean data = items.remove(position);
        notifyItemRemoved(position);
        return data;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_money)
        TextView mMoney;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_contact)
        TextView mContact;
        @BindView(R.id.m_contact_phone)
        TextView mContactPhone;
        @BindView(R.id.smat_space_ll)
        LinearLayout smatSpaceLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
