/*
 * Resolves the eight views of a ProxyMineListAdapter row by id in the source view into the
 * ViewHolder's fields. unbind nulls them again and may run only once per binding.
 */
package app.rmap.com.wglife.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProxyMineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, so a second unbind call is detected.
   */
  private ProxyMineListAdapter.ViewHolder target;

  @UiThread
  public ProxyMineListAdapter$ViewHolder_ViewBinding(ProxyMineListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    // The icon field is filled from the m_proxytype id, so the field name and the id differ here.
    // The quoted name only labels the error the library raises when the view is absent.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_proxytype, "field 'mIcon'", ImageView.class);
    target.mTvRentsell = Utils.findRequiredViewAsType(source, R.id.tv_rentsell, "field 'mTvRentsell'", TextView.class);
    target.mTvRentway = Utils.findRequiredViewAsType(source, R.id.tv_rentway, "field 'mTvRentway'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyMineListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind throws at the check above.
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mOrderNumber = null;
    target.mStatus = null;
    target.mIcon = null;
    target.mTvRentsell = null;
    target.mTvRentway = null;
    target.mTvMoney = null;
  }
}
