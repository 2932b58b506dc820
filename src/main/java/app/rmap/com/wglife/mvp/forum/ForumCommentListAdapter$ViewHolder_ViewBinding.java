/*
 * Fills the eight @BindView fields of a comment row's ViewHolder from the row's view, and sets
 * them to null on unbind. The ViewHolder constructor runs it through ButterKnife.bind(this, view),
 * so every row's fields are set before onBindViewHolder reads them.
 */
package app.rmap.com.wglife.mvp.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.ShapedImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ForumCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ForumCommentListAdapter.ViewHolder target;

  @UiThread
  public ForumCommentListAdapter$ViewHolder_ViewBinding(ForumCommentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every field is required. A row layout missing any of these ids, or holding a view of another
    // type, fails while the holder is being created.
    target.mPostIcon = Utils.findRequiredViewAsType(source, R.id.post_icon, "field 'mPostIcon'", ShapedImageView.class);
    target.mPostName = Utils.findRequiredViewAsType(source, R.id.post_name, "field 'mPostName'", TextView.class);
    target.mPostContent = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'mPostContent'", TextView.class);
    target.mPostTime = Utils.findRequiredViewAsType(source, R.id.post_time, "field 'mPostTime'", TextView.class);
    target.mPostMore = Utils.findRequiredViewAsType(source, R.id.post_more, "field 'mPostMore'", ImageView.class);
    target.mPostName2 = Utils.findRequiredViewAsType(source, R.id.post_name2, "field 'mPostName2'", TextView.class);
    target.mPostContent2 = Utils.findRequiredViewAsType(source, R.id.post_content2, "field 'mPostContent2'", TextView.class);
    target.mPostImg1 = Utils.findRequiredViewAsType(source, R.id.post_img1, "field 'mPostImg1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumCommentListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPostIcon = null;
    target.mPostName = null;
    target.mPostContent = null;
    target.mPostTime = null;
    target.mPostMore = null;
    target.mPostName2 = null;
    target.mPostContent2 = null;
    target.mPostImg1 = null;
  }
}
