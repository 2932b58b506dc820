/*
 * Connects AboutOurActivity's annotated fields to views in its window and clears them again. The
 * constructors look each view up by id under the given root, by default the window's decor view,
 * and fail at once if a view is missing or has the wrong type. unbind nulls every field and may
 * run only once.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutOurActivity_ViewBinding implements Unbinder {
  private AboutOurActivity target;

  @UiThread
  public AboutOurActivity_ViewBinding(AboutOurActivity target) {
    // Uses the decor view as the root, so any view in the activity's window, including the
    // toolbar, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutOurActivity_ViewBinding(AboutOurActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.m_version, "field 'mVersion'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.m_company, "field 'mCompany'", TextView.class);
    target.mDescribe = Utils.findRequiredViewAsType(source, R.id.m_describe, "field 'mDescribe'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.m_email, "field 'mEmail'", TextView.class);
    target.mUrl = Utils.findRequiredViewAsType(source, R.id.m_url, "field 'mUrl'", TextView.class);
    target.mFeedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'mFeedback'",
        LinearLayout.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutOurActivity target = this.target;
    // A second unbind call throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the activity object lives on.
    target.mToolbar = null;
    target.mVersion = null;
    target.mCompany = null;
    target.mDescribe = null;
    target.mEmail = null;
    target.mUrl = null;
    target.mFeedback = null;
    target.mStar = null;

  }
}
