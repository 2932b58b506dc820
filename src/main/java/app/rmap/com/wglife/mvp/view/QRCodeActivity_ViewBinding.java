/*
 * Generated ButterKnife-style binder that wires QRCodeActivity's view fields to views found under
 * a root view, and clears them again. The constructor looks up each required view by resource id
 * and assigns it straight into the activity's package-visible fields. unbind() reverses this by
 * nulling every field, and it may run only once per binder. The set of ids and field types here
 * must match the activity's layout, or construction fails.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds one activity reference from construction until unbind(). A null reference is the marker
 * that the bindings have already been cleared.
 */
public class QRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind() call.
   */
  private QRCodeActivity target;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    // With no explicit root, the search starts at the window's decor view, so any view in the
    // activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
    // The target is stored before the lookups, so unbind() has something to clear once
    // construction succeeds.
    this.target = target;

    // Each lookup is "required": ButterKnife throws if the id is absent from the source tree or
    // the view is not of the given class. The quoted field name is used in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.m_et_username, "field 'mEtUsername'", EditText.class);
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView3'", TextView.class);
    target.mUserinfoTvSex = Utils.findRequiredViewAsType(source, R.id.m_userinfo_tv_sex, "field 'mUserinfoTvSex'", TextView.class);
    target.mImgSexHint = Utils.findRequiredViewAsType(source, R.id.m_img_sex_hint, "field 'mImgSexHint'", ImageView.class);
    target.mLlSex = Utils.findRequiredViewAsType(source, R.id.m_ll_sex, "field 'mLlSex'", LinearLayout.class);
    target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.m_ll_end_time, "field 'mLlEndTime'", LinearLayout.class);
    target.mLlStartTime = Utils.findRequiredViewAsType(source, R.id.m_ll_start_time, "field 'mLlStartTime'", LinearLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.m_et_phone, "field 'mEtPhone'", EditText.class);
    // mLine is taken as a plain View with no cast, so any widget type under this id is accepted.
    target.mLine = Utils.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mTextView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'mTextView4'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mStartDate = Utils.findRequiredViewAsType(source, R.id.m_start_date, "field 'mStartDate'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndDate = Utils.findRequiredViewAsType(source, R.id.m_end_date, "field 'mEndDate'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    // mContent is bound as an EditText here, whereas QRCodeDetailActivity binds the same id as a
    // TextView.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", EditText.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.m_ll, "field 'mLl'", NestedScrollView.class);
    target.mShareLl = Utils.findRequiredViewAsType(source, R.id.m_share_ll, "field 'mShareLl'", LinearLayout.class);
    target.mShareQrcode = Utils.findRequiredViewAsType(source, R.id.m_share_qrcode, "field 'mShareQrcode'", ImageView.class);
    target.mShareSave = Utils.findRequiredViewAsType(source, R.id.m_share_save, "field 'mShareSave'", TextView.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'llBottomSheet'", LinearLayout.class);
    target.mWxSheet = Utils.findRequiredViewAsType(source, R.id.m_wx_sheet, "field 'mWxSheet'", ImageView.class);
    target.mFriendsSheet = Utils.findRequiredViewAsType(source, R.id.m_friends_sheet, "field 'mFriendsSheet'", ImageView.class);
    target.mQQSheet = Utils.findRequiredViewAsType(source, R.id.m_qq_sheet, "field 'mQQSheet'", ImageView.class);
    target.mQQspaceSheet = Utils.findRequiredViewAsType(source, R.id.m_qqspace_sheet, "field 'mQQspaceSheet'", ImageView.class);
    target.mCancelSheet = Utils.findRequiredViewAsType(source, R.id.m_cancel_sheet, "field 'mCancelSheet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    // A second call to unbind() fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference first, so a later call hits the check above.
    this.target = null;

    // Nulling each field keeps the activity from holding view references after unbind. Any field
    // added to the constructor needs a matching line here.
    target.mToolbar = null;
    target.mParent = null;
    target.mEtUsername = null;
    target.mTextView3 = null;
    target.mUserinfoTvSex = null;
    target.mImgSexHint = null;
    target.mLlSex = null;
    target.mLlEndTime = null;
    target.mLlStartTime = null;
    target.mEtPhone = null;
    target.mLine = null;
    target.mTextView4 = null;
    target.mAddress = null;
    target.mStartDate = null;
    target.mStartTime = null;
    target.mEndDate = null;
    target.mEndTime = null;
    target.mContent = null;
    target.mSave = null;
    target.mLl = null;
    target.mShareLl = null;
    target.mShareQrcode = null;
    target.mShareSave = null;
    target.llBottomSheet = null;
    target.mWxSheet = null;
    target.mFriendsSheet = null;
    target.mQQSheet = null;
    target.mQQspaceSheet = null;
    target.mCancelSheet = null;
  }
}
