/*
 * Assigns MainTwoFragment's 31 view fields from a source layout by id and sets them all back to
 * null on unbind. The fields cover a banner, a set of service text entries, a refresh layout and
 * three repeated item groups numbered 1 to 3. Because unbind clears the target reference, each
 * instance binds one fragment and can release it only once.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MainTwoFragment_ViewBinding implements Unbinder {
  private MainTwoFragment target;

  /**
   * Must run on the UI thread; source is the root view that holds every id listed below.
   */
  @UiThread
  public MainTwoFragment_ViewBinding(MainTwoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the requested
    // class, so the layout must contain every one of these views with a matching type, or binding
    // fails at once.
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
    // Service text entries, each bound to its own id; the property-managed, housekeeping and
    // smart-space ids are the same ones MainThreeFragment's onClick switches on.
    target.mTvRepair = Utils.findRequiredViewAsType(source, R.id.m_tv_repair, "field 'mTvRepair'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.m_tv_pay, "field 'mTvPay'", TextView.class);
    target.mTvQrcode = Utils.findRequiredViewAsType(source, R.id.m_tv_qrcode, "field 'mTvQrcode'", TextView.class);
    target.mTvPropertyManaged = Utils.findRequiredViewAsType(source, R.id.m_tv_property_managed, "field 'mTvPropertyManaged'", TextView.class);
    target.mTvHousekeeping = Utils.findRequiredViewAsType(source, R.id.m_tv_housekeeping, "field 'mTvHousekeeping'", TextView.class);
    target.mTvSmartSpace = Utils.findRequiredViewAsType(source, R.id.m_tv_smart_space, "field 'mTvSmartSpace'", TextView.class);
    target.mTvDec = Utils.findRequiredViewAsType(source, R.id.m_tv_dec, "field 'mTvDec'", TextView.class);
    target.mTvShop = Utils.findRequiredViewAsType(source, R.id.m_tv_shop, "field 'mTvShop'", TextView.class);
    target.mTvHelp = Utils.findRequiredViewAsType(source, R.id.m_tv_help, "field 'mTvHelp'", TextView.class);
    target.mTvComplain = Utils.findRequiredViewAsType(source, R.id.m_tv_complain, "field 'mTvComplain'", TextView.class);
    target.mTvYigou = Utils.findRequiredViewAsType(source, R.id.m_tv_yigou, "field 'mTvYigou'", TextView.class);
    // Bound as the RefreshLayout interface type, so the view only has to implement it.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    // First of three parallel groups; each group binds a type label, type image, time, address,
    // status and a LinearLayout container, with ids that differ only in the digit.
    target.m1Type = Utils.findRequiredViewAsType(source, R.id.m_1_type, "field 'm1Type'", TextView.class);
    target.m1TypeImage = Utils.findRequiredViewAsType(source, R.id.m_1_type_image, "field 'm1TypeImage'", ImageView.class);
    target.m1Time = Utils.findRequiredViewAsType(source, R.id.m_1_time, "field 'm1Time'", TextView.class);
    target.m1Address = Utils.findRequiredViewAsType(source, R.id.m_1_address, "field 'm1Address'", TextView.class);
    target.m1Status = Utils.findRequiredViewAsType(source, R.id.m_1_status, "field 'm1Status'", TextView.class);
    target.m1NewLl = Utils.findRequiredViewAsType(source, R.id.m_1_new_ll, "field 'm1NewLl'", LinearLayout.class);
    // Second group, the same six views as the first.
    target.m2Type = Utils.findRequiredViewAsType(source, R.id.m_2_type, "field 'm2Type'", TextView.class);
    target.m2TypeImage = Utils.findRequiredViewAsType(source, R.id.m_2_type_image, "field 'm2TypeImage'", ImageView.class);
    target.m2Time = Utils.findRequiredViewAsType(source, R.id.m_2_time, "field 'm2Time'", TextView.class);
    target.m2Address = Utils.findRequiredViewAsType(source, R.id.m_2_address, "field 'm2Address'", TextView.class);
    target.m2Status = Utils.findRequiredViewAsType(source, R.id.m_2_status, "field 'm2Status'", TextView.class);
    target.m2NewLl = Utils.findRequiredViewAsType(source, R.id.m_2_new_ll, "field 'm2NewLl'", LinearLayout.class);
    // Third group, the same six views again.
    target.m3Type = Utils.findRequiredViewAsType(source, R.id.m_3_type, "field 'm3Type'", TextView.class);
    target.m3TypeImage = Utils.findRequiredViewAsType(source, R.id.m_3_type_image, "field 'm3TypeImage'", ImageView.class);
    target.m3Time = Utils.findRequiredViewAsType(source, R.id.m_3_time, "field 'm3Time'", TextView.class);
    target.m3Address = Utils.findRequiredViewAsType(source, R.id.m_3_address, "field 'm3Address'", TextView.class);
    target.m3Status = Utils.findRequiredViewAsType(source, R.id.m_3_status, "field 'm3Status'", TextView.class);
    target.m3NewLl = Utils.findRequiredViewAsType(source, R.id.m_3_new_ll, "field 'm3NewLl'", LinearLayout.class);
  }

  /**
   * Clears the same fields set in the constructor so the fragment no longer holds its views; any
   * field added to the constructor needs a matching line here.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainTwoFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above fires on any later call.
    this.target = null;

    target.mConvenientBanner = null;
    target.mTvRepair = null;
    target.mTvPay = null;
    target.mTvQrcode = null;
    target.mTvPropertyManaged = null;
    target.mTvHousekeeping = null;
    target.mTvSmartSpace = null;
    target.mTvDec = null;
    target.mTvShop = null;
    target.mTvHelp = null;
    target.mTvComplain = null;
    target.mTvYigou = null;
    target.mRefreshLayout = null;
    target.m1Type = null;
    target.m1TypeImage = null;
    target.m1Time = null;
    target.m1Address = null;
    target.m1Status = null;
    target.m1NewLl = null;
    target.m2Type = null;
    target.m2TypeImage = null;
    target.m2Time = null;
    target.m2Address = null;
    target.m2Status = null;
    target.m2NewLl = null;
    target.m3Type = null;
    target.m3TypeImage = null;
    target.m3Time = null;
    target.m3Address = null;
    target.m3Status = null;
    target.m3NewLl = null;
  }
}
