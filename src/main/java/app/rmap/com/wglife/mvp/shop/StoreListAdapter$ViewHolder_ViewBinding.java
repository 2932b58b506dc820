/*
 * Wires the row views of StoreListAdapter.ViewHolder for ButterKnife: the constructor looks each
 * view up in the row by id and stores it on the holder, and unbind clears those fields again.
 */
package app.rmap.com.wglife.mvp.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreListAdapter.ViewHolder target;

  @UiThread
  public StoreListAdapter$ViewHolder_ViewBinding(StoreListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mDec = Utils.findRequiredViewAsType(source, R.id.m_dec, "field 'mDec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitle = null;
    target.mTime = null;
    target.mDec = null;
  }
}
