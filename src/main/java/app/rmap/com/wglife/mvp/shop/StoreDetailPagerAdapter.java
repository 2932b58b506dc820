/*
 * Supplies the two pages of a store detail pager, goods at position 0 and stars at position 1. It
 * caches both fragments so callers can reach the instances currently in use.
 */
package app.rmap.com.wglife.mvp.shop;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

public class StoreDetailPagerAdapter extends FragmentPagerAdapter {
    StoreDetailGoodsFragment goodsFragment = null;
    StoreDetailStarFragment starFragment = null;

    public StoreDetailPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (goodsFragment == null) {
                    goodsFragment = new StoreDetailGoodsFragment();
                }
                return goodsFragment;
            case 1:
                if (starFragment == null) {
                    starFragment = new StoreDetailStarFragment();
                }
                return starFragment;
        }
        // Only reached for positions outside 0 and 1, which getCount never produces.
        return null;
    }

    /**
     * FragmentPagerAdapter may reuse a fragment already held by the FragmentManager instead of
     * calling getItem, for example after recreation. Capturing the returned item keeps the cached
     * fields pointing at that instance.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof StoreDetailGoodsFragment) {
            goodsFragment = (StoreDetailGoodsFragment) item;
        } else if (item instanceof StoreDetailStarFragment) {
            starFragment = (StoreDetailStarFragment) item;
        }
        return item;
    }

    /**
     * Returns null until position 0 has been instantiated. getStarFragment behaves the same way
     * for position 1.
     */
    public StoreDetailGoodsFragment getGoodsFragment() {
        return goodsFragment;
    }

    public StoreDetailStarFragment getStarFragment() {
        return starFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
