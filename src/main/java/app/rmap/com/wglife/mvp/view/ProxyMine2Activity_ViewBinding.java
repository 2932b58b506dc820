/*
 * Fills each @BindView field of ProxyMine2Activity with the view found by layout id under a root
 * view, and unbind sets them all back to null. ButterKnife.bind(this) in the activity's initView
 * reaches this class with the window's decor view as the root. Because each lookup is required,
 * the layout must contain every listed id with a matching view class.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.ObservableScrollView;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProxyMine2Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; nulled by unbind, which reads it to refuse a second call.
   */
  private ProxyMine2Activity target;

  @UiThread
  public ProxyMine2Activity_ViewBinding(ProxyMine2Activity target) {
    // Using the decor view as the root means the content layout must already be set, or none of
    // the ids below are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProxyMine2Activity_ViewBinding(ProxyMine2Activity target, View source) {
    this.target = target;

    // If an id is missing or its view has another class, ButterKnife throws an
    // IllegalStateException naming the quoted field. The activity's later code can therefore rely
    // on these fields being non-null between bind and unbind.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mShopAddressLL = Utils.findRequiredViewAsType(source, R.id.ll_addressshop, "field 'mShopAddressLL'", LinearLayout.class);
    target.mShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_addressshop, "field 'mShopAddress'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvfacing = Utils.findRequiredViewAsType(source, R.id.tv_facing, "field 'mTvfacing'", TextView.class);
    target.mTvRentsell = Utils.findRequiredViewAsType(source, R.id.tv_rentsell, "field 'mTvRentsell'", TextView.class);
    target.mTvRentway = Utils.findRequiredViewAsType(source, R.id.tv_rentway, "field 'mTvRentway'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAddressll = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mTvAddressll'", LinearLayout.class);
    target.mTitleOne = Utils.findRequiredViewAsType(source, R.id.m_title_one, "field 'mTitleOne'", TextView.class);
    target.mTitleTwo = Utils.findRequiredViewAsType(source, R.id.m_title_two, "field 'mTitleTwo'", TextView.class);
    target.mTvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'mTvLinkman'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'mTvBody'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
    // The view must be an ObservableScrollView, not a plain scroll view, or the cast check fails
    // here.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ObservableScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_images, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyMine2Activity target = this.target;
    // Calling unbind twice throws instead of clearing an activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding keeps nothing after
    // this call.
    this.target = null;

    // After this, any activity code that still reads these view fields, such as a late
    // loadMineInfo callback, sees null.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mShopAddressLL = null;
    target.mShopAddress = null;
    target.mTvType = null;
    target.mTvArea = null;
    target.mTvfacing = null;
    target.mTvRentsell = null;
    target.mTvRentway = null;
    target.mTvMoney = null;
    target.mTvAddress = null;
    target.mTvAddressll = null;
    target.mTitleOne = null;
    target.mTitleTwo = null;
    target.mTvLinkman = null;
    target.mTvPhone = null;
    target.mTvBody = null;
    target.mOrderNumber = null;
    target.mTime = null;
    target.mSave = null;
    target.mScrollView = null;
    target.mRecyclerView = null;
  }
}
