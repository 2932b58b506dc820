/*
 * Backs a two-page fragment pager for a repair record, with titles from a fixed list. The status
 * and info fragments are kept in fields so that updateDetail and updateRecall can push data into
 * them. instantiateItem reassigns those fields to whichever fragment instances the pager actually
 * attaches.
 */
package app.rmap.com.wglife.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import app.rmap.com.wglife.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wglife.mvp.view.RepairDisposeInfoFragment;
import app.rmap.com.wglife.mvp.view.RepairDisposeStatusFragment;

import java.util.ArrayList;
import java.util.List;

public class RepairDetailPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both stay null until the pager creates or restores the pages, and updateDetail and
     * updateRecall need them set.
     */
    RepairDisposeStatusFragment statusFragment = null;
    RepairDisposeInfoFragment infoFragment = null;
    List<String> pageTitles = new ArrayList<>();
    String repairType;

    public RepairDetailPagerAdapter(FragmentManager fm, String repairType) {
        super(fm);
        pageTitles.add("订单详情");
        pageTitles.add("维修详情");
        this.repairType = repairType;
    }

    @Override
    public Fragment getItem(int position) {

        // Position 0 breaks out to the shared info-fragment return below. Position 1 returns a new
        // status fragment the first time, and any other position returns null.
        switch (position) {
            case 0:
                break;
            case 1:
                if (statusFragment == null) {
                    statusFragment = new RepairDisposeStatusFragment();
                    return statusFragment;
                }
                // an already created status fragment falls through to the info fragment
                break;
            default:
                return null;
        }
        if (infoFragment == null) {
            infoFragment = new RepairDisposeInfoFragment();
        }
        return infoFragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter reuses a fragment already held by the FragmentManager for this
        // position without calling getItem. Reassigning the fields here keeps them pointing at the
        // attached instances.
        Object item = super.instantiateItem(container, position);
        if (item instanceof RepairDisposeStatusFragment) {
            statusFragment = (RepairDisposeStatusFragment) item;
        } else if (item instanceof RepairDisposeInfoFragment) {
            infoFragment = (RepairDisposeInfoFragment) item;
        }
        return item;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the two titles added in the constructor.
        return 2;
    }

    /**
     * Both pages must already have been instantiated; otherwise a null fragment field makes this
     * throw NullPointerException.
     */
    public void updateDetail(RepairDisposeModelBean repairDisposeModelBean) {
        statusFragment.bindDetail(repairDisposeModelBean);
        infoFragment.showRepairDetail(repairDisposeModelBean);
    }

    public void updateRecall(List<RepairRecallBean> repairRecallList) {
        statusFragment.setRecallList(repairRecallList);
    }
}
