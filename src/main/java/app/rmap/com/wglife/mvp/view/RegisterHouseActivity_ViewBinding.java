/*
 * Connects a RegisterHouseActivity to the views of its layout and later releases them. The
 * one-argument constructor uses the activity's window decor view as the root and hands off to the
 * two-argument one. That constructor looks up each id under the root and casts the view to the
 * field's type. unbind clears the same fields and can run only once per binding, because the held
 * target is what marks the binding as live.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterHouseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null from construction until unbind, which
   * sets it to null so that a second unbind call can be detected.
   */
  private RegisterHouseActivity target;

  @UiThread
  public RegisterHouseActivity_ViewBinding(RegisterHouseActivity target) {
    // The decor view covers the whole window, including the toolbar, so this constructor only
    // finds the views once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterHouseActivity_ViewBinding(RegisterHouseActivity target, View source) {
    // The target is stored first so unbind can reach it later, and the lookups below write
    // straight into the activity's fields.
    this.target = target;

    // Each required lookup pairs a layout id with a field and its expected class. The quoted text
    // describes the field in the error raised when the view is absent or has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.m_city, "field 'mCity'", TextView.class);
    target.mIvCity = Utils.findRequiredViewAsType(source, R.id.m_iv_city, "field 'mIvCity'", ImageView.class);
    target.mLlCity = Utils.findRequiredViewAsType(source, R.id.m_ll_city, "field 'mLlCity'", LinearLayout.class);
    target.mProject = Utils.findRequiredViewAsType(source, R.id.m_project, "field 'mProject'", TextView.class);
    target.mIvProject = Utils.findRequiredViewAsType(source, R.id.m_iv_project, "field 'mIvProject'", ImageView.class);
    target.mLlProject = Utils.findRequiredViewAsType(source, R.id.m_ll_project, "field 'mLlProject'", LinearLayout.class);
    target.mBuilding = Utils.findRequiredViewAsType(source, R.id.m_building, "field 'mBuilding'", TextView.class);
    target.mIvBuilding = Utils.findRequiredViewAsType(source, R.id.m_iv_building, "field 'mIvBuilding'", ImageView.class);
    target.mLlBuilding = Utils.findRequiredViewAsType(source, R.id.m_ll_building, "field 'mLlBuilding'", LinearLayout.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.m_number, "field 'mNumber'", TextView.class);
    target.mIvNumber = Utils.findRequiredViewAsType(source, R.id.m_iv_number, "field 'mIvNumber'", ImageView.class);
    target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.m_ll_number, "field 'mLlNumber'", LinearLayout.class);
    // Owner name, card number, user name, phone and code are bound as EditText inputs. City,
    // project, building, number and card type are TextView labels, each paired with an icon and a
    // row layout.
    target.mEtOwner = Utils.findRequiredViewAsType(source, R.id.m_et_owner, "field 'mEtOwner'", EditText.class);
    target.mCardtype = Utils.findRequiredViewAsType(source, R.id.m_cardtype, "field 'mCardtype'", TextView.class);
    target.mIvCardtype = Utils.findRequiredViewAsType(source, R.id.m_iv_cardtype, "field 'mIvCardtype'", ImageView.class);
    target.mLlCardtype = Utils.findRequiredViewAsType(source, R.id.m_ll_cardtype, "field 'mLlCardtype'", LinearLayout.class);
    target.mCardnumber = Utils.findRequiredViewAsType(source, R.id.m_cardnumber, "field 'mCardnumber'", EditText.class);
    target.mLlCardnumber = Utils.findRequiredViewAsType(source, R.id.m_ll_cardnumber, "field 'mLlCardnumber'", LinearLayout.class);
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.m_et_username, "field 'mEtUsername'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.m_et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.m_et_code, "field 'mEtCode'", EditText.class);
    target.mSendCode = Utils.findRequiredViewAsType(source, R.id.m_send_code, "field 'mSendCode'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.m_tv_save, "field 'mTvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so the binding's own reference can be cleared before the
    // activity's fields are reset.
    RegisterHouseActivity target = this.target;
    // A repeated unbind finds null here and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling each bound field drops the activity's references to its views once the binding is
    // released.
    target.mToolbar = null;
    target.mParent = null;
    target.mCity = null;
    target.mIvCity = null;
    target.mLlCity = null;
    target.mProject = null;
    target.mIvProject = null;
    target.mLlProject = null;
    target.mBuilding = null;
    target.mIvBuilding = null;
    target.mLlBuilding = null;
    target.mNumber = null;
    target.mIvNumber = null;
    target.mLlNumber = null;
    target.mEtOwner = null;
    target.mCardtype = null;
    target.mIvCardtype = null;
    target.mLlCardtype = null;
    target.mCardnumber = null;
    target.mLlCardnumber = null;
    target.mEtUsername = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mSendCode = null;
    target.mTvSave = null;
  }
}
