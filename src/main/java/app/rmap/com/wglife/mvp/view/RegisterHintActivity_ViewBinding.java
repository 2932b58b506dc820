/*
 * Binds the activity's toolbar, root layout and save views from the layout by id, and clears them
 * again on unbind. The single-argument constructor uses the window's decor view as the search
 * root, so it must run after setContentView.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterHintActivity_ViewBinding implements Unbinder {
  private RegisterHintActivity target;

  @UiThread
  public RegisterHintActivity_ViewBinding(RegisterHintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterHintActivity_ViewBinding(RegisterHintActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CoordinatorLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.m_tv_save, "field 'mTvSave'", TextView.class);
    target.mLlSave = Utils.findRequiredViewAsType(source, R.id.m_ll_save, "field 'mLlSave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterHintActivity target = this.target;
    // A second unbind call throws. The target reference is dropped before the four fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.parent = null;
    target.mTvSave = null;
    target.mLlSave = null;
  }
}
