/*
 * Connects ProSpreadInfoActivity's view fields to the views of its layout and releases them again.
 * ButterKnife.bind(activity) locates this class by the activity's name and calls the one-argument
 * constructor, which searches the window's decor view. The two-argument constructor assigns each
 * bound field from the given root. unbind() reverses this and may be called only once.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.ObservableScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class ProSpreadInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private ProSpreadInfoActivity target;

  @UiThread
  public ProSpreadInfoActivity_ViewBinding(ProSpreadInfoActivity target) {
    // The decor view covers the whole window, so setContentView must already have run for the
    // layout's views to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProSpreadInfoActivity_ViewBinding(ProSpreadInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when an id is missing
    // from source or the view is not of the given class. So every listed id must exist in the
    // activity's layout with the matching view type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvfacing = Utils.findRequiredViewAsType(source, R.id.tv_facing, "field 'mTvfacing'", TextView.class);
    target.mTvRentsell = Utils.findRequiredViewAsType(source, R.id.tv_rentsell, "field 'mTvRentsell'", TextView.class);
    target.mTvRentway = Utils.findRequiredViewAsType(source, R.id.tv_rentway, "field 'mTvRentway'", TextView.class);
    target.mTitleOne = Utils.findRequiredViewAsType(source, R.id.m_title_one, "field 'mTitleOne'", TextView.class);
    target.mTitleTwo = Utils.findRequiredViewAsType(source, R.id.m_title_two, "field 'mTitleTwo'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'mTvLinkman'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'mTvBody'", TextView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.header_layout_leftview_container, "field 'mLeft'", RelativeLayout.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.header_layout_rightview_container, "field 'mRight'", RelativeLayout.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'llBottomSheet'", LinearLayout.class);
    target.mWxSheet = Utils.findRequiredViewAsType(source, R.id.m_wx_sheet, "field 'mWxSheet'", ImageView.class);
    target.mFriendsSheet = Utils.findRequiredViewAsType(source, R.id.m_friends_sheet, "field 'mFriendsSheet'", ImageView.class);
    target.mQQSheet = Utils.findRequiredViewAsType(source, R.id.m_qq_sheet, "field 'mQQSheet'", ImageView.class);
    target.mQQspaceSheet = Utils.findRequiredViewAsType(source, R.id.m_qqspace_sheet, "field 'mQQspaceSheet'", ImageView.class);
    target.mCancelSheet = Utils.findRequiredViewAsType(source, R.id.m_cancel_sheet, "field 'mCancelSheet'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ObservableScrollView.class);
    // Only the @BindView fields are set here; bottomSheetBehavior, scrollThreshold and the data
    // fields are left to the activity.
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProSpreadInfoActivity target = this.target;
    // A second call fails instead of silently resetting the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the resets below after this field is
    // cleared.
    this.target = null;

    // Each view field is nulled so the activity no longer holds the views after unbinding; any
    // later use of them throws NullPointerException.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvType = null;
    target.mTvArea = null;
    target.mTvfacing = null;
    target.mTvRentsell = null;
    target.mTvRentway = null;
    target.mTitleOne = null;
    target.mTitleTwo = null;
    target.mTvMoney = null;
    target.mTvAddress = null;
    target.mTvLinkman = null;
    target.mTvPhone = null;
    target.mTvBody = null;
    target.mLeft = null;
    target.mRight = null;
    target.llBottomSheet = null;
    target.mWxSheet = null;
    target.mFriendsSheet = null;
    target.mQQSheet = null;
    target.mQQspaceSheet = null;
    target.mCancelSheet = null;
    target.textView = null;
    target.mScrollView = null;
    target.mConvenientBanner = null;
  }
}
