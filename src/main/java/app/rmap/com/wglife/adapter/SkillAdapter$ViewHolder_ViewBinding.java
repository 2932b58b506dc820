/*
 * Binds a SkillAdapter.ViewHolder's image, time and title fields to the views with ids m_image,
 * m_time and m_title in the row. The lookup fails, naming the field, when a view is missing or has
 * the wrong type. unbind nulls the target and the fields, and a second call throws
 * IllegalStateException.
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

public class SkillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkillAdapter.ViewHolder target;

  @UiThread
  public SkillAdapter$ViewHolder_ViewBinding(SkillAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImage'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTime = null;
    target.mTitle = null;
  }
}
