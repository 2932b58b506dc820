/*
 * Looks up the four views of one draft row inside that row's view and assigns them to the holder:
 * content text, time text, submit button and thumbnail. Unbind releases them. Each lookup throws
 * if the id is missing or if the view there has the wrong type.
 */
package app.rmap.com.wglife.mvp.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ForumPostDraftListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ForumPostDraftListAdapter.ViewHolder target;

  @UiThread
  public ForumPostDraftListAdapter$ViewHolder_ViewBinding(ForumPostDraftListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mPostContent = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'mPostContent'", TextView.class);
    target.mPostTime = Utils.findRequiredViewAsType(source, R.id.post_time, "field 'mPostTime'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.post_submit, "field 'mSubmit'", TextView.class);
    target.mPostImg = Utils.findRequiredViewAsType(source, R.id.post_img, "field 'mPostImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumPostDraftListAdapter.ViewHolder target = this.target;
    // Unbind works once per binding, because this.target is nulled below and a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPostContent = null;
    target.mPostTime = null;
    target.mSubmit = null;
    target.mPostImg = null;
  }
}
