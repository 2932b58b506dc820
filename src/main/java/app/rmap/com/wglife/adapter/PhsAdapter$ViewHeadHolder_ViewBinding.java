/*
 * Binds the TabLayout and ViewPager of a PhsAdapter.ViewHeadHolder. PhsAdapter later attaches its
 * pager adapter to this ViewPager and links the tabs to it. unbind() drops both references.
 */
package app.rmap.com.wglife.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhsAdapter$ViewHeadHolder_ViewBinding implements Unbinder {
    private PhsAdapter.ViewHeadHolder target;

    @UiThread
    public PhsAdapter$ViewHeadHolder_ViewBinding(PhsAdapter.ViewHeadHolder target, View source) {
        this.target = target;

        // R.id.tablayout must resolve to a TabLayout and R.id.viewPager to a ViewPager, or
        // construction throws with the quoted field name.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhsAdapter.ViewHeadHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a repeated unbind() into an IllegalStateException.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
