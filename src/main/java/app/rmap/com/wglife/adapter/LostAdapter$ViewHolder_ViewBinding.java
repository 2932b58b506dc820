/*
 * Fills a LostAdapter.ViewHolder's image, time, title and status fields from a row view and later
 * releases them. The constructor finds each view by id and casts it to ImageView or TextView,
 * failing when one is missing. unbind nulls all four fields and the stored target.
 */
package app.rmap.com.wglife.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LostAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LostAdapter.ViewHolder target;

  @UiThread
  public LostAdapter$ViewHolder_ViewBinding(LostAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImage'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LostAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTime = null;
    target.mTitle = null;
    target.mStatus = null;
  }
}
