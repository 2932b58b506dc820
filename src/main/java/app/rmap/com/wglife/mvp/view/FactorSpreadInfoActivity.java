/*
 * Shows one merchant promotion, fetched by the id in the "id" extra, as text fields plus an
 * optional image carousel. initContentView reads the id, and loadData asks the presenter only when
 * the id is present. The presenter answers with showInfo or showLoadStatus. The banner auto-turns
 * only when there are several images, and onPause stops it.
 */
package app.rmap.com.wglife.mvp.view;

import android.view.View;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.banner.BannerHolder;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.FactorSpreadInfoContract;
import app.rmap.com.wglife.mvp.model.bean.FactorSpreadInfoModelBean;
import app.rmap.com.wglife.mvp.presenter.FactorSpreadInfoPresenter;
import app.rmap.com.wglife.widget.OkToolBar;

import com.bigkoo.convenientbanner.ConvenientBanner;

import java.util.List;

/**
 * 商家推广详情，intent 传入 id
 */
public class FactorSpreadInfoActivity extends BaseActivity implements View.OnClickListener,
        FactorSpreadInfoContract.View2 {

    OkToolBar mToolbar;
    ConvenientBanner mConvenientBanner;
    TextView mTvTitle;
    TextView mTvTime;
    TextView mTvBody;
    TextView mTvCompany;
    TextView mTvLinkman;
    TextView mTvPhone;

    private String spreadId;

    @Override
    public BasePresenter createPresenter() {
        return new FactorSpreadInfoPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_factorspreadinfo);
        // FactorSpreadInfoListActivity supplies this extra as the row's primary key converted to a
        // string.
        spreadId = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mConvenientBanner = (ConvenientBanner) findViewById(R.id.convenientBanner);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvBody = (TextView) findViewById(R.id.tv_body);
        mTvCompany = (TextView) findViewById(R.id.tv_company);
        mTvLinkman = (TextView) findViewById(R.id.tv_linkman);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.factor_detail));
    }

    @Override
    public void loadData() {
        // With no id, no request is made and the views keep their layout defaults.
        if (spreadId != null) {
            ((FactorSpreadInfoPresenter) presenter).loadFactorSpreadInfo(spreadId);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops auto-turning when the screen leaves the foreground; nothing here restarts it on
        // resume.
        if (mConvenientBanner.isTurning()) {
            mConvenientBanner.stopTurning();
        }
    }

    @Override
    public void showInfo(FactorSpreadInfoModelBean bean) {
        // A null bean or null list returns early and leaves every view unfilled.
        if (bean == null || bean.getList() == null) {
            return;
        }
        FactorSpreadInfoModelBean.ListEntity info = bean.getList();
        mTvTitle.setText(info.getMallAnnoName());
        mTvTime.setText(info.getMallAnnoTime());
        mTvBody.setText(info.getMallAnnoText());
        mTvCompany.setText(info.getCompanyName());
        // A null contact name or phone shows the label with an empty value instead of the text
        // "null".
        mTvLinkman.setText(String.format("联系人：%s", info.getContactName() == null ? "" : info.getContactName()));
        mTvPhone.setText(String.format("联系电话：%s", info.getPhone() == null ? "" : info.getPhone()));
        // The banner is made visible only when isHaveImage is "1" and at least one image exists;
        // otherwise its layout visibility is left untouched.
        if ("1".equals(info.getIsHaveImage()) && info.getImages() != null && info.getImages().size() > 0) {
            List<String> images = info.getImages();
            mConvenientBanner.setVisibility(View.VISIBLE);
            mConvenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
                @Override
                public BannerHolder createHolder() {
                    return new BannerHolder();
                }
            }, images);
            // With two or more images, indicators, manual swiping and turning every 3000 ms are
            // enabled. A single image gets no indicator and swiping is turned off.
            if (images.size() > 1) {
                mConvenientBanner.setPageIndicator(new int[]{R.mipmap.icon_carousel_nor, R.mipmap.icon_carousel_sel})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                mConvenientBanner.setManualPageable(true);
                mConvenientBanner.startTurning(3000L);
            } else {
                mConvenientBanner.setManualPageable(false);
            }
        }
    }

    @Override
    public void showLoadStatus(boolean success, String message) {
        // The success flag is not used; every message shows in a cancelable dialog.
        showDialog(true, message);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }
}
