/*
 * Binds the single LinearLayout that PhsAdapter uses as the more button of a
 * PhsAdapter.ViewMoreHolder, and releases it in unbind().
 */
package app.rmap.com.wglife.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhsAdapter$ViewMoreHolder_ViewBinding implements Unbinder {
    private PhsAdapter.ViewMoreHolder target;

    @UiThread
    public PhsAdapter$ViewMoreHolder_ViewBinding(PhsAdapter.ViewMoreHolder target, View source) {
        this.target = target;

        // The field is typed LinearLayout although the id is button, so the view at R.id.button
        // must be a LinearLayout or the lookup throws.
        target.mMoreButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mMoreButton'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhsAdapter.ViewMoreHolder target = this.target;
        // A second unbind() fails here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMoreButton = null;
    }
}
