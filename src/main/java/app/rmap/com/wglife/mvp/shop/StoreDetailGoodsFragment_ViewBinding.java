/*
 * Binds the goods fragment's two lists, total price text and pay button to the fragment's fields,
 * and clears them on unbind. Each lookup is a required one that throws on a missing id or a wrong
 * view type. unbind may run once; after that target is null and a second call throws.
 */
package app.rmap.com.wglife.mvp.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoreDetailGoodsFragment_ViewBinding implements Unbinder {
  private StoreDetailGoodsFragment target;

  @UiThread
  public StoreDetailGoodsFragment_ViewBinding(StoreDetailGoodsFragment target, View source) {
    // Kept so that unbind nulls the same fragment's fields.
    this.target = target;

    target.mLeftBody = Utils.findRequiredViewAsType(source, R.id.left, "field 'mLeftBody'", RecyclerView.class);
    target.mRightBody = Utils.findRequiredViewAsType(source, R.id.right, "field 'mRightBody'", RecyclerView.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", TextView.class);
    target.mGotoPay = Utils.findRequiredViewAsType(source, R.id.gotopay, "field 'mGotoPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailGoodsFragment target = this.target;
    // A repeated unbind throws here, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftBody = null;
    target.mRightBody = null;
    target.mTotalPrice = null;
    target.mGotoPay = null;
  }
}
