/*
 * Connects each view field of HelpMineActivity to the view with the matching id under a root view,
 * and later clears them all. ButterKnife.bind(this) in initContentView locates this class by name
 * and uses the one-argument constructor, after setContentView has set the layout. unbind nulls the
 * target and every field, and it may run only once.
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
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HelpMineActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null here marks the bindings as already cleared.
   */
  private HelpMineActivity target;

  @UiThread
  public HelpMineActivity_ViewBinding(HelpMineActivity target) {
    // The window's decor view is used as the root, so any view in the content layout can be found,
    // provided setContentView ran first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpMineActivity_ViewBinding(HelpMineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException whose message carries the quoted
    // field description when the id is missing or the view has another type, so a layout without
    // one of these ids fails at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mVoice = Utils.findRequiredViewAsType(source, R.id.m_voice, "field 'mVoice'", TextView.class);
    target.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.m_voice_icon, "field 'mVoiceIcon'", ImageView.class);
    target.mVoiceTime = Utils.findRequiredViewAsType(source, R.id.m_voice_time, "field 'mVoiceTime'", TextView.class);
    target.mVoiceLl = Utils.findRequiredViewAsType(source, R.id.m_voice_ll, "field 'mVoiceLl'", RelativeLayout.class);
    target.mVoiceDiv = Utils.findRequiredViewAsType(source, R.id.m_voice_div, "field 'mVoiceDiv'", LinearLayout.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.m_content_ll, "field 'mContentLl'", LinearLayout.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mImageDiv = Utils.findRequiredViewAsType(source, R.id.m_image_div, "field 'mImageDiv'", LinearLayout.class);
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.m_rv_video, "field 'mRvVideo'", RecyclerView.class);
    target.mVideoDiv = Utils.findRequiredViewAsType(source, R.id.m_video_div, "field 'mVideoDiv'", LinearLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mServiceName = Utils.findRequiredViewAsType(source, R.id.m_service_name, "field 'mServiceName'", TextView.class);
    target.mServiceText = Utils.findRequiredViewAsType(source, R.id.m_service_text, "field 'mServiceText'", TextView.class);
    target.mServiceProject = Utils.findRequiredViewAsType(source, R.id.m_service_project, "field 'mServiceProject'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.m_ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    target.mAppIcon = Utils.findRequiredViewAsType(source, R.id.m_app_icon, "field 'mAppIcon'", ImageView.class);
    target.mAppName = Utils.findRequiredViewAsType(source, R.id.m_app_name, "field 'mAppName'", TextView.class);
    target.mAppTime = Utils.findRequiredViewAsType(source, R.id.m_app_time, "field 'mAppTime'", TextView.class);
    target.mCloseTime = Utils.findRequiredViewAsType(source, R.id.m_close_time, "field 'mCloseTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mAppAddress = Utils.findRequiredViewAsType(source, R.id.m_app_address, "field 'mAppAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpMineActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the activity first, then the activity drops its view references; code that
    // runs after this must not touch these fields.
    this.target = null;

    target.mToolbar = null;
    target.mTitle = null;
    target.mVoice = null;
    target.mVoiceIcon = null;
    target.mVoiceTime = null;
    target.mVoiceLl = null;
    target.mVoiceDiv = null;
    target.mTextView2 = null;
    target.mContent = null;
    target.mContentLl = null;
    target.mRvImage = null;
    target.mImageDiv = null;
    target.mRvVideo = null;
    target.mVideoDiv = null;
    target.mIcon = null;
    target.mServiceName = null;
    target.mServiceText = null;
    target.mServiceProject = null;
    target.mLlBottom = null;
    target.mOrderNumber = null;
    target.mAppIcon = null;
    target.mAppName = null;
    target.mAppTime = null;
    target.mCloseTime = null;
    target.mStatus = null;
    target.mAppAddress = null;
  }
}
