/*
 * Fills the four annotated view fields of a ProxyActivity from a root view, and clears them again
 * when unbind is called.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProxyActivity_ViewBinding implements Unbinder {
  private ProxyActivity target;

  @UiThread
  public ProxyActivity_ViewBinding(ProxyActivity target) {
    // Uses the activity window's decor view as the root, so all four ids must be in the content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProxyActivity_ViewBinding(ProxyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another view type; the quoted
    // string names the field in that error.
    target.m1 = Utils.findRequiredViewAsType(source, R.id.m_1, "field 'm1'", TextView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.m_ll_1, "field 'mLl1'", LinearLayout.class);
    target.m2 = Utils.findRequiredViewAsType(source, R.id.m_2, "field 'm2'", TextView.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.m_ll_2, "field 'mLl2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m1 = null;
    target.mLl1 = null;
    target.m2 = null;
    target.mLl2 = null;
  }
}
