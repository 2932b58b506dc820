/*
 * Binds QRCodeReviewActivity's mLeft field to the m_left ImageView found under a root view, and
 * sets it back to null on unbind.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QRCodeReviewActivity_ViewBinding implements Unbinder {
  private QRCodeReviewActivity target;

  @UiThread
  public QRCodeReviewActivity_ViewBinding(QRCodeReviewActivity target) {
    // With only the activity given, the window's decor view is the root that m_left is looked up
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeReviewActivity_ViewBinding(QRCodeReviewActivity target, View source) {
    this.target = target;

    target.mLeft = Utils.findRequiredViewAsType(source, R.id.m_left, "field 'mLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeReviewActivity target = this.target;
    // unbind works once. A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeft = null;
  }
}
