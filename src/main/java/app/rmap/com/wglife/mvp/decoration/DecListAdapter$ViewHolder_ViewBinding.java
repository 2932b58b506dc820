/*
 * Finds the six views of a DecListAdapter row by id and stores them in the ViewHolder's fields,
 * then clears those fields again on unbind. The constructor fails if a required view is missing or
 * has the wrong type.
 */
package app.rmap.com.wglife.mvp.decoration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DecListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DecListAdapter.ViewHolder target;

  @UiThread
  public DecListAdapter$ViewHolder_ViewBinding(DecListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup carries the field's name, so a missing or mistyped view is reported together
    // with the field it was meant for.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecListAdapter.ViewHolder target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mOrderNumber = null;
    target.mStatus = null;
    target.mName = null;
    target.mIcon = null;
    target.mTime = null;
  }
}
