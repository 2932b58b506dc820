/*
 * Connects each view in the RegisterInviteActivity layout to its matching field on that activity,
 * looking each one up by id under a root view, and later sets those fields back to null. The
 * one-argument constructor uses the activity's window as the root, and the two-argument
 * constructor accepts any root view. unbind works once per instance, because it drops the target
 * reference and a second call then throws.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterInviteActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. It becomes null after unbind, and that null is
   * how a repeated unbind is detected.
   */
  private RegisterInviteActivity target;

  @UiThread
  public RegisterInviteActivity_ViewBinding(RegisterInviteActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window and not
    // just the content frame.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterInviteActivity_ViewBinding(RegisterInviteActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type. The quoted field description is only used in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'llBottomSheet'", LinearLayout.class);
    target.mWxSheet = Utils.findRequiredViewAsType(source, R.id.m_wx_sheet, "field 'mWxSheet'", ImageView.class);
    target.mFriendsSheet = Utils.findRequiredViewAsType(source, R.id.m_friends_sheet, "field 'mFriendsSheet'", ImageView.class);
    target.mQQSheet = Utils.findRequiredViewAsType(source, R.id.m_qq_sheet, "field 'mQQSheet'", ImageView.class);
    target.mQQspaceSheet = Utils.findRequiredViewAsType(source, R.id.m_qqspace_sheet, "field 'mQQspaceSheet'", ImageView.class);
    target.mLocalSheet = Utils.findRequiredViewAsType(source, R.id.m_local_sheet, "field 'mLocalSheet'", ImageView.class);
    // This field is bound as a plain View, so no type cast or type check is applied to it.
    target.mLocalSheetSpace = Utils.findRequiredView(source, R.id.m_local_sheet_spcae, "field 'mLocalSheetSpace'");
    target.mCancelSheet = Utils.findRequiredViewAsType(source, R.id.m_cancel_sheet, "field 'mCancelSheet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterInviteActivity target = this.target;
    // The target is read into a local first so it can be checked and the instance field cleared
    // before the activity's fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPhone = null;
    target.mSubmit = null;
    target.llBottomSheet = null;
    target.mWxSheet = null;
    target.mFriendsSheet = null;
    target.mQQSheet = null;
    target.mQQspaceSheet = null;
    target.mLocalSheet = null;
    target.mLocalSheetSpace = null;
    target.mCancelSheet = null;
  }
}
