/*
 * Connects the four views of a review row to StoreDetailStarFragmentAdapter.ViewHolder by id,
 * which the holder's ButterKnife.bind call relies on. unbind releases them again.
 */
package app.rmap.com.wglife.mvp.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.ShapedImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoreDetailStarFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; it is null once unbind has run.
   */
  private StoreDetailStarFragmentAdapter.ViewHolder target;

  @UiThread
  public StoreDetailStarFragmentAdapter$ViewHolder_ViewBinding(StoreDetailStarFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the row layout lacks this id or the view is
    // of a different type.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ShapedImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mDes = Utils.findRequiredViewAsType(source, R.id.m_des, "field 'mDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailStarFragmentAdapter.ViewHolder target = this.target;
    // A second unbind fails fast here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mName = null;
    target.mTime = null;
    target.mDes = null;
  }
}
