/*
 * Binds the fourteen @BindView fields of ForgetPwdActivity to views found under a root view and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as root, so setContentView must already have run. Each lookup goes through
 * findRequiredViewAsType, which stops binding with an exception when an id is absent or its view
 * is not the declared type. unbind releases the activity reference first and throws if it is
 * called a second time.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Any view set as content before this call is reachable from the decor view, so lookups below
    // find ids from activity_forgetpwd.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    // Lookups run in this order, so the first missing id is the one reported. The string argument
    // names the field in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlCity = Utils.findRequiredViewAsType(source, R.id.m_ll_city, "field 'mLlCity'", LinearLayout.class);
    target.mLlProject = Utils.findRequiredViewAsType(source, R.id.m_ll_project, "field 'mLlProject'", LinearLayout.class);
    target.mLlBuilding = Utils.findRequiredViewAsType(source, R.id.m_ll_building, "field 'mLlBuilding'", LinearLayout.class);
    target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.m_ll_number, "field 'mLlNumber'", LinearLayout.class);
    target.mEtOwner = Utils.findRequiredViewAsType(source, R.id.m_et_owner, "field 'mEtOwner'", EditText.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.m_tv_hint, "field 'mTvHint'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.m_ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.m_et_username, "field 'mEtUsername'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.m_et_password, "field 'mEtPassword'", EditText.class);
    target.mEtPassword2 = Utils.findRequiredViewAsType(source, R.id.m_et_password2, "field 'mEtPassword2'", EditText.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.m_tv_save, "field 'mTvSave'", TextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws instead of quietly clearing
    // again.
    this.target = null;

    target.mToolbar = null;
    target.mTvAddress = null;
    target.mLlCity = null;
    target.mLlProject = null;
    target.mLlBuilding = null;
    target.mLlNumber = null;
    target.mEtOwner = null;
    target.mTvHint = null;
    target.mLlBottom = null;
    target.mEtUsername = null;
    target.mEtPassword = null;
    target.mEtPassword2 = null;
    target.mTvSave = null;
    // After this line every bound view field of the activity is null, so touching one from a later
    // callback throws NullPointerException.
    target.mParent = null;
  }
}
