/*
 * Binds StarActivity's toolbar, root CoordinatorLayout, five star check boxes and comment field by
 * id, and clears them again. Lookups are required, so a missing view or one of the wrong class
 * makes Utils throw an error that names the field. unbind nulls every bound field and may run only
 * once.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StarActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where null marks the bindings as already cleared.
   */
  private StarActivity target;

  @UiThread
  public StarActivity_ViewBinding(StarActivity target) {
    // The decor view is the search root, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarActivity_ViewBinding(StarActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    // The parent view has to be a CoordinatorLayout, or this lookup fails.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mStar1 = Utils.findRequiredViewAsType(source, R.id.m_star1, "field 'mStar1'", CheckBox.class);
    target.mStar2 = Utils.findRequiredViewAsType(source, R.id.m_star2, "field 'mStar2'", CheckBox.class);
    target.mStar3 = Utils.findRequiredViewAsType(source, R.id.m_star3, "field 'mStar3'", CheckBox.class);
    target.mStar4 = Utils.findRequiredViewAsType(source, R.id.m_star4, "field 'mStar4'", CheckBox.class);
    target.mStar5 = Utils.findRequiredViewAsType(source, R.id.m_star5, "field 'mStar5'", CheckBox.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.m_text, "field 'mText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mParent = null;
    target.mStar1 = null;
    target.mStar2 = null;
    target.mStar3 = null;
    target.mStar4 = null;
    target.mStar5 = null;
    target.mText = null;
  }
}
