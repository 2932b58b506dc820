/*
 * Lists MeCommentModelBean comments in a RecyclerView, with an optional single header view before
 * them and an optional single footer view after them. Adapter positions run header, then comments,
 * then footer, and every comment access subtracts headerCount to turn an adapter position into a
 * list index. getItemViewType picks the type from that layout. onCreateViewHolder wraps the
 * caller's header or footer view or inflates a comment row, and onBindViewHolder fills only
 * comment rows. Clicks on a row and on its more button go to two separate optional listeners.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.data.forum.MeCommentModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.OnItemEventListener;
import app.rmap.com.wglife.widget.ShapedImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids, returned by getItemViewType and checked again in onCreateViewHolder.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Each count stays 0 until the matching add...View call sets it to 1. getItemCount and all
     * position mapping depend on these values.
     */
    private int headerCount = 0;
    private int footerCount = 0;
    private View headerView;
    private View footerView;
    private List<MeCommentModelBean> comments = new ArrayList<>();

    private OnItemClickListener itemClickListener;
    private OnItemEventListener moreClickListener;

    public boolean isHeaderPosition(int position) {
        return headerCount != 0 && position < headerCount;
    }

    public boolean isFooterPosition(int position) {
        // For example, with a header, 3 comments and a footer, positions 4 and above count as
        // footer.
        return footerCount != 0 && position >= headerCount + comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        int itemCount = comments == null ? 0 : comments.size();
        // For example, with a header, 3 comments and a footer, the count is 5. Position 0 is the
        // header, positions 1 to 3 are comments and position 4 is the footer.
        if (headerCount != 0 && position < headerCount) {
            return TYPE_HEADER;
        }
        if (footerCount != 0 && position >= headerCount + itemCount) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    public MeDetailAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Call this before the list builds its rows. onCreateViewHolder wraps this exact view, and the
     * count shifts every comment's adapter position by one.
     */
    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        this.headerCount = 1;
    }

    public void addFooterView(View footerView) {
        this.footerView = footerView;
        this.footerCount = 1;
    }


    /**
     * A null list adds nothing. No change event is sent, so the caller must notify the adapter.
     */
    public void addComments(List<MeCommentModelBean> comments) {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        this.comments.addAll(comments);
    }

    public void clearComments() {
        this.comments.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnMoreClickListener(OnItemEventListener listener) {
        this.moreClickListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header and footer holders wrap the views passed to addHeaderView and addFooterView
        // instead of inflating a layout.
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(headerView);
        } else if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(footerView);
        } else {
            View view = inflater.inflate(R.layout.forum_post_detail_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Header and footer rows show the caller's views as given, so binding leaves them
        // untouched.
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof FooterViewHolder) {

        } else if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // The adapter position includes the header, so the comment index is position minus
            // headerCount. For example, position 1 maps to comment 0 when a header is set.
            MeCommentModelBean modelBean = comments.get(position - headerCount);
            // The listener is attached only on a holder's first bind and reads the position when
            // clicked. Recycled holders therefore report the comment they currently show.
            if (itemClickListener != null && !viewHolder.itemView.hasOnClickListeners()) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = viewHolder.getLayoutPosition();
                        itemClickListener.onItemClick(viewHolder.itemView, pos, comments.get(pos - headerCount));
                    }
                });
            }

            if (moreClickListener != null && !viewHolder.mPostMore.hasOnClickListeners()) {
                viewHolder.mPostMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = viewHolder.getLayoutPosition();
                        // The more button reports the whole row view, the adapter position and the
                        // comment, tagged OnItemEventListener.TYPE_ONE.
                        moreClickListener.onItemEvent(viewHolder.itemView, pos, comments.get(pos - headerCount), OnItemEventListener.TYPE_ONE);
                    }
                });
            }

            if (modelBean != null) {
                // Glide loads whatever getIcon returns into the shaped image view. Name, comment
                // text and date are shown as received.
                Glide.with(context).load(modelBean.getIcon()).into(viewHolder.mPostIcon);
                viewHolder.mPostName.setText(modelBean.getNickName());
                viewHolder.mPostContent.setText(modelBean.getComment());
                viewHolder.mPostTime.setText(modelBean.getRecordDate());
            }
        }
    }

    @Override
    public int getItemCount() {
        // The total is the comments plus 0 or 1 header and 0 or 1 footer.
        return (comments == null ? 0 : comments.size()) + headerCount + footerCount;
    }

    /**
     * position is a comment index clamped to 0..size. The notification adds headerCount, so
     * inserting at comment 0 under a header announces adapter row 1.
     */
    public void insertComment(int position, MeCommentModelBean model) {
        if (position > comments.size()) {
            position = comments.size();
        }
        if (position < 0) {
            position = 0;
        }
        comments.add(position, model);
        notifyItemInserted(position + headerCount);
    }

    /**
     * Returns null for an index past the last comment. Otherwise it removes the comment and
     * announces adapter row index plus headerCount.
     */
    public MeCommentModelBean removeComment(int position) {
        if (position > comments.size() - 1) {
            return null;
        }
        MeCommentModelBean model = comments.remove(position);
        notifyItemRemoved(position + headerCount);
        return model;

    }

    /**
     * Comment row views, filled by ButterKnife.bind when the holder is constructed.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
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


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

    }
}
