/*
 * Connects AddressEditActivity's six annotated view fields to the views with matching ids, and
 * sets them back to null on unbind. The one-argument constructor searches the activity window's
 * decor view, so the layout must already be set before binding.
 */
package app.rmap.com.wglife.mvp.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Delegates to the two-argument constructor with the whole window's decor view as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, naming the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", EditText.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mTelephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'mTelephone'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.m_submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditActivity target = this.target;
    // A second unbind call fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mParent = null;
    target.mAddress = null;
    target.mName = null;
    target.mTelephone = null;
    target.mSubmit = null;
  }
}
