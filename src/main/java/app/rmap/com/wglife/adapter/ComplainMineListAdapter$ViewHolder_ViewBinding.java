/*
 * Wires the four TextViews of a complaint list row into ComplainMineListAdapter.ViewHolder and
 * clears them again on unbind. The constructor fills the fields from the row view. unbind may run
 * only once per binding, because the second call finds target already null and throws.
 */
package app.rmap.com.wglife.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ComplainMineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplainMineListAdapter.ViewHolder target;

  @UiThread
  public ComplainMineListAdapter$ViewHolder_ViewBinding(ComplainMineListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; the quoted text only
    // names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainMineListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mStatus = null;
    target.mOrderNumber = null;
  }
}
