/*
 * Binds fourteen views of a UserInfoActivity to its fields and clears them again through
 * ButterKnife's Unbinder. Both constructors look up each view by id under a root view with
 * Utils.findRequiredViewAsType, which throws when a required view is absent or of another class.
 * unbind then nulls the same fields and may be called only once.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound target. The constructor sets it and unbind nulls it, and unbind uses that null to
   * detect a second call.
   */
  private UserInfoActivity activity;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity activity) {
    // Searches the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity activity, View view) {
    // Any root that contains all fourteen ids works here, not only the decor view.
    this.activity = activity;

    // The quoted field name only labels the error raised for a missing or mistyped view.
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", OkToolBar.class);
    activity.mUserinfoIvIcon = Utils.findRequiredViewAsType(view, R.id.m_userinfo_iv_icon, "field 'mUserinfoIvIcon'", ImageView.class);
    activity.mUserinfoLlIcon = Utils.findRequiredViewAsType(view, R.id.m_userinfo_ll_icon, "field 'mUserinfoLlIcon'", LinearLayout.class);
    activity.mUserinfoTvName = Utils.findRequiredViewAsType(view, R.id.m_userinfo_tv_name, "field 'mUserinfoTvName'", TextView.class);
    activity.mUserinfoLlName = Utils.findRequiredViewAsType(view, R.id.m_userinfo_ll_name, "field 'mUserinfoLlName'", LinearLayout.class);
    activity.mUserinfoTvSex = Utils.findRequiredViewAsType(view, R.id.m_userinfo_tv_sex, "field 'mUserinfoTvSex'", TextView.class);
    activity.mUserinfoLlSex = Utils.findRequiredViewAsType(view, R.id.m_userinfo_ll_sex, "field 'mUserinfoLlSex'", LinearLayout.class);
    activity.mUserinfoTvPhone = Utils.findRequiredViewAsType(view, R.id.m_userinfo_tv_phone, "field 'mUserinfoTvPhone'", TextView.class);
    activity.mUserinfoLlPhone = Utils.findRequiredViewAsType(view, R.id.m_userinfo_ll_phone, "field 'mUserinfoLlPhone'", LinearLayout.class);
    activity.mUserinfoTvChangePassword = Utils.findRequiredViewAsType(view, R.id.m_userinfo_tv_change_password, "field 'mUserinfoTvChangePassword'", TextView.class);
    activity.mUserinfoLlChangePassword = Utils.findRequiredViewAsType(view, R.id.m_userinfo_ll_change_password, "field 'mUserinfoLlChangePassword'", LinearLayout.class);
    activity.mUserinfoTvProject = Utils.findRequiredViewAsType(view, R.id.m_userinfo_tv_project, "field 'mUserinfoTvProject'", TextView.class);
    activity.mUserinfoLlProject = Utils.findRequiredViewAsType(view, R.id.m_userinfo_ll_project, "field 'mUserinfoLlProject'", LinearLayout.class);
    activity.mRegisteredInvite = Utils.findRequiredViewAsType(view, R.id.registered_invite, "field 'mRegisteredInvite'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is copied and the field nulled before the views are cleared, so a repeated unbind
    // throws instead of running again.
    UserInfoActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clearing every reference leaves the activity holding no views once unbound.
    activity.toolbar = null;
    activity.mUserinfoIvIcon = null;
    activity.mUserinfoLlIcon = null;
    activity.mUserinfoTvName = null;
    activity.mUserinfoLlName = null;
    activity.mUserinfoTvSex = null;
    activity.mUserinfoLlSex = null;
    activity.mUserinfoTvPhone = null;
    activity.mUserinfoLlPhone = null;
    activity.mUserinfoTvChangePassword = null;
    activity.mUserinfoLlChangePassword = null;
    activity.mUserinfoTvProject = null;
    activity.mUserinfoLlProject = null;
    activity.mRegisteredInvite = null;
  }
}
