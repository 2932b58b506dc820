/*
 * Hand-wires the views of DecApplyActivity. The constructor finds each view by id under a root
 * view and assigns it to the matching activity field; unbind sets those fields back to null. It
 * must match the activity's @BindView fields one to one, so adding a bound view needs a line in
 * both the constructor and unbind.
 */
package app.rmap.com.wglife.mvp.decoration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DecApplyActivity_ViewBinding implements Unbinder {
  private DecApplyActivity target;

  @UiThread
  public DecApplyActivity_ViewBinding(DecApplyActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecApplyActivity_ViewBinding(DecApplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", EditText.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", EditText.class);
    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.m_content_ll, "field 'mContentLl'", LinearLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.m_ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTime'", TextView.class);
    target.mRecordName = Utils.findRequiredViewAsType(source, R.id.record_name, "field 'mRecordName'", TextView.class);
    target.mRecordPhone = Utils.findRequiredViewAsType(source, R.id.record_phone, "field 'mRecordPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecApplyActivity target = this.target;
    // A second unbind throws instead of silently nulling again; the stored target is cleared
    // before the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitle = null;
    target.mTextView2 = null;
    target.mContent = null;
    target.mContentLl = null;
    target.mLlBottom = null;
    target.mSave = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mRecordName = null;
    target.mRecordPhone = null;
  }
}
