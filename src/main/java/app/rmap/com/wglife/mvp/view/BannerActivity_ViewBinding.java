/*
 * Binds BannerActivity's four annotated views for ButterKnife. The constructor finds each view by
 * id under the given root and assigns it to the matching field, and a missing or mistyped view
 * fails with the quoted field name. unbind sets those fields back to null and drops the target, so
 * a second call throws.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BannerActivity_ViewBinding implements Unbinder {
  private BannerActivity target;

  @UiThread
  public BannerActivity_ViewBinding(BannerActivity target) {
    // With no source given, the window's decor view is the root the views are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerActivity_ViewBinding(BannerActivity target, View source) {
    this.target = target;

    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", ImageView.class);
    target.mContext = Utils.findRequiredViewAsType(source, R.id.m_context, "field 'mContext'", TextView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.header_layout_leftview_container, "field 'mLeft'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerActivity target = this.target;
    // The target is nulled below, so any second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.mParent = null;
    target.mImageView = null;
    target.mContext = null;
    target.mLeft = null;
  }
}
