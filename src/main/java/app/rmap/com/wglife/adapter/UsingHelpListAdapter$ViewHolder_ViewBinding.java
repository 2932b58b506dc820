/*
 * Connects a UsingHelpListAdapter.ViewHolder to the single title TextView of a row. The
 * constructor looks the view up by id and stores it, and unbind releases it by nulling the field.
 */
package app.rmap.com.wglife.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UsingHelpListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UsingHelpListAdapter.ViewHolder target;

  @UiThread
  public UsingHelpListAdapter$ViewHolder_ViewBinding(UsingHelpListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws right away if m_title is missing from the row or is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsingHelpListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
