/*
 * Binds a goods row's picture, title, description, price, count and minus/plus icons to the right
 * adapter's ViewHolder, and clears them on unbind. Every lookup is required and typed. A missing
 * id, or a view that is not the stated ImageView or TextView, throws during holder creation.
 * unbind may be called once only.
 */
package app.rmap.com.wglife.mvp.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoreDetailGoodsRightFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreDetailGoodsRightFragmentAdapter.ViewHolder target;

  @UiThread
  public StoreDetailGoodsRightFragmentAdapter$ViewHolder_ViewBinding(StoreDetailGoodsRightFragmentAdapter.ViewHolder target,
      View source) {
    // Stored so unbind can later null this holder's fields.
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mDes = Utils.findRequiredViewAsType(source, R.id.m_des, "field 'mDes'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.m_money, "field 'mMoney'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.m_count, "field 'mCount'", TextView.class);
    // The minus and plus controls are ImageViews, not buttons; the adapter puts click listeners on
    // them directly.
    target.mSub = Utils.findRequiredViewAsType(source, R.id.m_sub, "field 'mSub'", ImageView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.m_add, "field 'mAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailGoodsRightFragmentAdapter.ViewHolder target = this.target;
    // The target is nulled after this check, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.mTitle = null;
    target.mDes = null;
    target.mMoney = null;
    target.mCount = null;
    target.mSub = null;
    target.mAdd = null;
  }
}
