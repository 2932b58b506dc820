/*
 * RecyclerView adapter for store reviews. The fragment fills its StarBean list with clearItems and
 * appendItems and then calls notifyDataSetChanged itself, while insertItem and removeItem send
 * their own change notices. Each row shows the reviewer's photo through Glide, plus the name, time
 * and review text. An optional click listener receives the row view, its position and the item.
 */
package app.rmap.com.wglife.mvp.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.data.shop.StarBean;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.ShapedImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailStarFragmentAdapter extends RecyclerView.Adapter<StoreDetailStarFragmentAdapter.ViewHolder> {
    /**
     * Starts empty and is only mutated, never reassigned.
     */
    private List<StarBean> items = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    public StoreDetailStarFragmentAdapter(Context context) {
        this.context = context;
        // The inflater comes from the context's system service, so context must be non-null.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list adds nothing. This method does not notify the view, so the caller must.
     */
    public void appendItems(List<StarBean> itemList){
        if(null == itemList){
            itemList = new ArrayList<>();
        }
        items.addAll(itemList);
    }

    public void clearItems(){
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.shop_storedetailstar_item,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final StarBean starBean = items.get(position);

        if (itemClickListener != null) {
            // Holders are rebound many times, so the listener is attached only once per holder.
            // The click reads getLayoutPosition at click time, so a rebound holder reports its
            // current row rather than the position from its first bind. Rows bound before
            // setOnItemClickListener stay unclickable until they are rebound.
            if (!holder.itemView.hasOnClickListeners()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final int position = holder.getLayoutPosition();
                        itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                    }
                });
            }
        }
        if(starBean != null) {
            // getUser() must be non-null. The photo URL is the ApiClient.server result followed by
            // the photo's path and name. Loading null when there is no photo lets Glide clear the
            // image, so a recycled row does not keep the previous user's picture.
            if(starBean.getUser().getPhoto() != null)
                Glide.with(context).load(ApiClient.server("http://203.0.113.10:8080/files/") + starBean.getUser().getPhoto().getPath() + starBean.getUser().getPhoto().getName()).into(holder.mIcon);
            else
                Glide.with(context).load((String) null).into(holder.mIcon);
            holder.mName.setText(starBean.getUser().getUserName());
            holder.mTime.setText(starBean.getAddTime());
            holder.mDes.setText(starBean.getStore_info());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Out-of-range positions are clamped. With 4 items, position 7 becomes 4, an append, and -2
     * becomes 0.
     */
    public void insertItem(int insertPosition,StarBean starBean){
        if(insertPosition>items.size()){
            insertPosition = items.size();
        }
        if(insertPosition < 0){
            insertPosition = 0;
        }
        items.add(insertPosition,starBean);
        notifyItemInserted(insertPosition);
    }

    /**
     * With 3 items, position 3 returns null and notifies nothing. Otherwise the removed bean is
     * returned after notifyItemRemoved.
     */
    public StarBean removeItem(int position){
        if(position > items.size() - 1){
            return null;
        }
        StarBean removeBean = items.remove(position);
        notifyItemRemoved(position);
        return removeBean;
    }

    /**
     * Row holder; ButterKnife.bind in the constructor fills its four view fields from the inflated
     * row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_icon)
        ShapedImageView mIcon;
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_des)
        TextView mDes;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

}
