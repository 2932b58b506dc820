/*
 * Shows one product's detail page from a serialized bean passed in the launching intent. The user
 * picks a price option from a wrapping tag list, adjusts a quantity in a bottom sheet, and submits
 * an order through the presenter. The code needs initContentView to run before initView, initData
 * and initListener, because each later step reads fields that an earlier step sets (data, isTop,
 * tagAdapter). unitPrice, count and totalPrice are shared state: choosing an option sets unitPrice
 * and resets count to 1, the plus and minus buttons change count, and updateTotal recomputes the
 * total from both.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.ShopAdapter;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.ShopContract;
import app.rmap.com.wglife.mvp.presenter.ShopPresenter;
import app.rmap.com.wglife.mvp.model.bean.MainThreeHotShopFragmentModelBean;
import app.rmap.com.wglife.mvp.model.bean.ShopModelBean;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.SimpleDividerDecoration;
import app.rmap.com.wglife.widget.ObservableScrollView;
import app.rmap.com.wglife.widget.CommonDialogFragment;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class ShopActivity extends BaseActivity implements View.OnClickListener, ShopContract.View2, ObservableScrollView.ScrollListener, CommonDialogFragment.ComDialogListener {

    /**
     * Half of mImageView's height, measured after its first layout; it stays 0 until then.
     */
    private int scrollThreshold;
    BottomSheetBehavior bottomSheetBehavior;
    MainThreeHotShopFragmentModelBean data;
    ShopAdapter tagAdapter;
    FlexboxLayoutManager flexLayoutManager;
    /**
     * 0 means no price option has been chosen yet, and the plus and minus buttons ignore clicks
     * while it is 0.
     */
    int unitPrice;//单价
    int count;//数量
    int totalPrice;//总价
    /**
     * Read from the intent. When true, mTop is shown, mCom is hidden and the header uses a fixed
     * drawable instead of the product image.
     */
    boolean isTop;
    /**
     * Weight text of the chosen price option, sent with the order.
     */
    String suttle;
    /**
     * Dialled by onOkClick once the user confirms the call dialog.
     */
    String phone;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.imageview)
    ImageView mImageView;
    @BindView(R.id.m_image)
    ImageView mImageSmall;
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.m_money)
    TextView mMoney;
    @BindView(R.id.m_weight)
    TextView mWeight;
    @BindView(R.id.m_sum_money)
    TextView mSumMoney;
    @BindView(R.id.m_context)
    TextView mContext;
    @BindView(R.id.m_name)
    TextView mName;
    @BindView(R.id.m_company)
    TextView mCompany;
    @BindView(R.id.m_click_buy)
    TextView mClickBuy;
    @BindView(R.id.scrollview)
    ObservableScrollView mScrollView;
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.m_com)
    LinearLayout mCom;
    @BindView(R.id.m_top)
    TextView mTop;
    @BindView(R.id.textview)
    TextView textView;
    @BindView(R.id.m_tran)
    View mTran;
    @BindView(R.id.m_click_phone)
    FrameLayout mClickPhone;
    @BindView(R.id.m_click)
    TextView mClick;
    @BindView(R.id.m_add)
    ImageView mAdd;
    @BindView(R.id.m_sub)
    ImageView mSub;
    @BindView(R.id.m_close_sheet)
    ImageView mCloseSheet;
    @BindView(R.id.m_sum)
    TextView mSum;
    @BindView(R.id.rv_tag)
    RecyclerView mRvTag;
    @BindView(R.id.header_layout_leftview_container)
    RelativeLayout mBack;

    @Override
    public BasePresenter createPresenter() {
        // The returned ShopPresenter is later cast back from presenter in onClick to submit the
        // order.
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);
        setupUI(mParent);
        Bundle extras = getIntent().getExtras();
        // Extras must hold a "data" bean. initData and initListener read getMoneys().get(0), so
        // the bean needs at least one price option.
        data = (MainThreeHotShopFragmentModelBean) extras.getSerializable("data");
        isTop = extras.getBoolean("isTop");
    }

    @Override
    public void initView() {
        if (isTop) {
            mTop.setVisibility(View.VISIBLE);
            mCom.setVisibility(View.GONE);
        }
        //初始化bottomsheet
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Shows the mTran overlay while the sheet is open by any amount and hides it when
                // fully collapsed. The visibility checks avoid setting it again on every slide
                // frame.
                if (slideOffset == 0 && mTran.getVisibility() == View.VISIBLE) {
                    mTran.setVisibility(View.GONE);
                }
                if (slideOffset > 0 && mTran.getVisibility() == View.GONE) {
                    mTran.setVisibility(View.VISIBLE);
                }

            }
        });

        //初始化flexbox
        flexLayoutManager = new FlexboxLayoutManager(this);
