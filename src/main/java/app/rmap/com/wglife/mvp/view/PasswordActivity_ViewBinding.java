/*
 * Connects PasswordActivity's annotated fields to views in its layout and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. Each lookup is a
 * required one for its id and expected type, and names the field in its message.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // Uses the window's decor view as the search root, so the whole content view is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", OkToolBar.class);
    target.mPasswordEtOld = Utils.findRequiredViewAsType(source, R.id.m_userinfo_et_old, "field 'mPasswordEtOld'", EditText.class);
    target.mPasswordEtNew1 = Utils.findRequiredViewAsType(source, R.id.m_userinfo_et_new1, "field 'mPasswordEtNew1'", EditText.class);
    target.mPasswordEtNew2 = Utils.findRequiredViewAsType(source, R.id.m_userinfo_et_new2, "field 'mPasswordEtNew2'", EditText.class);
    target.mPasswordTvSave = Utils.findRequiredViewAsType(source, R.id.m_userinfo_tv_save, "field 'mPasswordTvSave'", TextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    // A second unbind throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mPasswordEtOld = null;
    target.mPasswordEtNew1 = null;
    target.mPasswordEtNew2 = null;
    target.mPasswordTvSave = null;
    target.mParent = null;
  }
}
