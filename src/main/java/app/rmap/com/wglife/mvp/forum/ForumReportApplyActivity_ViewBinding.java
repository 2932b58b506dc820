/*
 * Connects ForumReportApplyActivity to its layout views. The constructor finds each id and stores
 * the view in the activity's matching field, and unbind sets those fields back to null.
 * ButterKnife.bind(this) in the activity's initContentView is what creates this binding.
 */
package app.rmap.com.wglife.mvp.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ForumReportApplyActivity_ViewBinding implements Unbinder {
  private ForumReportApplyActivity target;

  @UiThread
  public ForumReportApplyActivity_ViewBinding(ForumReportApplyActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run, as it does
    // just before the bind in initContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumReportApplyActivity_ViewBinding(ForumReportApplyActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mPostName2 = Utils.findRequiredViewAsType(source, R.id.post_name2, "field 'mPostName2'", TextView.class);
    target.mPostContent2 = Utils.findRequiredViewAsType(source, R.id.post_content2, "field 'mPostContent2'", TextView.class);
    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.m_submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumReportApplyActivity target = this.target;
    // As with the row binding, unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mParent = null;
    target.mPostName2 = null;
    target.mPostContent2 = null;
    target.mRvTag = null;
    target.mContent = null;
    target.mSubmit = null;
  }
}
