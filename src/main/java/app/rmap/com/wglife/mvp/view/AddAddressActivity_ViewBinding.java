/*
 * Connects AddAddressActivity's annotated fields to views found under a root view and clears them
 * on unbind. The one-argument constructor searches the window's decor view. The two-argument one
 * accepts any root, so a caller can bind against another view tree. Each lookup fails at once when
 * a view is missing or has the wrong type. unbind may run only once: it nulls target first, so a
 * second call throws.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Delegates with the decor view so every view in the activity's window is reachable by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another class; the quoted
    // field name appears in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlCity = Utils.findRequiredViewAsType(source, R.id.m_ll_city, "field 'mLlCity'", LinearLayout.class);
    target.mLlProject = Utils.findRequiredViewAsType(source, R.id.m_ll_project, "field 'mLlProject'", LinearLayout.class);
    target.mLlBuilding = Utils.findRequiredViewAsType(source, R.id.m_ll_building, "field 'mLlBuilding'", LinearLayout.class);
    target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.m_ll_number, "field 'mLlNumber'", LinearLayout.class);
    target.mEtOwner = Utils.findRequiredViewAsType(source, R.id.m_et_owner, "field 'mEtOwner'", EditText.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.m_tv_save, "field 'mTvSave'", TextView.class);
    // mParent is the view that initContentView passes to setupUI, so binding must finish before
    // that call.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets them be collected even if the activity object outlives its
    // layout.
    target.mToolbar = null;
    target.mTvAddress = null;
    target.mLlCity = null;
    target.mLlProject = null;
    target.mLlBuilding = null;
    target.mLlNumber = null;
    target.mEtOwner = null;
    target.mTvSave = null;
    target.mParent = null;
  }
}
