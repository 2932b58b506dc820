/*
 * Connects the row views of a fee list item to the holder's fields and releases them again. The
 * constructor looks up each view by id in the inflated row and casts it to the field's type. The
 * lookups are required, so the layout must contain every id listed. unbind may run once: it nulls
 * the stored holder and every view field, and a second call throws IllegalStateException.
 */
package app.rmap.com.wglife.mvp.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeeHouseDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as released.
   */
  private FeeHouseDetailListAdapter.ViewHolder target;

  @UiThread
  public FeeHouseDetailListAdapter$ViewHolder_ViewBinding(FeeHouseDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIsSelectet = Utils.findRequiredViewAsType(source, R.id.m_is_selectet, "field 'mIsSelectet'", ImageView.class);
    target.mIsSelectetLayout = Utils.findRequiredViewAsType(source, R.id.m_is_selectet_layout, "field 'mIsSelectetLayout'", LinearLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvStatusButton = Utils.findRequiredViewAsType(source, R.id.tv_status_button, "field 'mTvStatusButton'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is cleared first, so a repeated unbind fails
    // the null check and throws.
    FeeHouseDetailListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIsSelectet = null;
    target.mIsSelectetLayout = null;
    target.mTvType = null;
    target.mTvMoney = null;
    target.mName = null;
    target.mTvStatus = null;
    target.mTvStatusButton = null;
    target.mTvTime = null;
    target.mIvType = null;
  }
}
