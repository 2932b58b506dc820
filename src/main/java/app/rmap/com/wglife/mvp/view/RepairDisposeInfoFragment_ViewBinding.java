/*
 * Connects the views in RepairDisposeInfoFragment's layout to that fragment's fields, and later
 * disconnects them. The constructor looks up each view by resource id inside the given source view
 * and stores it, cast to the declared type, in the matching field. unbind sets those same fields
 * to null and drops the held fragment. The two calls form a one-shot pair: binding happens once at
 * construction, and a second unbind throws. The fields form a main group (order, dates, user,
 * address, content, voice, video, image, recall and button containers) and an "Add" group shaped
 * like the content part of the main group.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairDisposeInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind. A null value means the bindings were
   * already cleared, and unbind checks for exactly that.
   */
  private RepairDisposeInfoFragment target;

  /**
   * Must run on the UI thread, and source must be an inflated view tree that contains every id
   * below. Each lookup is required: a missing id, or a view of a different class, makes Utils
   * throw IllegalStateException. The message uses the "field '...'" text, and fields assigned
   * before the failure stay set.
   */
  @UiThread
  public RepairDisposeInfoFragment_ViewBinding(RepairDisposeInfoFragment target, View source) {
    // The fragment is stored before the lookups so that unbind can later reach the same instance.
    this.target = target;

    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.m_username, "field 'mUsername'", TextView.class);
    target.mUserphone = Utils.findRequiredViewAsType(source, R.id.m_userphone, "field 'mUserphone'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mAddTime = Utils.findRequiredViewAsType(source, R.id.m_add_time, "field 'mAddTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.m_ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.m_voice_icon, "field 'mVoiceIcon'", ImageView.class);
    target.mVoiceTime = Utils.findRequiredViewAsType(source, R.id.m_voice_time, "field 'mVoiceTime'", TextView.class);
    target.mVoiceLl = Utils.findRequiredViewAsType(source, R.id.m_voice_ll, "field 'mVoiceLl'", RelativeLayout.class);
    target.mVoiceDiv = Utils.findRequiredViewAsType(source, R.id.m_voice_div, "field 'mVoiceDiv'", LinearLayout.class);
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.m_rv_video, "field 'mRvVideo'", RecyclerView.class);
    target.mVideoDiv = Utils.findRequiredViewAsType(source, R.id.m_video_div, "field 'mVideoDiv'", LinearLayout.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mImageDiv = Utils.findRequiredViewAsType(source, R.id.m_image_div, "field 'mImageDiv'", LinearLayout.class);
    // This uses the plain id R.id.parent rather than an m_ id, and it expects a LinearLayout here.
    // The layout inflated for this fragment must therefore have a LinearLayout with that id.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", LinearLayout.class);
    target.mRecallParent = Utils.findRequiredViewAsType(source, R.id.m_recall_parent, "field 'mRecallParent'", LinearLayout.class);
    target.mRvRecall = Utils.findRequiredViewAsType(source, R.id.m_rv_recall, "field 'mRvRecall'", RecyclerView.class);
    target.mButtonParent = Utils.findRequiredViewAsType(source, R.id.m_button_parent, "field 'mButtonParent'", LinearLayout.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.m_category, "field 'mCategory'", TextView.class);
    target.mPlan = Utils.findRequiredViewAsType(source, R.id.m_plan, "field 'mPlan'", TextView.class);
    // The "Add" views repeat the main content, voice, video and image views, each read from its
    // own _add id. The layout must hold both sets.
    target.mContentAdd = Utils.findRequiredViewAsType(source, R.id.m_content_add, "field 'mContentAdd'", TextView.class);
    target.mLlContentAdd = Utils.findRequiredViewAsType(source, R.id.m_ll_content_add, "field 'mLlContentAdd'", LinearLayout.class);
    target.mVoiceIconAdd = Utils.findRequiredViewAsType(source, R.id.m_voice_icon_add, "field 'mVoiceIconAdd'", ImageView.class);
    target.mVoiceTimeAdd = Utils.findRequiredViewAsType(source, R.id.m_voice_time_add, "field 'mVoiceTimeAdd'", TextView.class);
    target.mVoiceLlAdd = Utils.findRequiredViewAsType(source, R.id.m_voice_ll_add, "field 'mVoiceLlAdd'", RelativeLayout.class);
    target.mVoiceDivAdd = Utils.findRequiredViewAsType(source, R.id.m_voice_div_add, "field 'mVoiceDivAdd'", LinearLayout.class);
    target.mRvVideoAdd = Utils.findRequiredViewAsType(source, R.id.m_rv_video_add, "field 'mRvVideoAdd'", RecyclerView.class);
    target.mVideoDivAdd = Utils.findRequiredViewAsType(source, R.id.m_video_div_add, "field 'mVideoDivAdd'", LinearLayout.class);
    target.mRvImageAdd = Utils.findRequiredViewAsType(source, R.id.m_rv_image_add, "field 'mRvImageAdd'", RecyclerView.class);
    target.mImageDivAdd = Utils.findRequiredViewAsType(source, R.id.m_image_div_add, "field 'mImageDivAdd'", LinearLayout.class);
    target.mRepairAddParent = Utils.findRequiredViewAsType(source, R.id.m_repair_add_parent, "field 'mRepairAddParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDisposeInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here. A field added to the constructor must
    // also be nulled here, or the fragment keeps references to the old views after unbind.
    target.mOrder = null;
    target.mDate = null;
    target.mUsername = null;
    target.mUserphone = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mAddress = null;
    target.mAddTime = null;
    target.mContent = null;
    target.mLlContent = null;
    target.mVoiceIcon = null;
    target.mVoiceTime = null;
    target.mVoiceLl = null;
    target.mVoiceDiv = null;
    target.mRvVideo = null;
    target.mVideoDiv = null;
    target.mRvImage = null;
    target.mImageDiv = null;
    target.mParent = null;
    target.mRecallParent = null;
    target.mRvRecall = null;
    target.mButtonParent = null;
    target.mCategory = null;
    target.mPlan = null;
    target.mContentAdd = null;
    target.mLlContentAdd = null;
    target.mVoiceIconAdd = null;
    target.mVoiceTimeAdd = null;
    target.mVoiceLlAdd = null;
    target.mVoiceDivAdd = null;
    target.mRvVideoAdd = null;
    target.mVideoDivAdd = null;
    target.mRvImageAdd = null;
    target.mImageDivAdd = null;
    target.mRepairAddParent = null;
  }
}
