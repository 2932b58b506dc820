/*
 * Connects a VideoAdapter.ViewHolder to the two ImageViews of one row, the main image and the hint
 * image. The constructor looks each up by id under the row view. unbind clears both fields so the
 * holder drops its view references.
 */
package app.rmap.com.wglife.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoAdapter.ViewHolder target;

  @UiThread
  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is absent from the row or the view is not an ImageView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImageView'", ImageView.class);
    target.mHintView = Utils.findRequiredViewAsType(source, R.id.m_hint, "field 'mHintView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mHintView = null;
  }
}
