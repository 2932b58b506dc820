/*
 * Connects each view field of ProxyApplyMineActivity to the view with the matching id under a root
 * view, and later detaches them. Both constructors end in the two-argument one; the
 * single-argument form uses the activity's window decor view as its root. unbind nulls every field
 * the constructor assigned and may run only once per binding.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProxyApplyMineActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity. It becomes null after unbind, which marks the binding
     * as used.
     */
    private ProxyApplyMineActivity target;

    @UiThread
    public ProxyApplyMineActivity_ViewBinding(ProxyApplyMineActivity target) {
        // The decor view spans the whole window, so every id in the content layout, including the
        // toolbar, lies beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProxyApplyMineActivity_ViewBinding(ProxyApplyMineActivity target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the id is missing under source or
        // the view has a different type. A layout that drops one of these ids therefore fails at
        // bind time rather than at first use.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mTvfacing = Utils.findRequiredViewAsType(source, R.id.tv_facing, "field 'mTvfacing'", TextView.class);
        target.mTvRentsell = Utils.findRequiredViewAsType(source, R.id.tv_rentsell, "field 'mTvRentsell'", TextView.class);
        target.mTvRentway = Utils.findRequiredViewAsType(source, R.id.tv_rentway, "field 'mTvRentway'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'mTvLinkman'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'mTvBody'", TextView.class);
        target.mLlImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'mLlImages'", LinearLayout.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
        // These fields are bound the same way as the rest. A new @BindView field in the activity
        // needs a matching line here and a matching null assignment in unbind.
        target.mShopAddressLL = Utils.findRequiredViewAsType(source,R.id.m_shopaddress_ll,"field 'mShopAddressLL'",LinearLayout.class);
        target.mShopAddress = Utils.findRequiredViewAsType(source,R.id.tv_shopaddress,"field 'mShopAddress'",TextView.class);
        target.mOrderNumber = Utils.findRequiredViewAsType(source,R.id.m_order_number,"field 'mOrderNumber'",TextView.class);
        target.mOrderNumber2 = Utils.findRequiredViewAsType(source,R.id.m_order_number2,"field 'mOrderNumber2'",TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProxyApplyMineActivity target = this.target;
        // A second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding already counts as spent while the nulling
        // below runs.
        this.target = null;

        // Dropping these references leaves every bound field of the activity null, so any later
        // use of them there fails.
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mTvTime = null;
        target.mTvType = null;
        target.mTvArea = null;
        target.mTvfacing = null;
        target.mTvRentsell = null;
        target.mTvRentway = null;
        target.mTvMoney = null;
        target.mTvLinkman = null;
        target.mTvPhone = null;
        target.mTvBody = null;
        target.mLlImages = null;
        target.mStatus = null;
        target.mIcon = null;
        target.mName = null;
        target.mTime = null;
        target.mShopAddressLL = null;
        target.mShopAddress = null;
        target.mOrderNumber = null;
        target.mOrderNumber2 = null;
    }
}
