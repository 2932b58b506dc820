/*
 * Fills a MeDetailAdapter.ViewHolder's icon, name, content, time and more-button fields from a
 * comment row view, then releases them on unbind. Each lookup finds the view by id and casts it to
 * ShapedImageView, TextView or ImageView, failing if the view is missing. unbind clears the five
 * fields and the stored target, so the holder no longer keeps the views.
 */
package app.rmap.com.wglife.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.ShapedImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeDetailAdapter.ViewHolder target;

  @UiThread
  public MeDetailAdapter$ViewHolder_ViewBinding(MeDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPostIcon = Utils.findRequiredViewAsType(source, R.id.post_icon, "field 'mPostIcon'", ShapedImageView.class);
    target.mPostName = Utils.findRequiredViewAsType(source, R.id.post_name, "field 'mPostName'", TextView.class);
    target.mPostContent = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'mPostContent'", TextView.class);
    target.mPostTime = Utils.findRequiredViewAsType(source, R.id.post_time, "field 'mPostTime'", TextView.class);
    target.mPostMore = Utils.findRequiredViewAsType(source, R.id.post_more, "field 'mPostMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeDetailAdapter.ViewHolder target = this.target;
    // A repeated unbind sees the null target and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPostIcon = null;
    target.mPostName = null;
    target.mPostContent = null;
    target.mPostTime = null;
    target.mPostMore = null;
  }
}
