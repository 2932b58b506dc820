/*
 * Binds the fourteen view fields of RepairPlanActivity to widgets in the window's decor view or a
 * given root, and nulls them all again in unbind(). Each lookup throws if its id is missing or has
 * the wrong type. unbind() throws on a second call.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairPlanActivity_ViewBinding implements Unbinder {
  private RepairPlanActivity target;

  /**
   * This form searches the whole window, so the content view must be set first. RepairPlanActivity
   * binds right after setContentView, which meets this.
   */
  @UiThread
  public RepairPlanActivity_ViewBinding(RepairPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairPlanActivity_ViewBinding(RepairPlanActivity target, View source) {
    this.target = target;

    // These ids must match the @BindView ids on the activity's fields; for example, mParent here
    // uses m_parent.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.m_parent, "field 'mParent'", CoordinatorLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mStartParent = Utils.findRequiredViewAsType(source, R.id.m_start_parent, "field 'mStartParent'", LinearLayout.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mEndParent = Utils.findRequiredViewAsType(source, R.id.m_end_parent, "field 'mEndParent'", LinearLayout.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.m_money, "field 'mMoney'", TextView.class);
    target.mRentExtra = Utils.findRequiredViewAsType(source, R.id.m_rent_extra, "field 'mRentExtra'", TextView.class);
    target.mNo = Utils.findRequiredViewAsType(source, R.id.m_no, "field 'mNo'", TextView.class);
    target.mYes = Utils.findRequiredViewAsType(source, R.id.m_yes, "field 'mYes'", TextView.class);
    target.mYes2 = Utils.findRequiredViewAsType(source, R.id.m_yes2, "field 'mYes2'", TextView.class);
    target.mPlanParent = Utils.findRequiredViewAsType(source, R.id.m_plan_parent, "field 'mPlanParent'", LinearLayout.class);
    target.mAuditParent = Utils.findRequiredViewAsType(source, R.id.m_audit_parent, "field 'mAuditParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so any later unbind() throws.
    RepairPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mParent = null;
    target.mContent = null;
    target.mStartTime = null;
    target.mStartParent = null;
    target.mEndTime = null;
    target.mEndParent = null;
    target.mMoney = null;
    target.mRentExtra = null;
    target.mNo = null;
    target.mYes = null;
    target.mYes2 = null;
    target.mPlanParent = null;
    target.mAuditParent = null;
  }
}
