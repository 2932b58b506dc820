/*
 * Runs a four-page ViewPager intro screen whose pages are mirrored by a row of four radio buttons.
 * Swiping to a page checks the matching button. Checking a button moves the pager to the matching
 * page. Each direction therefore drives the other through the shared mViewPager and mRadioGroup
 * fields. The fourth page, at position 3, hides the button row in both paths, and any move back to
 * an earlier page shows it again.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.MainViewPagerAdapter;
import app.rmap.com.wglife.base.BaseSmallActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FirstStartActivity extends BaseSmallActivity implements RadioGroup.OnCheckedChangeListener {

    public static final String OPEN_PAGE_TAG = "OpenPageActivity";

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    MainViewPagerAdapter pageAdapter;

    @BindView(R.id.rb_middle_one)
    RadioButton mRbOne;
    @BindView(R.id.rb_middle_two)
    RadioButton mRbTwo;
    @BindView(R.id.rb_middle_three)
    RadioButton mRbThree;
    @BindView(R.id.rb_middle_four)
    RadioButton mRbFour;
    @BindView(R.id.m_radiogroup)
    RadioGroup mRadioGroup;

    @Override
    public void initParams() {
        // The layout must be set before ButterKnife.bind, because binding looks up each @BindView
        // id in the inflated views and stops with an exception at the first id it cannot find.
        setContentView(R.layout.activity_firststart);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        initPager();
    }

    @Override
    public void initData() {
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void initListener() {

    }

    private void initPager() {

        pageAdapter = new MainViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pageAdapter);
        // ViewPager keeps this many pages alive on each side of the current one. A limit of 4
        // covers every position from 0 to 3 handled below, so pages are not destroyed and rebuilt
        // while swiping.
        mViewPager.setOffscreenPageLimit(4);
        // keeps the indicator in sync with the page; it is hidden on the last page
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A position outside 0 to 3 matches no case and leaves both the checked button and
                // the row's visibility unchanged.
                switch (position) {
                    case 0:
                        // Checking the button fires onCheckedChanged, which calls setCurrentItem
                        // for this same position, so the two listeners call into each other once
                        // per page change.
                        mRbOne.setChecked(true);
                        mRadioGroup.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mRbTwo.setChecked(true);
                        mRadioGroup.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mRbThree.setChecked(true);
                        mRadioGroup.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mRbFour.setChecked(true);
                        // GONE rather than INVISIBLE also frees the row's layout space while the
                        // last page is shown.
                        mRadioGroup.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each button id to its page index: one to 0, two to 1, three to 2 and four to 3. Any
        // other id is ignored.
        switch (checkedId) {

            case R.id.rb_middle_one:
                mViewPager.setCurrentItem(0);
                mRadioGroup.setVisibility(View.VISIBLE);
                break;

            case R.id.rb_middle_two:
                mViewPager.setCurrentItem(1);
                mRadioGroup.setVisibility(View.VISIBLE);
                break;

            case R.id.rb_middle_three:
                mViewPager.setCurrentItem(2);
                mRadioGroup.setVisibility(View.VISIBLE);
                break;

            case R.id.rb_middle_four:
                mViewPager.setCurrentItem(3);
                // Tapping the fourth button hides the whole group, so there is no button to tap
                // back. Only swiping to an earlier page shows the row again, through
                // onPageSelected.
                mRadioGroup.setVisibility(View.GONE);
                break;

        }
    }
}