//设置排列方向为水平排列
        flexLayoutManager.setFlexDirection(FlexDirection.ROW);
//设置换行方式
        flexLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexLayoutManager.setAlignItems(AlignItems.STRETCH);
        mRvTag.setLayoutManager(flexLayoutManager);
        mRvTag.addItemDecoration(new SimpleDividerDecoration(this, 1, Math.round(getResources().getDimension(R.dimen.com_padding)), ContextCompat.getColor(this, R.color.white)));
        tagAdapter = new ShopAdapter(this);
        mRvTag.setAdapter(tagAdapter);


    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
            if (isTop) {
                Glide.with(this).load(R.drawable.pic_top_shop_goods).into(mImageView);
            }else {
                // The small image always uses the product image, even when isTop swaps the large
                // header.
                Glide.with(this).load(data.getImage()).into(mImageView);
            }
        Glide.with(this).load(data.getImage()).into(mImageSmall);
        mTitle.setText(data.getName());
        // Price and weight show the first option as a default before any tag is picked.
        mMoney.setText("￥" + data.getMoneys().get(0).getMoney());
        mWeight.setText("净重：" + data.getMoneys().get(0).getSuttle());
        mContext.setText(data.getContent());
        textView.setText(data.getName());
        phone=data.getPhone();
        mCompany.setText(data.getCompany());
        mName.setText(data.getName());
        tagAdapter.clearItems();
        tagAdapter.addMoneys(data.getMoneys());
        tagAdapter.notifyDataSetChanged();
        // The displayed quantity starts at 1, matching count.
        mSum.setText("1");
        count=1;
    }

    @Override
    public void initListener() {
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // Picking a tag enables the buy button and restarts the quantity at 1, so the
                // total equals the chosen unit price; for example, money "25" shows ￥25.
                mClickBuy.setTextColor(ContextCompat.getColor(ShopActivity.this,R.color.text_red_light));
                mClickBuy.setBackgroundResource(R.drawable.shop_click);
                mClickBuy.setClickable(true);
                // The option's money must be a whole-number string, because it is parsed with
                // Integer.parseInt.
                unitPrice=Integer.parseInt(((MainThreeHotShopFragmentModelBean.MoneysEntity)object).getMoney());
                resetCount();
                updateTotal();
                suttle=((MainThreeHotShopFragmentModelBean.MoneysEntity)object).getSuttle();
            }
        });

        mBack.setOnClickListener(this);
        mClick.setOnClickListener(this);
        mClickPhone.setOnClickListener(this);
        mTop.setOnClickListener(this);
        //设置阈值
        mImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the threshold is measured only once; for
                // example, a 600 px image gives a threshold of 300.
                mImageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                scrollThreshold = mImageView.getHeight();
                scrollThreshold = scrollThreshold / 2;
                // The scroll listener is registered only here, so onScrollChanged never runs
                // against the initial zero threshold.
                mScrollView.setScrollViewListener(ShopActivity.this);
            }
        });

        //加号减号监听
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(unitPrice==0)return;
                // The first increment re-enables the minus button that resetCount disabled.
                if (!mSub.isClickable()){
                    mSub.setClickable(true);
                    mSub.setImageResource(R.drawable.btn_subtract_sel);
                }
                // Caps the quantity at 999. Pressing plus at 999 only shows a toast and leaves
                // count and the total unchanged.
                if(count+1>999)
                    showToast("超出最大数量限制");
                else{
                    count++;
                    mSum.setText(""+count);
                 updateTotal();}
            }
        });
        mSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(unitPrice==0)return;
                // Minus becomes unclickable once count reaches 1; for example, pressing it at 2
                // gives 1 and disables it, so normal clicks never go below 1.
                count--;
                mSum.setText(""+count);
                if(count<=1){
                    mSub.setClickable(false);
                    mSub.setImageResource(R.drawable.btn_subtract_nor);
                }
                updateTotal();
            }
        });
        // Minus starts disabled because the quantity starts at 1.
        mSub.setClickable(false);
        //收起底部弹窗
        mCloseSheet.setOnClickListener(this);
        //购买
        mClickBuy.setOnClickListener(this);
        // Buy stays disabled until a price option is chosen, either by a tag click or by the
        // single-option case below.
        mClickBuy.setClickable(false);
        //如果只有一个条目，直接加载配置
       if(data.getMoneys().size()==1) {
           mClickBuy.setTextColor(ContextCompat.getColor(this,R.color.text_red_light));
           mClickBuy.setBackgroundResource(R.drawable.shop_click);
           mClickBuy.setClickable(true);
           // Repeats the tag-click steps for the only option, so the user can buy without tapping
           // a tag.
           unitPrice=Integer.parseInt(data.getMoneys().get(0).getMoney());
           resetCount();
           updateTotal();
           suttle=data.getMoneys().get(0).getSuttle();
       }
    }

    public ShopPresenter newPresenter() {
        return new ShopPresenter();
    }

    @Override
    public void onClick(View v) {
        // Every click routed here first passes ClickUtils.isNotFastClick, and when it returns
        // false the click is dropped.
        if (ClickUtils.isNotFastClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_click:
                    // The same button toggles the sheet between expanded and collapsed.
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }

                    break;
                case R.id.m_click_phone:
                    // Confirming this dialog leads to onOkClick, which opens the dialer.
                    showDialog(false, "是否拨打电话？");
                    break;
                case R.id.m_top:
                    // Opens WebActivity, passing the page title and address as "title" and "url"
                    // extras.
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("title", "问卷调查免费试用");
                    intent.putExtra("url", "https://www.lediaocha.com/pc/s/jggwyj");
                    startActivity(intent);
                    break;
                case R.id.m_close_sheet:
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                case R.id.m_click_buy:
                    ((ShopPresenter) presenter).submitShop(data.getId(),count,suttle,unitPrice, SessionHelper.getInstance().getProjectId(),SessionHelper.getInstance().getHouseId());
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Toolbar alpha rises linearly from 0 to 255 over the threshold. For y=150 and threshold
        // 300, the scale is 0.5, alpha is 127.5, and it is truncated to 127. Past the threshold,
        // the toolbar is fully opaque.
        if (y <= 0) {
            //设置标题的背景颜色
            mToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            textView.setTextColor(Color.argb(0, 51, 51, 51));
        } else if (y > 0 && y <= scrollThreshold) {  //滑动距离小于图片高度的一半时，设置背景和字体颜色颜色透明度渐变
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
    public void onOkClick(int position) {
        // ACTION_DIAL only opens the dialer with the number filled in, and does not place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
        startActivity(intent);
    }

    public void updateTotal(){
        // Recomputed from the current count and unitPrice; for example, 3 × 25 shows ￥75.
        totalPrice= count*unitPrice;
        mSumMoney.setText("￥"+totalPrice);
    }

    /**
     * Puts the quantity back to 1 and disables minus, so a new option always starts from a single
     * unit.
     */
    public void resetCount(){
        count=1;
        mSum.setText(""+count);
        if(count<=1){
            mSub.setClickable(false);
            mSub.setImageResource(R.drawable.btn_subtract_nor);
        }
    }

    @Override
    public void showShop(ShopModelBean bean) {
        // Sets the session's refresh flag and disables buy, so a second order cannot be sent
        // during the two-second wait before the screen closes.
        SessionHelper.getInstance().setIsTwoRefresh(true);
        mClickBuy.setClickable(false);
        new Handler ().postDelayed(new Runnable(){
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void showShopItem(ShopModelBean bean) {

    }
}
