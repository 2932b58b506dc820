/*
 * Hand-wires the views of DecDetailActivity in the same way as the apply screen's binding. The
 * constructor looks up sixteen views by id under a root view and stores each one in the activity
 * field of the same name; unbind releases them all and refuses a second call. Field names, ids and
 * types here must stay in step with the activity's @BindView declarations and with the
 * decdetail_activity layout. A lookup fails with an exception if a required view is absent or has
 * a different class.
 */
package app.rmap.com.wglife.mvp.decoration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DecDetailActivity_ViewBinding implements Unbinder {
  private DecDetailActivity target;

  @UiThread
  public DecDetailActivity_ViewBinding(DecDetailActivity target) {
    // The one-argument form searches the decor view of the activity's window, so any view in the
    // content layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecDetailActivity_ViewBinding(DecDetailActivity target, View source) {
    this.target = target;

    // The string argument only labels the field in the error message thrown when the lookup fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    // The only ImageView binding here; showDetail later draws the circular contact icon into it.
    target.mAppIcon = Utils.findRequiredViewAsType(source, R.id.m_app_icon, "field 'mAppIcon'", ImageView.class);
    target.mAppName = Utils.findRequiredViewAsType(source, R.id.m_app_name, "field 'mAppName'", TextView.class);
    target.mAppTime = Utils.findRequiredViewAsType(source, R.id.m_app_time, "field 'mAppTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mAppAddress = Utils.findRequiredViewAsType(source, R.id.m_app_address, "field 'mAppAddress'", TextView.class);
    // m_title is bound as a TextView here, while the apply screen binds the same id as an
    // EditText, so the class requested must follow each layout.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.m_content_ll, "field 'mContentLl'", LinearLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.m_ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTime'", TextView.class);
    target.mRecordName = Utils.findRequiredViewAsType(source, R.id.record_name, "field 'mRecordName'", TextView.class);
    target.mRecordPhone = Utils.findRequiredViewAsType(source, R.id.record_phone, "field 'mRecordPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecDetailActivity target = this.target;
    // target is set to null first, so a repeated unbind hits this check and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity stops referring to the views once the bindings are
    // released.
    target.mToolbar = null;
    target.mOrderNumber = null;
    target.mAppIcon = null;
    target.mAppName = null;
    target.mAppTime = null;
    target.mStatus = null;
    target.mAppAddress = null;
    target.mTitle = null;
    target.mTextView2 = null;
    target.mContent = null;
    target.mContentLl = null;
    target.mLlBottom = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mRecordName = null;
    target.mRecordPhone = null;
  }
}
