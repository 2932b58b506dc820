/*
 * Shows the alert categories, each with a hint view that is visible only while that category's
 * count in a MainFourFragmentModelBean is above zero. Tapping a category row opens
 * AlertInfoListActivity with a type string. The first counts come from the Serializable "data"
 * extra read in initContentView, and initListener draws the hints from them. On each onStart with
 * a logged-in session, MainFourFragmentPresenter is asked to reload, and the showFourFragment
 * callback replaces the counts and redraws. This activity is the click listener for the toolbar
 * back control and for all eleven rows.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.MainFourFragmentContract;
import app.rmap.com.wglife.mvp.presenter.MainFourFragmentPresenter;
import app.rmap.com.wglife.mvp.model.bean.MainFourFragmentModelBean;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AleartManageActivity extends BaseActivity implements View.OnClickListener,MainFourFragmentContract.View {
    public static final String TAG = "AleartManageActivity";
    /**
     * Key of the Serializable extra holding a MainFourFragmentModelBean; callers must supply it,
     * since initContentView casts it and uses it directly.
     */
    public static final String EXTRA_DATA = "data";
    @BindView(R.id.toolbar)
    OkToolBar toolbar;
    @BindView(R.id.repair_hint)
    View repairHint;
    @BindView(R.id.help_hint)
    View helpHint;
    @BindView(R.id.com_hint)
    View comHint;
    @BindView(R.id.household_hint)
    View householdHint;
    @BindView(R.id.space_hint)
    View spaceHint;
    @BindView(R.id.proxyhouse_hint)
    View proxyhouseHint;
    @BindView(R.id.proxycar_hint)
    View proxycarHint;
    @BindView(R.id.proxyshop_hint)
    View proxyshopHint;
    @BindView(R.id.push_hint)
    View pushHint;
    @BindView(R.id.dec_hint)
    View decHint;
    @BindView(R.id.fee_hint)
    View feeHint;
    @BindView(R.id.aleart_ll_repair)
    LinearLayout aleartLlRepair;
    @BindView(R.id.aleart_ll_help)
    LinearLayout aleartLlHelp;
    @BindView(R.id.aleart_ll_complain)
    LinearLayout aleartLlComplain;
    @BindView(R.id.aleart_ll_household)
    LinearLayout aleartLlHousehold;
    @BindView(R.id.aleart_ll_space)
    LinearLayout aleartLlSpace;
    @BindView(R.id.aleart_ll_proxyhouse)
    LinearLayout aleartLlProxyhouse;
    @BindView(R.id.aleart_ll_proxycar)
    LinearLayout aleartLlProxycar;
    @BindView(R.id.aleart_ll_proxyshop)
    LinearLayout aleartLlProxyshop;
    @BindView(R.id.aleart_ll_proxypush)
    LinearLayout aleartLlProxypush;
    @BindView(R.id.aleart_ll_dec)
    LinearLayout aleartLlDec;
    @BindView(R.id.aleart_ll_fee)
    LinearLayout aleartLlFee;

    /**
     * Counts behind the hints; first set from the intent extra, then replaced by each
     * showFourFragment call.
     */
    MainFourFragmentModelBean counts;

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_aleartmanage);
        ButterKnife.bind(this);
        // The bundle must hold a MainFourFragmentModelBean under EXTRA_DATA, because showHints
        // reads it right after, in initListener.
        counts = (MainFourFragmentModelBean) getIntent().getExtras().getSerializable(EXTRA_DATA);
    }

    @Override
    public void initListener() {
        setSupportActionBar(toolbar);
        // counts must already be set here, so before the presenter answers, the hints reflect the
        // counts passed in by the caller.
        showHints();
    }

    /**
     * Sets each hint to VISIBLE when its count is positive and GONE otherwise, so hidden hints
     * take no space. Every count arrives as a String and goes through Integer.parseInt, so a null
     * or non-numeric string throws NumberFormatException, and a negative count behaves like zero.
     */
    public void showHints() {
        //报事报修
        if(Integer.parseInt(counts.getRepairNum()) > 0){
            repairHint.setVisibility(View.VISIBLE);
        }else {
            repairHint.setVisibility(View.GONE);
        }
        //求助
        if(Integer.parseInt(counts.getHelpNum()) > 0 ){
            helpHint.setVisibility(View.VISIBLE);
        }else{
            helpHint.setVisibility(View.GONE);
        }
        //投诉
        if(Integer.parseInt(counts.getComplainNum()) > 0){
            comHint.setVisibility(View.VISIBLE);
        }else{
            comHint.setVisibility(View.GONE);
        }
        //入住
        if(Integer.parseInt(counts.getHouseNum()) > 0){
            householdHint.setVisibility(View.VISIBLE);
        }else{
            householdHint.setVisibility(View.GONE);
        }
        if(Integer.parseInt(counts.getSpaceNum()) > 0){
            spaceHint.setVisibility(View.VISIBLE);
        }else{
            spaceHint.setVisibility(View.GONE);
        }
        //房屋
        if(Integer.parseInt(counts.getProxyHouseNum()) + Integer.parseInt(counts.getProxyHouseApplyNum()) > 0){
            proxyhouseHint.setVisibility(View.VISIBLE);
        }else{
            proxyhouseHint.setVisibility(View.GONE);
        }
        //车位
        if(Integer.parseInt(counts.getProxyCarNum()) + Integer.parseInt(counts.getProxyCarApplyNum()) > 0){
            proxycarHint.setVisibility(View.VISIBLE);
        }else{
            proxycarHint.setVisibility(View.GONE);
        }
        //商铺
        if(Integer.parseInt(counts.getProxyShopNum()) + Integer.parseInt(counts.getProxyShopApplyNum()) > 0){
            proxyshopHint.setVisibility(View.VISIBLE);
        }else{
            proxyshopHint.setVisibility(View.GONE);
        }
        // The push row's hint depends on ThirdNum; tapping that row sends the type
        // "thirdannounce".
        if(Integer.parseInt(counts.getThirdNum()) > 0){
            pushHint.setVisibility(View.VISIBLE);
        }else{
            pushHint.setVisibility(View.GONE);
        }
        //装修
        if(Integer.parseInt(counts.getDecNum()) > 0){
            decHint.setVisibility(View.VISIBLE);
        }else{
            decHint.setVisibility(View.GONE);
        }
        //费用缴纳
        if (Integer.parseInt(counts.getFeeNum()) > 0){
            feeHint.setVisibility(View.VISIBLE);
        }else {
            feeHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The left image's clicks go to this activity's onClick, which closes the screen for the
        // back container id.
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.alert_title))
                .setLeftClickListener(this)
        ;

        // One listener serves all rows; onClick tells them apart by view id.
        aleartLlRepair.setOnClickListener(this);
        aleartLlHelp.setOnClickListener(this);
        aleartLlComplain.setOnClickListener(this);
        aleartLlHousehold.setOnClickListener(this);
        aleartLlSpace.setOnClickListener(this);
        aleartLlProxyhouse.setOnClickListener(this);
        aleartLlProxycar.setOnClickListener(this);
        aleartLlProxyshop.setOnClickListener(this);
        aleartLlProxypush.setOnClickListener(this);
        aleartLlDec.setOnClickListener(this);
        aleartLlFee.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    public MainFourFragmentPresenter newPresenter() {
        return new MainFourFragmentPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Counts are reloaded only for a logged-in session; otherwise the hints keep the counts
        // from the intent. Because onStart runs again when coming back from AlertInfoListActivity,
        // the counts are fetched again at that point.
        if (SessionHelper.getInstance().isLogin()) {
            ((MainFourFragmentPresenter) presenter).loadFourFragment();
        }
    }

    @Override
    public void onClick(View view) {
        // The intent is built before the switch so that each row case only adds EXTRA_TYPE. The
        // string must match a case in AlertInfoListActivity.initContentView, which picks the codes
        // to mark read from it.
        Intent it = new Intent(AleartManageActivity.this, AlertInfoListActivity.class);
        switch (view.getId()){
            // Back control: close the screen and return early, so startActivity below is skipped.
            case R.id.header_layout_leftview_container:
                finish();
                return;
            case R.id.aleart_ll_repair:
                it.putExtra(AlertInfoListActivity.EXTRA_TYPE,"apply_repair");
                break;
            case R.id.aleart_ll_help:
                it.putExtra(AlertInfoListActivity.EXTRA_TYPE,"apply_help");
                break;
            case R.id.aleart_ll_complain:
                it.putExtra(AlertInfoListActivity.EXTRA_TYPE,"apply_complain");
                break;
            case R.id.aleart_ll_household:
                it.putExtra(AlertInfoListActivity.EXTRA_TYPE,"apply_house");
                break;
            case R.id.aleart_ll_space:
                it.putExtra(AlertInfoListActivity.EXTRA_TYPE,"apply_space");
                break;
            case R.id.aleart_ll_proxyhouse:
                it.putExtra(AlertInfoListActivity.EXTRA_TYPE,"proxy_house");
                break;
            case R.id.aleart_ll_proxycar:
                it.putExtra(AlertInfoListActivity.EXTRA_TYPE,"proxy_carport");
                break;
            case R.id.aleart_ll_proxyshop:
                it.putExtra(AlertInfoListActivity.EXTRA_TYPE,"proxy_shop");
                break;
            case R.id.aleart_ll_proxypush:
                it.putExtra(AlertInfoListActivity.EXTRA_TYPE,"thirdannounce");
                break;
            case R.id.aleart_ll_dec:
                it.putExtra(AlertInfoListActivity.EXTRA_TYPE,"apply_dec");
                break;
            case R.id.aleart_ll_fee:
                it.putExtra(AlertInfoListActivity.EXTRA_TYPE,"apply_fee");
                break;
            default:
                break;
        }
        startActivity(it);
    }

    @Override
    public void showFourFragment(MainFourFragmentModelBean datasEntity) {
        this.counts = datasEntity;
        showHints();
    }

}
