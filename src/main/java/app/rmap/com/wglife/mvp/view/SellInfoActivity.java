/*
 * Shows the detail of one sale listing and lets the user share it. The listing id comes from the
 * launching Intent, and loadData hands it to SellInfoPresenter. The presenter answers through
 * showSellInfo, which fills the text views and banner and keeps the bean in sellInfo, the state
 * that shareToPlatform later reads. The right header button opens a bottom sheet whose four icons
 * call shareToPlatform with a platform code from 1 to 4. Once the banner has been measured, scroll
 * events fade the toolbar background and title in over the first half of the banner's height.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.banner.BannerHolder;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.mvp.contract.SellInfoContract;
import app.rmap.com.wglife.mvp.model.bean.SellInfoModelBean;
import app.rmap.com.wglife.mvp.presenter.SellInfoPresenter;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.ObservableScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

/**
 * View.OnClickListener serves the header buttons and share sheet, SellInfoContract.View2 is how
 * the presenter delivers the listing, and ObservableScrollView.ScrollListener feeds
 * onScrollChanged for the title fade.
 */
public class SellInfoActivity extends BaseActivity implements View.OnClickListener, SellInfoContract.View2, ObservableScrollView.ScrollListener {

    @BindView(R.id.m_cancel_sheet)
    TextView mCancelSheet;
    @BindView(R.id.m_friends_sheet)
    ImageView mFriendsSheet;
    @BindView(R.id.m_wx_sheet)
    ImageView mWxSheet;
    @BindView(R.id.m_qqspace_sheet)
    ImageView mQQspaceSheet;
    @BindView(R.id.m_qq_sheet)
    ImageView mQQSheet;
    @BindView(R.id.header_layout_leftview_container)
    RelativeLayout headerLayoutLeftviewContainer;
    @BindView(R.id.header_layout_rightview_container)
    RelativeLayout mRight;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.scrollview)
    ObservableScrollView mScrollView;
    @BindView(R.id.convenientBanner)
    ConvenientBanner mConvenientBanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.m_number)
    TextView mNumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.m_time)
    TextView tvTime;
    @BindView(R.id.tv_body)
    TextView tvBody;
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.bottom_sheet)
    LinearLayout llBottomSheet;
    /**
     * Controls whether the share sheet is expanded or collapsed; it is created from llBottomSheet
     * in initView, so it is null until the views are bound.
     */
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Last listing received from the presenter; it is null until showSellInfo runs, and sharing
     * does nothing while it or its data is null.
     */
    SellInfoModelBean sellInfo;
    /**
     * Half the banner's measured height in pixels, the scroll distance over which the toolbar
     * fades in; it stays 0 until the first layout pass sets it.
     */
    private int bannerHalfHeight;
    private String id;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_sellinfo);
        // Null when the launcher put no "id" extra, in which case loadData requests nothing.
        this.id = getIntent().getStringExtra("id");
        // The result code 112 is set at once, so the caller receives it however this screen is
        // closed, including by the back key.
        setResult(112);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // BottomSheetBehavior.from needs llBottomSheet, so this must follow ButterKnife.bind.
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
    }


    @Override
    public void initData() {
        headerLayoutLeftviewContainer.setOnClickListener(this);
        mRight.setOnClickListener(this);
        mCancelSheet.setOnClickListener(this);
        mWxSheet.setOnClickListener(this);
        mFriendsSheet.setOnClickListener(this);
        mQQSheet.setOnClickListener(this);
        mQQspaceSheet.setOnClickListener(this);
        textview.setText(getString(R.string.factor_detail));

        // Before layout the banner's height reads 0, so the height is taken in the first global
        // layout callback instead; the listener removes itself so this happens only once.
        mConvenientBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mConvenientBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                bannerHalfHeight = mConvenientBanner.getHeight();
                // Integer halving: a banner 601 px high gives 300.
                bannerHalfHeight = bannerHalfHeight / 2;
                // The scroll listener is attached only now, so onScrollChanged never runs before
                // the real banner height is known.
                mScrollView.setScrollViewListener(SellInfoActivity.this);
            }
        });
    }

    public SellInfoPresenter newPresenter() {
        return new SellInfoPresenter();
    }

    @Override
    public void loadData() {
        // Without an id no request is made; the views stay empty and sharing stays disabled, since
        // sellInfo remains null.
        if (id != null) {
            //获取详情
            ((SellInfoPresenter) presenter).loadSellInfo(id);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.header_layout_rightview_container:
                // Toggles the sheet: an expanded sheet collapses, and any other state, such as
                // collapsed or hidden, expands.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            //微信好友
            case R.id.m_wx_sheet:
                // The codes 1 to 4 are matched in shareToPlatform's switch: 1 WeChat friend, 2
                // WeChat moments, 3 QQ, 4 QQ space.
                shareToPlatform(1);
                break;
            //朋友圈
            case R.id.m_friends_sheet:
                shareToPlatform(2);
                break;
            case R.id.m_qq_sheet:
                shareToPlatform(3);
                break;
            case R.id.m_qqspace_sheet:
                shareToPlatform(4);
                break;

            case R.id.m_cancel_sheet:
                // Cancel only ever collapses the sheet; if the sheet is not expanded, the click
                // has no effect.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
        }
    }

    //友盟分享SDK
    private void shareToPlatform(int platform) {
        // Guards against a tap before the listing has loaded, or when the response carried no
        // data.
        if (sellInfo == null || sellInfo.getData() == null) {
            return;
        }
        // The shared web page is addressed by the listing's id with a fixed type of sell.
        UMWeb web = new UMWeb("http://www.share-host.example/jsy/shareGoods.jsp?id=" + sellInfo.getData().getId() + "&type=sell");
        web.setTitle(sellInfo.getData().getTitle());
        // The thumbnail is the first listing image when the image flag is the string "1";
        // otherwise an empty string is passed as the image.
        web.setThumb(new UMImage(SellInfoActivity.this, sellInfo.getData().getIsHaveImage().equals("1") ? sellInfo.getData().getImages().get(0) : ""));
        web.setDescription(sellInfo.getData().getContent());
        // Each target first checks that its client app is installed and otherwise shows a toast.
        // Both WeChat targets test SHARE_MEDIA.WEIXIN and both QQ targets test SHARE_MEDIA.QQ. A
        // code outside 1 to 4 falls through without sharing.
        switch (platform) {
            case 1://微信好友
                if (UMShareAPI.get(SellInfoActivity.this).isInstall(SellInfoActivity.this, SHARE_MEDIA.WEIXIN)) {
                    new ShareAction(SellInfoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
                } else {
                    showToast("未安装微信");
                }
                break;
            case 2://朋友圈
                if (UMShareAPI.get(SellInfoActivity.this).isInstall(SellInfoActivity.this, SHARE_MEDIA.WEIXIN)) {
                    new ShareAction(SellInfoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
                } else {
                    showToast("未安装微信");
                }
                break;
            case 3://QQ
                if (UMShareAPI.get(SellInfoActivity.this).isInstall(SellInfoActivity.this, SHARE_MEDIA.QQ)) {
                    new ShareAction(SellInfoActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
                } else {
                    showToast("未安装手机QQ");
                }
                break;
            case 4://QQ空间
                if (UMShareAPI.get(SellInfoActivity.this).isInstall(SellInfoActivity.this, SHARE_MEDIA.QQ)) {
                    new ShareAction(SellInfoActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).share();
                } else {
                    showToast("未安装手机QQ");
                }
                break;
        }
    }

    //滚动条渐变标题
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldy) {
        // Three bands of scroll offset y: at or above the top, toolbar and title are fully
        // transparent; within the first half banner height, their alpha rises linearly; beyond it,
        // both are opaque white and gray 51,51,51.
        if (y <= 0) {
            mToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            textview.setTextColor(Color.argb(0, 51, 51, 51));
        } else if (y > 0 && y <= bannerHalfHeight) {
            // With bannerHalfHeight 300 and y 150, scale is 0.5 and alpha 127.5, cast to 127; at y
            // 300 alpha reaches 255. The float cast avoids integer division, which would give 0
            // for every y below the half height.
            float scale = (float) y / bannerHalfHeight;
            float alpha = (255 * scale);
            mToolbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            textview.setTextColor(Color.argb((int) alpha, 51, 51, 51));
        } else {
            mToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            textview.setTextColor(Color.argb(255, 51, 51, 51));
        }
    }

    @Override
    public void showSellInfo(SellInfoModelBean bean) {
        // The bean is stored even when its data is null, which is why shareToPlatform checks
        // getData as well.
        sellInfo = bean;
        if (bean.getData() != null) {
            tvTitle.setText(bean.getData().getTitle());
            tvTime.setText(TimeUtils.getInstance().formatDate(bean.getData().getRecordDate()));
            tvBody.setText(bean.getData().getContent());
            mNumber.setText(bean.getData().getBrowseNumber());
            // The price is wrapped with a currency sign before and the yuan unit after, so a price
            // of 120 becomes ￥120元.
            tvMoney.setText(String.format("%s%s%s", "￥", bean.getData().getPrice(), "元"));
            //轮播图
            if (bean.getData().getIsHaveImage().equals("1") && bean.getData().getImages() != null) {

                List<String> images = bean.getData().getImages();

                int imgSize = images.size();
                mConvenientBanner.setPages(
                        new CBViewHolderCreator<BannerHolder>() {
                            @Override
                            public BannerHolder createHolder() {
                                return new BannerHolder();
                            }
                        }, images);
                // With two or more images, the page dots are shown centered and swiping is
                // allowed; a single image gets no indicator and manual paging is turned off.
                if (imgSize > 1) {
                    mConvenientBanner.setPageIndicator(new int[]{R.mipmap.icon_carousel_nor, R.mipmap.icon_carousel_sel})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                    mConvenientBanner.setManualPageable(true);
                } else {
                    mConvenientBanner.setManualPageable(false);
                }
            }
        }

    }


    //分享回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results coming back from the sharing client apps are forwarded to UMShareAPI so the
        // share SDK can complete its flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
