/*
 * Binds the views of RepairDisposeActivity to its fields and clears them again. The one-argument
 * constructor looks the views up under the activity window's decor view. The two-argument one
 * fills the six fields from any given root, and unbind sets them all back to null.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairDisposeActivity_ViewBinding implements Unbinder {
  private RepairDisposeActivity target;

  @UiThread
  public RepairDisposeActivity_ViewBinding(RepairDisposeActivity target) {
    // The whole window's decor view is the lookup root, so the activity's layout must already be
    // in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairDisposeActivity_ViewBinding(RepairDisposeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted string names the field in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.m_submit, "field 'mSubmit'", TextView.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'llBottomSheet'", LinearLayout.class);
    target.mListTitle = Utils.findRequiredViewAsType(source, R.id.m_list_title, "field 'mListTitle'", TextView.class);
    target.mListBody = Utils.findRequiredViewAsType(source, R.id.m_list_body, "field 'mListBody'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDisposeActivity target = this.target;
    // Calling unbind a second time throws rather than doing nothing, because target was already
    // set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mParent = null;
    target.mSubmit = null;
    target.llBottomSheet = null;
    target.mListTitle = null;
    target.mListBody = null;
  }
}
