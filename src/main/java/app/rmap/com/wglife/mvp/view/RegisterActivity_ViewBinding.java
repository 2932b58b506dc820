/*
 * Connects each of RegisterActivity's fifteen @BindView fields to the view with its id under a
 * root view, and sets all fifteen back to null on unbind.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With only the activity given, the window's decor view is the search root, so every id must
    // exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name appears in the error raised when the view is missing or has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.m_et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.m_et_code, "field 'mEtCode'", EditText.class);
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.m_et_username, "field 'mEtUsername'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.m_et_password, "field 'mEtPassword'", EditText.class);
    target.mEtPassword2 = Utils.findRequiredViewAsType(source, R.id.m_et_password2, "field 'mEtPassword2'", EditText.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.m_ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.m_tv_save, "field 'mTvSave'", TextView.class);
    target.mIvSave = Utils.findRequiredViewAsType(source, R.id.m_iv_save, "field 'mIvSave'", ImageView.class);
    target.mTvSaveParent = Utils.findRequiredViewAsType(source, R.id.m_tv_save_parent, "field 'mTvSaveParent'", LinearLayout.class);
    target.mAgree = Utils.findRequiredViewAsType(source, R.id.m_agree, "field 'mAgree'", CheckBox.class);
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.m_protocol, "field 'mProtocol'", TextView.class);
    target.mProtocolHint = Utils.findRequiredViewAsType(source, R.id.m_protocol_hint, "field 'mProtocolHint'", TextView.class);
    target.mSendCode = Utils.findRequiredViewAsType(source, R.id.m_send_code, "field 'mSendCode'", TextView.class);
    // parent is the CoordinatorLayout that initContentView passes to setupUI.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.mToolbar = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mEtUsername = null;
    target.mEtPassword = null;
    target.mEtPassword2 = null;
    target.mLlBottom = null;
    target.mTvSave = null;
    target.mIvSave = null;
    target.mTvSaveParent = null;
    target.mAgree = null;
    target.mProtocol = null;
    target.mProtocolHint = null;
    target.mSendCode = null;
    target.parent = null;
  }
}
