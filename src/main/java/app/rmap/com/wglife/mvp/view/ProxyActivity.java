/*
 * Hosts three listing pages in a ViewPager, switched by three radio buttons in the toolbar, plus
 * filter and release menus shown as single-choice dialogs. Checking a radio moves the pager, and
 * selecting a page checks the matching radio, so the two stay in step. The checked radio also
 * decides which list the second filter bar offers and which page fragment receives a choice. Each
 * dialog is built from a label list and a value list that pair by index, together with a request
 * constant. onSingleButtonClick gets that constant back with the picked value and either starts a
 * release screen or sets a fragment filter and reloads it.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.ProxyPagerAdapter;
import app.rmap.com.wglife.base.BaseSmallActivity;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.widget.CommonDialogFragment;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.RadioDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class ProxyActivity extends BaseSmallActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        CommonDialogFragment.ComDialogListener, RadioDialog.SingleButtonListener {
    public static final String TAG = "ProxyActivity";

    /**
     * Intent extra naming the radio to check at start. CHECK_ONE checks the house radio, CHECK_TWO
     * the car radio, and any other non-null value the shop radio.
     */
    public static final String EXTRA_CHECK = "check";
    public static final String CHECK_ONE = "one";
    public static final String CHECK_TWO = "two";
    public static final String CHECK_THREE = "three";

    /**
     * Request codes given to RadioDialog and received as flag in onSingleButtonClick. The string
     * constants beside them are the filter values that come back as type.
     */
    public static final int DIALOG_RELEASE = 1;
    public static final String RELEASE_TYPE_HOUSE = "1";//房屋
    public static final String RELEASE_TYPE_SHOP = "3";//商铺
    public static final String RELEASE_TYPE_CAR = "2";//车位

    public static final int DIALOG_TYPE = 2;
    public static final String VALUE_1 = "1";
    public static final String VALUE_2 = "2";
    public static final String VALUE_3 = "3";
    public static final String VALUE_4 = "4";

    public static final int DIALOG_HOUSE_TYPE = 3;
    public static final int DIALOG_RENT_TYPE = 4;
    public static final int DIALOG_ORIENTATION = 5;
    public static final String RENT_TYPE_1 = "1";
    public static final String RENT_TYPE_2 = "2";
    public static final String RENT_TYPE_3 = "3";

    /**
     * Bound by ButterKnife.bind in initParams. m2's text is changed by onPageSelected to label the
     * second filter of the current page.
     */
    @BindView(R.id.m_1)
    TextView m1;
    @BindView(R.id.m_ll_1)
    LinearLayout mLl1;
    @BindView(R.id.m_2)
    TextView m2;
    @BindView(R.id.m_ll_2)
    LinearLayout mLl2;

    ProxyPagerAdapter pagerAdapter;

    OkToolBar toolbar;
    ViewPager viewPager;

    RadioGroup radioGroup;
    RadioButton houseRadio;
    RadioButton carRadio;
    RadioButton shopRadio;

    /**
     * Written by onPageSelected; the filter code decides by radio state, not by this field.
     */
    int currentPage;
    String initialCheck;

    /**
     * Opened by removeRadioDialog and committed by showRadioDialog, so one transaction carries
     * both the old dialog's removal and the new one's addition.
     */
    FragmentTransaction radioDialogTransaction;

    @Override
    public void initParams() {
        setContentView(R.layout.activity_proxy);
        // bind must run after setContentView, so the annotated ids exist in the inflated layout.
        ButterKnife.bind(this);

        initialCheck = getIntent().getStringExtra(EXTRA_CHECK);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        radioGroup = (RadioGroup) findViewById(R.id.rg_group);
        houseRadio = (RadioButton) findViewById(R.id.rb_middle_one);
        carRadio = (RadioButton) findViewById(R.id.rb_middle_two);
        shopRadio = (RadioButton) findViewById(R.id.rb_middle_three);

        // Needs viewPager and the radio fields found above, because its page listener checks those
        // radios.
        initViewPager();
    }

    @Override
    public void initListener() {
        setSupportActionBar(toolbar);
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleThreeRadios(getString(R.string.house), getString(R.string.shop), getString(R.string.car))
                .setMiddleCheckedListener(this)
                .setRightText(getString(R.string.pjm_ex_release))
                .setRightClickListener(this);

        // 根据传进来的意向设置应该选中哪张
        if (initialCheck != null){
            // Only reached with a non-null extra; without one, no radio is checked here.
            if (initialCheck.equals(CHECK_ONE)){
                houseRadio.setChecked(true);
            } else if (initialCheck.equals(CHECK_TWO)){
                carRadio.setChecked(true);
            } else {
                shopRadio.setChecked(true);
            }
        }

        mLl1.setOnClickListener(this);
        mLl2.setOnClickListener(this);
    }

    private void initViewPager() {
        pagerAdapter = new ProxyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers all three pages, so each page stays created once made instead of
        // being destroyed when off screen.
        viewPager.setOffscreenPageLimit(3);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 pairs with the house radio and house-type label, page 1 with the shop
                // radio and orientation, page 2 with the car radio and rent type.
                currentPage = position;
                switch (currentPage) {
                    case 0:
                        houseRadio.setChecked(true);
                        m2.setText(getString(R.string.housetype));
                        break;
                    case 1:
                        shopRadio.setChecked(true);
                        m2.setText(getString(R.string.orientation));
                        break;
                    case 2:
                        carRadio.setChecked(true);
                        m2.setText(getString(R.string.renttype));
                        break;
                    default:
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
        // Mirrors onPageSelected: rb_middle_one goes to page 0, rb_middle_three to page 1,
        // rb_middle_two to page 2; other ids are ignored.
        switch (checkedId) {
            case R.id.rb_middle_one:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_middle_three:
                viewPager.setCurrentItem(1);
                break;
            case R.id.rb_middle_two:
                viewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    /**
     * removeRadioDialog must run first, because it creates the transaction that show() then
     * commits; a committed transaction cannot be reused.
     */
    public void showRadioDialog(final ArrayList<String> values, final int type, final ArrayList<String> filterValues, final String defaultText, final boolean isSingleFilter, String tips, final String cancelable) {
        removeRadioDialog();
        RadioDialog dialog = RadioDialog.newInstance(values, type, filterValues, defaultText, isSingleFilter, tips, cancelable);
        // show adds the new dialog under the same tag that removeRadioDialog searches for, so at
        // most one radio dialog is attached at a time.
        dialog.show(radioDialogTransaction, "radiodialog");
    }

    public void removeRadioDialog() {
        // Starts a fresh transaction on each call and does not commit it. Called alone, it removes
        // nothing until showRadioDialog commits.
        radioDialogTransaction = getSupportFragmentManager().beginTransaction();
        Fragment previousDialog = getSupportFragmentManager().findFragmentByTag("radiodialog");
        if (previousDialog != null) {
            radioDialogTransaction.remove(previousDialog);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by ClickUtils.isValidClick are dropped before any dialog is built.
        if (!ClickUtils.isValidClick()) {
            return;
        }
        ArrayList<String> radioValues;
        ArrayList<String> radioFilterValues;
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.header_layout_rightview_container:
                // Release menu: the house, shop and post labels pair by index with values 1, 3 and
                // 2. For example, picking the third label returns RELEASE_TYPE_CAR.
                radioValues = new ArrayList<>();
                radioValues.add(getString(R.string.pjm_ex_release_pro_house));
                radioValues.add(getString(R.string.pjm_ex_release_pro_shop));
                radioValues.add(getString(R.string.pjm_ex_release_pro_post));
                radioFilterValues = new ArrayList<>();
                radioFilterValues.add(RELEASE_TYPE_HOUSE);
                radioFilterValues.add(RELEASE_TYPE_SHOP);
                radioFilterValues.add(RELEASE_TYPE_CAR);
                showRadioDialog(radioValues, DIALOG_RELEASE, radioFilterValues, getString(R.string.pjm_ex_release), true, null, null);
                break;
            case R.id.m_ll_1:
                // 如果选择类型
                radioValues = new ArrayList<>();
                // The type filter is the same on every page. Index 0 pairs the all label with
                // null; after that, type_3 pairs with VALUE_3, type_4 with VALUE_4, and so on in
                // this order.
                radioValues.add(getString(R.string.type_all));
                radioValues.add(getString(R.string.type_3));
                radioValues.add(getString(R.string.type_4));
                radioValues.add(getString(R.string.type_1));
                radioValues.add(getString(R.string.type_2));
                radioFilterValues = new ArrayList<>();
                radioFilterValues.add(null);
                radioFilterValues.add(VALUE_3);
                radioFilterValues.add(VALUE_4);
                radioFilterValues.add(VALUE_1);
                radioFilterValues.add(VALUE_2);
                showRadioDialog(radioValues, DIALOG_TYPE, radioFilterValues, getString(R.string.type), true, null, null);
                break;
            case R.id.m_ll_2:
                // The second filter follows the checked radio: house opens house types, shop opens
                // orientations, and any other state opens rent types.
                if (houseRadio.isChecked()) {
                    radioValues = new ArrayList<>();
                    radioValues.add(getString(R.string.type_all));
                    radioValues.add(getString(R.string.housetype1));
                    radioValues.add(getString(R.string.housetype2));
                    radioValues.add(getString(R.string.housetype3));
                    radioValues.add(getString(R.string.housetype4));
                    radioValues.add(getString(R.string.housetype5));
                    radioFilterValues = new ArrayList<>();
                    radioFilterValues.add(null);
                    // House types use their label strings as the filter values.
                    radioFilterValues.add(getString(R.string.housetype1));
                    radioFilterValues.add(getString(R.string.housetype2));
                    radioFilterValues.add(getString(R.string.housetype3));
                    radioFilterValues.add(getString(R.string.housetype4));
                    radioFilterValues.add(getString(R.string.housetype5));
                    showRadioDialog(radioValues, DIALOG_HOUSE_TYPE, radioFilterValues, getString(R.string.housetype), true, null, null);
                } else if (shopRadio.isChecked()) {
                    radioValues = new ArrayList<>();
                    radioValues.add(getString(R.string.type_all));
                    // Orientation labels and values are the same literal strings, so the picked
                    // label is itself the filter value.
                    radioValues.add("东");
                    radioValues.add("西");
                    radioValues.add("南");
                    radioValues.add("北");
                    radioValues.add("东南");
                    radioValues.add("东北");
                    radioValues.add("西南");
                    radioValues.add("西北");
                    radioFilterValues = new ArrayList<>();
                    radioFilterValues.add(null);
                    radioFilterValues.add("东");
                    radioFilterValues.add("西");
                    radioFilterValues.add("南");
                    radioFilterValues.add("北");
                    radioFilterValues.add("东南");
                    radioFilterValues.add("东北");
                    radioFilterValues.add("西南");
                    radioFilterValues.add("西北");
                    showRadioDialog(radioValues, DIALOG_ORIENTATION, radioFilterValues, getString(R.string.pjm_select_number), true, null, null);
                } else {
                    radioValues = new ArrayList<>();
                    radioValues.add(getString(R.string.type_all));
                    radioValues.add(getString(R.string.renttype1));
                    radioValues.add(getString(R.string.renttype2));
                    radioValues.add(getString(R.string.renttype3));
                    radioFilterValues = new ArrayList<>();
                    radioFilterValues.add(null);
                    // Rent types send the RENT_TYPE constants, with null for the all option at
                    // index 0.
                    radioFilterValues.add(RENT_TYPE_1);
                    radioFilterValues.add(RENT_TYPE_2);
                    radioFilterValues.add(RENT_TYPE_3);
                    showRadioDialog(radioValues, DIALOG_RENT_TYPE, radioFilterValues, getString(R.string.renttype), true, null, null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onOkClick(int requestCode) {

    }

    @Override
    public void onSingleButtonClick(int flag, String type) {
        // flag is the request constant the dialog was opened with; type is compared against the
        // constants given to that dialog as filter values.
        switch (flag) {
            case DIALOG_RELEASE:
                // A release value that matches none of the three constants starts nothing.
                switch (type) {
                    case RELEASE_TYPE_HOUSE:
                        Intent i = new Intent();
                        i.setClass(this, ProxyHouseActivity.class);
                        startActivity(i);
                        break;
                    case RELEASE_TYPE_CAR:
                        Intent j = new Intent();
                        j.setClass(this, ProxyCarActivity.class);
                        startActivity(j);
                        break;
                    case RELEASE_TYPE_SHOP:
                        Intent k = new Intent();
                        k.setClass(this, ProxyShopActivity.class);
                        startActivity(k);
                        break;
                }
                break;
            case DIALOG_TYPE:
                // The type filter goes to fragment one on the house radio, fragment three on shop
                // and fragment two otherwise. loadData2 then reloads that fragment with the new
                // filter.
                if (houseRadio.isChecked()) {
                    pagerAdapter.getOneFragment().setFilterOne(type);
                    pagerAdapter.getOneFragment().loadData2();
                } else if (shopRadio.isChecked()) {
                    pagerAdapter.getThreeFragment().setFirstFilter(type);
                    pagerAdapter.getThreeFragment().loadData2();
                } else {
                    pagerAdapter.getTwoFragment().setFirstFilter(type);
                    pagerAdapter.getTwoFragment().loadData2();
                }
                break;
            case DIALOG_HOUSE_TYPE:
                // House type and rent type become the second and third filters of fragment one or
                // fragment two; the shop page ignores both.
                if (houseRadio.isChecked()) {
                    pagerAdapter.getOneFragment().setFilterTwo(type);
                    pagerAdapter.getOneFragment().loadData2();
                } else if (shopRadio.isChecked()) {
                    // 该页不使用此筛选
                } else {
                    pagerAdapter.getTwoFragment().setSecondFilter(type);
                    pagerAdapter.getTwoFragment().loadData2();
                }
                break;
            case DIALOG_RENT_TYPE:
                if (houseRadio.isChecked()) {
                    pagerAdapter.getOneFragment().setFilterThree(type);
                    pagerAdapter.getOneFragment().loadData2();
                } else if (shopRadio.isChecked()) {
                    // 该页不使用此筛选
                } else {
                    pagerAdapter.getTwoFragment().setThirdFilter(type);
                    pagerAdapter.getTwoFragment().loadData2();
                }
                break;
            case DIALOG_ORIENTATION:
                // Orientation is used only by the shop page, as the third filter of fragment
                // three.
                if (shopRadio.isChecked()) {
                    pagerAdapter.getThreeFragment().setThirdFilter(type);
                    pagerAdapter.getThreeFragment().loadData2();
                }
                break;
        }
    }
}
