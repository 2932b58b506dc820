/*
 * Binds the OpenHistoryAdapter row holder's title, time and status views from an inflated row and
 * clears them on unbind. Each lookup throws if its id is missing or the view is not a TextView. A
 * second unbind throws because the stored holder is already null.
 */
package app.rmap.com.wglife.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OpenHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpenHistoryAdapter.ViewHolder target;

  @UiThread
  public OpenHistoryAdapter$ViewHolder_ViewBinding(OpenHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mStatus = null;
  }
}
