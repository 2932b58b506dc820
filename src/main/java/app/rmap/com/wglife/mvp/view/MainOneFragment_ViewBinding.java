/*
 * Binds the views of MainOneFragment's layout to its fields and clears them again. The constructor
 * looks up twenty ids under source, checks that each view has the expected type, and assigns it to
 * the matching field of target. unbind nulls the same twenty fields and drops the target
 * reference. The fragment's fields are usable only between construction and unbind, and a binding
 * can be cleared only once.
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

public class MainOneFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null after that marks the binding as cleared.
   */
  private MainOneFragment target;

  /**
   * Must run on the main thread. A missing id, or a view of another type, makes
   * findRequiredViewAsType throw with the field named by the description string, so the layout
   * must contain every one of these ids.
   */
  @UiThread
  public MainOneFragment_ViewBinding(MainOneFragment target, View source) {
    this.target = target;

    target.mList1_ll_more = Utils.findRequiredViewAsType(source, R.id.list1_ll_more, "field 'mList1_ll_more'", LinearLayout.class);
    target.mWeatherll = Utils.findRequiredViewAsType(source, R.id.m_weather_ll, "field 'mWeatherll'", LinearLayout.class);
    target.mTemperature = Utils.findRequiredViewAsType(source, R.id.m_temperature, "field 'mTemperature'", TextView.class);
    target.mWeek = Utils.findRequiredViewAsType(source, R.id.m_week, "field 'mWeek'", TextView.class);
    target.mWeatherImage = Utils.findRequiredViewAsType(source, R.id.m_weather_image, "field 'mWeatherImage'", ImageView.class);
    target.mWeatherText = Utils.findRequiredViewAsType(source, R.id.m_weather_text, "field 'mWeatherText'", TextView.class);
    target.mLimitHint = Utils.findRequiredViewAsType(source, R.id.m_limit_hint, "field 'mLimitHint'", TextView.class);
    target.mLimit = Utils.findRequiredViewAsType(source, R.id.m_limit, "field 'mLimit'", TextView.class);
    target.mList1_1_ll = Utils.findRequiredViewAsType(source, R.id.list1_1_ll, "field 'mList1_1_ll'", LinearLayout.class);
    target.mList1_1_tv_title = Utils.findRequiredViewAsType(source, R.id.list1_1_tv_title, "field 'mList1_1_tv_title'", TextView.class);
    target.mList1_1_tv_time = Utils.findRequiredViewAsType(source, R.id.list1_1_tv_time, "field 'mList1_1_tv_time'", TextView.class);
    // The three _iv_stick fields are bound as TextView, so the views with these ids must be
    // TextViews or subclasses of TextView.
    target.mList1_1_iv_stick = Utils.findRequiredViewAsType(source, R.id.list1_1_iv_stick, "field 'mList1_1_iv_stick'", TextView.class);
    target.mList1_2_ll = Utils.findRequiredViewAsType(source, R.id.list1_2_ll, "field 'mList1_2_ll'", LinearLayout.class);
    target.mList1_2_tv_title = Utils.findRequiredViewAsType(source, R.id.list1_2_tv_title, "field 'mList1_2_tv_title'", TextView.class);
    target.mList1_2_tv_time = Utils.findRequiredViewAsType(source, R.id.list1_2_tv_time, "field 'mList1_2_tv_time'", TextView.class);
    target.mList1_2_iv_stick = Utils.findRequiredViewAsType(source, R.id.list1_2_iv_stick, "field 'mList1_2_iv_stick'", TextView.class);
    target.mList1_3_ll = Utils.findRequiredViewAsType(source, R.id.list1_3_ll, "field 'mList1_3_ll'", LinearLayout.class);
    target.mList1_3_tv_title = Utils.findRequiredViewAsType(source, R.id.list1_3_tv_title, "field 'mList1_3_tv_title'", TextView.class);
    target.mList1_3_tv_time = Utils.findRequiredViewAsType(source, R.id.list1_3_tv_time, "field 'mList1_3_tv_time'", TextView.class);
    target.mList1_3_iv_stick = Utils.findRequiredViewAsType(source, R.id.list1_3_iv_stick, "field 'mList1_3_iv_stick'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call super, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainOneFragment target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so once unbind is done the binding holds no reference
    // to the fragment.
    this.target = null;

    // Nulling every bound field means the fragment no longer references the views once unbind has
    // run.
    target.mList1_ll_more = null;
    target.mWeatherll = null;
    target.mTemperature = null;
    target.mWeek = null;
    target.mWeatherImage = null;
    target.mWeatherText = null;
    target.mLimitHint = null;
    target.mLimit = null;
    target.mList1_1_ll = null;
    target.mList1_1_tv_title = null;
    target.mList1_1_tv_time = null;
    target.mList1_1_iv_stick = null;
    target.mList1_2_ll = null;
    target.mList1_2_tv_title = null;
    target.mList1_2_tv_time = null;
    target.mList1_2_iv_stick = null;
    target.mList1_3_ll = null;
    target.mList1_3_tv_title = null;
    target.mList1_3_tv_time = null;
    target.mList1_3_iv_stick = null;
  }
}
