/*
 * Fills the four text fields of a HouseHoldMineListAdapter.ViewHolder from a row view and later
 * releases them. The constructor looks up each view by id in source and casts it to TextView,
 * failing if one is absent. unbind nulls the fields and the stored target, so the holder no longer
 * references the row's views.
 */
package app.rmap.com.wglife.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HouseHoldMineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseHoldMineListAdapter.ViewHolder target;

  @UiThread
  public HouseHoldMineListAdapter$ViewHolder_ViewBinding(HouseHoldMineListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseHoldMineListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrder = null;
    target.mStatus = null;
    target.mAddress = null;
    target.mTime = null;
  }
}
