/*
 * Binds the PhoneListAdapter row holder's image and five text views from an inflated row, then
 * releases them on unbind. The constructor looks up each view by id and stores it in the holder.
 * unbind first checks that the holder is still stored, then clears it and every view field, so
 * only the first unbind succeeds.
 */
package app.rmap.com.wglife.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhoneListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhoneListAdapter.ViewHolder target;

  @UiThread
  public PhoneListAdapter$ViewHolder_ViewBinding(PhoneListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with this id or the view has the wrong
    // type; the quoted field name appears in that error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mPhone1 = Utils.findRequiredViewAsType(source, R.id.m_phone1, "field 'mPhone1'", TextView.class);
    target.mPhone2 = Utils.findRequiredViewAsType(source, R.id.m_phone2, "field 'mPhone2'", TextView.class);
    target.mUser = Utils.findRequiredViewAsType(source, R.id.m_user, "field 'mUser'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneListAdapter.ViewHolder target = this.target;
    // Clearing the stored holder before the fields makes any second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mPhone1 = null;
    target.mPhone2 = null;
    target.mUser = null;
    target.mAddress = null;
  }
}
