/*
 * Binds the toolbar, the root CoordinatorLayout and the tag RecyclerView into
 * UserInfoDetailFlexActivity, and clears them on unbind. Each lookup requires the view to exist
 * with the given class, and unbind may run once; a second call throws because target is already
 * null.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserInfoDetailFlexActivity_ViewBinding implements Unbinder {
  private UserInfoDetailFlexActivity target;

  @UiThread
  public UserInfoDetailFlexActivity_ViewBinding(UserInfoDetailFlexActivity target) {
    // The decor view is the search root, so setContentView must come first, as initParams does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoDetailFlexActivity_ViewBinding(UserInfoDetailFlexActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoDetailFlexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mParent = null;
    target.mRvTag = null;
  }
}
