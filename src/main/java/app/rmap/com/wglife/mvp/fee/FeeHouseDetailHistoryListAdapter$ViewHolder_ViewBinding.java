/*
 * Binds the row views of a fee history list holder by looking each one up by its layout id in the
 * given root view and storing it in the holder's fields, then clears those fields again on unbind;
 * one instance serves one holder.
 */
package app.rmap.com.wglife.mvp.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeeHouseDetailHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeeHouseDetailHistoryListAdapter.ViewHolder target;

  @UiThread
  public FeeHouseDetailHistoryListAdapter$ViewHolder_ViewBinding(
      FeeHouseDetailHistoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, with the quoted
    // field name in the error, rather than leaving a null field.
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
    FeeHouseDetailHistoryListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mTvMoney = null;
    target.mName = null;
    target.mTvStatus = null;
    target.mTvStatusButton = null;
    target.mTvTime = null;
    target.mIvType = null;
  }
}
