/*
 * Supplies three fixed pages to a ViewPager: position 0 is ProxyOneFragment, 1 is
 * ProxyThreeFragment, and 2 is ProxyTwoFragment. It caches each fragment in a field so callers can
 * reach the live instance through the getters. instantiateItem refreshes those fields with
 * whatever the FragmentManager actually attaches, including fragments it restores itself without
 * calling getItem.
 */
package app.rmap.com.wglife.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import app.rmap.com.wglife.mvp.view.ProxyOneFragment;
import app.rmap.com.wglife.mvp.view.ProxyThreeFragment;
import app.rmap.com.wglife.mvp.view.ProxyTwoFragment;

/**
 * 代理页的三个列表页：0 房屋，1 商铺，2 车位（与页面上的单选按钮顺序一致）
 */
public class ProxyPagerAdapter extends FragmentPagerAdapter {
    private ProxyOneFragment oneFragment;
    private ProxyThreeFragment threeFragment;
    private ProxyTwoFragment twoFragment;

    public ProxyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 returns the ProxyTwoFragment, which getCount limits to
        // position 2.
        switch (position) {
            case 0:
                return getOneFragment();
            case 1:
                return getThreeFragment();
            default:
                return getTwoFragment();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter may reuse a fragment already in the FragmentManager instead of
        // calling getItem, so the fields are overwritten here to point at the attached instance.
        Object item = super.instantiateItem(container, position);
        if (item instanceof ProxyOneFragment) {
            oneFragment = (ProxyOneFragment) item;
        } else if (item instanceof ProxyThreeFragment) {
            threeFragment = (ProxyThreeFragment) item;
        } else if (item instanceof ProxyTwoFragment) {
            twoFragment = (ProxyTwoFragment) item;
        }
        return item;
    }

    /**
     * Creates the fragment lazily on first request, so a caller may get an instance before the
     * pager has attached it.
     */
    public ProxyOneFragment getOneFragment() {
        if (oneFragment == null) {
            oneFragment = new ProxyOneFragment();
        }
        return oneFragment;
    }

    public ProxyThreeFragment getThreeFragment() {
        if (threeFragment == null) {
            threeFragment = new ProxyThreeFragment();
        }
        return threeFragment;
    }

    public ProxyTwoFragment getTwoFragment() {
        if (twoFragment == null) {
            twoFragment = new ProxyTwoFragment();
        }
        return twoFragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
