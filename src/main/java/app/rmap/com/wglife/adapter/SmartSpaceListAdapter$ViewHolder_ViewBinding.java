/*
 * Fills the six view fields of a SmartSpaceListAdapter.ViewHolder, five TextViews and the
 * smatSpaceLl LinearLayout, from the row view by id, casting each to its field type. A missing or
 * mistyped view makes Utils.findRequiredViewAsType fail with the field's name. unbind releases the
 * fields by nulling target first and then each field, so the binding can be unbound only once; a
 * repeat call throws IllegalStateException.
 */
package app.rmap.com.wglife.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SmartSpaceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmartSpaceListAdapter.ViewHolder target;

  @UiThread
  public SmartSpaceListAdapter$ViewHolder_ViewBinding(SmartSpaceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.m_money, "field 'mMoney'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.m_contact, "field 'mContact'", TextView.class);
    target.mContactPhone = Utils.findRequiredViewAsType(source, R.id.m_contact_phone, "field 'mContactPhone'", TextView.class);
    // smatSpaceLl is the layout whose background and tag SmartSpaceListAdapter sets for each item.
    target.smatSpaceLl = Utils.findRequiredViewAsType(source, R.id.smat_space_ll, "field 'smatSpaceLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartSpaceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMoney = null;
    target.mTime = null;
    target.mContact = null;
    target.mContactPhone = null;
    target.smatSpaceLl = null;
  }
}
