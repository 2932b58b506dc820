/*
 * Fills the post list activity's fields for the toolbar, list, refresh layout, empty panel and
 * share sheet container, plus the sheet's four share targets and its cancel button; unbind nulls
 * them again. Each lookup is required and type-checked, so a layout without one of these ids fails
 * at bind time. The delete and report buttons and the more sheet are not bound here; the activity
 * finds them by id in initView and initData.
 */
package app.rmap.com.wglife.mvp.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ForumPostListActivity_ViewBinding implements Unbinder {
  private ForumPostListActivity target;

  @UiThread
  public ForumPostListActivity_ViewBinding(ForumPostListActivity target) {
    // The decor view is searched, so the content view must be set first, as initContentView does
    // before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumPostListActivity_ViewBinding(ForumPostListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mRv_body = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'mRv_body'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", com.scwang.smartrefresh.layout.api.RefreshLayout.class);
    target.mContentNotData = Utils.findRequiredViewAsType(source, R.id.content_not_data, "field 'mContentNotData'", LinearLayout.class);
    // The share sheet container bound here is what initView passes to BottomSheetBehavior.from, so
    // it must be bound before initView runs.
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'llBottomSheet'", LinearLayout.class);
    target.mWxSheet = Utils.findRequiredViewAsType(source, R.id.m_wx_sheet, "field 'mWxSheet'", ImageView.class);
    target.mFriendsSheet = Utils.findRequiredViewAsType(source, R.id.m_friends_sheet, "field 'mFriendsSheet'", ImageView.class);
    target.mQQSheet = Utils.findRequiredViewAsType(source, R.id.m_qq_sheet, "field 'mQQSheet'", ImageView.class);
    target.mQQspaceSheet = Utils.findRequiredViewAsType(source, R.id.m_qqspace_sheet, "field 'mQQspaceSheet'", ImageView.class);
    target.mCancelSheet = Utils.findRequiredViewAsType(source, R.id.m_cancel_sheet, "field 'mCancelSheet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumPostListActivity target = this.target;
    // Unbind can be called once; the target is nulled next, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRv_body = null;
    target.mRefreshLayout = null;
    target.mContentNotData = null;
    target.llBottomSheet = null;
    target.mWxSheet = null;
    target.mFriendsSheet = null;
    target.mQQSheet = null;
    target.mQQspaceSheet = null;
    target.mCancelSheet = null;
  }
}
