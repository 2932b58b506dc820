/*
 * Binds the five TextView fields of a QRCodeListAdapter.ViewTagHolder to views found by id under a
 * source view, and sets them back to null on unbind. Every lookup happens eagerly in the
 * constructor. unbind works only once, because it clears the stored target and a second call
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

public class QRCodeListAdapter$ViewTagHolder_ViewBinding implements Unbinder {
  private QRCodeListAdapter.ViewTagHolder target;

  @UiThread
  public QRCodeListAdapter$ViewTagHolder_ViewBinding(QRCodeListAdapter.ViewTagHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the source view or the
    // view found is not a TextView.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mApplyAddress = Utils.findRequiredViewAsType(source, R.id.m_apply_address, "field 'mApplyAddress'", TextView.class);
    target.mApplyUsername = Utils.findRequiredViewAsType(source, R.id.m_apply_username, "field 'mApplyUsername'", TextView.class);
    target.mApplyUserSex = Utils.findRequiredViewAsType(source, R.id.m_apply_usersex, "field 'mApplyUserSex'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeListAdapter.ViewTagHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeat call fails the null check above
    // instead of clearing twice.
    this.target = null;

    target.mTime = null;
    target.mApplyAddress = null;
    target.mApplyUsername = null;
    target.mApplyUserSex = null;
    target.mOrder = null;
  }
}
