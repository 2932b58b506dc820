/*
 * Wires a ProxyCarActivity's view fields to widgets in its layout and later clears them. One
 * constructor uses the activity's window decor view as the lookup root, and the other accepts any
 * root. Both fill all twenty-seven fields by resource id and expected widget class. unbind may be
 * called only once after binding: it drops the held activity and sets every bound field back to
 * null, so the activity no longer holds references to its views.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the caller can release every binding through one method without knowing
 * the field list.
 */
public class ProxyCarActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private ProxyCarActivity target;

    /**
     * Convenience form for an activity whose content is already set: the decor view is the top of
     * the window's hierarchy, so every id in the layout can be found beneath it. The content view
     * must be set before this runs, or the required lookups throw.
     */
    @UiThread
    public ProxyCarActivity_ViewBinding(ProxyCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each widget under source and assigns it straight into the activity's
     * package-visible field.
     */
    @UiThread
    public ProxyCarActivity_ViewBinding(ProxyCarActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error thrown when the id is not found under
        // source or the view found there is not of the given class.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
        target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", EditText.class);
        target.mProject = Utils.findRequiredViewAsType(source, R.id.m_project, "field 'mProject'", TextView.class);
        target.mRbRentneed = Utils.findRequiredViewAsType(source, R.id.m_rb_rentneed, "field 'mRbRentneed'", RadioButton.class);
        target.mRbSellneed = Utils.findRequiredViewAsType(source, R.id.m_rb_sellneed, "field 'mRbSellneed'", RadioButton.class);
        target.mRbRent = Utils.findRequiredViewAsType(source, R.id.m_rb_rent, "field 'mRbRent'", RadioButton.class);
        target.mRbSell = Utils.findRequiredViewAsType(source, R.id.m_rb_sell, "field 'mRbSell'", RadioButton.class);
        target.mRgRental = Utils.findRequiredViewAsType(source, R.id.m_rg_rental, "field 'mRgRental'", RadioGroup.class);
        target.mRent = Utils.findRequiredViewAsType(source, R.id.m_rent, "field 'mRent'", TextView.class);
        target.mRentEdit = Utils.findRequiredViewAsType(source, R.id.m_rent_edit, "field 'mRentEdit'", EditText.class);
        target.mRentExtra = Utils.findRequiredViewAsType(source, R.id.m_rent_extra, "field 'mRentExtra'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.m_price, "field 'mPrice'", TextView.class);
        target.mPriceEdit = Utils.findRequiredViewAsType(source, R.id.m_price_edit, "field 'mPriceEdit'", EditText.class);
        target.mPriceExtra = Utils.findRequiredViewAsType(source, R.id.m_price_extra, "field 'mPriceExtra'", TextView.class);
        target.mPostNumber = Utils.findRequiredViewAsType(source, R.id.m_post_number, "field 'mPostNumber'", EditText.class);
        target.mPostArea = Utils.findRequiredViewAsType(source, R.id.m_post_area, "field 'mPostArea'", EditText.class);
        target.mPostDes = Utils.findRequiredViewAsType(source, R.id.m_post_des, "field 'mPostDes'", EditText.class);
        target.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.m_user_name, "field 'mUserName'", EditText.class);
        target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.m_user_phone, "field 'mUserPhone'", EditText.class);
        target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
        target.mMode = Utils.findRequiredViewAsType(source, R.id.m_mode, "field 'mMode'", TextView.class);
        target.mRbMonth = Utils.findRequiredViewAsType(source, R.id.m_rb_month, "field 'mRbMonth'", RadioButton.class);
        target.mRbDay = Utils.findRequiredViewAsType(source, R.id.m_rb_day, "field 'mRbDay'", RadioButton.class);
        target.mRbHour = Utils.findRequiredViewAsType(source, R.id.m_rb_hour, "field 'mRbHour'", RadioButton.class);
        target.mRgMode = Utils.findRequiredViewAsType(source, R.id.m_rg_mode, "field 'mRgMode'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProxyCarActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so this object no longer keeps the activity
        // reachable.
        this.target = null;

        target.mToolbar = null;
        target.mParent = null;
        target.mTitle = null;
        target.mProject = null;
        target.mRbRentneed = null;
        target.mRbSellneed = null;
        target.mRbRent = null;
        target.mRbSell = null;
        target.mRgRental = null;
        target.mRent = null;
        target.mRentEdit = null;
        target.mRentExtra = null;
        target.mPrice = null;
        target.mPriceEdit = null;
        target.mPriceExtra = null;
        target.mPostNumber = null;
        target.mPostArea = null;
        target.mPostDes = null;
        target.mRvImage = null;
        target.mUserName = null;
        target.mUserPhone = null;
        target.mSave = null;
        target.mMode = null;
        target.mRbMonth = null;
        target.mRbDay = null;
        target.mRbHour = null;
        target.mRgMode = null;
    }
}
