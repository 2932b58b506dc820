/*
 * Home-screen tab fragment that shows a banner carousel, a grid of service entries and up to three
 * recent-request cards. The presenter returned by createPresenter is asked for data on
 * pull-to-refresh, when loadData2 is invoked, and in onStart when the shared SessionHelper flag
 * isTwoRefresh is set (the flag is then cleared). Results come back through the MainView callbacks
 * updateMainList, updateBanner and finishRefresh. Every service entry passes the same gates in
 * order before opening its screen: login first, then pending house verification, then whether a
 * house is registered. The two gate dialogs are shown through the hosting MainActivity.
 * mBannerCount, set by updateBanner, decides in both onResume and updateBanner whether the
 * carousel auto-scrolls.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.banner.BannerHolder2;
import app.rmap.com.wglife.base.BaseFragment;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.MainContract;
import app.rmap.com.wglife.mvp.decoration.DecApplyActivity;
import app.rmap.com.wglife.mvp.fee.FeeHouseDetailListActivity;
import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.model.bean.MainTwoFragmentModelBean;
import app.rmap.com.wglife.mvp.presenter.MainTwoFragmentPresenter;
import app.rmap.com.wglife.mvp.shop.StoreListActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 主页第二个fragment
 */
public class MainTwoFragment extends BaseFragment implements View.OnClickListener, MainContract.MainView {

    private static final String TAG = "MainTwoFragment";
    /**
     * Views for the first recent-request card: a container row, text views for address, status,
     * time and type, and a type icon. The m_2 and m_3 fields below mirror this layout for the
     * second and third cards, and updateMainList fills them by list index.
     */
    @BindView(R.id.m_1_address)
    TextView m1Address;
    @BindView(R.id.m_1_new_ll)
    LinearLayout m1NewLl;
    @BindView(R.id.m_1_status)
    TextView m1Status;
    @BindView(R.id.m_1_time)
    TextView m1Time;
    @BindView(R.id.m_1_type)
    TextView m1Type;
    @BindView(R.id.m_1_type_image)
    ImageView m1TypeImage;
    @BindView(R.id.m_2_address)
    TextView m2Address;
    @BindView(R.id.m_2_new_ll)
    LinearLayout m2NewLl;
    @BindView(R.id.m_2_status)
    TextView m2Status;
    @BindView(R.id.m_2_time)
    TextView m2Time;
    @BindView(R.id.m_2_type)
    TextView m2Type;
    @BindView(R.id.m_2_type_image)
    ImageView m2TypeImage;
    @BindView(R.id.m_3_address)
    TextView m3Address;
    @BindView(R.id.m_3_new_ll)
    LinearLayout m3NewLl;
    @BindView(R.id.m_3_status)
    TextView m3Status;
    @BindView(R.id.m_3_time)
    TextView m3Time;
    @BindView(R.id.m_3_type)
    TextView m3Type;
    @BindView(R.id.m_3_type_image)
    ImageView m3TypeImage;
    /**
     * Bundle keys that newInstance writes the two string arguments under and that onCreate reads
     * them back from, so the two places must use the same constants.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copies of the newInstance arguments, read in onCreate; both stay null when the fragment has
     * no arguments Bundle.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Receiver for deliverUri. It is cleared in onDetach, so a detached fragment keeps no
     * reference to it.
     */
    private OnUriSelectedListener mListener;
    /**
     * Root of the inflated layout, returned from onCreateView and used as the ButterKnife binding
     * target.
     */
    private View mRootView;
    /**
     * Carousel whose pages are set in updateBanner. Its auto-turning is started in onResume and
     * updateBanner and stopped in onPause.
     */
    @BindView(R.id.convenientBanner)
    ConvenientBanner mConvenientBanner;
    /**
     * Pull-to-refresh container. Each pull asks the presenter for data, and both updateMainList
     * and finishRefresh end the spinner.
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    /**
     * Service entry views. initListener routes the clicks of all eleven to onClick, which
     * dispatches on the view id.
     */
    @BindView(R.id.m_tv_complain)
    TextView mTvComplain;
    @BindView(R.id.m_tv_dec)
    TextView mTvDec;
    @BindView(R.id.m_tv_help)
    TextView mTvHelp;
    @BindView(R.id.m_tv_housekeeping)
    TextView mTvHousekeeping;
    @BindView(R.id.m_tv_pay)
    TextView mTvPay;
    @BindView(R.id.m_tv_property_managed)
    TextView mTvPropertyManaged;
    @BindView(R.id.m_tv_qrcode)
    TextView mTvQrcode;
    @BindView(R.id.m_tv_repair)
    TextView mTvRepair;
    @BindView(R.id.m_tv_shop)
    TextView mTvShop;
    @BindView(R.id.m_tv_smart_space)
    TextView mTvSmartSpace;
    @BindView(R.id.m_tv_yigou)
    TextView mTvYigou;
    /**
     * Page count from the last non-null updateBanner result. It stays 0 until a banner arrives,
     * and auto-turning and manual paging are enabled only when it is above 1.
     */
    private int mBannerCount;

