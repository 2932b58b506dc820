/*
 * Shows the detail of one proxy listing record, identified by the intent's "id" extra and shaped
 * by its "action" extra. initListener captures the id and loadData hands it to
 * ProxyApplyMinePresenter.loadDetail, so initListener has to run first or no request is made. The
 * presenter returns the record through loadApplyMine, which fills the views bound in initView.
 * Labels there depend on the record's proxy type, listing type, rent type and status, and the
 * action extra decides whether contact data comes from the record or from the project user. A
 * click on the toolbar's left button finishes the activity.
 */
package app.rmap.com.wglife.mvp.view;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.mvp.contract.ProxyApplyMineContract;
import app.rmap.com.wglife.mvp.model.bean.ProxyApplyMineModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyApplyMinePresenter;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.GlideOptions;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * The activity is its own click listener, and initData registers it only on the toolbar's left
 * button.
 */
public class ProxyApplyMineActivity extends BaseActivity implements View.OnClickListener,ProxyApplyMineContract.ProxyApplyMinePresenter{

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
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
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_linkman)
    TextView mTvLinkman;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_body)
    TextView mTvBody;
    /**
     * Holds one inflated row per image URL built in loadApplyMine.
     */
    @BindView(R.id.ll_images)
    LinearLayout mLlImages;


    @BindView(R.id.m_status)
    TextView mStatus;
    @BindView(R.id.m_icon)
    ImageView mIcon;
    @BindView(R.id.m_name)
    TextView mName;
    @BindView(R.id.m_time)
    TextView mTime;

    /**
     * Stays at its layout visibility unless the record's proxy type is "3", in which case
     * loadApplyMine shows it along with the address.
     */
    @BindView(R.id.m_shopaddress_ll)
    LinearLayout mShopAddressLL;
    @BindView(R.id.tv_shopaddress)
    TextView mShopAddress;

    @BindView(R.id.m_order_number)
    TextView mOrderNumber;
    @BindView(R.id.m_order_number2)
    TextView mOrderNumber2;

    /**
     * Record id from EXTRA_ID. It stays null when the extra is absent, which makes loadData skip
     * the request.
     */
    private String proxyId;

    /**
     * Value from EXTRA_ACTION. "2" (TYPE_TWO) switches the contact fields to the project user and
     * leaves the status badge untouched; null, empty or any other value shows the record's own
     * contact and status.
     */
    private String action;

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_ACTION = "action";

    public static final String TYPE_ONE = "1";

    /**
     * Compared against both the record's proxy type and the action extra.
     */
    public static final String TYPE_TWO = "2";

    @Override
    public BasePresenter createPresenter() {
        // Returns the same presenter type that loadData casts to, so that cast holds.
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_proxyapplymine);
    }

    @Override
    public void initView() {
        // Binding has to come first, because setSupportActionBar needs mToolbar already assigned.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initListener() {
        proxyId = getIntent().getStringExtra(EXTRA_ID);
        action = getIntent().getStringExtra(EXTRA_ACTION);
    }

    @Override
    public void initData() {
        // setLeftClickListener(this) sends back-button clicks to onClick. For proxy type "3",
        // loadApplyMine later replaces this middle title with the shop title.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.proxy_detail));
    }

    public ProxyApplyMinePresenter newPresenter() {
        return new ProxyApplyMinePresenter();
    }

    @Override
    public void loadData() {
        // Without an id no request is made, so the views keep their layout content.
        if (proxyId != null) {
            ((ProxyApplyMinePresenter) presenter).loadDetail(proxyId);
        }

    }

    @Override
    public void onClick(View view) {
        // Returns early and ignores the click when ClickUtils.isClickAllowed reports false.
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            // Only the toolbar's left container ends the screen; any other id falls through with
            // no effect.
            case R.id.header_layout_leftview_container:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void loadApplyMine(ProxyApplyMineModelBean applyMineModelBean) {
        // A null bean leaves every view as laid out.
        if (applyMineModelBean != null) {
            // Prefixes the qrcode_order_number label to the number, so "A1" gives that label
            // followed by "A1"; a null or empty number clears the text. The next line does the
            // same for the nested info record's number.
            mOrderNumber.setText(TextUtils.isEmpty(applyMineModelBean.getOrderNumber()) ? "" : getString(R.string.qrcode_order_number) + applyMineModelBean.getOrderNumber());
            mOrderNumber2.setText(TextUtils.isEmpty(applyMineModelBean.getInfo().getOrderNumber()) ? "" : getString(R.string.qrcode_order_number) + applyMineModelBean.getInfo().getOrderNumber());
            mTvTitle.setText(applyMineModelBean.getInfo().getTitle());
            mTvTime.setText(applyMineModelBean.getInfo().getRecordDate());
            mName.setText(applyMineModelBean.getRecordName());
            mTime.setText(applyMineModelBean.getRecordDate());
            // The avatar is loaded only for a non-empty icon URL; otherwise mIcon keeps its layout
            // image.
            if(!applyMineModelBean.getRecordIcon().isEmpty()){
                Glide.with(ProxyApplyMineActivity.this)
                        .asBitmap()
                        .load(applyMineModelBean.getRecordIcon())
                        .apply(GlideOptions.getDefaultOptions())
                        .into(new BitmapImageViewTarget(mIcon) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                circularBitmapDrawable.getPaint().setAntiAlias(true);
                                mIcon.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            }

            //2：车位   3：商铺信息

            if (applyMineModelBean.getInfo().getProxyType().equals(TYPE_TWO)) {
                // For proxy type "2", mTvArea shows the location value followed by the
                // square_meters suffix (location "12" gives "12" plus that suffix). mTvType shows
                // the location label followed by the carport number. mTvfacing and the shop
                // address row are not touched.
                mTvArea.setText(String.format("%s%s", applyMineModelBean.getInfo().getLocation(), getString(R.string.square_meters)));
                mTvType.setText(String.format("%s%s", getString(R.string.location), applyMineModelBean.getInfo().getCarport_number()));
            } else if(applyMineModelBean.getInfo().getProxyType().equals("3")) {
                //商铺信息
                mToolbar.setMiddleText(getString(R.string.shop_detail));
                // Proxy type "3" fills the same fields as the default branch and also sets the
                // toolbar title and the shop address row.
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_type), applyMineModelBean.getInfo().getHousehold()));
                mTvfacing.setText(String.format("%s%s", getString(R.string.proxy_detail_faceing), applyMineModelBean.getInfo().getOrientation()));
                mTvfacing.setVisibility(View.VISIBLE);
                mTvArea.setText(String.format("%s%s", applyMineModelBean.getInfo().getArea(), getString(R.string.square_meters)));
                mShopAddressLL.setVisibility(View.VISIBLE);
                mShopAddress.setText(applyMineModelBean.getInfo().getAddress());
            }else {
                // Any other proxy type shows household type, orientation and area, without the
                // shop address.
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_type), applyMineModelBean.getInfo().getHousehold()));
                mTvfacing.setText(String.format("%s%s", getString(R.string.proxy_detail_faceing), applyMineModelBean.getInfo().getOrientation()));
                mTvfacing.setVisibility(View.VISIBLE);
                mTvArea.setText(String.format("%s%s", applyMineModelBean.getInfo().getArea(), getString(R.string.square_meters)));

            }

            // Listing types "1" to "4" pick the matching type_N label; any other value leaves
            // mTvRentsell unchanged.
            switch (applyMineModelBean.getInfo().getType()) {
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


            // Types "1" and "3" take the rent branch. Every other type, including "2" and "4",
            // shows the sale price, so sell_money "80" becomes "80万元".
            if (applyMineModelBean.getInfo().getType().equals("1")||applyMineModelBean.getInfo().getType().equals("3")) {
                //出租
                if(applyMineModelBean.getInfo().getProxyType().equals("3")){
                    //商铺
                    mTvRentway.setVisibility(View.VISIBLE);
                    // Shop rent shows the term as the year count plus "年" and the money with the
                    // yearly suffix; mTvRentway is made visible just before.
                    mTvRentway.setText(applyMineModelBean.getInfo().getYearForRent()+"年");
                    mTvMoney.setText(String.format("%s%s", applyMineModelBean.getInfo().getRent_money(),getString(R.string.pjm_ex_money_year)));


                }else {
                    // With a rent type, "1", "2" and "3" choose monthly, daily or hourly wording;
                    // "1" with rent_money "1500" gives "1500元/" plus the month string. Any other
                    // rent type makes mTvRentway visible but sets neither text.
                    if (!TextUtils.isEmpty(applyMineModelBean.getInfo().getRentType())) {
                        mTvRentway.setVisibility(View.VISIBLE);
                        switch (applyMineModelBean.getInfo().getRentType()) {
                            case "1":
                                mTvRentway.setText(getString(R.string.month_rent));
                                mTvMoney.setText(String.format("%s元/%s", applyMineModelBean.getInfo().getRent_money(),getString(R.string.month)));
                                break;
                            case "2":
                                mTvRentway.setText(getString(R.string.day_rent));
                                mTvMoney.setText(String.format("%s元/%s", applyMineModelBean.getInfo().getRent_money(),getString(R.string.day)));
                                break;
                            case "3":
                                mTvRentway.setText(getString(R.string.hour_rent));
                                mTvMoney.setText(String.format("%s元/%s", applyMineModelBean.getInfo().getRent_money(),getString(R.string.hour)));
                                break;
                            default:
                                break;

                        }

                    } else {
                        // With no rent type the amount is shown per month, and mTvRentway keeps
                        // its layout visibility.
                        mTvMoney.setText(applyMineModelBean.getInfo().getRent_money()+"元/月");
                    }
                }
            } else {
                //出售
                mTvMoney.setText(String.format("%s万元", applyMineModelBean.getInfo().getSell_money()));
            }

            if (TextUtils.isEmpty(action) || !action.equals(TYPE_TWO)) {
                mTvLinkman.setText(applyMineModelBean.getInfo().getContacts_id());
                mTvPhone.setText(applyMineModelBean.getInfo().getPhone_number());
                mStatus.setVisibility(View.VISIBLE);
                // Status "1" and "2" each get their own label, color and background. Any other
                // value, such as "3", falls to status_pass_no with the status_apply color and pink
                // background.
                switch (applyMineModelBean.getStatus()) {
                    case "1":
                        mStatus.setText(getString(R.string.status_apply));
                        mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_apply));
                        mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatuspink);
                        break;
                    case "2":
                        mStatus.setText(getString(R.string.status_pass));
                        mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_over));
                        mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatusuover);
                        break;
                    default:
                        mStatus.setText(getString(R.string.status_pass_no));
                        mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_apply));
                        mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatuspink);
                        break;
                }
            } else {
                mTvLinkman.setText(applyMineModelBean.getInfo().getProjectUserName());
                mTvPhone.setText(applyMineModelBean.getInfo().getProjectUserPhone());
            }

            mTvBody.setText(applyMineModelBean.getInfo().getDescribe());
            // Images are added only when the flag is "1" and the list is non-null.
            if(applyMineModelBean.getInfo().getIsHaveImg().equals("1")&& applyMineModelBean.getInfo().getImages()!=null){
                for (String pictureUrl : applyMineModelBean.getInfo().getImages()) {
                    // The row is inflated with attachToRoot false so it takes mLlImages' layout
                    // params, then added explicitly. Rows are appended after whatever the
                    // container already holds, so each call adds a full new set.
                    View view = getLayoutInflater().inflate(R.layout.item_com_list_image, mLlImages, false);
                    ImageView imageView = view.findViewById(R.id.icon);
                    // The placeholder background shows until Glide's asynchronous load sets the
                    // image over it.
                    imageView.setBackgroundResource(R.drawable.icon_loading_big_xh);
                    Glide.with(this).load(pictureUrl).into(imageView);
                    mLlImages.addView(view);
                }
            }
            }

    }
}
