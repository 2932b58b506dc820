/*
 * Connects a RegisterHouseHintActivity to its toolbar, parent layout and save label. It looks each
 * one up by id under the window's decor view unless another root view is given, and releases them
 * in unbind. A binding can be unbound only once: a second call throws, because the stored target
 * is already null.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterHouseHintActivity_ViewBinding implements Unbinder {
  private RegisterHouseHintActivity target;

  @UiThread
  public RegisterHouseHintActivity_ViewBinding(RegisterHouseHintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterHouseHintActivity_ViewBinding(RegisterHouseHintActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CoordinatorLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.m_tv_save, "field 'mTvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterHouseHintActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbar = null;
    target.parent = null;
    target.mTvSave = null;
  }
}
