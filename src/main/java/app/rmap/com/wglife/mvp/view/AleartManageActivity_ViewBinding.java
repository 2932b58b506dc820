/*
 * Connects AleartManageActivity's view fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity's window decor view; the two-argument one
 * searches any given root. It looks up the toolbar and eleven row layouts with a class check, and
 * the eleven hint views without one. unbind nulls every field and may run only once.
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

public class AleartManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private AleartManageActivity target;

  @UiThread
  public AleartManageActivity_ViewBinding(AleartManageActivity target) {
    // Searching from the decor view requires the content to be set already, as initContentView
    // does by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AleartManageActivity_ViewBinding(AleartManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // the wrong class; the quoted field name appears in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", OkToolBar.class);
    target.aleartLlRepair = Utils.findRequiredViewAsType(source, R.id.aleart_ll_repair, "field 'aleartLlRepair'", LinearLayout.class);
    target.aleartLlHelp = Utils.findRequiredViewAsType(source, R.id.aleart_ll_help, "field 'aleartLlHelp'", LinearLayout.class);
    target.aleartLlComplain = Utils.findRequiredViewAsType(source, R.id.aleart_ll_complain, "field 'aleartLlComplain'", LinearLayout.class);
    target.aleartLlHousehold = Utils.findRequiredViewAsType(source, R.id.aleart_ll_household, "field 'aleartLlHousehold'", LinearLayout.class);
    target.aleartLlSpace = Utils.findRequiredViewAsType(source, R.id.aleart_ll_space, "field 'aleartLlSpace'", LinearLayout.class);
    target.aleartLlProxyhouse = Utils.findRequiredViewAsType(source, R.id.aleart_ll_proxyhouse, "field 'aleartLlProxyhouse'", LinearLayout.class);
    target.aleartLlProxycar = Utils.findRequiredViewAsType(source, R.id.aleart_ll_proxycar, "field 'aleartLlProxycar'", LinearLayout.class);
    target.aleartLlProxyshop = Utils.findRequiredViewAsType(source, R.id.aleart_ll_proxyshop, "field 'aleartLlProxyshop'", LinearLayout.class);
    target.aleartLlProxypush = Utils.findRequiredViewAsType(source, R.id.aleart_ll_proxypush, "field 'aleartLlProxypush'", LinearLayout.class);
    target.aleartLlDec = Utils.findRequiredViewAsType(source, R.id.aleart_ll_dec, "field 'aleartLlDec'", LinearLayout.class);
    target.aleartLlFee = Utils.findRequiredViewAsType(source, R.id.aleart_ll_fee, "field 'aleartLlFee'", LinearLayout.class);
    // The hint fields are plain View, so only the view's presence is required, not a particular
    // class.
    target.repairHint = Utils.findRequiredView(source, R.id.repair_hint, "field 'repairHint'");
    target.helpHint = Utils.findRequiredView(source, R.id.help_hint, "field 'helpHint'");
    target.comHint = Utils.findRequiredView(source, R.id.com_hint, "field 'comHint'");
    target.householdHint = Utils.findRequiredView(source, R.id.household_hint, "field 'householdHint'");
    target.spaceHint = Utils.findRequiredView(source, R.id.space_hint, "field 'spaceHint'");
    target.proxyhouseHint = Utils.findRequiredView(source, R.id.proxyhouse_hint, "field 'proxyhouseHint'");
    target.proxycarHint = Utils.findRequiredView(source, R.id.proxycar_hint, "field 'proxycarHint'");
    target.proxyshopHint = Utils.findRequiredView(source, R.id.proxyshop_hint, "field 'proxyshopHint'");
    target.pushHint = Utils.findRequiredView(source, R.id.push_hint, "field 'pushHint'");
    target.decHint = Utils.findRequiredView(source, R.id.dec_hint, "field 'decHint'");
    target.feeHint = Utils.findRequiredView(source, R.id.fee_hint, "field 'feeHint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AleartManageActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the views be collected even if this binding object is still
    // held.
    target.toolbar = null;
    target.aleartLlRepair = null;
    target.aleartLlHelp = null;
    target.aleartLlComplain = null;
    target.aleartLlHousehold = null;
    target.aleartLlSpace = null;
    target.aleartLlProxyhouse = null;
    target.aleartLlProxycar = null;
    target.aleartLlProxyshop = null;
    target.aleartLlProxypush = null;
    target.aleartLlDec = null;
    target.aleartLlFee = null;
    target.repairHint = null;
    target.helpHint = null;
    target.comHint = null;
    target.householdHint = null;
    target.spaceHint = null;
    target.proxyhouseHint = null;
    target.proxycarHint = null;
    target.proxyshopHint = null;
    target.pushHint = null;
    target.decHint = null;
    target.feeHint = null;
  }
}
