/*
 * Shows the detail page of one promotion entry, either a parking space or a house, fetched by the
 * id passed in the launching intent. ButterKnife binds the view fields in initView, initListener
 * reads the id, and loadData asks SpreadInfoPresenter for the detail. The detail comes back
 * through loadSpreadInfo and is kept in infoBean, which share() uses; share() is reached from the
 * bottom sheet that the right header button opens. Once the banner is laid out, half its height
 * becomes the scroll distance over which the toolbar and its title fade in.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.BottomSheetBehavior;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.banner.BannerHolder;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.mvp.contract.ProSpreadInfoContract;
import app.rmap.com.wglife.mvp.model.bean.ProSpreadInfoModelBean;
import app.rmap.com.wglife.mvp.presenter.SpreadInfoPresenter;
import app.rmap.com.wglife.widget.ObservableScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class ProSpreadInfoActivity extends BaseActivity implements View.OnClickListener, ProSpreadInfoContract.ProSpreadInfoPresenter, ObservableScrollView.ScrollListener {
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_facing)
    TextView mTvfacing;
    @BindView(R.id.tv_rentsell)
    TextView mTvRentsell;
    @BindView(R.id.tv_rentway)
    TextView mTvRentway;

    @BindView(R.id.m_title_one)
    TextView mTitleOne;
    @BindView(R.id.m_title_two)
    TextView mTitleTwo;


    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_linkman)
    TextView mTvLinkman;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_body)
    TextView mTvBody;

    @BindView(R.id.header_layout_leftview_container)
    RelativeLayout mLeft;
    @BindView(R.id.header_layout_rightview_container)
    RelativeLayout mRight;

    /**
     * Not bound by ButterKnife; it is created in initView from llBottomSheet and used by onClick
     * to open and close the share sheet.
     */
    BottomSheetBehavior bottomSheetBehavior;

    @BindView(R.id.bottom_sheet)
    LinearLayout llBottomSheet;

    @BindView(R.id.m_wx_sheet)
    ImageView mWxSheet;

    @BindView(R.id.m_friends_sheet)
    ImageView mFriendsSheet;

    @BindView(R.id.m_qq_sheet)
    ImageView mQQSheet;

    @BindView(R.id.m_qqspace_sheet)
    ImageView mQQspaceSheet;

    @BindView(R.id.m_cancel_sheet)
    TextView mCancelSheet;

    @BindView(R.id.textview)
    TextView textView;

    @BindView(R.id.scrollview)
    ObservableScrollView mScrollView;

    @BindView(R.id.convenientBanner)
    ConvenientBanner mConvenientBanner;

    /**
     * Scroll distance in pixels over which the toolbar fades in; it stays 0 until the banner's
     * first layout sets it.
     */
    private int scrollThreshold;

    /**
     * Detail id from the intent extra "id"; when it is absent, loadData requests nothing and the
     * page stays empty.
     */
    private String spreadId;
    /**
     * Last entry whose list part was non-null; share() does nothing while this is still null.
     */
    private ProSpreadInfoModelBean infoBean;

    @Override
    public SpreadInfoPresenter createPresenter() {
        return new SpreadInfoPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_prospreadinfo);
    }

    @Override
    public void initView() {
        // Must run after initContentView has set the layout, because the bound views are looked up
        // in it.
        ButterKnife.bind(this);
        // BottomSheetBehavior.from throws unless llBottomSheet's parent is a CoordinatorLayout and
        // the view carries a bottom sheet behavior in the layout.
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
    }

    @Override
    public void initListener() {
        // loadData depends on this value, so this method has to run before loadData.
        spreadId = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        mLeft.setOnClickListener(this);
        mRight.setOnClickListener(this);
        mCancelSheet.setOnClickListener(this);
        mWxSheet.setOnClickListener(this);
        mFriendsSheet.setOnClickListener(this);
        mQQSheet.setOnClickListener(this);
        mQQspaceSheet.setOnClickListener(this);
        mConvenientBanner.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on the first callback so the threshold is measured only once;
                        // the scroll listener is attached only here, so no scroll callback arrives
                        // before scrollThreshold is set.
                        mConvenientBanner.getViewTreeObserver().removeGlobalOnLayoutListener(
                                this);
                        //取banner高度的一半作为标题栏颜色渐变的滑动距离
                        scrollThreshold = mConvenientBanner.getHeight();
                        scrollThreshold /= 2;
                        mScrollView.setScrollViewListener( ProSpreadInfoActivity.this);
                    }
                });
    }

    @Override
    public void loadData() {
        if(spreadId !=null){
            ((SpreadInfoPresenter) presenter).loadDetail(spreadId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.header_layout_rightview_container:
                // The share button toggles the sheet: an expanded sheet collapses, and any other
                // state expands it.
                if(bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED){
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }else{
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.m_cancel_sheet:
                // Cancel only collapses an expanded sheet; in any other state it leaves the sheet
                // alone.
                if(bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED){
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            // Each icon passes its platform number to share(): 1 WeChat, 2 WeChat moments, 3 QQ, 4
            // Qzone.
            case R.id.m_wx_sheet:
                share(1);
                break;
            case R.id.m_friends_sheet:
                share(2);
                break;
            case R.id.m_qq_sheet:
                share(3);
                break;
            case R.id.m_qqspace_sheet:
                share(4);
                break;
        }
    }

    private void share(int num) {
        // Without a loaded entry every share tap is ignored, with no message.
        if (infoBean != null) {
            // The shared link is the fixed share page with the entry's primary key as its id
            // parameter; the title and description come from the entry's name and text.
            UMWeb web = new UMWeb("http://share.example/share.jsp?id=" + infoBean.getList().getPrimaryKey());
            web.setTitle(infoBean.getList().getPmAnnoName());
            // The thumbnail is the first image only when the entry's image flag is "1"; otherwise
            // an empty string is passed as the image source.
            web.setThumb(new UMImage(this, infoBean.getList().getIsHaveImage().equals("1") ? infoBean.getList().getImages().get(0) : ""));
            web.setDescription(infoBean.getList().getPmAnnoText());
            switch (num) {
                case 1:
                    // Each target first checks that its app is installed, and shows a toast
                    // instead of sharing if it is not.
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        new ShareAction(ProSpreadInfoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
                    } else {
                        showToast("未安装微信");
                    }
                    break;
                case 2:
                    // Moments sharing checks for the WeChat app, the same check as case 1.
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        new ShareAction(ProSpreadInfoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
                    } else {
                        showToast("未安装微信");
                    }
                    break;
                case 3:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                        new ShareAction(ProSpreadInfoActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
                    } else {
                        showToast("未安装手机QQ");
                    }
                    break;
                case 4:
                    // Qzone sharing checks for the QQ app, the same check as case 3.
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                        new ShareAction(ProSpreadInfoActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).share();
                    } else {
                        showToast("未安装手机QQ");
                    }
                    break;
            }
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Three ranges of y: at or above the top both colours are fully transparent, within
        // scrollThreshold the alpha grows in proportion, and beyond it both are opaque. Only the
        // alpha changes; the white background and grey text keep their RGB values.
        if (y <= 0) {   //设置标题的背景颜色
            mToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            textView.setTextColor(Color.argb(0, 51, 51, 51));
        } else if (y > 0 && y <= scrollThreshold) { //滑动距离不超过banner图高度的一半时，设置背景和字体颜色透明度渐变
            // Example: a 600 px banner gives scrollThreshold 300, so y = 150 gives scale 0.5 and
            // alpha 127.5, which the cast turns into 127.
            float scale = (float) y / scrollThreshold;
            float alpha = (255 * scale);
            mToolbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            textView.setTextColor(Color.argb((int) alpha, 51, 51, 51));
        } else {    //超过渐变距离后设置普通颜色
            mToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            textView.setTextColor(Color.argb(255, 51, 51, 51));
        }

    }

    @Override
    public void loadSpreadInfo(ProSpreadInfoModelBean bean) {
        // A response with no list part is ignored entirely, leaving the earlier text and infoBean
        // unchanged.
        if (bean.getList() != null) {
            infoBean = bean;

            mTvTitle.setText(bean.getList().getPmAnnoName());
            mTvTime.setText(bean.getList().getPmAnnoTime());
            // Type 1 is laid out as a parking space and any other value as a house; only the house
            // branch fills and shows the facing row.
            if (bean.getList().getPmAnnoType() == 1) {//车位推广
                textView.setText(getString(R.string.port_detail));
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_local), bean.getList().getHouseType()));
                mTitleOne.setText(getString(R.string.proxy_detail_carport_one));
                mTitleTwo.setText(getString(R.string.proxy_detail_carport_two));
            } else {        //房屋推广
                textView.setText(getString(R.string.house_detail));
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_type), bean.getList().getHouseType()));
                mTvfacing.setText(String.format("%s%s", getString(R.string.proxy_detail_faceing), bean.getList().getHouseFacing()));
                mTvfacing.setVisibility(View.VISIBLE);
                mTitleOne.setText(getString(R.string.proxy_detail_house_one));
                mTitleTwo.setText(getString(R.string.proxy_detail_house_two));
            }
            // Area and the rent/sell label are set for both types; rentSell "1" means rent and
            // every other value means sell.
            mTvArea.setText(String.format("%s%s", bean.getList().getHouseArea(), getString(R.string.square_meters)));
            mTvRentsell.setText(getString(bean.getList().getRentSell().equals("1") ? R.string.rent : R.string.sell));
            if (bean.getList().getRentSell().equals("1")) {     //出租
                // The rent-way row is shown only when the rent way is non-empty. Values "1" to "3"
                // pick monthly, daily or hourly text and price unit; any other value shows the row
                // without setting its text or the price.
                if (!TextUtils.isEmpty(bean.getList().getRentWay())) {
                    mTvRentway.setVisibility(View.VISIBLE);
                    switch (bean.getList().getRentWay()) {
                        case "1":       //月租
                            mTvRentway.setText(getString(R.string.month_rent));
                            mTvMoney.setText(String.format("%s元/%s", bean.getList().getRentPrice(), getString(R.string.month)));
                            break;
                        case "2":       //日租
                            mTvRentway.setText(getString(R.string.day_rent));
                            mTvMoney.setText(String.format("%s元/%s", bean.getList().getRentPrice(), getString(R.string.day)));
                            break;
                        case "3":       //小时租
                            mTvRentway.setText(getString(R.string.hour_rent));
                            mTvMoney.setText(String.format("%s元/%s", bean.getList().getRentPrice(), getString(R.string.hour)));
                            break;
                    }
                } else {
                    // With no rent way, the rent price is shown per month.
                    mTvMoney.setText(bean.getList().getRentPrice()+"元/月");
                }
            } else {        //出售
                // Sale prices are shown in units of ten thousand yuan.
                mTvMoney.setText(String.format("%s万元",bean.getList().getSellPrice()));
            }

            mTvAddress.setText(bean.getList().getParkPlace());
            mTvLinkman.setText(bean.getList().getContactName());
            mTvPhone.setText(bean.getList().getPhone());
            mTvBody.setText(bean.getList().getPmAnnoText());
            // The banner is filled only when the image flag is "1" and the image list is non-null;
            // BannerHolder builds each page from one image string.
            if (bean.getList().getIsHaveImage().equals("1")) {
                if (bean.getList().getImages() != null) {
                    List<String> imgs = bean.getList().getImages();
                    int count = imgs.size();
                    mConvenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
                        @Override
                        public BannerHolder createHolder() {
                            return new BannerHolder();
                        }
                    }, imgs);
                    // Indicator dots and manual swiping are enabled only with more than one image;
                    // a single image stays fixed.
                    if (count > 1) {
                        mConvenientBanner.setPageIndicator(new int[]{R.mipmap.icon_carousel_nor, R.mipmap.icon_carousel_sel}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        mConvenientBanner.setManualPageable(true);
                    } else {
                        mConvenientBanner.setManualPageable(false);
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the activity result forwarded here to receive the outcome of a share
        // made through another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
