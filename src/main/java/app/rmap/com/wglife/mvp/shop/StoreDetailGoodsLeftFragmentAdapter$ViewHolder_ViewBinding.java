/*
 * Binds the category row's name text to the left adapter's ViewHolder and clears it again on
 * unbind. The lookup throws if the row layout lacks the id or it is not a TextView. unbind works
 * once; a second call throws.
 */
package app.rmap.com.wglife.mvp.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoreDetailGoodsLeftFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreDetailGoodsLeftFragmentAdapter.ViewHolder target;

  @UiThread
  public StoreDetailGoodsLeftFragmentAdapter$ViewHolder_ViewBinding(StoreDetailGoodsLeftFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailGoodsLeftFragmentAdapter.ViewHolder target = this.target;
    // target is nulled right after this check, which is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}
