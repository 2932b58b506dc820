/*
 * Shows the detail of one proxied house, carport or shop, chosen by an id passed in the intent,
 * and lets the user request a viewing. initListener reads the id and the action extra and sets up
 * a three-column image grid. loadData asks the presenter for the detail, and loadMineInfo, the
 * contract callback, fills the views and the grid. The layout depends on proxyType, the price on
 * type and rentType, and the contact block and button visibility on the action extra. Tapping an
 * image opens PlayPhotoActivity with the stored URL list, and the request button calls
 * applyPrecontract; onApplySubmitted closes the screen two seconds later.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.ImageAdapter;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.ProxyMineContract;
import app.rmap.com.wglife.mvp.presenter.ProxyMinePresenter;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineApplyModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineModelBean;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.DividerItemDecoration;
import app.rmap.com.wglife.widget.ImagePreviewFragment;
import app.rmap.com.wglife.widget.ObservableScrollView;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 代办 房屋/车位/店铺 详情界面
 */
public class ProxyMine2Activity extends BaseActivity implements View.OnClickListener, ProxyMineContract.ProxyMinePresenter {

    /**
     * Intent extra key for the listing id; without it proxyId stays null and loadData requests
     * nothing.
     */
    public static final String EXTRA_ID = "id";
    /**
     * Intent extra key; only the value ACTION_LINKMAN changes what loadMineInfo shows.
     */
    public static final String EXTRA_ACTION = "action";//来源
    /**
     * Compared with the bean's isApply value; a match greys out and disables the request button.
     */
    public static final String STATUS_APPLIED = "1";//已申请状态
    /**
     * If the action extra equals this, loadMineInfo shows the project user's name and phone and
     * keeps the request button. Any other or missing action shows the listing's own contact and
     * address and hides the button.
     */
    public static final String ACTION_LINKMAN = "2";//申请联系方式
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_addressshop)
    LinearLayout mShopAddressLL;
    @BindView(R.id.tv_addressshop)
    TextView mShopAddress;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_rentsell)
    TextView mTvRentsell;
    @BindView(R.id.tv_rentway)
    TextView mTvRentway;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ll_address)
    LinearLayout mTvAddressll;
    @BindView(R.id.tv_linkman)
    TextView mTvLinkman;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_body)
    TextView mTvBody;
    @BindView(R.id.m_images)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_facing)
    TextView mTvfacing;
    @BindView(R.id.m_order_number)
    TextView mOrderNumber;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.scrollview)
    ObservableScrollView mScrollView;
    @BindView(R.id.m_title_one)
    TextView mTitleOne;
    @BindView(R.id.m_title_two)
    TextView mTitleTwo;
    GridLayoutManager layoutManager;
    ImageAdapter imageAdapter;
    /**
     * Listing id from the intent, sent with both the detail load and the viewing request.
     */
    private String proxyId;
    private String action;
    private int count;
    /**
     * Image URLs of the loaded listing, kept for the preview screen. Null until loadMineInfo
     * receives a listing with images.
     */
    private List<String> imageUrls;

    @Override
    public BasePresenter createPresenter() {
        // The object built here is cast to ProxyMinePresenter in loadData and onClick, so it must
        // stay that type.
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_proxymine2);
    }

    @Override
    public void initView() {
        // Fills the @BindView fields; initListener and initData use mToolbar, mRecyclerView and
        // mSave, so this must run before them.
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        // The extras are read here, so loadData only finds an id after initListener has run.
        proxyId = getIntent().getStringExtra(EXTRA_ID);
        action = getIntent().getStringExtra(EXTRA_ACTION);

        // Three images per row, laid out top to bottom.
        layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        imageAdapter = new ImageAdapter(this);
        mRecyclerView.setAdapter(imageAdapter);
        // getDimension returns a float in pixels, and rounding turns it into whole pixels; for
        // example, 7.5 becomes 8.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this,
            GridLayoutManager.VERTICAL, Math.round(getResources().getDimension(R.dimen.life_grid_bottom)),
            ContextCompat.getColor(this, R.color.white)));
    }

    @Override
    public void initData() {
        // Needs the action bar that initListener installed with setSupportActionBar. onClick
        // closes the screen when it receives the header_layout_leftview_container id.
        mToolbar.attachActionBar(getSupportActionBar())
            .setLeftImage(R.drawable.btn_return_nor)
            .setLeftClickListener(this);
        mSave.setOnClickListener(this);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object data) {
                // Taps before images arrive, or on an empty list, do nothing.
                if (imageUrls != null && imageUrls.size() > 0) {
                    // The list is copied into an ArrayList because the extra takes that type. The
                    // tapped position is sent with it, and TYPE_URL marks the paths as URLs.
                    Intent intent = new Intent(ProxyMine2Activity.this, PlayPhotoActivity.class);
                    //ArrayList数据源
                    intent.putStringArrayListExtra(PlayPhotoActivity.EXTRA_PATHS, new ArrayList<>(imageUrls));
                    //图片位置
                    intent.putExtra(PlayPhotoActivity.EXTRA_POSITION, position);
                    //图片本地点击类型
                    intent.putExtra(PlayPhotoActivity.EXTRA_TYPE, ImagePreviewFragment.TYPE_URL);
                    startActivity(intent);
                }
            }
        });
    }

    public ProxyMinePresenter newPresenter() {
        return new ProxyMinePresenter();
    }

    @Override
    public void loadData() {
        // With no id no request is made, and the views stay unfilled.
        if (proxyId != null) {
            ((ProxyMinePresenter) presenter).loadDetail(proxyId);
        }
    }

    @Override
    public void onClick(final View v) {
        // Both the back action and the request run only when ClickUtils.isValidClick returns true.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_save:
                    ((ProxyMinePresenter) presenter).applyPrecontract( SessionHelper.getInstance().getProjectId(), proxyId);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void loadMineInfo(ProxyMineModelBean mineModelBean) {
        // A null bean leaves every view as it was.
        if (mineModelBean != null) {
            // An empty order number clears the text instead of showing the label on its own.
            mOrderNumber.setText(
                TextUtils.isEmpty(mineModelBean.getOrderNumber()) ? "" :
                    getString(R.string.qrcode_order_number) + mineModelBean.getOrderNumber());
            mTvTitle.setText(mineModelBean.getTitle());
            mTime.setText(mineModelBean.getRecordDate());

            // proxyType picks the layout: "2" is a carport, "3" a shop, and anything else a house
            // to rent or buy. A carport shows its location value as the area and its number as the
            // type, and does not reveal the facing row.
            if (mineModelBean.getProxyType().equals("2")) {//车位
                mToolbar.setMiddleText(getString(R.string.port_detail));
                mTvArea.setText(String.format("%s%s", mineModelBean.getLocation(), getString(R.string.square_meters)));
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_local), mineModelBean.getCarport_number()));
                mSave.setVisibility(View.VISIBLE);
                mSave.setText(getString(R.string.proxy_apply_see_car));
                mTitleOne.setText(getString(R.string.proxy_detail_carport_one));
                mTitleTwo.setText(getString(R.string.proxy_detail_carport_two));
            } else if (mineModelBean.getProxyType().equals("3")) { // 店铺
                mToolbar.setMiddleText(getString(R.string.shop_detail));
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_type), mineModelBean.getHousehold()));
                mTvfacing.setText(String.format("%s%s", getString(R.string.proxy_detail_faceing), mineModelBean.getOrientation()));
                mTvfacing.setVisibility(View.VISIBLE);
                mTvArea.setText(String.format("%s%s", mineModelBean.getArea(), getString(R.string.square_meters)));
                mSave.setVisibility(View.VISIBLE);
                mSave.setText(getString(R.string.proxy_apply_see_shop));
                // Only shops reveal the separate address row.
                mShopAddressLL.setVisibility(View.VISIBLE);
                mShopAddress.setText(mineModelBean.getAddress());
                mTitleOne.setText(getString(R.string.proxy_detail_shop_one));
                mTitleTwo.setText(getString(R.string.proxy_detail_shop_two));
            } else {//租房和买房
                mToolbar.setMiddleText(getString(R.string.house_detail));
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_type), mineModelBean.getHousehold()));
                mTvfacing.setText(String.format("%s%s", getString(R.string.proxy_detail_faceing), mineModelBean.getOrientation()));
                mTvfacing.setVisibility(View.VISIBLE);
                mTvArea.setText(String.format("%s%s", mineModelBean.getArea(), getString(R.string.square_meters)));
                mSave.setVisibility(View.VISIBLE);
                mSave.setText(getString(R.string.proxy_apply_see_house));
                mTitleOne.setText(getString(R.string.proxy_detail_house_one));
                mTitleTwo.setText(getString(R.string.proxy_detail_house_two));
            }
            //另外需要判断是否已申请过，此时按钮不能点击，背景置灰
            if (!TextUtils.isEmpty(mineModelBean.getIsApply()) && mineModelBean.getIsApply().equals(STATUS_APPLIED)) {
                // Both branches set the background, clickability and text, so a repeated load
                // replaces whatever an earlier one left. The else branch sets the type-specific
                // text again because an earlier applied state may have overwritten it.
                mSave.setBackground(ContextCompat.getDrawable(this, R.color.text_gray_dark));
                mSave.setClickable(false);
                mSave.setText(getString(R.string.proxy_isApply));
            } else {
                mSave.setBackground(ContextCompat.getDrawable(this, R.drawable.shop_click));
                mSave.setClickable(true);
                if (mineModelBean.getProxyType().equals("2")) {//车位
                    mSave.setText(getString(R.string.proxy_apply_see_car));
                } else if (mineModelBean.getProxyType().equals("3")) { // 店铺
                    mSave.setText(getString(R.string.proxy_apply_see_shop));
                } else {//租房和买房
                    mSave.setText(getString(R.string.proxy_apply_see_house));
                }
            }

            // Maps types "1" to "4" to their labels; any other value leaves mTvRentsell unchanged.
            switch (mineModelBean.getType()) {//四种类型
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
            }
            // Types "1" and "3" show a rent; all others show a sale price.
            if (mineModelBean.getType().equals("1") || mineModelBean.getType().equals("3")) {
                if (mineModelBean.getProxyType().equals("3")) {//店铺 租金
                    mTvRentway.setVisibility(View.VISIBLE);
                    // Shops rent by the year. A yearForRent of 3 shows "3年", and the money is
                    // rent_money followed by the per-year unit.
                    mTvRentway.setText(mineModelBean.getYearForRent() + "年");
                    mTvMoney.setText(String.format("%s%s",mineModelBean.getRent_money(), getString(R.string.pjm_ex_money_year)));
                } else {//租房 租金
                    // rentType "1", "2" and "3" pick month, day and hour. For example, rent_money
                    // 1500 with rentType "1" shows "1500元/" followed by the month label. Any other
                    // non-empty value shows the rent-way row without setting its text or the
                    // money.
                    if (!TextUtils.isEmpty(mineModelBean.getRentType())) {
                        mTvRentway.setVisibility(View.VISIBLE);
                        switch (mineModelBean.getRentType()) {
                            case "1":
                                mTvRentway.setText(getString(R.string.month_rent));//月租
                                mTvMoney.setText(String.format("%s元/%s",mineModelBean.getRent_money(), getString(R.string.month)));
                                break;
                            case "2":
                                mTvRentway.setText(getString(R.string.day_rent));//日租
                                mTvMoney.setText(String.format("%s元/%s",mineModelBean.getRent_money(), getString(R.string.day)));
                                break;
                            case "3":
                                mTvRentway.setText(getString(R.string.hour_rent));//小时租
                                mTvMoney.setText(String.format("%s元/%s",mineModelBean.getRent_money(), getString(R.string.hour)));
                                break;
                        }
                    } else {//未知租赁方式默认按月显示
                        // With no rentType, the rent-way row keeps its visibility and the price
                        // reads per month, e.g. "1500元/月".
                        mTvMoney.setText(mineModelBean.getRent_money() + "元/月");

                    }
                }

            }else {
                // Sale prices are in units of ten thousand yuan: a sell_money of 120 shows
                // "120万元".
                mTvMoney.setText(String.format("%s万元",mineModelBean.getSell_money()));
            }

            //根据是否来源于联系方式隐藏申请查看按钮
            if (!TextUtils.isEmpty(action) && action.equals(ACTION_LINKMAN)) {
                // This runs after the applied check, so it decides mSave's final visibility.
                mTvLinkman.setText(mineModelBean.getProjectUserName());
                mTvPhone.setText(mineModelBean.getProjectUserPhone());
                mSave.setVisibility(View.VISIBLE);
            } else {
                mTvAddressll.setVisibility(View.VISIBLE);
                // Project name and applicant address are joined with no separator.
                mTvAddress.setText(mineModelBean.getProject_name() + mineModelBean.getApplyUserAddress());
                mSave.setVisibility(View.GONE);
                mTvLinkman.setText(mineModelBean.getContacts_id());
                mTvPhone.setText(mineModelBean.getPhone_number());
            }
            mTvBody.setText(mineModelBean.getDescribe());
            // Images load only when isHaveImg is "1" and the list exists; otherwise imageUrls and
            // the grid keep what they held before.
            if (mineModelBean.getIsHaveImg().equals("1") && mineModelBean.getImages() != null) {
                imageUrls = mineModelBean.getImages();
                // Clearing first keeps a repeated load from adding a second copy of the images.
                imageAdapter.clearEntries();
                imageAdapter.addEntries(mineModelBean.getImages());
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onApplySubmitted(ProxyMineApplyModelBean proxyMineApplyModelBean) {
        // Closes the screen two seconds after the request returns. new Handler() binds to the
        // calling thread's looper, so this must be called on a thread that has one, such as the
        // main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 2000);
    }
}
