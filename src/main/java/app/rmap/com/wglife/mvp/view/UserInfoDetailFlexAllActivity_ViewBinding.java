/*
 * Binds the toolbar, the root CoordinatorLayout and the LinearLayout that receives the per-type
 * sections into UserInfoDetailFlexAllActivity, and clears them on unbind. The section container
 * must be bound before initView adds sections to it.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserInfoDetailFlexAllActivity_ViewBinding implements Unbinder {
  private UserInfoDetailFlexAllActivity target;

  @UiThread
  public UserInfoDetailFlexAllActivity_ViewBinding(UserInfoDetailFlexAllActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoDetailFlexAllActivity_ViewBinding(UserInfoDetailFlexAllActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mFlexParent = Utils.findRequiredViewAsType(source, R.id.m_flex_parent, "field 'mFlexParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoDetailFlexAllActivity target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mParent = null;
    target.mFlexParent = null;
  }
}
