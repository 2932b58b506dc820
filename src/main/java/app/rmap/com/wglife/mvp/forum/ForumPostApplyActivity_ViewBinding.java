/*
 * Binds the activity's five view fields by id, either from a given root or from the window's decor
 * view, and nulls them again on unbind.
 */
package app.rmap.com.wglife.mvp.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ForumPostApplyActivity_ViewBinding implements Unbinder {
  private ForumPostApplyActivity target;

  @UiThread
  public ForumPostApplyActivity_ViewBinding(ForumPostApplyActivity target) {
    // Uses the decor view as the root, so it only finds views after setContentView has run, as
    // initContentView ensures.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumPostApplyActivity_ViewBinding(ForumPostApplyActivity target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing or the view has a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", EditText.class);
    target.mRvImave = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImave'", RecyclerView.class);
    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumPostApplyActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mParent = null;
    target.mContent = null;
    target.mRvImave = null;
    target.mRvTag = null;
  }
}
