/*
 * Connects a ForumPostListAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up each id in the row and stores the view in the holder's matching field, and unbind
 * clears those fields again. ButterKnife.bind in the holder's constructor finds this class from
 * the holder's class name plus the _ViewBinding suffix, so renaming either side breaks the
 * binding. The binding keeps a reference to the holder until unbind, which may run only once.
 */
package app.rmap.com.wglife.mvp.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.ShapedImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ForumPostListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ForumPostListAdapter.ViewHolder target;

  /**
   * Annotated to run on the UI thread. source is the row view that the holder was built from.
   */
  @UiThread
  public ForumPostListAdapter$ViewHolder_ViewBinding(ForumPostListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class.
    // The quoted field name appears in that error message.
    target.mPostIcon = Utils.findRequiredViewAsType(source, R.id.post_icon, "field 'mPostIcon'", ShapedImageView.class);
    target.mPostName = Utils.findRequiredViewAsType(source, R.id.post_name, "field 'mPostName'", TextView.class);
    target.mPostContent = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'mPostContent'", TextView.class);
    target.mPostReviewTotal = Utils.findRequiredViewAsType(source, R.id.post_review_total, "field 'mPostReviewTotal'", TextView.class);
    target.mPostTime = Utils.findRequiredViewAsType(source, R.id.post_time, "field 'mPostTime'", TextView.class);
    target.mPostCommentsNumber = Utils.findRequiredViewAsType(source, R.id.post_comments_number, "field 'mPostCommentsNumber'", TextView.class);
    target.mPostMore = Utils.findRequiredViewAsType(source, R.id.post_more, "field 'mPostMore'", ImageView.class);
    target.mPostReview = Utils.findRequiredViewAsType(source, R.id.post_review, "field 'mPostReview'", ImageView.class);
    target.mPostShare = Utils.findRequiredViewAsType(source, R.id.post_share, "field 'mPostShare'", ImageView.class);
    target.mPostComments = Utils.findRequiredViewAsType(source, R.id.post_comments, "field 'mPostComments'", ImageView.class);
    target.mPostImg1 = Utils.findRequiredViewAsType(source, R.id.post_img1, "field 'mPostImg1'", ImageView.class);
    target.mPostImg2 = Utils.findRequiredViewAsType(source, R.id.post_img2, "field 'mPostImg2'", ImageView.class);
    target.mPostImg3 = Utils.findRequiredViewAsType(source, R.id.post_img3, "field 'mPostImg3'", ImageView.class);
    target.mPostImg4 = Utils.findRequiredViewAsType(source, R.id.post_img4, "field 'mPostImg4'", ImageView.class);
    target.mPostImg5 = Utils.findRequiredViewAsType(source, R.id.post_img5, "field 'mPostImg5'", ImageView.class);
    target.mPostImg6 = Utils.findRequiredViewAsType(source, R.id.post_img6, "field 'mPostImg6'", ImageView.class);
    target.mPostImg7 = Utils.findRequiredViewAsType(source, R.id.post_img7, "field 'mPostImg7'", ImageView.class);
    target.mPostImg8 = Utils.findRequiredViewAsType(source, R.id.post_img8, "field 'mPostImg8'", ImageView.class);
    target.mPostImg9 = Utils.findRequiredViewAsType(source, R.id.post_img9, "field 'mPostImg9'", ImageView.class);
    // Both divider lines are plain View fields, so they are found without a class check.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mGuideline1 = Utils.findRequiredViewAsType(source, R.id.guideline1, "field 'mGuideline1'", Guideline.class);
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumPostListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently. The target reference is cleared before
    // the fields so that this binding no longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views. The holder must not use
    // them after this.
    target.mPostIcon = null;
    target.mPostName = null;
    target.mPostContent = null;
    target.mPostReviewTotal = null;
    target.mPostTime = null;
    target.mPostCommentsNumber = null;
    target.mPostMore = null;
    target.mPostReview = null;
    target.mPostShare = null;
    target.mPostComments = null;
    target.mPostImg1 = null;
    target.mPostImg2 = null;
    target.mPostImg3 = null;
    target.mPostImg4 = null;
    target.mPostImg5 = null;
    target.mPostImg6 = null;
    target.mPostImg7 = null;
    target.mPostImg8 = null;
    target.mPostImg9 = null;
    target.mLine1 = null;
    target.mGuideline1 = null;
    target.mLine2 = null;
  }
}
