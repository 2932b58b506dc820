/*
 * RecyclerView adapter for the user's comments. Each row shows the commenter's icon, name, text
 * and time, then the commented post's author, text and first image. It owns one list that callers
 * change through addComments, clearComments, insertComment and removeComment. The last two notify
 * the RecyclerView themselves, while the first two leave that to the caller. Row click handlers
 * are attached once per holder and look up the row's position when clicked, so a recycled holder
 * always reports its current comment.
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
import app.rmap.com.wglife.data.forum.ForumCommentBean;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.OnItemEventListener;
import app.rmap.com.wglife.widget.ShapedImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表的适配器
 */

public class ForumCommentListAdapter extends RecyclerView.Adapter<ForumCommentListAdapter.ViewHolder>{

    private Context context;
    private LayoutInflater inflater;
    /**
     * Created once here and only ever changed in place.
     */
    private List<ForumCommentBean> comments = new ArrayList<>();
    private OnItemClickListener itemClickListener;//item点击监听
    private OnItemEventListener moreClickListener;//点击更多监听


    public ForumCommentListAdapter(Context context) {
        this.context = context;
        // Taken from the context once and reused for every row.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 添加评论
     * @param comments
     */
    public void addComments(List<ForumCommentBean> comments){
        // A null list is treated as empty, so nothing is added.
        if (comments==null){
            comments = new ArrayList<>();
        }
        this.comments.addAll(comments);
    }

    /**
     * Does not notify the RecyclerView, so the caller must refresh it.
     */
    public void clearComments() {
        this.comments.clear();
    }

    /**
     * item点击监听
     * @param listener
     */
    public void setItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    /**
     * 更多点击监听
     * @param listener
     */
    public void setMoreClickListener(OnItemEventListener listener){
        this.moreClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.forum_comment_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ForumCommentBean comment = comments.get(position);

        //Item 点击事件
        if (itemClickListener!=null && !holder.itemView.hasOnClickListeners()){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because the position given at bind time
                    // may be stale after inserts or removals.
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView,position, comments.get(position));
                }
            });
        }
        //Item 更多事件
        if (moreClickListener!=null && !holder.mPostMore.hasOnClickListeners()){
            holder.mPostMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    //更多
                    moreClickListener.onItemEvent(holder.itemView,position, comments.get(position),1);
                }
            });
        }

        if(comment!=null){

            Glide.with(context).load(comment.getIcon()).into(holder.mPostIcon);
            holder.mPostName.setText(comment.getNickName());
            holder.mPostContent.setText(comment.getComment());
            holder.mPostTime.setText(comment.getRecordDate());

            // Adds a colon after the post author's name, so that the post's text follows it.
            holder.mPostName2.setText(comment.getForumPostInfo().getNickName()+":");
            holder.mPostContent2.setText(comment.getForumPostInfo().getContent());

            //设置帖子照片,通过长度来判断显示几张照片
            if (comment.getForumPostInfo().getImages()!=null){
                ArrayList<String> images = (ArrayList<String>) comment.getForumPostInfo().getImages();
                if (images.size()>=1){
                    Glide.with(context).load((Object) images.get(0)).into(holder.mPostImg1);
                    holder.mPostImg1.setVisibility(View.VISIBLE);
                }else
                    holder.mPostImg1.setVisibility(View.GONE);
            }else
                holder.mPostImg1.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return comments==null?0:comments.size();
    }

    /**
     * 在指定位置插入新添加的评论
     * @param index
     * @param comment
     */

    public void insertComment(int index, ForumCommentBean comment){
        if (index>comments.size()){
            index = comments.size();
        }
        if (index<0) index = 0;
        comments.add(index,comment);
        notifyItemInserted(index);
    }

    /**
     * 移除评论
     * @param index
     */
    public ForumCommentBean removeComment(int index){
        // An index at or past the end leaves the list unchanged and returns null. With 3 items,
        // index 3 returns null.
        if (index>comments.size()-1) return null;
        ForumCommentBean comment = comments.remove(index);
        notifyItemRemoved(index);
        return comment;
    }


    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, so they are set before
     * onBindViewHolder first uses the holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.post_icon)
        ShapedImageView mPostIcon;
        @BindView(R.id.post_name)
        TextView mPostName;
        @BindView(R.id.post_content)
        TextView mPostContent;
        @BindView(R.id.post_time)
        TextView mPostTime;
        @BindView(R.id.post_more)
        ImageView mPostMore;
        @BindView(R.id.post_name2)
        TextView mPostName2;
        @BindView(R.id.post_content2)
        TextView mPostContent2;
        @BindView(R.id.post_img1)
        ImageView mPostImg1;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
