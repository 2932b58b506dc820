/*
 * Binds the name, time and content TextViews of a RepairRecallAdapter.ViewHolder by id from a
 * source view, and sets them back to null on unbind. unbind may run only once, because it clears
 * the target and a second call throws IllegalStateException.
 */
package app.rmap.com.wglife.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairRecallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairRecallAdapter.ViewHolder target;

  @UiThread
  public RepairRecallAdapter$ViewHolder_ViewBinding(RepairRecallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws, naming the quoted field, when the id is missing or the view is not a
    // TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairRecallAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat unbind fails the null check above.
    this.target = null;

    target.mName = null;
    target.mTime = null;
    target.mContent = null;
  }
}
