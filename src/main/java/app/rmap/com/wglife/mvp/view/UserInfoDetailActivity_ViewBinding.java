/*
 * Binds the views of the user info detail screen into fields of UserInfoDetailActivity and later
 * clears them. The constructor looks up each id under a root view and assigns the result to the
 * matching activity field, so the layout the activity shows must contain all twenty-three ids.
 * unbind reverses this by nulling the same fields, and it may run only once per binding object.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private UserInfoDetailActivity target;

  @UiThread
  public UserInfoDetailActivity_ViewBinding(UserInfoDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoDetailActivity_ViewBinding(UserInfoDetailActivity target, View source) {
    // Kept so that unbind can reach the same activity later and clear its fields.
    this.target = target;

    // Each lookup requires the view to exist and to have the stated class; if it does not,
    // ButterKnife raises an error whose message uses the quoted field text, so that text should
    // match the field being assigned.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", OkToolBar.class);
    // Views come in pairs per attribute: a TextView and a LinearLayout sharing the same suffix,
    // here mTvUsername with mLlUsername, and likewise down to the animal card pair.
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.m_tv_username, "field 'mTvUsername'", TextView.class);
    target.mLlUsername = Utils.findRequiredViewAsType(source, R.id.m_ll_username, "field 'mLlUsername'", LinearLayout.class);
    target.mTvSignature = Utils.findRequiredViewAsType(source, R.id.m_tv_signature, "field 'mTvSignature'", TextView.class);
    target.mLlSignature = Utils.findRequiredViewAsType(source, R.id.m_ll_signature, "field 'mLlSignature'", LinearLayout.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.m_tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mLlBirthday = Utils.findRequiredViewAsType(source, R.id.m_ll_birthday, "field 'mLlBirthday'", LinearLayout.class);
    target.mTvBloodtype = Utils.findRequiredViewAsType(source, R.id.m_tv_bloodtype, "field 'mTvBloodtype'", TextView.class);
    target.mLlBloodtype = Utils.findRequiredViewAsType(source, R.id.m_ll_bloodtype, "field 'mLlBloodtype'", LinearLayout.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.m_tv_education, "field 'mTvEducation'", TextView.class);
    target.mLlEducation = Utils.findRequiredViewAsType(source, R.id.m_ll_education, "field 'mLlEducation'", LinearLayout.class);
    target.mTvCarcolor = Utils.findRequiredViewAsType(source, R.id.m_tv_carcolor, "field 'mTvCarcolor'", TextView.class);
    target.mLlCarcolor = Utils.findRequiredViewAsType(source, R.id.m_ll_carcolor, "field 'mLlCarcolor'", LinearLayout.class);
    target.mTvCarbrand = Utils.findRequiredViewAsType(source, R.id.m_tv_carbrand, "field 'mTvCarbrand'", TextView.class);
    target.mLlCarbrand = Utils.findRequiredViewAsType(source, R.id.m_ll_carbrand, "field 'mLlCarbrand'", LinearLayout.class);
    target.mTvCarnumber = Utils.findRequiredViewAsType(source, R.id.m_tv_carnumber, "field 'mTvCarnumber'", TextView.class);
    target.mLlCarnumber = Utils.findRequiredViewAsType(source, R.id.m_ll_carnumber, "field 'mLlCarnumber'", LinearLayout.class);
    target.mTvAnimaltype = Utils.findRequiredViewAsType(source, R.id.m_tv_animaltype, "field 'mTvAnimaltype'", TextView.class);
    target.mLlAnimaltype = Utils.findRequiredViewAsType(source, R.id.m_ll_animaltype, "field 'mLlAnimaltype'", LinearLayout.class);
    target.mTvAnimalcount = Utils.findRequiredViewAsType(source, R.id.m_tv_animalcount, "field 'mTvAnimalcount'", TextView.class);
    target.mLlAnimalcount = Utils.findRequiredViewAsType(source, R.id.m_ll_animalcount, "field 'mLlAnimalcount'", LinearLayout.class);
    target.mTvAnimalishavecard = Utils.findRequiredViewAsType(source, R.id.m_tv_animalishavecard, "field 'mTvAnimalishavecard'", TextView.class);
    target.mLlAnimalishavecard = Utils.findRequiredViewAsType(source, R.id.m_ll_animalishavecard, "field 'mLlAnimalishavecard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Nulling every field bound in the constructor drops the activity's references to these views;
    // the activity must not use these fields after unbind.
    target.toolbar = null;
    target.mTvUsername = null;
    target.mLlUsername = null;
    target.mTvSignature = null;
    target.mLlSignature = null;
    target.mTvBirthday = null;
    target.mLlBirthday = null;
    target.mTvBloodtype = null;
    target.mLlBloodtype = null;
    target.mTvEducation = null;
    target.mLlEducation = null;
    target.mTvCarcolor = null;
    target.mLlCarcolor = null;
    target.mTvCarbrand = null;
    target.mLlCarbrand = null;
    target.mTvCarnumber = null;
    target.mLlCarnumber = null;
    target.mTvAnimaltype = null;
    target.mLlAnimaltype = null;
    target.mTvAnimalcount = null;
    target.mLlAnimalcount = null;
    target.mTvAnimalishavecard = null;
    target.mLlAnimalishavecard = null;
  }
}
