/*
 * Supplies the four first-launch pages to a ViewPager. getItem creates each page's fragment the
 * first time its position is asked for, then stores it for reuse. The four getters return the
 * stored instances, which stay null until that position has been requested.
 */
package app.rmap.com.wglife.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.rmap.com.wglife.mvp.view.FirstStartFourFragment;
import app.rmap.com.wglife.mvp.view.FirstStartOneFragment;
import app.rmap.com.wglife.mvp.view.FirstStartThreeFragment;
import app.rmap.com.wglife.mvp.view.FirstStartTwoFragment;

public class MainViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Null until getItem builds the matching page. From then on the same instance is returned for
     * that position.
     */
    FirstStartOneFragment firstStartOneFragment = null;
    FirstStartTwoFragment firstStartTwoFragment = null;
    FirstStartThreeFragment firstStartThreeFragment = null;
    FirstStartFourFragment firstStartFourFragment = null;

    public MainViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 select the four fragments in order. Any other position returns null, so
        // the count must not grow beyond the cases handled here.
        switch (position) {
            case 0:
                if (firstStartOneFragment == null) {
                    firstStartOneFragment = new FirstStartOneFragment();
                }
                return firstStartOneFragment;
            case 1:
                if (firstStartTwoFragment == null) {
                    firstStartTwoFragment = new FirstStartTwoFragment();
                }
                return firstStartTwoFragment;
            case 2:
                if (firstStartThreeFragment == null) {
                    firstStartThreeFragment = new FirstStartThreeFragment();
                }
                return firstStartThreeFragment;
            case 3:
                if (firstStartFourFragment == null) {
                    firstStartFourFragment = new FirstStartFourFragment();
                }
                return firstStartFourFragment;

        }
        return null;
    }

    /**
     * Returns null when page 0 has not been requested yet.
     */
    public FirstStartOneFragment getFirstStartOneFragment() {
        return firstStartOneFragment;
    }

    public FirstStartTwoFragment getFirstStartTwoFragment() {
        return firstStartTwoFragment;
    }

    public FirstStartThreeFragment getFirstStartThreeFragment() {
        return firstStartThreeFragment;
    }

    public FirstStartFourFragment getFirstStartFourFragment() {
        return firstStartFourFragment;
    }

    @Override
    public int getCount() {
        // Matches the four positions that getItem can build.
        return 4;
    }
}
