/*
 * Binds SmartSpaceMineActivity's view fields by id and later clears them. The one-argument
 * constructor searches the activity's decor view, and the two-argument one accepts any root view.
 * Each lookup is required, so a missing id or a view of another class makes Utils throw an error
 * that names the field. unbind nulls every bound field and can be called only once.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SmartSpaceMineActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, where null marks the bindings as already cleared.
   */
  private SmartSpaceMineActivity target;

  @UiThread
  public SmartSpaceMineActivity_ViewBinding(SmartSpaceMineActivity target) {
    // The decor view is used as the search root, so the content view has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartSpaceMineActivity_ViewBinding(SmartSpaceMineActivity target, View source) {
    this.target = target;

    // The quoted string only labels the field in the error raised when the view is missing or is
    // not an OkToolBar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mSpace = Utils.findRequiredViewAsType(source, R.id.m_space, "field 'mSpace'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mPeopleNumber = Utils.findRequiredViewAsType(source, R.id.m_people_number, "field 'mPeopleNumber'", TextView.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.m_contact, "field 'mContact'", TextView.class);
    target.mContactPhone = Utils.findRequiredViewAsType(source, R.id.m_contact_phone, "field 'mContactPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartSpaceMineActivity target = this.target;
    // A second unbind call fails here instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.mToolbar = null;
    target.mOrder = null;
    target.mStatus = null;
    target.mSpace = null;
    target.mTime = null;
    target.mDate = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mPeopleNumber = null;
    target.mContact = null;
    target.mContactPhone = null;
  }
}
