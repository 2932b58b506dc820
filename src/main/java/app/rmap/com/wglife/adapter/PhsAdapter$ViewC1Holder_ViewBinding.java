/*
 * Copies the five views of a news row into a PhsAdapter.ViewC1Holder and later clears them again.
 * ButterKnife.bind in the holder's constructor finds this class by its name, and the Unbinder it
 * returns is the handle for unbind().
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

public class PhsAdapter$ViewC1Holder_ViewBinding implements Unbinder {
    private PhsAdapter.ViewC1Holder target;

    @UiThread
    public PhsAdapter$ViewC1Holder_ViewBinding(PhsAdapter.ViewC1Holder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is absent
        // or the view has another type, so a layout without m_image fails as soon as the holder is
        // created.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImage'", ImageView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.m_type, "field 'mType'", TextView.class);
        target.mNumber = Utils.findRequiredViewAsType(source, R.id.m_number, "field 'mNumber'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhsAdapter.ViewC1Holder target = this.target;
        // A second unbind() throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mType = null;
        target.mNumber = null;
        target.mTitle = null;
        target.mTime = null;
    }
}
