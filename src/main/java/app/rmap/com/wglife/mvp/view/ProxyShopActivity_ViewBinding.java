/*
 * Binds the view fields of ProxyShopActivity to the views in its layout using Butter Knife, and
 * clears them again on unbind. The constructor looks up each view by id under a root view, checks
 * its type and assigns it straight onto the activity's fields. unbind() reverses this once,
 * nulling every field the constructor set, so the two methods must list the same fields.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProxyShopActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were bound; it stays set until unbind(), and null afterwards marks the
   * bindings as already cleared.
   */
  private ProxyShopActivity activity;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set,
   * or the lookups below find nothing and throw.
   */
  @UiThread
  public ProxyShopActivity_ViewBinding(ProxyShopActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ProxyShopActivity_ViewBinding(ProxyShopActivity activity, View view) {
    // Kept so that unbind() can later reach the same activity and clear its fields.
    this.activity = activity;

    // Each lookup throws if no view with the id exists under the root or if the view is not of the
    // given class; the quoted field name appears in that error message.
    activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    activity.mParent = Utils.findRequiredViewAsType(view, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    activity.mTitle = Utils.findRequiredViewAsType(view, R.id.m_title, "field 'mTitle'", EditText.class);
    activity.mProject = Utils.findRequiredViewAsType(view, R.id.m_project, "field 'mProject'", TextView.class);
    // The four radio buttons and their group are bound separately, so the activity can read a
    // single button or the group's checked state.
    activity.mRbRentneed = Utils.findRequiredViewAsType(view, R.id.m_rb_rentneed, "field 'mRbRentneed'", RadioButton.class);
    activity.mRbSellneed = Utils.findRequiredViewAsType(view, R.id.m_rb_sellneed, "field 'mRbSellneed'", RadioButton.class);
    activity.mRbRent = Utils.findRequiredViewAsType(view, R.id.m_rb_rent, "field 'mRbRent'", RadioButton.class);
    activity.mRbSell = Utils.findRequiredViewAsType(view, R.id.m_rb_sell, "field 'mRbSell'", RadioButton.class);
    activity.mRgRental = Utils.findRequiredViewAsType(view, R.id.m_rg_rental, "field 'mRgRental'", RadioGroup.class);
    activity.mRent = Utils.findRequiredViewAsType(view, R.id.m_rent, "field 'mRent'", TextView.class);
    activity.mRentEdit = Utils.findRequiredViewAsType(view, R.id.m_rent_edit, "field 'mRentEdit'", EditText.class);
    activity.mRentExtra = Utils.findRequiredViewAsType(view, R.id.m_rent_extra, "field 'mRentExtra'", TextView.class);
    activity.mPrice = Utils.findRequiredViewAsType(view, R.id.m_price, "field 'mPrice'", TextView.class);
    activity.mPriceEdit = Utils.findRequiredViewAsType(view, R.id.m_price_edit, "field 'mPriceEdit'", EditText.class);
    activity.mPriceExtra = Utils.findRequiredViewAsType(view, R.id.m_price_extra, "field 'mPriceExtra'", TextView.class);
    activity.mPostNumber = Utils.findRequiredViewAsType(view, R.id.m_post_number, "field 'mPostNumber'", TextView.class);
    activity.mPostArea = Utils.findRequiredViewAsType(view, R.id.m_post_area, "field 'mPostArea'", EditText.class);
    activity.mPostOrien = Utils.findRequiredViewAsType(view, R.id.m_post_orien, "field 'mPostOrien'", TextView.class);
    activity.mPostDes = Utils.findRequiredViewAsType(view, R.id.m_post_des, "field 'mPostDes'", EditText.class);
    activity.mRvImage = Utils.findRequiredViewAsType(view, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
    activity.mUserName = Utils.findRequiredViewAsType(view, R.id.m_user_name, "field 'mUserName'", EditText.class);
    activity.mUserPhone = Utils.findRequiredViewAsType(view, R.id.m_user_phone, "field 'mUserPhone'", EditText.class);
    activity.mSave = Utils.findRequiredViewAsType(view, R.id.m_save, "field 'mSave'", TextView.class);
    activity.mAddress = Utils.findRequiredViewAsType(view, R.id.m_address, "field 'mAddress'", TextView.class);
    activity.mDate = Utils.findRequiredViewAsType(view, R.id.m_date, "field 'mDate'", TextView.class);
    activity.mDateEdit = Utils.findRequiredViewAsType(view, R.id.m_date_edit, "field 'mDateEdit'", EditText.class);
    activity.mDateExtra = Utils.findRequiredViewAsType(view, R.id.m_date_extra, "field 'mDateExtra'", TextView.class);
  }

  /**
   * Must be called only once; a second call finds the activity reference already cleared and
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local variable because the field is cleared before the view fields are nulled
    // through this reference.
    ProxyShopActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the view fields, so any later call to unbind() fails the check above instead
    // of running again.
    this.activity = null;

    // Nulls the same 27 fields set in the constructor, so the activity no longer holds its views;
    // a field added to one list must also be added to the other.
    activity.mToolbar = null;
    activity.mParent = null;
    activity.mTitle = null;
    activity.mProject = null;
    activity.mRbRentneed = null;
    activity.mRbSellneed = null;
    activity.mRbRent = null;
    activity.mRbSell = null;
    activity.mRgRental = null;
    activity.mRent = null;
    activity.mRentEdit = null;
    activity.mRentExtra = null;
    activity.mPrice = null;
    activity.mPriceEdit = null;
    activity.mPriceExtra = null;
    activity.mPostNumber = null;
    activity.mPostArea = null;
    activity.mPostOrien = null;
    activity.mPostDes = null;
    activity.mRvImage = null;
    activity.mUserName = null;
    activity.mUserPhone = null;
    activity.mSave = null;
    activity.mAddress = null;
    activity.mDate = null;
    activity.mDateEdit = null;
    activity.mDateExtra = null;
  }
}
