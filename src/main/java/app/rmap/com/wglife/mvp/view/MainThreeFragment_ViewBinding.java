/*
 * Connects MainThreeFragment's banner, refresh layout and list fields to views in an inflated
 * layout, and releases them again on unbind.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MainThreeFragment_ViewBinding implements Unbinder {
  private MainThreeFragment target;

  @UiThread
  public MainThreeFragment_ViewBinding(MainThreeFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws at bind time instead
    // of leaving a null field.
    target.mConvenientTopBanner = Utils.findRequiredViewAsType(source, R.id.convenientTopBanner, "field 'mConvenientTopBanner'", ConvenientBanner.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainThreeFragment target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConvenientTopBanner = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
