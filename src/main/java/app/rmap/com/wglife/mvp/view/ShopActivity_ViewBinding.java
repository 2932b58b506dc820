/*
 * Fills ShopActivity's view fields with the views that have the matching ids under a root view,
 * and sets them back to null on unbind. Each lookup goes through ButterKnife's Utils, which throws
 * when a required view is missing or has the wrong type; the description string names the field in
 * that error.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.ObservableScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, where it becomes null to mark the bindings as cleared.
   */
  private ShopActivity target;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // The window's decor view is the root, so every id in the content view can be found; it
    // therefore has to run after setContentView, as ShopActivity.initContentView does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    this.target = target;

    // Every field except mTran is checked against the given class before it is assigned.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", ImageView.class);
    target.mImageSmall = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImageSmall'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.m_money, "field 'mMoney'", TextView.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.m_weight, "field 'mWeight'", TextView.class);
    target.mSumMoney = Utils.findRequiredViewAsType(source, R.id.m_sum_money, "field 'mSumMoney'", TextView.class);
    target.mContext = Utils.findRequiredViewAsType(source, R.id.m_context, "field 'mContext'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.m_company, "field 'mCompany'", TextView.class);
    target.mClickBuy = Utils.findRequiredViewAsType(source, R.id.m_click_buy, "field 'mClickBuy'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ObservableScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    target.mCom = Utils.findRequiredViewAsType(source, R.id.m_com, "field 'mCom'", LinearLayout.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.m_top, "field 'mTop'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
    // mTran is declared as a plain View, so it is bound without a type check.
    target.mTran = Utils.findRequiredView(source, R.id.m_tran, "field 'mTran'");
    target.mClickPhone = Utils.findRequiredViewAsType(source, R.id.m_click_phone, "field 'mClickPhone'", FrameLayout.class);
    target.mClick = Utils.findRequiredViewAsType(source, R.id.m_click, "field 'mClick'", TextView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.m_add, "field 'mAdd'", ImageView.class);
    target.mSub = Utils.findRequiredViewAsType(source, R.id.m_sub, "field 'mSub'", ImageView.class);
    target.mCloseSheet = Utils.findRequiredViewAsType(source, R.id.m_close_sheet, "field 'mCloseSheet'", ImageView.class);
    target.mSum = Utils.findRequiredViewAsType(source, R.id.m_sum, "field 'mSum'", TextView.class);
    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
    // The back button's container is bound to mBack, which ShopActivity closes on tap.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.header_layout_leftview_container, "field 'mBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so the binding keeps no reference to
    // the activity afterwards.
    this.target = null;

    // Clearing each field drops the activity's references to its views.
    target.mParent = null;
    target.mImageView = null;
    target.mImageSmall = null;
    target.mTitle = null;
    target.mMoney = null;
    target.mWeight = null;
    target.mSumMoney = null;
    target.mContext = null;
    target.mName = null;
    target.mCompany = null;
    target.mClickBuy = null;
    target.mScrollView = null;
    target.mToolbar = null;
    target.mCom = null;
    target.mTop = null;
    target.textView = null;
    target.mTran = null;
    target.mClickPhone = null;
    target.mClick = null;
    target.mAdd = null;
    target.mSub = null;
    target.mCloseSheet = null;
    target.mSum = null;
    target.mRvTag = null;
    target.mBack = null;
  }
}
