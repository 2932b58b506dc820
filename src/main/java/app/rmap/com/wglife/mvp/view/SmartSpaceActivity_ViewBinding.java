/*
 * Connects SmartSpaceActivity's @BindView fields to their views and clears them again.
 * ButterKnife.bind(activity) finds this class by the target's name and calls the one-argument
 * constructor, which searches under the window's decor view. unbind nulls each of the fourteen
 * fields and may be called only once per binding.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SmartSpaceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private SmartSpaceActivity target;

  @UiThread
  public SmartSpaceActivity_ViewBinding(SmartSpaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartSpaceActivity_ViewBinding(SmartSpaceActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.m_money, "field 'mMoney'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.m_number, "field 'mNumber'", TextView.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.m_contact, "field 'mContact'", TextView.class);
    target.mContactPhone = Utils.findRequiredViewAsType(source, R.id.m_contact_phone, "field 'mContactPhone'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mPeopleNumber = Utils.findRequiredViewAsType(source, R.id.m_people_number, "field 'mPeopleNumber'", EditText.class);
    target.mContactEt = Utils.findRequiredViewAsType(source, R.id.m_contact_et, "field 'mContactEt'", EditText.class);
    target.mContactPhoneEt = Utils.findRequiredViewAsType(source, R.id.m_contact_phone_et, "field 'mContactPhoneEt'", EditText.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartSpaceActivity target = this.target;
    // A second call to unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes the guard above trip on any later
    // call.
    this.target = null;

    // Nulls every bound field, so the activity holds no view references once unbinding is done.
    target.mToolbar = null;
    target.mMoney = null;
    target.mTime = null;
    target.mNumber = null;
    target.mContact = null;
    target.mContactPhone = null;
    target.mDate = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mPeopleNumber = null;
    target.mContactEt = null;
    target.mContactPhoneEt = null;
    target.mSave = null;
    target.mParent = null;
  }
}
