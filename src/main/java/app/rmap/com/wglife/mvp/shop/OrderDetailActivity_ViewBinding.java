/*
 * Connects OrderDetailActivity's ten annotated view fields to the views with matching ids, and
 * sets them back to null on unbind. The one-argument constructor searches the activity window's
 * decor view, so binding must happen after the content view is set, as initContentView does.
 */
package app.rmap.com.wglife.mvp.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Delegates with the decor view as the search root, which covers the whole window content
    // including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is of another
    // type, naming the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'mStoreName'", TextView.class);
    // The goods container is a LinearLayout because showOrder adds one inflated row to it per line
    // item.
    target.mCartGoods = Utils.findRequiredViewAsType(source, R.id.cart_goods, "field 'mCartGoods'", LinearLayout.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNum'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderFetch = Utils.findRequiredViewAsType(source, R.id.order_fetch, "field 'mOrderFetch'", TextView.class);
    target.mOrderAddressUser = Utils.findRequiredViewAsType(source, R.id.order_address_user, "field 'mOrderAddressUser'", TextView.class);
    target.mOrderAddressName = Utils.findRequiredViewAsType(source, R.id.order_address_name, "field 'mOrderAddressName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Calling unbind a second time fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mToolbar = null;
    target.mStatus = null;
    target.mStoreName = null;
    target.mCartGoods = null;
    target.mMoney = null;
    target.mOrderNum = null;
    target.mOrderTime = null;
    target.mOrderFetch = null;
    target.mOrderAddressUser = null;
    target.mOrderAddressName = null;
  }
}