    /**
     * The framework recreates fragments through this no-argument constructor, so arguments must
     * travel in the Bundle that newInstance sets rather than in constructor parameters.
     */
    public MainTwoFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a new MainTwoFragmentPresenter via newPresenter. The other methods cast the
     * inherited presenter field to that type, so this return type and those casts must stay in
     * agreement.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }


    /**
     * Only defers to the superclass; no listener is taken from the context here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an arguments Bundle, for example when the plain constructor is used without
        // setArguments, both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_main_two, container, false);
        // Binds every @BindView field to a view in this layout. Any method that touches those
        // fields, including initListener and the MainView callbacks, must run only after this
        // call.
        ButterKnife.bind(this, mRootView);

        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // One-shot reload request set elsewhere through SessionHelper. The flag is cleared before
        // the request, so a later onStart, such as returning from another screen, does not reload
        // again unless the flag is set anew.
        if (SessionHelper.getInstance().isTwoRefresh()) {
            SessionHelper.getInstance().setIsTwoRefresh(false);
            ((MainTwoFragmentPresenter) presenter).requestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-turns only when there is more than one page. With mBannerCount 0 (no banner yet) or
        // 1, the carousel stays still; a carousel that is already turning is not restarted.
        if (!mConvenientBanner.isTurning()&mBannerCount>1) {
            // Flips to the next page every 2000 ms; updateBanner uses the same interval.
            mConvenientBanner.startTurning(2000L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops page flipping while the fragment is paused; onResume starts it again if there are
        // enough pages.
        if (mConvenientBanner.isTurning()) {
            mConvenientBanner.stopTurning();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener reference, so from here on deliverUri does nothing until a listener
        // is present again.
        mListener = null;
    }

    /**
     * Requires the views bound in onCreateView, since every field it uses is set there. Registers
     * one shared click handler (this) for all service entries instead of one listener per view.
     */
    @Override
    public void initListener() {
        // Each pull sends a new data request; the spinner stops when the presenter answers through
        // updateMainList or finishRefresh.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((MainTwoFragmentPresenter) presenter).requestData();
            }
        });
        mTvRepair.setOnClickListener(this);
        mTvShop.setOnClickListener(this);
        mTvHelp.setOnClickListener(this);
        mTvComplain.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
        mTvQrcode.setOnClickListener(this);
        mTvPropertyManaged.setOnClickListener(this);
        mTvHousekeeping.setOnClickListener(this);
        mTvSmartSpace.setOnClickListener(this);
        mTvDec.setOnClickListener(this);
        mTvYigou.setOnClickListener(this);
    }

    /**
     * Empty: this fragment needs no parameter setup beyond what onCreate reads from the arguments.
     */
    @Override
    public void initParams() {

    }

    /**
     * Empty: the views come from the ButterKnife binding in onCreateView, and their listeners from
     * initListener.
     */
    @Override
    public void initView() {

    }

    /**
     * Factory used by createPresenter; each call returns a new instance.
     */
    public MainTwoFragmentPresenter newPresenter() {
        return new MainTwoFragmentPresenter();
    }

    /**
     * Same request as pull-to-refresh and the onStart reload, so all three paths end in the same
     * MainView callbacks.
     */
    @Override
    public void loadData2() {
        ((MainTwoFragmentPresenter) presenter).requestData();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainTwoFragment.
     */
    public static MainTwoFragment newInstance(String param1, String param2) {
        MainTwoFragment fragment = new MainTwoFragment();
        // Arguments go into a Bundle so they survive the system recreating the fragment; onCreate
        // reads them back under ARG_PARAM1 and ARG_PARAM2.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void deliverUri(Uri uri) {
        // Forwards the uri only when a listener is present; otherwise the uri is dropped without
        // error.
        if (mListener != null) {
            mListener.onUriSelected(uri);
        }
    }

    /**
     * Fills the three fixed cards from list indexes 0, 1 and 2; entries past the third are
     * ignored. It runs in two phases: first it hides the cards that have no entry, then it fills
     * and reveals each card that has one. Each card's item type chooses the address and time
     * source fields, label, icon and the screen opened on tap. Its status string chooses the badge
     * text, colour and background.
     */
    @Override
    public void updateMainList(List<MainTwoFragmentModelBean> list) {
        // Ends the pull-to-refresh spinner first, whatever the list contains, including null.
        mRefreshLayout.finishRefresh();
        // Hiding phase. Null or empty hides all three cards, size 1 hides cards 2 and 3, and size
        // 2 hides card 3. With three or more entries nothing is hidden here. For example, with
        // size 2, card 3 is hidden here and cards 1 and 2 are made visible below.
        if (list == null){
            m1NewLl.setVisibility(View.GONE);
            m2NewLl.setVisibility(View.GONE);
            m3NewLl.setVisibility(View.GONE);
        } else if (list.size() == 0) {
            m1NewLl.setVisibility(View.GONE);
            m2NewLl.setVisibility(View.GONE);
            m3NewLl.setVisibility(View.GONE);
        } else if (list.size() == 1) {
            m2NewLl.setVisibility(View.GONE);
            m3NewLl.setVisibility(View.GONE);
        } else if (list.size() == 2) {
            m3NewLl.setVisibility(View.GONE);
        }
        // Card 1 shows index 0. It is made visible explicitly because an earlier call with an
        // empty list may have hidden it.
        if (list != null&&list.size()>0) {
            MainTwoFragmentModelBean mainTwoFragmentModelBean = list.get(0);
            m1NewLl.setVisibility(View.VISIBLE);
            // Declared final so the click listener below can capture it. The type switch chooses
            // its target class, and the item id is added after the switch.
            final Intent intent = new Intent();
            switch (mainTwoFragmentModelBean.getType()){
                // Repair items show the house address and record date. On card 1 they open
                // RepairDisposeActivity with EXTRA_TYPE set to TYPE_HISTORY and EXTRA_IS_ASS set
                // to the string "22".
                case "apply_repair":
                    m1Address.setText(mainTwoFragmentModelBean.getHouse_address());
                    m1Time.setText(mainTwoFragmentModelBean.getRecordDate());
                    m1Type.setText(getString(R.string.repair_latest));
                    Glide.with(this).load(R.drawable.icon_repair_small).into(m1TypeImage);
                    intent.setClass(getContext(),RepairDisposeActivity.class);
                    intent.putExtra(RepairDisposeActivity.EXTRA_TYPE, RepairDisposeActivity.TYPE_HISTORY);
                    intent.putExtra(RepairDisposeActivity.EXTRA_IS_ASS, "22");
                    break;
                // Help and complain items show the title and creation time instead of the address
                // and record date, and open the matching Mine screen.
                case "apply_help":
                    m1Address.setText(mainTwoFragmentModelBean.getTitle());
                    m1Time.setText(mainTwoFragmentModelBean.getCreateTime());
                    m1Type.setText(getString(R.string.help_latest));
                    Glide.with(this).load(R.drawable.icon_help_small).into(m1TypeImage);
                    intent.setClass(getContext(),HelpMineActivity.class);
                    break;
                case "apply_complain":
                    m1Address.setText(mainTwoFragmentModelBean.getTitle());
                    m1Time.setText(mainTwoFragmentModelBean.getCreateTime());
                    m1Type.setText(getString(R.string.complain_latest));
                    Glide.with(this).load(R.drawable.icon_complain_small).into(m1TypeImage);
                    intent.setClass(getContext(),ComplainMineActivity.class);
                    break;
            }
            // Every card intent carries the item id under the key "id", whichever screen it
            // targets.
            intent.putExtra("id",mainTwoFragmentModelBean.getId());
            // Replaces any listener from an earlier update, so a tap always opens the item the
            // card shows now.
            m1NewLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(intent);
                }
            });
            // Status "1" to "5" each get their own label and background drawable. "2", "3" and "4"
            // share the status_234 colour. Any other string falls to the default: the already_star
            // label with status_6 colour and background.
            switch (mainTwoFragmentModelBean.getStatus()){
                case "1":
                    m1Status.setText(getString(R.string.status_apply));
                    m1Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_1));
                    m1Status.setBackgroundResource(R.drawable.status_1);
                    break;
                case "2":
                    m1Status.setText(getString(R.string.status_underway));
                    m1Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_234));
                    m1Status.setBackgroundResource(R.drawable.status_2);
                    break;
                case "3":
                    m1Status.setText(getString(R.string.status_visit));
                    m1Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_234));
                    m1Status.setBackgroundResource(R.drawable.status_3);
                    break;
                case "4":
                    m1Status.setText(getString(R.string.begin_work));
                    m1Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_234));
                    m1Status.setBackgroundResource(R.drawable.status_4);
                    break;
                case "5":
                    m1Status.setText(getString(R.string.please_star));
                    m1Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_5));
                    m1Status.setBackgroundResource(R.drawable.status_5);
                    break;
                default:
                    m1Status.setText(getString(R.string.already_star));
                    m1Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_6));
                    m1Status.setBackgroundResource(R.drawable.status_6);
                    break;
            }
        }
        // Card 2 shows index 1 and is made visible again for the same reason as card 1. Unlike
        // card 1, a repair item here opens RepairMineActivity with no history extras.
        if (list != null&&list.size()>1) {
            MainTwoFragmentModelBean mainTwoFragmentModelBean = list.get(1);
            m2NewLl.setVisibility(View.VISIBLE);
            final Intent intent = new Intent();
            switch (mainTwoFragmentModelBean.getType()){
                case "apply_repair":
                    m2Address.setText(mainTwoFragmentModelBean.getHouse_address());
                    m2Time.setText(mainTwoFragmentModelBean.getRecordDate());
                    m2Type.setText(getString(R.string.repair_latest));
                    Glide.with(this).load(R.drawable.icon_repair_small).into(m2TypeImage);
                    intent.setClass(getContext(),RepairMineActivity.class);
                    break;
                case "apply_help":
                    m2Address.setText(mainTwoFragmentModelBean.getTitle());
                    m2Time.setText(mainTwoFragmentModelBean.getCreateTime());
                    m2Type.setText(getString(R.string.help_latest));
                    Glide.with(this).load(R.drawable.icon_help_small).into(m2TypeImage);
                    intent.setClass(getContext(),HelpMineActivity.class);
                    break;
                case "apply_complain":
                    m2Address.setText(mainTwoFragmentModelBean.getTitle());
                    m2Time.setText(mainTwoFragmentModelBean.getCreateTime());
                    m2Type.setText(getString(R.string.complain_latest));
                    Glide.with(this).load(R.drawable.icon_complain_small).into(m2TypeImage);
                    intent.setClass(getContext(),ComplainMineActivity.class);
                    break;
            }
            // Same "id" extra as card 1, so the target screens receive the id the same way from
            // any card.
            intent.putExtra("id",mainTwoFragmentModelBean.getId());
            // Replaces the previous listener, as for card 1.
            m2NewLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(intent);
                }
            });
            switch (mainTwoFragmentModelBean.getStatus()){
                case "1":
                    m2Status.setText(getString(R.string.status_apply));
                    m2Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_pink_light));
                    break;
                case "2":
                    m2Status.setText(getString(R.string.status_underway));
                    m2Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_purple_light));

                    break;
                case "3":
                    m2Status.setText(getString(R.string.status_visit));
                    m2Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_cyan_light));
                    break;
                case "4":
                    m2Status.setText(getString(R.string.begin_repair));
                    m2Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_gold_light));
                    break;
            }
            // Sets the final label, colour and background for card 2 with the same mapping as card
            // 1, including the default for unknown status strings.
            switch (mainTwoFragmentModelBean.getStatus()){
                case "1":
                    m2Status.setText(getString(R.string.status_apply));
                    m2Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_1));
                    m2Status.setBackgroundResource(R.drawable.status_1);
                    break;
                case "2":
                    m2Status.setText(getString(R.string.status_underway));
                    m2Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_234));
                    m2Status.setBackgroundResource(R.drawable.status_2);
                    break;
                case "3":
                    m2Status.setText(getString(R.string.status_visit));
                    m2Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_234));
                    m2Status.setBackgroundResource(R.drawable.status_3);
                    break;
                case "4":
                    m2Status.setText(getString(R.string.begin_work));
                    m2Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_234));
                    m2Status.setBackgroundResource(R.drawable.status_4);
                    break;
                case "5":
                    m2Status.setText(getString(R.string.please_star));
                    m2Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_5));
                    m2Status.setBackgroundResource(R.drawable.status_5);
                    break;
                default:
                    m2Status.setText(getString(R.string.already_star));
                    m2Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_6));
                    m2Status.setBackgroundResource(R.drawable.status_6);
                    break;
            }
        }
        // Card 3 shows index 2 and follows card 2 exactly, including a repair item opening
        // RepairMineActivity.
        if (list != null&&list.size()>2) {
            MainTwoFragmentModelBean mainTwoFragmentModelBean = list.get(2);
            m3NewLl.setVisibility(View.VISIBLE);
            final Intent intent = new Intent();
            switch (mainTwoFragmentModelBean.getType()){
                case "apply_repair":
                    m3Address.setText(mainTwoFragmentModelBean.getHouse_address());
                    m3Time.setText(mainTwoFragmentModelBean.getRecordDate());
                    m3Type.setText(getString(R.string.repair_latest));
                    Glide.with(this).load(R.drawable.icon_repair_small).into(m3TypeImage);
                    intent.setClass(getContext(),RepairMineActivity.class);
                    break;
                case "apply_help":
                    m3Address.setText(mainTwoFragmentModelBean.getTitle());
                    m3Time.setText(mainTwoFragmentModelBean.getCreateTime());
                    m3Type.setText(getString(R.string.help_latest));
                    Glide.with(this).load(R.drawable.icon_help_small).into(m3TypeImage);
                    intent.setClass(getContext(),HelpMineActivity.class);
                    break;
                case "apply_complain":
                    m3Address.setText(mainTwoFragmentModelBean.getTitle());
                    m3Time.setText(mainTwoFragmentModelBean.getCreateTime());
                    m3Type.setText(getString(R.string.complain_latest));
                    Glide.with(this).load(R.drawable.icon_complain_small).into(m3TypeImage);
                    intent.setClass(getContext(),ComplainMineActivity.class);
                    break;
            }
            intent.putExtra("id",mainTwoFragmentModelBean.getId());
            intent.putExtra("id",mainTwoFragmentModelBean.getId());
            // Replaces the previous listener, as for the other two cards.
            m3NewLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(intent);
                }
            });
            switch (mainTwoFragmentModelBean.getStatus()){
                case "1":
                    m3Status.setText(getString(R.string.status_apply));
                    m3Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_pink_light));
                    break;
                case "2":
                    m3Status.setText(getString(R.string.status_underway));
                    m3Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_purple_light));

                    break;
                case "3":
                    m3Status.setText(getString(R.string.status_visit));
                    m3Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_cyan_light));
                    break;
                case "4":
                    m3Status.setText(getString(R.string.begin_repair));
                    m3Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_gold_light));
                    break;
            }
            // Sets the final badge for card 3 with the same mapping as cards 1 and 2.
            switch (mainTwoFragmentModelBean.getStatus()){
                case "1":
                    m3Status.setText(getString(R.string.status_apply));
                    m3Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_1));
                    m3Status.setBackgroundResource(R.drawable.status_1);
                    break;
                case "2":
                    m3Status.setText(getString(R.string.status_underway));
                    m3Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_234));
                    m3Status.setBackgroundResource(R.drawable.status_2);
                    break;
                case "3":
                    m3Status.setText(getString(R.string.status_visit));
                    m3Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_234));
                    m3Status.setBackgroundResource(R.drawable.status_3);
                    break;
                case "4":
                    m3Status.setText(getString(R.string.begin_work));
                    m3Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_234));
                    m3Status.setBackgroundResource(R.drawable.status_4);
                    break;
                case "5":
                    m3Status.setText(getString(R.string.please_star));
                    m3Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_5));
                    m3Status.setBackgroundResource(R.drawable.status_5);
                    break;
                default:
                    m3Status.setText(getString(R.string.already_star));
                    m3Status.setTextColor(ContextCompat.getColor(getContext(),R.color.status_6));
                    m3Status.setBackgroundResource(R.drawable.status_6);
                    break;
            }
        }
    }

    /**
     * A null result leaves both the carousel and mBannerCount unchanged. Otherwise the result's
     * list replaces the pages, and the page count controls the indicator, manual paging and
     * auto-turning.
     */
    @Override
    public void updateBanner(MainOneFgmtBannerBean result) {
        if (result != null) {
            // getList must return non-null here, since its size is read directly on the next line.
            List<MainOneFgmtBannerBean.ListEntity> list = result.getList();
            // Stored so that onResume can later decide whether to start turning without the list.
            mBannerCount = list.size();
            // The carousel calls this creator to build a holder for each page; each call returns a
            // new BannerHolder2.
            mConvenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return createBannerHolder();
                }

                public BannerHolder2 createBannerHolder() {
                    return new BannerHolder2();
                }
            }, list);
            // Indicator dots and swiping are enabled only for two or more pages. For example, with
            // 3 pages the indicator is centred, swiping is on and pages flip every 2000 ms. With 1
            // page no indicator is set, swiping is off and the page stays fixed.
            if (mBannerCount>1){
                mConvenientBanner.setPageIndicator(new int[]{R.mipmap.icon_carousel_nor, R.mipmap.icon_carousel_sel})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                mConvenientBanner.setManualPageable(true);
            }else {
                mConvenientBanner.setManualPageable(false);
            }
            // Checked again here because the banner can arrive after onResume has already run with
            // the old count of 0, when turning could not start.
            if (!mConvenientBanner.isTurning()&&mBannerCount>1) {
                mConvenientBanner.startTurning(2000L);
            }
        }
    }

    /**
     * Stops the spinner without touching the cards or the banner, for presenter responses that
     * carry no list.
     */
    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    /**
     * Opens LoginActivity; onClick calls it for every service entry when the session is not logged
     * in.
     */
    public void goToLogin(){
        Intent intent = new Intent();
        intent.setClass(getContext(), LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Every service entry applies the same gates in order. Not logged in goes to login. A pending
     * house verification shows MainActivity's house-request dialog. No registered house prompts
     * registration. Only a logged-in user with a house and no pending verification reaches the
     * target screen. The host activity must be a MainActivity, or the casts throw
     * ClassCastException.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Property management entry: after the gates, opens ProxyActivity.
            case R.id.m_tv_property_managed:
                if (!SessionHelper.getInstance().isLogin()) {
                    goToLogin();
                }else {
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                    }else {
                        intent = new Intent(getContext(), ProxyActivity.class);
                        getContext().startActivity(intent);
                    }
                }
                break;
            // Complain entry: after the gates, opens ComplainActivity, the screen for filing a new
            // complaint rather than the list the cards link to.
            case R.id.m_tv_complain:
                if (!SessionHelper.getInstance().isLogin()) {
                    goToLogin();
                }else {
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                    }  else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                    }else {
                        intent = new Intent(getContext(), ComplainActivity.class);
                        getContext().startActivity(intent);
                    }
                }
                break;
            // Help entry: after the gates, opens HelpActivity.
            case R.id.m_tv_help:
                if (!SessionHelper.getInstance().isLogin()) {
                    goToLogin();
                } else {
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                    }else {
                        intent = new Intent(getContext(), HelpActivity.class);
                        getContext().startActivity(intent);
                    }
                }
                break;
            // Repair entry: after the gates, opens RepairActivity.
            case R.id.m_tv_repair:
                if (!SessionHelper.getInstance().isLogin()) {
                    goToLogin();
                } else {
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                    }else {
                        intent = new Intent(getContext(), RepairActivity.class);
                        getContext().startActivity(intent);
                    }
                }
                break;
            case R.id.m_tv_dec:
                if (!SessionHelper.getInstance().isLogin()) {
                    goToLogin();
                } else {
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                    }else {
                        // Launched through DecApplyActivity's own start helper with the activity
                        // as context, not through an Intent built here.
                        DecApplyActivity.start(getActivity());
                    }
                }
                break;
            // The shop entry opens PhoneListActivity, while the yigou entry below opens
            // StoreListActivity.
            case R.id.m_tv_shop:
                if (!SessionHelper.getInstance().isLogin()) {
                    goToLogin();
                } else {
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                    }else {
                        PhoneListActivity.start(getContext());
                    }
                }
                break;
            case R.id.m_tv_yigou:
                if (!SessionHelper.getInstance().isLogin()) {
                    goToLogin();
                } else {
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                    }else {
                        StoreListActivity.start(getContext());
                    }
                }
                break;
            // Smart space entry: after the gates, opens SmartSpaceListActivity.
            case R.id.m_tv_smart_space:
                if (!SessionHelper.getInstance().isLogin()) {
                    goToLogin();
                } else {
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                    }else {
                        intent = new Intent(getContext(), SmartSpaceListActivity.class);
                        getContext().startActivity(intent);
                    }
                }
                break;
            case R.id.m_tv_pay:
                if (!SessionHelper.getInstance().isLogin()) {
                    goToLogin();
                } else {
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                    }else {
                        // Passes the session's current house id, so the fee list belongs to the
                        // house selected in SessionHelper.
                        FeeHouseDetailListActivity.start(getContext(), SessionHelper.getInstance().getHouseId());
                    }
                }
                break;
            // Housekeeping entry: after the gates, opens HouseholdActivity.
            case R.id.m_tv_housekeeping:
                if (!SessionHelper.getInstance().isLogin()) {
                    goToLogin();
                } else {
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                    }else {
                        intent = new Intent(getContext(), HouseholdActivity.class);
                        getContext().startActivity(intent);
                    }
                }
                break;
            // QR code entry: after the gates, opens QRCodeActivity through the host activity.
            case R.id.m_tv_qrcode:
                if (!SessionHelper.getInstance().isLogin()) {
                    goToLogin();
                } else {
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                    }else {
                        intent = new Intent();
                        intent.setClass(getContext(), QRCodeActivity.class);
                        getActivity().startActivity(intent);
                    }
                }
            // The qrcode case has no break and continues into default, which only breaks, so
            // nothing further runs after its branch.
            default:
                break;
        }
    }

    /**
     * Callback that deliverUri forwards uris to when mListener is non-null.
     */
    public interface OnUriSelectedListener {
        void onUriSelected(Uri uri);
    }
}
