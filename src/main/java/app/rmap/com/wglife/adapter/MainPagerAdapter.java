/*
 * Supplies the four main-screen pages to a ViewPager. Each fragment is created only the first time
 * its position is requested and is then kept in a field. The getters let callers reach those same
 * fragment instances, but a getter returns null until getItem has built that page.
 */
package app.rmap.com.wglife.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.rmap.com.wglife.mvp.view.MainFourFragment;
import app.rmap.com.wglife.mvp.view.MainOneFragment;
import app.rmap.com.wglife.mvp.view.MainThreeFragment;
import app.rmap.com.wglife.mvp.view.MainTwoFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Each field stays null until getItem creates that page. The fields have package access, so
     * code in this package can read or replace them.
     */
    MainOneFragment mainOneFragment = null;
    MainTwoFragment mainTwoFragment = null;
    MainThreeFragment mainThreeFragment = null;
    MainFourFragment mainFourFragment = null;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 map to the four fragment fields. Any other position falls through to
        // return null, and getCount keeps the pager within that range.
        switch (position) {
            case 1:
                if (mainTwoFragment == null) {
                    mainTwoFragment = new MainTwoFragment();
                }
                return mainTwoFragment;
            case 0:
                if (mainOneFragment == null) {
                    mainOneFragment = new MainOneFragment();
                }
                return mainOneFragment;
            case 2:
                if (mainThreeFragment == null) {
                    mainThreeFragment = new MainThreeFragment();
                }
                return mainThreeFragment;
            case 3:
                if (mainFourFragment == null) {
                    mainFourFragment = new MainFourFragment();
                }
                return mainFourFragment;

        }
        return null;
    }

    public MainOneFragment getMainOneFragment() {
        return mainOneFragment;
    }

    public MainTwoFragment getMainTwoFragment() {
        return mainTwoFragment;
    }

    public MainThreeFragment getMainThreeFragment() {
        return mainThreeFragment;
    }

    public MainFourFragment getMainFourFragment() {
        return mainFourFragment;
    }

    @Override
    public int getCount() {
        // Fixed at 4 to match the four cases in getItem.
        return 4;
    }
}
