package app.rmap.com.wglife.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.rmap.com.wglife.mvp.view.FirstStartFourFragment;
import app.rmap.com.wglife.mvp.view.FirstStartOneFragment;
import app.rmap.com.wglife.mvp.view.FirstStartThreeFragment;
import app.rmap.com.wglife.mvp.view.FirstStartTwoFragment;

public class MainViewPagerAdapter extends FragmentPagerAdapter {
    FirstStartOneFragment mainFourFragment = null;
    FirstStartTwoFragment mainTwoFragment = null;
    FirstStartThreeFragment mainPartinfoFragment = null;
    FirstStartFourFragment mainOneFragment = null;

    public MainViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (mainFourFragment == null) {
                    mainFourFragment = new FirstStartOneFragment();
                }
                return mainFourFragment;
            case 1:
                if (mainTwoFragment == null) {
                    mainTwoFragment = new FirstStartTwoFragment();
                }
                return mainTwoFragment;
            case 2:
                if (mainPartinfoFragment == null) {
                    mainPartinfoFragment = new FirstStartThreeFragment();
                }
                return mainPartinfoFragment;
            case 3:
                if (mainOneFragment == null) {
                    mainOneFragment = new FirstStartFourFragment();
                }
                return mainOneFragment;

        }
        return null;
    }

    public FirstStartOneFragment getMainFourFragment() {
        return mainFourFragment;
    }

    public FirstStartTwoFragment getMainTwoFragment() {
        return mainTwoFragment;
    }

    public FirstStartThreeFragment getMainPartinfoFragment() {
        return mainPartinfoFragment;
    }

    public FirstStartFourFragment getMainOneFragment() {
        return mainOneFragment;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
