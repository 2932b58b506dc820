/*
 * Fills the two LinearLayout fields of a PhsAdapter.ViewC2Holder, the sections that PhsAdapter
 * wires to LostActivity and SkillActivity, and sets them back to null in unbind().
 */
package app.rmap.com.wglife.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhsAdapter$ViewC2Holder_ViewBinding implements Unbinder {
    private PhsAdapter.ViewC2Holder target;

    @UiThread
    public PhsAdapter$ViewC2Holder_ViewBinding(PhsAdapter.ViewC2Holder target, View source) {
        this.target = target;

        // Both ids must be present in the inflated layout as LinearLayouts, or the lookup throws
        // with the quoted field name.
        target.mLostLl = Utils.findRequiredViewAsType(source, R.id.lost_ll, "field 'mLostLl'", LinearLayout.class);
        target.mSkillLl = Utils.findRequiredViewAsType(source, R.id.skill_ll, "field 'mSkillLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhsAdapter.ViewC2Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind() call fail fast.
        this.target = null;

        target.mLostLl = null;
        target.mSkillLl = null;
    }
}
