/*
 * Connects the view fields of RepairActivity to the views of its layout by id, and clears them
 * again on unbind. The constructor fills each field from a root view. unbind nulls the same set
 * after dropping its own activity reference, so a second unbind throws. The two lists must stay in
 * step whenever a field is added or removed.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairActivity_ViewBinding implements Unbinder {
  private RepairActivity target;

  /**
   * Searches the whole window through its decor view, so the layout must already be set on the
   * activity.
   */
  @UiThread
  public RepairActivity_ViewBinding(RepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order. The first missing id or wrong view class throws IllegalStateException
   * with the quoted field name in the message, and the later fields stay unassigned.
   */
  @UiThread
  public RepairActivity_ViewBinding(RepairActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mVoice = Utils.findRequiredViewAsType(source, R.id.m_voice, "field 'mVoice'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", EditText.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mContactEt = Utils.findRequiredViewAsType(source, R.id.m_contact_et, "field 'mContactEt'", EditText.class);
    target.mContactPhoneEt = Utils.findRequiredViewAsType(source, R.id.m_contact_phone_et, "field 'mContactPhoneEt'", EditText.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
    target.mRvImave = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImave'", RecyclerView.class);
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.m_rv_video, "field 'mRvVideo'", RecyclerView.class);
    target.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.m_voice_icon, "field 'mVoiceIcon'", ImageView.class);
    target.mVoiceTime = Utils.findRequiredViewAsType(source, R.id.m_voice_time, "field 'mVoiceTime'", TextView.class);
    target.mVoiceLl = Utils.findRequiredViewAsType(source, R.id.m_voice_ll, "field 'mVoiceLl'", RelativeLayout.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairActivity target = this.target;
    // Guards against a second call: the reference is null once unbinding has begun.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the field clearing below after the stored
    // reference is dropped.
    this.target = null;

    // Clears the same sixteen fields the constructor assigned, in the same order.
    target.mToolbar = null;
    target.mAddress = null;
    target.mVoice = null;
    target.mContent = null;
    target.mDate = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mContactEt = null;
    target.mContactPhoneEt = null;
    target.mSave = null;
    target.mRvImave = null;
    target.mRvVideo = null;
    target.mVoiceIcon = null;
    target.mVoiceTime = null;
    target.mVoiceLl = null;
    target.mParent = null;
  }
}
