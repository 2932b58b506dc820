/*
 * Connects FeeDetailActivity's annotated fields to the views of its layout and later releases
 * them. The constructor finds each required view by id in the source view, checking its type where
 * a specific class is named, and unbind nulls the same fields again. ButterKnife.bind(this) in the
 * activity creates this binding after setContentView.
 */
package app.rmap.com.wglife.mvp.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeeDetailActivity_ViewBinding implements Unbinder {
  private FeeDetailActivity target;

  @UiThread
  public FeeDetailActivity_ViewBinding(FeeDetailActivity target) {
    // With no explicit source, the activity window's decor view is searched, which contains the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeeDetailActivity_ViewBinding(FeeDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message. A layout change therefore surfaces at bind time rather than as a later
    // null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mHouseCode = Utils.findRequiredViewAsType(source, R.id.house_code, "field 'mHouseCode'", TextView.class);
    target.mHouseName = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'mHouseName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mMeter = Utils.findRequiredViewAsType(source, R.id.meter, "field 'mMeter'", TextView.class);
    target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'mTotalAmount'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.order, "field 'mOrder'", TextView.class);
    target.mRecordDate = Utils.findRequiredViewAsType(source, R.id.record_date, "field 'mRecordDate'", TextView.class);
    target.mDisposeCompany = Utils.findRequiredViewAsType(source, R.id.dispose_company, "field 'mDisposeCompany'", TextView.class);
    target.mRecordName = Utils.findRequiredViewAsType(source, R.id.record_name, "field 'mRecordName'", TextView.class);
    // Views used only for their visibility are fetched as plain View, so no type is checked for
    // them.
    target.mLineTotal = Utils.findRequiredView(source, R.id.line_total, "field 'mLineTotal'");
    target.mLineMeter = Utils.findRequiredView(source, R.id.line_meter, "field 'mLineMeter'");
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.m_submit, "field 'mSubmit'", TextView.class);
    target.mInvoiceLine = Utils.findRequiredView(source, R.id.invoice_line, "field 'mInvoiceLine'");
    target.mInvoiceLl = Utils.findRequiredViewAsType(source, R.id.invoice_ll, "field 'mInvoiceLl'", LinearLayout.class);
    target.mInvoice = Utils.findRequiredViewAsType(source, R.id.invoice, "field 'mInvoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeDetailActivity target = this.target;
    // A second unbind throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the activity's fields are nulled.
    this.target = null;

    target.mToolbar = null;
    target.mMoney = null;
    target.mStatus = null;
    target.mHouseCode = null;
    target.mHouseName = null;
    target.mType = null;
    target.mMeter = null;
    target.mTotalAmount = null;
    target.mOrder = null;
    target.mRecordDate = null;
    target.mDisposeCompany = null;
    target.mRecordName = null;
    target.mLineTotal = null;
    target.mLineMeter = null;
    target.mSubmit = null;
    target.mInvoiceLine = null;
    target.mInvoiceLl = null;
    target.mInvoice = null;
  }
}
