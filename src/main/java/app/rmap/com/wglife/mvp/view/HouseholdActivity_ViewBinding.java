/*
 * Connects each of HouseholdActivity's thirteen @BindView fields to its view by id, and clears
 * them again on unbind. The one-argument constructor looks the views up from the activity's window
 * decor view, and the two-argument form from any given root view.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HouseholdActivity_ViewBinding implements Unbinder {
    private HouseholdActivity target;

    @UiThread
    public HouseholdActivity_ViewBinding(HouseholdActivity target) {
        // Uses the whole window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseholdActivity_ViewBinding(HouseholdActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing view or one of the wrong type fails with a message
        // naming the field. Otherwise the view is cast to the declared field type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", EditText.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
        target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
        target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
        target.mContactEt = Utils.findRequiredViewAsType(source, R.id.m_contact_et, "field 'mContactEt'", EditText.class);
        target.mContactPhoneEt = Utils.findRequiredViewAsType(source, R.id.m_contact_phone_et, "field 'mContactPhoneEt'", EditText.class);
        target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
        target.mTypeText = Utils.findRequiredViewAsType(source, R.id.m_type_text, "field 'mTypeText'", TextView.class);
        target.mTypeIcon = Utils.findRequiredViewAsType(source, R.id.m_type_icon, "field 'mTypeIcon'", ImageView.class);
        target.mTypeParent = Utils.findRequiredViewAsType(source, R.id.m_type_parent, "field 'mTypeParent'", LinearLayout.class);
        target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseholdActivity target = this.target;
        // A second unbind fails, because the target reference is cleared before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mAddress = null;
        target.mContent = null;
        target.mDate = null;
        target.mStartTime = null;
        target.mEndTime = null;
        target.mContactEt = null;
        target.mContactPhoneEt = null;
        target.mSave = null;
        target.mTypeText = null;
        target.mTypeIcon = null;
        target.mTypeParent = null;
        target.mParent = null;
    }
}
