/*
 * Backs a RecyclerView of forum post drafts. It holds a list of DataEntity items, inflates one row
 * layout per item and fills in the content, the time and an optional thumbnail. addData and
 * clearData change the list without notifying, so callers must notify the adapter themselves;
 * insertData and removeData send their own item notifications. Row clicks and submit-button clicks
 * go to two optional listeners, each with the item at the holder's current layout position.
 */
package app.rmap.com.wglife.mvp.forum;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.data.forum.ForumPostListModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.OnItemEventListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ForumPostDraftListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Created empty in the constructor and only changed in place, never reassigned.
     */
    private List<ForumPostListModelBean.DataEntity> dataList;
    private OnItemClickListener onItemClickListener;
    /**
     * Receives submit-button presses as event code 1, together with the row's item.
     */
    private OnItemEventListener onItemButtonClickListener;
    private LayoutInflater inflater;

    public ForumPostDraftListAdapter(Context context) {
        super();
        dataList = new ArrayList<>();
        this.context = context;
        // The inflater is fetched once from the constructor's context and reused for every row.
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.post_img)
        ImageView mPostImg;
        @BindView(R.id.post_submit)
        TextView mSubmit;
        @BindView(R.id.post_content)
        TextView mPostContent;
        @BindView(R.id.post_time)
        TextView mPostTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void addData(List<ForumPostListModelBean.DataEntity> additionalData) {
        // A null batch counts as empty, so addData(null) changes nothing.
        if(additionalData == null) additionalData = new ArrayList<>();
        dataList.addAll(additionalData);
    }

    public void clearData() {
        dataList.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemButtonClickListener(OnItemEventListener listener) {
        onItemButtonClickListener = listener;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself while the row still
        // gets the parent's layout params.
        View view = inflater.inflate(R.layout.forum_postdraft_list_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemViewHolder(final ViewHolder holder, int position) {
        final ForumPostListModelBean.DataEntity model = dataList.get(position);
        // The handler is attached only while the view has none, so rebinding a recycled holder
        // does not stack handlers. The position is read when the click happens, so a recycled
        // holder reports the item it now shows, not the one it was first bound to.
        if (onItemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos, dataList.get(pos));
                }
            });
        }
        if (onItemButtonClickListener != null && !holder.mSubmit.hasOnClickListeners()) {
            holder.mSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    // event 1: the submit button was pressed
                    onItemButtonClickListener.onItemEvent(holder.itemView, pos, dataList.get(pos), 1);
                }
            });
        }
        if (model != null) {
            holder.mPostContent.setText(model.getContent());
            holder.mPostTime.setText(model.getRecordDate());
            List<String> albumImageList;
            // Only the first image is loaded. A null or empty image list hides the thumbnail with
            // GONE, so the row takes no space for it.
            if (model.getImages() != null) {
                albumImageList = model.getImages();
                if (albumImageList.size() >= 1) {
                    Glide.with(context)
                            .load((Object) albumImageList.get(0))
                            .into(holder.mPostImg);
                    holder.mPostImg.setVisibility(View.VISIBLE);
                } else {
                    holder.mPostImg.setVisibility(View.GONE);
                }
            } else {
                holder.mPostImg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return (dataList == null) ? 0 : dataList.size();
    }

    public void insertData(int position, ForumPostListModelBean.DataEntity data) {
        // Out-of-range positions are clamped. With 3 items, insertData(7, d) inserts at 3, the
        // end, and insertData(-2, d) inserts at 0.
        if (position > dataList.size()) {
            position = dataList.size();
        }
        if (position < 0) {
            position = 0;
        }

        dataList.add(position, data);
        notifyItemInserted(position);
    }

    public ForumPostListModelBean.DataEntity removeData(int position) {
        // A position past the end returns null and leaves the list as it is. With 3 items,
        // removeData(3) returns null and sends no notification.
        if (position > (dataList.size() - 1)) {
            return null;
        }
        ForumPostListModelBean.DataEntity del = dataList.remove(position);
        notifyItemRemoved(position);
        return del;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
