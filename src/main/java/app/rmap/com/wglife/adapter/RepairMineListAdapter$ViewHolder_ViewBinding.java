/*
 * Binds the six TextView fields of a RepairMineListAdapter.ViewHolder to views found by id under a
 * source view, and sets them back to null on unbind. The constructor performs every lookup
 * immediately. unbind may run only once, because it clears the stored target and a second call
 * throws IllegalStateException.
 */
package app.rmap.com.wglife.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairMineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairMineListAdapter.ViewHolder target;

  @UiThread
  public RepairMineListAdapter$ViewHolder_ViewBinding(RepairMineListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws, with the quoted field name in the message, if the id is missing or the
    // view is not a TextView.
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.m_area, "field 'mArea'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.m_type, "field 'mType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairMineListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrder = null;
    target.mStatus = null;
    target.mAddress = null;
    target.mTime = null;
    target.mArea = null;
    target.mType = null;
  }
}
