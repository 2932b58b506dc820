/*
 * Hosts the my-orders screen: a ViewPager of OrderListFragment pages supplied by
 * OrderPagerAdapter, tabbed by a TabLayout, with no presenter of its own. When a screen returns,
 * the result code is mapped to one page and that fragment is asked to refresh.
 */
package app.rmap.com.wglife.mvp.shop;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.widget.OkToolBar;

/**
 * 我的订单：全部、待支付、配送中、已完成
 */
public class OrderListActivity extends BaseActivity implements View.OnClickListener {

    private static final String[] TAB_TITLES = {"全部", "待支付", "配送中", "已完成"};

    OkToolBar mToolbar;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    OrderPagerAdapter pagerAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, OrderListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public BasePresenter createPresenter() {
        // 各页的订单由 OrderListFragment 自己加载
        return null;
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.shop_order_list_activity);
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mTabLayout = (TabLayout) findViewById(R.id.m_order_tabs);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the tab count, so all four pages are kept alive instead of
        // being destroyed when scrolled away.
        mViewPager.setOffscreenPageLimit(TAB_TITLES.length);
        mTabLayout.setupWithViewPager(mViewPager);
        // setupWithViewPager builds the tabs from the adapter, so the titles are applied
        // afterwards; the loop stops at whichever of TAB_TITLES and the real tab count is shorter.
        for (int i = 0; i < TAB_TITLES.length && i < mTabLayout.getTabCount(); i++) {
            mTabLayout.getTabAt(i).setText(TAB_TITLES[i]);
        }
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.shopminlist_title));
    }

    @Override
    public void loadData() {
    }

    /** 评价（ShopStarActivity）成功后以所在页的 requestCode 作结果码：刷新那一页 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OrderListFragment fragment = null;
        // The switch uses resultCode, not requestCode; for example a result of 3000 refreshes the
        // shipped page, while RESULT_OK, a cancel or any other code refreshes nothing.
        switch (resultCode) {
            case 1000:
                fragment = pagerAdapter.getAllFragment();
                break;
            case 2000:
                fragment = pagerAdapter.getPaidFragment();
                break;
            case 3000:
                fragment = pagerAdapter.getShippedFragment();
                break;
            case 4000:
                fragment = pagerAdapter.getCompletedFragment();
                break;
        }
        if (fragment != null) {
            fragment.refresh();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's left container finishes the screen; other clicks are ignored.
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }
}
