/*
 * Supplies the four tabs of the order list pager, each an OrderListFragment built with its own
 * filter string and number. Each fragment is created the first time getItem asks for its position
 * and is kept in a field. The getters therefore return that same instance, or null if the tab has
 * not been requested yet.
 */
package app.rmap.com.wglife.mvp.shop;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 我的订单Pager适配器
 */

public class OrderPagerAdapter extends FragmentPagerAdapter {

    OrderListFragment fragmentAll = null;
    OrderListFragment fragmentPaid = null;
    OrderListFragment fragmentShipped = null;
    OrderListFragment fragmentCompleted = null;

    public OrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 passes a null filter. Positions outside 0 to 3 fall through to null, and
        // getCount of 4 keeps the pager from asking for them.
        switch (position) {
            case 0:
                if (fragmentAll == null) {
                    fragmentAll = OrderListFragment.newInstance(null, 1000);
                }

                return fragmentAll;

            case 1:
                if (fragmentPaid == null) {
                    fragmentPaid = OrderListFragment.newInstance("10", 2000);
                }

                return fragmentPaid;

            case 2:
                if (fragmentShipped == null) {
                    fragmentShipped = OrderListFragment.newInstance("30", 3000);
                }

                return fragmentShipped;

            case 3:
                if (fragmentCompleted == null) {
                    fragmentCompleted = OrderListFragment.newInstance("40", 4000);
                }

                return fragmentCompleted;
        }

        return null;
    }

    public OrderListFragment getAllFragment() {
        return fragmentAll;
    }

    public OrderListFragment getPaidFragment() {
        return fragmentPaid;
    }

    public OrderListFragment getShippedFragment() {
        return fragmentShipped;
    }

    public OrderListFragment getCompletedFragment() {
        return fragmentCompleted;
    }

    @Override
    public int getCount() {
        return 4;
    }

}
