/*
 * Binds the icon and label of a PhsAdapter.ViewTitleHolder, which PhsAdapter fills from a
 * PhsTitleBean, and sets both back to null in unbind().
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

public class PhsAdapter$ViewTitleHolder_ViewBinding implements Unbinder {
    private PhsAdapter.ViewTitleHolder target;

    @UiThread
    public PhsAdapter$ViewTitleHolder_ViewBinding(PhsAdapter.ViewTitleHolder target, View source) {
        this.target = target;

        // The ImageView at m_title_image and the TextView at m_title_text are both required;
        // either missing throws with the quoted field name.
        target.mMTitleImage = Utils.findRequiredViewAsType(source, R.id.m_title_image, "field 'mMTitleImage'", ImageView.class);
        target.mMTitleText = Utils.findRequiredViewAsType(source, R.id.m_title_text, "field 'mMTitleText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhsAdapter.ViewTitleHolder target = this.target;
        // Because target is cleared below, only the first unbind() succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMTitleImage = null;
        target.mMTitleText = null;
    }
}
