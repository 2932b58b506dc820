/*
 * Shows one store's details: a two-page pager with a radio-button tab bar, plus the title, opening
 * hours, description and logo. The store id comes from the launching intent; loadData asks the
 * StoreDetailPresenter for that store, and showStoreInfo fills the header and hands data to the
 * goods and score fragments obtained from the pager adapter. The pager and the radio group each
 * update the other, so tab and page stay in step. Any result returned to this activity makes the
 * goods fragment reload.
 */
package app.rmap.com.wglife.mvp.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.shop.StoreBean;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

public class StoreDetailActivity extends BaseActivity implements View.OnClickListener, StoreContract.StoreView {
    public static final String LOG_TAG = "StoreDetailActivity";
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.m_dec)
    TextView mDec;
    @BindView(R.id.m_phone)
    TextView mPhone;
    @BindView(R.id.rb_one)
    RadioButton mRbOne;
    @BindView(R.id.rb_two)
    RadioButton mRbTwo;
    @BindView(R.id.rg_group)
    RadioGroup mRgGroup;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Created in setupViewPager; showStoreInfo and onActivityResult reach the fragments through
     * it, so both rely on initView having run first.
     */
    StoreDetailPagerAdapter pagerAdapter;
    StoreBean store;
    String storeId;

    /**
     * Accepts any Context and passes only the id extra.
     */
    public static void start(Context activity, String id) {
        Intent starter = new Intent(activity, StoreDetailActivity.class);
        starter.putExtra("id", id);
        activity.startActivity(starter);
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.shop_storedetail_activity);
        ButterKnife.bind(this);
        storeId = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        mRgGroup = (RadioGroup) findViewById(R.id.rg_group);
        mRbOne = (RadioButton) findViewById(R.id.rb_one);
        mRbTwo = (RadioButton) findViewById(R.id.rb_two);
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        setupViewPager();
        setupRadioGroup();
    }

    private void setupViewPager() {
        pagerAdapter = new StoreDetailPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages retained when they go off screen instead of destroying
        // them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 checks rb_one and page 1 checks rb_two; checking a button fires the radio
                // group listener, which then asks for the page already shown.
                switch (position) {
                    case 0:
                        mRbOne.setChecked(true);
                        break;
                    case 1:
                        mRbTwo.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupRadioGroup() {
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button id back to a page index; any other id leaves the pager
                // unchanged.
                switch (i) {
                    case R.id.rb_one:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        mViewPager.setCurrentItem(1);
                        break;
                }
            }
        });
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initData() {
        // Left toolbar clicks go to onClick, which finishes the activity.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText("商家详情")
                .setLeftClickListener(this);
    }

    public StoreDetailPresenter newPresenter() {

        return new StoreDetailPresenter();
    }

    /**
     * Requests the store for the id read in initContentView; the cast assumes presenter is the
     * StoreDetailPresenter returned by createPresenter.
     */
    @Override
    public void loadData() {
        ((StoreDetailPresenter) presenter).loadStore(storeId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    @Override
    public void showStoreInfo(StoreBean storeinfo) {
        // Keeps the bean, then gives the goods fragment the whole store for its categories and the
        // star fragment only the point scores.
        store = storeinfo;
        pagerAdapter.getGoodsFragment().showCategories(store);
        pagerAdapter.getStarFragment().showStoreScores(storeinfo.getStorePointScore());
        mTitle.setText(storeinfo.getStore_name());
        // The start and end business times are joined with a hyphen after a fixed label.
        mTime.setText(String.format("营业时间: %s-%s", storeinfo.getStart_business(), storeinfo.getEnd_business()));
        mDec.setText(storeinfo.getStore_info());
        // The logo is loaded only when present; its address is the ApiClient.server base followed
        // by the logo path and then its file name, joined as given.
        if (storeinfo.getStore_logo() != null)
            Glide.with(this).load(ApiClient.server("http://203.0.113.1:8080/app/") + storeinfo.getStore_logo().getPath() + storeinfo.getStore_logo().getName()).into(imageView);
    }

    /**
     * Runs for every request and result code and always has the goods fragment reload through
     * loadData2.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pagerAdapter.getGoodsFragment().loadData2();
    }
}
