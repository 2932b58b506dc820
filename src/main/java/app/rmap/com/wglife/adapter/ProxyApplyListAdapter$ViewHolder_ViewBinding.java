/*
 * Looks up each view of a ProxyApplyListAdapter row by its id in the source view and stores it in
 * the matching ViewHolder field. unbind later nulls the same eight fields and detaches the holder,
 * and it may run only once per binding.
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

public class ProxyApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ProxyApplyListAdapter.ViewHolder target;

  @UiThread
  public ProxyApplyListAdapter$ViewHolder_ViewBinding(ProxyApplyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup takes the view id and the expected view class. The quoted field name only labels
    // the error the library raises when the view is absent from the inflated layout.
    target.mProxytype = Utils.findRequiredViewAsType(source, R.id.m_proxytype, "field 'mProxytype'", ImageView.class);
    target.mRecordtime = Utils.findRequiredViewAsType(source, R.id.m_recordtime, "field 'mRecordtime'", TextView.class);
    target.mDisposetime = Utils.findRequiredViewAsType(source, R.id.m_disposetime, "field 'mDisposetime'", TextView.class);
    target.mStatus2 = Utils.findRequiredViewAsType(source, R.id.m_status_2, "field 'mStatus2'", TextView.class);
    target.mDisposeName = Utils.findRequiredViewAsType(source, R.id.m_dispose_name, "field 'mDisposeName'", TextView.class);
    target.mDisposePhone = Utils.findRequiredViewAsType(source, R.id.m_dispose_phone, "field 'mDisposePhone'", TextView.class);
    target.mStatus1 = Utils.findRequiredViewAsType(source, R.id.m_status_1, "field 'mStatus1'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyApplyListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time ends here with an exception rather than nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above sees null on any repeated call.
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.mProxytype = null;
    target.mRecordtime = null;
    target.mDisposetime = null;
    target.mStatus2 = null;
    target.mDisposeName = null;
    target.mDisposePhone = null;
    target.mStatus1 = null;
    target.mOrderNumber = null;
  }
}
