/*
 * Connects ShopStarActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor uses the activity window's decor view as the root for lookups, and the
 * two-argument constructor assigns each of the 21 fields by id. unbind drops the stored target and
 * nulls every field, so it can succeed only once per binding.
 */
package app.rmap.com.wglife.mvp.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShopStarActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ShopStarActivity target;

  @UiThread
  public ShopStarActivity_ViewBinding(ShopStarActivity target) {
    // Searching from the decor view covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopStarActivity_ViewBinding(ShopStarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has a different type, so a mismatched layout fails here at bind time instead of leaving
    // a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.m_text, "field 'mText'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mDesStar1 = Utils.findRequiredViewAsType(source, R.id.m_des_star1, "field 'mDesStar1'", CheckBox.class);
    target.mDesStar2 = Utils.findRequiredViewAsType(source, R.id.m_des_star2, "field 'mDesStar2'", CheckBox.class);
    target.mDesStar3 = Utils.findRequiredViewAsType(source, R.id.m_des_star3, "field 'mDesStar3'", CheckBox.class);
    target.mDesStar4 = Utils.findRequiredViewAsType(source, R.id.m_des_star4, "field 'mDesStar4'", CheckBox.class);
    target.mDesStar5 = Utils.findRequiredViewAsType(source, R.id.m_des_star5, "field 'mDesStar5'", CheckBox.class);
    target.mShipStar1 = Utils.findRequiredViewAsType(source, R.id.m_ship_star1, "field 'mShipStar1'", CheckBox.class);
    target.mShipStar2 = Utils.findRequiredViewAsType(source, R.id.m_ship_star2, "field 'mShipStar2'", CheckBox.class);
    target.mShipStar3 = Utils.findRequiredViewAsType(source, R.id.m_ship_star3, "field 'mShipStar3'", CheckBox.class);
    target.mShipStar4 = Utils.findRequiredViewAsType(source, R.id.m_ship_star4, "field 'mShipStar4'", CheckBox.class);
    target.mShipStar5 = Utils.findRequiredViewAsType(source, R.id.m_ship_star5, "field 'mShipStar5'", CheckBox.class);
    target.mServiceStar1 = Utils.findRequiredViewAsType(source, R.id.m_service_star1, "field 'mServiceStar1'", CheckBox.class);
    target.mServiceStar2 = Utils.findRequiredViewAsType(source, R.id.m_service_star2, "field 'mServiceStar2'", CheckBox.class);
    target.mServiceStar3 = Utils.findRequiredViewAsType(source, R.id.m_service_star3, "field 'mServiceStar3'", CheckBox.class);
    target.mServiceStar4 = Utils.findRequiredViewAsType(source, R.id.m_service_star4, "field 'mServiceStar4'", CheckBox.class);
    target.mServiceStar5 = Utils.findRequiredViewAsType(source, R.id.m_service_star5, "field 'mServiceStar5'", CheckBox.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.m_submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    ShopStarActivity target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to the bound views.
    target.mToolbar = null;
    target.mParent = null;
    target.mText = null;
    target.imageView = null;
    target.mTitle = null;
    target.mDesStar1 = null;
    target.mDesStar2 = null;
    target.mDesStar3 = null;
    target.mDesStar4 = null;
    target.mDesStar5 = null;
    target.mShipStar1 = null;
    target.mShipStar2 = null;
    target.mShipStar3 = null;
    target.mShipStar4 = null;
    target.mShipStar5 = null;
    target.mServiceStar1 = null;
    target.mServiceStar2 = null;
    target.mServiceStar3 = null;
    target.mServiceStar4 = null;
    target.mServiceStar5 = null;
    target.mSubmit = null;
  }
}
