/*
 * Wires the nine view fields of a ShopMineListAdapter.ViewHolder to the views with matching ids
 * inside an inflated row, and clears them again on unbind. The constructor looks up each id in
 * source and casts the view to the field's widget type. Utils.findRequiredViewAsType fails when a
 * view is missing or has another type, and its message names the field. unbind may run only once
 * per binding: a second call finds target null and throws.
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

public class ShopMineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopMineListAdapter.ViewHolder target;

  @UiThread
  public ShopMineListAdapter$ViewHolder_ViewBinding(ShopMineListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mSumNumber = Utils.findRequiredViewAsType(source, R.id.m_sum_number, "field 'mSumNumber'", TextView.class);
    target.mSumMoney = Utils.findRequiredViewAsType(source, R.id.m_sum_money, "field 'mSumMoney'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.m_money, "field 'mMoney'", TextView.class);
    target.mCloseContent = Utils.findRequiredViewAsType(source, R.id.m_close_content, "field 'mCloseContent'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImage'", ImageView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMineListAdapter.ViewHolder target = this.target;
    // Nulling target before the fields means any later unbind call hits this check instead of
    // touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mStatus = null;
    target.mName = null;
    target.mSumNumber = null;
    target.mSumMoney = null;
    target.mMoney = null;
    target.mCloseContent = null;
    target.mImage = null;
    target.mOrderNumber = null;
  }
}
