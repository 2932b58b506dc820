/*
 * Shows forum posts in a RecyclerView, one row per post with avatar, name, text, counts, time and
 * up to nine images loaded with Glide. Callers fill the list with addData or clearData and then
 * notify the adapter themselves, or use insertItem and removeItem, which notify for the single
 * row. Row taps go to an OnItemClickListener, and taps on the share and more icons go to an
 * OnItemEventListener with codes 1 and 2. Each click handler reads the row's position at click
 * time and looks the post up in dataList, the state that all these methods share.
 */
package app.rmap.com.wglife.mvp.forum;

import android.content.Context;
import android.support.constraint.Guideline;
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
import app.rmap.com.wglife.widget.ShapedImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ForumPostListAdapter extends RecyclerView.Adapter<ForumPostListAdapter.ViewHolder> {

    /**
     * Backing list for every row. It is created here and only ever changed in place, so it is
     * never null.
     */
    private List<ForumPostListModelBean.DataEntity> dataList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    private OnItemClickListener itemClickListener;
    private OnItemEventListener itemActionListener;
    /**
     * Does not notify the adapter, so the caller must call notifyDataSetChanged or a range notify
     * afterwards. A null list adds nothing.
     */
    public void addData(List<ForumPostListModelBean.DataEntity> data) {
        if (data == null) data = new ArrayList<>();
        dataList.addAll(data);
    }

    /**
     * Also leaves notification to the caller.
     */
    public void clearData() {

        dataList.clear();
    }

    public ForumPostListAdapter(Context context) {

        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemActionListener(OnItemEventListener listener) {
        this.itemActionListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same layout. Passing false leaves attaching the row to the
        // RecyclerView.
        View view = inflater.inflate(R.layout.forum_post_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ForumPostListModelBean.DataEntity data = dataList.get(position);
        // Holders are reused, so the hasOnClickListeners check stops a new handler from being
        // stacked on each bind. A holder first bound while no listener was set gets its handler on
        // a later bind. The handler reads the listener field at click time, so replacing the
        // listener takes effect without rebinding.
        if (itemClickListener != null) {
            if (!holder.itemView.hasOnClickListeners()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read on each click instead of being captured at bind
                        // time, because the holder may show another post by then.
                        int pos = holder.getLayoutPosition();
                        itemClickListener.onItemClick(holder.itemView, pos, dataList.get(pos));
                    }
                });
            }
        }
        if (itemActionListener != null) {
            if (!holder.mPostShare.hasOnClickListeners()) {

                holder.mPostShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        // Event code 1 marks the share icon; the more icon below sends 2.
                        itemActionListener.onItemEvent(holder.itemView, pos, dataList.get(pos), 1);
                    }
                });
            }
            if (!holder.mPostMore.hasOnClickListeners()) {
                holder.mPostMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        itemActionListener.onItemEvent(holder.itemView, pos, dataList.get(pos), 2);
                    }
                });
            }
        }
        if (data != null) {
            Glide.with(context).load(data.getIcon()).into(holder.mPostIcon);
            holder.mPostName.setText(data.getNickName());
            holder.mPostContent.setText(data.getContent());
            holder.mPostReviewTotal.setText(data.getView());
            holder.mPostTime.setText(data.getRecordDate());
            holder.mPostCommentsNumber.setText(data.getComments());

            {
                // getImages must return an ArrayList or null, or this cast throws. Slot n is shown
                // only when there are at least n images. With 3 images, slots 1 to 3 load and show
                // while slots 4 to 9 are set GONE, which also hides pictures left from a post the
                // reused holder showed before. Images past the ninth are never shown.
                ArrayList<String> list = (ArrayList<String>) data.getImages();
                int size = list == null ? 0 : list.size();
                if (size >= 1) {
                    Glide.with(context).load((Object) list.get(0)).into(holder.mPostImg1);
                    holder.mPostImg1.setVisibility(View.VISIBLE);
                } else {
                    holder.mPostImg1.setVisibility(View.GONE);
                }

                if (size >= 2) {
                    Glide.with(context).load((Object) list.get(1)).into(holder.mPostImg2);
                    holder.mPostImg2.setVisibility(View.VISIBLE);
                } else {
                    holder.mPostImg2.setVisibility(View.GONE);
                }
                if (size >= 3) {
                    Glide.with(context).load((Object) list.get(2)).into(holder.mPostImg3);
                    holder.mPostImg3.setVisibility(View.VISIBLE);
                } else {
                    holder.mPostImg3.setVisibility(View.GONE);
                }
                if (size >= 4) {
                    Glide.with(context).load((Object) list.get(3)).into(holder.mPostImg4);
                    holder.mPostImg4.setVisibility(View.VISIBLE);
                } else {
                    holder.mPostImg4.setVisibility(View.GONE);
                }
                if (size >= 5) {
                    Glide.with(context).load((Object) list.get(4)).into(holder.mPostImg5);
                    holder.mPostImg5.setVisibility(View.VISIBLE);
                } else {
                    holder.mPostImg5.setVisibility(View.GONE);
                }
                if (size >= 6) {
                    Glide.with(context).load((Object) list.get(5)).into(holder.mPostImg6);
                    holder.mPostImg6.setVisibility(View.VISIBLE);
                } else {
                    holder.mPostImg6.setVisibility(View.GONE);
                }
                if (size >= 7) {
                    Glide.with(context).load((Object) list.get(6)).into(holder.mPostImg7);
                    holder.mPostImg7.setVisibility(View.VISIBLE);
                } else {
                    holder.mPostImg7.setVisibility(View.GONE);
                }
                if (size >= 8) {
                    Glide.with(context).load((Object) list.get(7)).into(holder.mPostImg8);
                    holder.mPostImg8.setVisibility(View.VISIBLE);
                } else {
                    holder.mPostImg8.setVisibility(View.GONE);
                }
                if (size >= 9) {
                    Glide.with(context).load((Object) list.get(8)).into(holder.mPostImg9);
                    holder.mPostImg9.setVisibility(View.VISIBLE);
                } else {
                    holder.mPostImg9.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {

        // dataList is never null in this class, so this always returns its size.
        return dataList == null ? 0 : dataList.size();
    }

    public void insertItem(int position, ForumPostListModelBean.DataEntity data) {
        // Positions outside the list are clamped. With 5 items, 9 becomes 5 and appends, and -2
        // becomes 0 and inserts at the top. Only the inserted row is notified.
        if (position > dataList.size()) position = dataList.size();
        if (position < 0) position = 0;
        dataList.add(position, data);
        notifyItemInserted(position);
    }

    public ForumPostListModelBean.DataEntity removeItem(int position) {
        // With 3 items, position 3 or higher returns null and changes nothing. Otherwise the
        // removed post is returned and only its row is notified.
        if (position > dataList.size() - 1) return null;
        ForumPostListModelBean.DataEntity data = dataList.remove(position);
        notifyItemRemoved(position);
        return data;
    }

    /**
     * Holds the views of one post row. The constructor fills the annotated fields through
     * ButterKnife.bind, and the fields are package-visible so that the binding class can assign
     * them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.post_icon)
        ShapedImageView mPostIcon;
        @BindView(R.id.post_name)
        TextView mPostName;
        @BindView(R.id.post_content)
        TextView mPostContent;
        @BindView(R.id.post_review_total)
        TextView mPostReviewTotal;
        @BindView(R.id.post_time)
        TextView mPostTime;
        @BindView(R.id.post_comments_number)
        TextView mPostCommentsNumber;
        @BindView(R.id.post_more)
        ImageView mPostMore;
        @BindView(R.id.post_review)
        ImageView mPostReview;
        @BindView(R.id.post_share)
        ImageView mPostShare;
        @BindView(R.id.post_comments)
        ImageView mPostComments;
        @BindView(R.id.post_img1)
        ImageView mPostImg1;
        @BindView(R.id.post_img2)
        ImageView mPostImg2;
        @BindView(R.id.post_img3)
        ImageView mPostImg3;
        @BindView(R.id.post_img4)
        ImageView mPostImg4;
        @BindView(R.id.post_img5)
        ImageView mPostImg5;
        @BindView(R.id.post_img6)
        ImageView mPostImg6;
        @BindView(R.id.post_img7)
        ImageView mPostImg7;
        @BindView(R.id.post_img8)
        ImageView mPostImg8;
        @BindView(R.id.post_img9)
        ImageView mPostImg9;
        @BindView(R.id.line1)
        View mLine1;
        @BindView(R.id.guideline1)
        Guideline mGuideline1;
        @BindView(R.id.line2)
        View mLine2;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
