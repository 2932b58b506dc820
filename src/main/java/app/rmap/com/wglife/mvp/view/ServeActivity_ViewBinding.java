/*
 * Assigns ServeActivity's toolbar and menu entry fields from its layout by resource id, and clears
 * them again on unbind.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServeActivity_ViewBinding implements Unbinder {
  private ServeActivity target;

  @UiThread
  public ServeActivity_ViewBinding(ServeActivity target) {
    // Searches the window's decor view, so the layout must already be set, as initParams does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServeActivity_ViewBinding(ServeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type, and its message
    // names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mProcenterLlRepair = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_repair, "field 'mProcenterLlRepair'", LinearLayout.class);
    target.mProcenterLlHelp = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_help, "field 'mProcenterLlHelp'", LinearLayout.class);
    target.mProcenterLlComplain = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_complain, "field 'mProcenterLlComplain'", LinearLayout.class);
    target.mProcenterLlProxy = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_proxy, "field 'mProcenterLlProxy'", LinearLayout.class);
    target.mProcenterLlSpace = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_space, "field 'mProcenterLlSpace'", LinearLayout.class);
    target.mProcenterLlHouse = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_house, "field 'mProcenterLlHouse'", LinearLayout.class);
    target.mProcenterLlDec = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_dec, "field 'mProcenterLlDec'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServeActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are null after this, so later clicks or toolbar calls that touch them
    // would meet null.
    target.mToolbar = null;
    target.mProcenterLlRepair = null;
    target.mProcenterLlHelp = null;
    target.mProcenterLlComplain = null;
    target.mProcenterLlProxy = null;
    target.mProcenterLlSpace = null;
    target.mProcenterLlHouse = null;
    target.mProcenterLlDec = null;
  }
}
