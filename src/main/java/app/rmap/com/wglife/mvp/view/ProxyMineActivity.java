/*
 * Shows the details of one proxy listing, which is a carport, a shop or a house, and lets the user
 * request a viewing or share the listing. initListener reads the intent's id and action extras,
 * and loadData passes the id to the presenter. The presenter's result comes back through
 * loadMineInfo, which fills the labels, the banner and the action button, and keeps the bean for
 * later sharing. The scroll listener is attached only after a layout pass has measured the banner,
 * so the toolbar fade in onScrollChanged always has a threshold. Tapping the button submits a
 * viewing request, and a submission reported through onApplySubmitted closes the screen after a
 * delay.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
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
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.ProxyMineContract;
import app.rmap.com.wglife.mvp.presenter.ProxyMinePresenter;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineApplyModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineModelBean;
import app.rmap.com.wglife.utils.ClickUtils;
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

public class ProxyMineActivity extends BaseActivity implements View.OnClickListener,
        ProxyMineContract.ProxyMinePresenter, ObservableScrollView.ScrollListener {

    /**
     * These are the intent extra keys read in initListener; a caller that leaves the listing id
     * out of EXTRA_ID gets no detail request.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_ACTION = "action";
    public static final String VALUE_ONE = "1";
    /**
     * When the action extra equals this value, the screen shows the project contact and keeps the
     * request button visible. Any other value, or none, shows the owner's contact and address and
     * hides the button.
     */
    public static final String VALUE_TWO = "2";
    private String proxyId;
    private String action;
    @BindView(R.id.toolbar) LinearLayout mToolbar;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.ll_addressshop) LinearLayout mShopAddressLL;
    @BindView(R.id.tv_addressshop) TextView mShopAddress;
    @BindView(R.id.tv_time) TextView mTvTime;
    @BindView(R.id.tv_type) TextView mTvType;
    @BindView(R.id.tv_area) TextView mTvArea;
    @BindView(R.id.tv_facing) TextView mTvfacing;
    @BindView(R.id.tv_rentsell) TextView mTvRentsell;
    @BindView(R.id.tv_rentway) TextView mTvRentway;
    @BindView(R.id.tv_money) TextView mTvMoney;
    @BindView(R.id.tv_address) TextView mTvAddress;
    @BindView(R.id.ll_address) LinearLayout mTvAddressll;
    @BindView(R.id.m_title_one) TextView mTitleOne;
    @BindView(R.id.m_title_two) TextView mTitleTwo;
    @BindView(R.id.tv_linkman) TextView mTvLinkman;
    @BindView(R.id.tv_phone) TextView mTvPhone;
    @BindView(R.id.tv_body) TextView mTvBody;
    @BindView(R.id.textview) TextView textView;
    @BindView(R.id.m_save) TextView mSave;
    @BindView(R.id.scrollview) ObservableScrollView mScrollView;
    @BindView(R.id.convenientBanner) ConvenientBanner mConvenientBanner;
    @BindView(R.id.header_layout_leftview_container) RelativeLayout mLeft;
    @BindView(R.id.header_layout_rightview_container) RelativeLayout mRight;
    @BindView(R.id.bottom_sheet) LinearLayout llBottomSheet;
    @BindView(R.id.m_wx_sheet) ImageView mWxSheet;
    @BindView(R.id.m_friends_sheet) ImageView mFriendsSheet;
    @BindView(R.id.m_qq_sheet) ImageView mQQSheet;
    @BindView(R.id.m_qqspace_sheet) ImageView mQQspaceSheet;
    @BindView(R.id.m_cancel_sheet) TextView mCancelSheet;
    /**
     * Controls the share sheet. It is created from llBottomSheet in initView, after ButterKnife
     * has bound that view.
     */
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Half the banner height in pixels, set once after the first layout; any scroll offset beyond
     * it leaves the toolbar fully opaque.
     */
    private int scrollThreshold;
    /**
     * The last bean shown by loadMineInfo; share() reads it and does nothing while it is still
     * null.
     */
    ProxyMineModelBean proxyMineModel;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_proxymine);
    }

    @Override
    public void initView() {
        // Binding has to come first, because every @BindView field, including the llBottomSheet
        // used on the next line, is null until this call.
        ButterKnife.bind(this);
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);

    }

    @Override
    public void initListener() {
        // proxyId stays null when the extra is missing, and in that case loadData sends no
        // request.
        proxyId = getIntent().getStringExtra(EXTRA_ID);
        action = getIntent().getStringExtra(EXTRA_ACTION);
    }

    @Override
    public void initData() {
        mLeft.setOnClickListener(this);
        mSave.setOnClickListener(this);
        // The banner has zero height until it is laid out, so the threshold is computed in the
        // first global-layout callback.
        mConvenientBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first stops later layouts from recomputing the threshold
                // and attaching the scroll listener again.
                mConvenientBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // the toolbar fades in over the first half of the banner height
                scrollThreshold = mConvenientBanner.getHeight();
                scrollThreshold = scrollThreshold / 2;
                // Attaching the scroll listener only here means onScrollChanged never runs before
                // the threshold is set.
                mScrollView.setScrollViewListener(ProxyMineActivity.this);
            }
        });
        mWxSheet.setOnClickListener(this);
        mFriendsSheet.setOnClickListener(this);
        mQQSheet.setOnClickListener(this);
        mQQspaceSheet.setOnClickListener(this);
        mCancelSheet.setOnClickListener(this);
        mRight.setOnClickListener(this);

    }

    public ProxyMinePresenter newPresenter() {
        return new ProxyMinePresenter();
    }

    @Override
    public void loadData() {
        // This depends on initListener having already read the extra; without an id no request
        // goes out and the views keep their layout defaults.
        if (proxyId != null) {
            ((ProxyMinePresenter) presenter).loadDetail(proxyId);
        }
    }


    @Override
    public void onClick(final View v) {
        // A click is dropped unless ClickUtils.isValidClick() accepts it, and only accepted clicks
        // reach the switch below.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                // The right header button toggles the share sheet between expanded and collapsed.
                case R.id.header_layout_rightview_container:
                    if(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    break;
                // The share() codes are 1 for WeChat chat, 2 for WeChat moments, 3 for QQ and 4
                // for Qzone.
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
                case R.id.m_cancel_sheet:
                    if(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    break;
                // Sends the session's current project id together with this listing's id.
                case R.id.m_save:
                    ((ProxyMinePresenter) presenter).applyPrecontract(SessionHelper.getInstance().getProjectId(), proxyId);
                    break;
            }
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Turns the scroll offset into an alpha for the toolbar background and the title text. At
        // or above the top, both are fully transparent.
        if (y <= 0) {
            mToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            textView.setTextColor(Color.argb(0, 51, 51, 51));
        } else if (y > 0 && y <= scrollThreshold) {
            // The fade is linear. A 600 px banner gives a threshold of 300, so y = 150 gives a
            // scale of 0.5 and an alpha of 127 after the int cast. If the threshold is 0, every y
            // > 0 falls through to the opaque branch, so the division never runs.
            float scale = (float) y / scrollThreshold;
            float alpha = (255 * scale);
            mToolbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            textView.setTextColor(Color.argb((int) alpha, 51, 51, 51));
        } else {
            mToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            textView.setTextColor(Color.argb(255, 51, 51, 51));
        }
    }

    @Override
    public void loadMineInfo(ProxyMineModelBean proxyMineBean) {
        if(proxyMineBean != null) {
            // Kept for share(), which later needs the id, title, description and images.
            this.proxyMineModel = proxyMineBean;
            mTvTitle.setText(proxyMineBean.getTitle());
            mTvTime.setText(proxyMineBean.getRecordDate());
            if (proxyMineBean.getProxyType().equals("2")) {
                textView.setText(getString(R.string.port_detail));
                // For a carport, the area row shows the location with square meters appended and
                // the type row shows the carport number; the facing row is not touched.
                mTvArea.setText(String.format("%s%s", proxyMineBean.getLocation(), getString(R.string.square_meters)));
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_local), proxyMineBean.getCarport_number()));
                mSave.setVisibility(View.VISIBLE);
                mSave.setText(getString(R.string.proxy_apply_see_car));
                mTitleOne.setText(getString(R.string.proxy_detail_carport_one));
                mTitleTwo.setText(getString(R.string.proxy_detail_carport_two));
            } else if (proxyMineBean.getProxyType().equals("3")) {
                textView.setText(getString(R.string.shop_detail));
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_type), proxyMineBean.getHousehold()));
                mTvfacing.setText(String.format("%s%s", getString(R.string.proxy_detail_faceing), proxyMineBean.getOrientation()));
                mTvfacing.setVisibility(View.VISIBLE);
                mTvArea.setText(String.format("%s%s", proxyMineBean.getArea(), getString(R.string.square_meters)));
                mSave.setVisibility(View.VISIBLE);
                mSave.setText(getString(R.string.proxy_apply_see_shop));
                mShopAddressLL.setVisibility(View.VISIBLE);
                mShopAddress.setText(proxyMineBean.getAddress());
                mTitleOne.setText(getString(R.string.proxy_detail_shop_one));
                mTitleTwo.setText(getString(R.string.proxy_detail_shop_two));
            } else {
                textView.setText(getString(R.string.house_detail));
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_type), proxyMineBean.getHousehold()));
                mTvfacing.setText(String.format("%s%s", getString(R.string.proxy_detail_faceing), proxyMineBean.getOrientation()));
                mTvfacing.setVisibility(View.VISIBLE);
                mTvArea.setText(String.format("%s%s", proxyMineBean.getArea(), getString(R.string.square_meters)));
                mSave.setVisibility(View.VISIBLE);
                mSave.setText(getString(R.string.proxy_apply_see_house));
                mTitleOne.setText(getString(R.string.proxy_detail_house_one));
                mTitleTwo.setText(getString(R.string.proxy_detail_house_two));
            }

            // If isApply is "1", the button turns gray, stops taking clicks and shows the applied
            // text, replacing the label set above. Otherwise the label, background and
            // clickability are set again, so a second call restores them after an earlier applied
            // state.
            if (!TextUtils.isEmpty(proxyMineBean.getIsApply()) && proxyMineBean.getIsApply().equals("1")) {
                mSave.setBackground(ContextCompat.getDrawable(ProxyMineActivity.this, R.color.text_gray_dark));
                mSave.setClickable(false);
                mSave.setText(getString(R.string.proxy_isApply));
            } else {
                mSave.setBackground(ContextCompat.getDrawable(ProxyMineActivity.this, R.drawable.shop_click));
                mSave.setClickable(true);
                if (proxyMineBean.getProxyType().equals("2")) {
                    mSave.setText(getString(R.string.proxy_apply_see_car));
                } else if(proxyMineBean.getProxyType().equals("3")) {
                    mSave.setText(getString(R.string.proxy_apply_see_shop));
                } else {
                    mSave.setText(getString(R.string.proxy_apply_see_house));
                }
            }



            // The type code picks the rent or sell label, and codes outside 1 to 4 leave the label
            // unchanged.
            switch (proxyMineBean.getType()) {
                case "1":
                    mTvRentsell.setText(getString(R.string.type_1));
                    break;
                case "2":
                    mTvRentsell.setText(getString(R.string.type_2));
                    break;
                case "3":
                    mTvRentsell.setText(getString(R.string.type_3));
                    break;
                case "4":
                    mTvRentsell.setText(getString(R.string.type_4));
                    break;
                default:
                    break;
            }
            // Types "1" and "3" are priced as rent; every other type shows the sale price in 万元
            // (units of ten thousand yuan).
            if (proxyMineBean.getType().equals("1") || proxyMineBean.getType().equals("3")) {
                // Shops quote rent per year, and yearForRent fills the rent way row.
                if (proxyMineBean.getProxyType().equals("3")) {
                    mTvRentway.setVisibility(View.VISIBLE);
                    mTvRentway.setText(proxyMineBean.getYearForRent() + "年");
                    mTvMoney.setText(String.format("%s%s", proxyMineBean.getRent_money(), getString(R.string.pjm_ex_money_year)));
                } else if (!TextUtils.isEmpty(proxyMineBean.getRentType())) {
                    mTvRentway.setVisibility(View.VISIBLE);
                    switch (proxyMineBean.getRentType()) {
                        case "1":
                            mTvRentway.setText(getString(R.string.month_rent));
                            mTvMoney.setText(String.format("%s元/%s", proxyMineBean.getRent_money(), getString(R.string.month)));
                            break;
                        case "2":
                            mTvRentway.setText(getString(R.string.day_rent));
                            mTvMoney.setText(String.format("%s元/%s", proxyMineBean.getRent_money(), getString(R.string.day)));
                            break;
                        case "3":
                            mTvRentway.setText(getString(R.string.hour_rent));
                            mTvMoney.setText(String.format("%s元/%s", proxyMineBean.getRent_money(), getString(R.string.hour)));
                            break;
                    }
                } else {
                    mTvMoney.setText(proxyMineBean.getRent_money() + "元/月");
                }
            } else {
                mTvMoney.setText(String.format("%s万元", proxyMineBean.getSell_money()));
            }
            // This block runs after the type and apply blocks, so its choice for mSave wins.
            // Unless action is "2", the button is hidden whatever the type or apply state.
            if (TextUtils.isEmpty(action) || !action.equals(VALUE_TWO)) {
                mTvAddressll.setVisibility(View.VISIBLE);
                mTvAddress.setText(proxyMineBean.getProject_name() + proxyMineBean.getApplyUserAddress());
                mSave.setVisibility(View.GONE);
                mTvLinkman.setText(proxyMineBean.getContacts_id());
                mTvPhone.setText(proxyMineBean.getPhone_number());
            } else {
                mTvLinkman.setText(proxyMineBean.getProjectUserName());
                mTvPhone.setText(proxyMineBean.getProjectUserPhone());
                mSave.setVisibility(View.VISIBLE);
            }

            mTvBody.setText(proxyMineBean.getDescribe());
            // Images are shown only when isHaveImg is "1" and the list is non-null; otherwise the
            // banner gets no pages here.
            if (proxyMineBean.getIsHaveImg().equals("1")) {
                if (proxyMineBean.getImages() != null) {
                    final List<String> imagePaths = proxyMineBean.getImages();
                    int imageCount ;
                    imageCount = imagePaths.size();
                    mConvenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
                        @Override
                        public BannerHolder createHolder() {
                            return new BannerHolder();
                        }
                    }, imagePaths);
                    // The indicator dots and manual swiping are enabled only for two or more
                    // images, so a single image stays fixed.
                    if (imageCount > 1) {
                        //自定义指示器图片(有选中和没有选中)
                        mConvenientBanner
                                .setPageIndicator(new int[]{R.mipmap.icon_carousel_nor, R.mipmap.icon_carousel_sel})
                                //设置指示器的方向
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        mConvenientBanner.setManualPageable(true);
                    } else {
                        mConvenientBanner.setManualPageable(false);
                    }
                }
            }
        }
    }

    @Override
    public void onApplySubmitted(ProxyMineApplyModelBean proxyMineApplyBean) {
        // Blocks further taps at once, then finishes the activity 2000 ms later. The Handler posts
        // to the looper of the thread that calls this method.
        mSave.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    /**
     * Builds a web share card from proxyMineModel and sends it to the platform chosen by which.
     * The card holds a link with the listing id, the title, the description and the first image as
     * its thumbnail. Each platform app is checked for installation first, a toast is shown if it
     * is missing, and codes outside 1 to 4 do nothing.
     */
    private void share( int which) {
        if (proxyMineModel != null) {
            UMWeb web = new UMWeb("http://share.example/app/share.jsp?id=" + proxyMineModel.getId()+"&type=proxy");
            web.setTitle(proxyMineModel.getTitle());
            String images_url = "";
            if (proxyMineModel.getIsHaveImg().equals("1") && proxyMineModel.getImages() != null
                    && !proxyMineModel.getImages().isEmpty()) {
                images_url = proxyMineModel.getImages().get(0);
            }
            web.setThumb(new UMImage(this,images_url));
            web.setDescription(proxyMineModel.getDescribe());
            switch (which) {
                case 1 :
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                .share();
                    } else {
                        showToast("未安装微信");
                    }
                    break;
                case 2 :
                    // A moments share goes through the WeChat app, so the install check uses
                    // WEIXIN.
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web).share();
                    } else {
                        showToast("未安装微信");
                    }
                    break;
                case 3 :
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                        new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
                    } else {
                        showToast("未安装手机QQ");
                    }
                    break;
                case 4:
                    // Qzone is reached through the QQ app, so the QQ install check applies.
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                        new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(web).share();
                    } else {
                        showToast("未安装手机QQ");
                    }
                    break;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the share SDK can handle what the platform app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
