/*
 * Fills the activity's four @BindView fields by looking each id up under a root view, and sets
 * them to null again on unbind.
 */
package app.rmap.com.wglife.mvp.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ForumCommentListActivity_ViewBinding implements Unbinder {
  private ForumCommentListActivity target;

  @UiThread
  public ForumCommentListActivity_ViewBinding(ForumCommentListActivity target) {
    // With no root given, searches the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumCommentListActivity_ViewBinding(ForumCommentListActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type, with the
    // field name in the error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mRv_body = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'mRv_body'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", com.scwang.smartrefresh.layout.api.RefreshLayout.class);
    target.mContentNotData = Utils.findRequiredViewAsType(source, R.id.content_not_data, "field 'mContentNotData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumCommentListActivity target = this.target;
    // Unbinding is allowed only once. A second call throws, because target was set to null the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRv_body = null;
    target.mRefreshLayout = null;
    target.mContentNotData = null;
  }
}
