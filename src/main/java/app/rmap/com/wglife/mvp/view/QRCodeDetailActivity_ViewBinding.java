/*
 * Generated ButterKnife-style binder for QRCodeDetailActivity's @BindView fields. The constructor
 * resolves each id under a root view into the matching field, and unbind() nulls them all once.
 * Each bound field in the activity appears here, so the two must change together.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QRCodeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind(). A null value means the bindings are
   * already gone.
   */
  private QRCodeDetailActivity target;

  @UiThread
  public QRCodeDetailActivity_ViewBinding(QRCodeDetailActivity target) {
    // Uses the window's decor view as the search root, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeDetailActivity_ViewBinding(QRCodeDetailActivity target, View source) {
    this.target = target;

    // Lookups fail with an exception naming the quoted field if a view is absent or has another
    // class. A layout change can therefore break the screen at bind time rather than later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'llBottomSheet'", LinearLayout.class);
    target.mWxSheet = Utils.findRequiredViewAsType(source, R.id.m_wx_sheet, "field 'mWxSheet'", ImageView.class);
    target.mFriendsSheet = Utils.findRequiredViewAsType(source, R.id.m_friends_sheet, "field 'mFriendsSheet'", ImageView.class);
    target.mQQSheet = Utils.findRequiredViewAsType(source, R.id.m_qq_sheet, "field 'mQQSheet'", ImageView.class);
    target.mQQspaceSheet = Utils.findRequiredViewAsType(source, R.id.m_qqspace_sheet, "field 'mQQspaceSheet'", ImageView.class);
    target.mCancelSheet = Utils.findRequiredViewAsType(source, R.id.m_cancel_sheet, "field 'mCancelSheet'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mApplyUsername = Utils.findRequiredViewAsType(source, R.id.m_apply_username, "field 'mApplyUsername'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mApplyUsersex = Utils.findRequiredViewAsType(source, R.id.m_apply_usersex, "field 'mApplyUsersex'", TextView.class);
    target.mApplyAddress = Utils.findRequiredViewAsType(source, R.id.m_apply_address, "field 'mApplyAddress'", TextView.class);
    target.mStartDate = Utils.findRequiredViewAsType(source, R.id.m_start_date, "field 'mStartDate'", TextView.class);
    target.mLlStartTime = Utils.findRequiredViewAsType(source, R.id.m_ll_start_time, "field 'mLlStartTime'", LinearLayout.class);
    target.mEndDate = Utils.findRequiredViewAsType(source, R.id.m_end_date, "field 'mEndDate'", TextView.class);
    target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.m_ll_end_time, "field 'mLlEndTime'", LinearLayout.class);
    // Here mContent is a TextView, matching the read-only detail layout, while QRCodeActivity
    // binds the same id as an EditText.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mShareSave = Utils.findRequiredViewAsType(source, R.id.m_share_save, "field 'mShareSave'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.m_ll, "field 'mLl'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeDetailActivity target = this.target;
    // Calling unbind() twice throws, because the reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so the guard above triggers on any repeat call.
    this.target = null;

    // Each bound field is reset, so the activity keeps no view references. Any field added to the
    // constructor needs a line here.
    target.mToolbar = null;
    target.mParent = null;
    target.llBottomSheet = null;
    target.mWxSheet = null;
    target.mFriendsSheet = null;
    target.mQQSheet = null;
    target.mQQspaceSheet = null;
    target.mCancelSheet = null;
    target.mOrder = null;
    target.mApplyUsername = null;
    target.mTime = null;
    target.mApplyUsersex = null;
    target.mApplyAddress = null;
    target.mStartDate = null;
    target.mLlStartTime = null;
    target.mEndDate = null;
    target.mLlEndTime = null;
    target.mContent = null;
    target.mShareSave = null;
    target.mLl = null;
  }
}
