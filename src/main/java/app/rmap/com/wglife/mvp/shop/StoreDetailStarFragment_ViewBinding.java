/*
 * Connects StoreDetailStarFragment's bound fields to views in its layout. The constructor looks up
 * fifteen star CheckBoxes, the score TextView, the RecyclerView and the RefreshLayout by id, and
 * unbind sets all eighteen back to null. The fragment's ButterKnife.bind call in onCreateView uses
 * this class.
 */
package app.rmap.com.wglife.mvp.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoreDetailStarFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; null once unbind has run, which marks the bindings as
   * cleared.
   */
  private StoreDetailStarFragment target;

  @UiThread
  public StoreDetailStarFragment_ViewBinding(StoreDetailStarFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so the layout must contain all eighteen ids.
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
    target.storeScore = Utils.findRequiredViewAsType(source, R.id.store_score, "field 'storeScore'", TextView.class);
    target.mBody = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'mBody'", RecyclerView.class);
    // RefreshLayout is an interface type from the refresh library, so the view found under this id
    // must implement it.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", com.scwang.smartrefresh.layout.api.RefreshLayout.class);
  }

  /**
   * Clears target first and then every field, so the fragment must not touch these views after
   * unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreDetailStarFragment target = this.target;
    // A second unbind throws here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.storeScore = null;
    target.mBody = null;
    target.mRefreshLayout = null;
  }
}
