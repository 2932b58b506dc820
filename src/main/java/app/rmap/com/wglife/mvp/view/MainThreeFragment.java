/*
 * Hosts a home-tab screen with an auto-rotating top banner and a grid of five entry buttons, all
 * filled from local drawables and strings in initView rather than from a server. Pull-to-refresh,
 * loadData2, and onStart when the shared SessionHelper flag is set all ask MainFragmentPresenter
 * to loadHotShops, and onHotShops closes the refresh indicator when called back. bannerCount,
 * written by showTopBanner, is read by onResume to decide whether to restart rotation, and onPause
 * stops it. Grid taps open ForumPostListActivity with a one-based category string, and onClick
 * gates three service screens on the user's house state.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.ThreeImageAdapter;
import app.rmap.com.wglife.banner.BannerViewHolder;
import app.rmap.com.wglife.base.BaseFragment;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.MainThreeHotShopContract;
import app.rmap.com.wglife.mvp.forum.ForumPostListActivity;
import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.model.bean.MainOneFragmentExtraModelBean;
import app.rmap.com.wglife.mvp.model.bean.MainThreeHotShopFragmentModelBean;
import app.rmap.com.wglife.mvp.presenter.MainFragmentPresenter;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MainThreeFragment extends BaseFragment implements View.OnClickListener, MainThreeHotShopContract.View {

    private static final String TAG = "MainOneFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Number of top-banner pages from the last showTopBanner call; rotation is only started when
     * it is above 1.
     */
    private int bannerCount;
    @BindView(R.id.convenientTopBanner)
    ConvenientBanner mConvenientTopBanner;

    @BindView(R.id.rv_bottom)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    GridLayoutManager layoutManager;
    ThreeImageAdapter adapter;

    private String mParam1;
    private String mParam2;
    /**
     * Receiver for deliverUri; cleared in onDetach so no URI is forwarded once the fragment leaves
     * its activity.
     */
    private UriListener uriListener3;
    private View rootView;
    private int retryCount = 0;


    public MainThreeFragment() {
        // Required empty public constructor
    }

    /**
     * The returned presenter is cast to MainFragmentPresenter throughout this class, so it must
     * stay that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance; otherwise both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_main_three, container, false);
        // Fills the annotated fields from rootView; they are null until this runs, and every
        // method below that touches the banner, list or refresh layout relies on it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is cleared before loading, so setting it once causes a single reload on the
        // next start.
        if (SessionHelper.getInstance().isThreeRefresh()) {//当被选中允许刷新时
            SessionHelper.getInstance().setIsThreeRefresh(false);
            //  进行页面的刷新
            ((MainFragmentPresenter) presenter).loadHotShops();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rotation restarts every 2000 ms only when there is more than one page; a single page
        // stays still.
        if (!mConvenientTopBanner.isTurning() & bannerCount >1) {//开启轮播
            mConvenientTopBanner.startTurning(2000L);//开启自动切换页面
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops rotation while the fragment is not in the foreground; onResume starts it again.
        if (mConvenientTopBanner.isTurning()) {//停止自动切换
            mConvenientTopBanner.stopTurning();//停止滚动
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        uriListener3 = null;
    }

    @Override
    public void initView() {
        // The grid has 6 spans; the orientation passed here is replaced by VERTICAL on the next
        // line, so items fill across each row and the list scrolls vertically.
        layoutManager = new GridLayoutManager(getContext(), 6, GridLayoutManager.HORIZONTAL, false);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Small-image items take 2 of the 6 spans, so three fit in a row; every other view type
        // takes 3, so two fit in a row. The lookup reads adapter, which is assigned just below,
        // before any layout pass asks for a span size.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) != ThreeImageAdapter.VIEW_TYPE_SMALL_IMAGE ? 3 : 2;
            }
        });
        adapter = new ThreeImageAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // Four fixed top-banner pages; the fourth passes 0 where the others pass a text resource
        // and carries an extra detail bean.
        MainOneFgmtBannerBean topBannerJson = new MainOneFgmtBannerBean();
        List<MainOneFgmtBannerBean.ListEntity> listEntities = new ArrayList<>();
        MainOneFgmtBannerBean.ListEntity bannerJson1 = new MainOneFgmtBannerBean.ListEntity(R.drawable.top_banner01,R.string.top_baner_1);
        MainOneFgmtBannerBean.ListEntity bannerJson2 = new MainOneFgmtBannerBean.ListEntity(R.drawable.top_banner02,R.string.top_baner_2);
        MainOneFgmtBannerBean.ListEntity bannerJson3 = new MainOneFgmtBannerBean.ListEntity(R.drawable.top_banner03,R.string.top_baner_3);
        MainOneFgmtBannerBean.ListEntity bannerJson4 = new MainOneFgmtBannerBean.ListEntity(R.drawable.top_banner04,0,
                new MainOneFragmentExtraModelBean(R.string.shop_10_title, R.string.shop_10_money, R.string.shop_10_weight, R.drawable.pic_top_shop_goods, R.string.shop_10_context));
        listEntities.add(bannerJson1);
        listEntities.add(bannerJson2);
        listEntities.add(bannerJson3);
        listEntities.add(bannerJson4);
        topBannerJson.setList(listEntities);
        // With these four pages, showTopBanner sets bannerCount to 4, shows the indicator and
        // starts rotation.
        showTopBanner(topBannerJson);

        MainOneFgmtBannerBean shopGoodJson = new MainOneFgmtBannerBean();
        List<MainOneFgmtBannerBean.ListEntity> listEntities2 = new ArrayList<>();
        MainOneFgmtBannerBean.ListEntity bannerJson02 = new MainOneFgmtBannerBean.ListEntity(R.drawable.mid_banner01, R.string.mid_baner_1);
        MainOneFgmtBannerBean.ListEntity bannerJson03 = new MainOneFgmtBannerBean.ListEntity(R.drawable.mid_banner02, R.string.mid_baner_2);
        MainOneFgmtBannerBean.ListEntity bannerJson033 = new MainOneFgmtBannerBean.ListEntity(R.drawable.mid_banner03, R.string.mid_baner_3);
        listEntities2.add(bannerJson02);
        listEntities2.add(bannerJson03);
        listEntities2.add(bannerJson033);
        shopGoodJson.setList(listEntities2);

        onHotShopExtra(shopGoodJson);
        // The image list and the text list are paired by index, so entry i of each describes the
        // same grid button.
        List<Integer> image = new ArrayList<>();
        image.add(R.drawable.btn_need);
        image.add(R.drawable.btn_time);
        image.add(R.drawable.btn_experience);
        image.add(R.drawable.btn_knowledge);
        image.add(R.drawable.btn_capacity);

        List<Integer> text = new ArrayList<>();
        text.add(R.string.three_1);
        text.add(R.string.three_2);
        text.add(R.string.three_3);
        text.add(R.string.three_4);
        text.add(R.string.three_5);
        adapter.clearEntries();
        adapter.addEntries(image, text);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // Positions are zero-based and categories one-based: position 0 opens category "1"
                // and position 4 opens "5"; position 5 or beyond gives 6 or more and shows a
                // dialog instead.
                int classify = position + 1;
                if (classify >= 6) {
                    showDialog(true, "请联系管理员");
                } else {
                    ForumPostListActivity.start(getContext(), String.valueOf(classify));
                }
            }
        });
        // Pull-to-refresh reloads hot shops; the spinner closes when onHotShops is called.
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((MainFragmentPresenter) presenter).loadHotShops();//当刷新时  重新请求数据
            }
        });
    }

    public MainFragmentPresenter newPresenter() {
        return new MainFragmentPresenter();
    }

    @Override
    public void loadData2() {
        ((MainFragmentPresenter) presenter).loadHotShops();
    }


    /**
     * Stores both params in the argument bundle so onCreate can read them back, including after
     * the system recreates the fragment.
     */
    public static MainThreeFragment newInstance(String param1, String param2) {
        MainThreeFragment fragment = new MainThreeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void deliverUri(Uri uri) {
        // Forwarded only while a listener is set; otherwise the URI is dropped.
        if (uriListener3 != null) {
            uriListener3.onUri(uri);
        }
    }

    private void reset() {

    }

    @Override
    public void onHotShopBanner(MainOneFgmtBannerBean bannerJson) {

    }

    @Override
    public void showTopBanner(MainOneFgmtBannerBean bannerJson) {
        // The bean's list must not be null, since its size is read at once.
        List<MainOneFgmtBannerBean.ListEntity> banners = bannerJson.getList();
        // Saved so onResume can decide whether to restart rotation.
        bannerCount = banners.size();
        // Each page is drawn by a new BannerViewHolder from this creator, fed from banners.
        mConvenientTopBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return createViewHolder();
            }

            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        }, banners);
        // With more than one page the indicator dots appear and swiping is allowed; one page or
        // none turns manual paging off.
        if (bannerCount > 1) {
            mConvenientTopBanner.setPageIndicator(new int[]{R.mipmap.icon_carousel_nor, R.mipmap.icon_carousel_sel})//设置指示器圆点
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);//设置指示器位置（左、中、右）
            mConvenientTopBanner.setManualPageable(true);
        } else {
            mConvenientTopBanner.setManualPageable(false);
        }
        // Starts rotation at once if it is not already running, using the same more-than-one-page
        // rule as onResume.
        if (!mConvenientTopBanner.isTurning() & bannerCount > 1) {//开启轮播
            mConvenientTopBanner.startTurning(2000L);//开启自动切换页面
        }
    }

    @Override
    public void onHotShopExtra(MainOneFgmtBannerBean bannerJson) {

    }

    @Override
    public void initParams() {

    }

    /**
     * Only closes the pull-to-refresh indicator; the shop list itself is not shown here.
     */
    @Override
    public void onHotShops(List<MainThreeHotShopFragmentModelBean> listEntityList) {//刷新结束
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View view) {
        // Each of the three service entries applies the same gate: a house verification in
        // progress shows the house request dialog, otherwise a user without a house is prompted to
        // register one, and only a user with a house reaches the service screen. The casts assume
        // the host activity is MainActivity and throw ClassCastException otherwise.
        switch (view.getId()) {
            case R.id.m_tv_smart_space:
                if (SessionHelper.getInstance().isVerifyHouse()) {
                    ((MainActivity) getActivity()).showHouseRequestDialog();
                } else {
                    if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                    }else {
                        Intent intent = new Intent(getContext(), SmartSpaceListActivity.class);
                        getContext().startActivity(intent);
                    }
                }
                break;
            case R.id.m_tv_property_managed:
                if (SessionHelper.getInstance().isVerifyHouse()) {
                    ((MainActivity) getActivity()).showHouseRequestDialog();
                } else {
                    if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                    }else {
                        Intent intent = new Intent(getContext(), ProxyActivity.class);
                        getContext().startActivity(intent);
                    }
                }
                break;
            case R.id.m_tv_housekeeping:
                if (SessionHelper.getInstance().isVerifyHouse()) {
                    ((MainActivity) getActivity()).showHouseRequestDialog();
                } else {
                    if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                    }else {
                        Intent intent = new Intent(getContext(), HouseholdActivity.class);
                        getContext().startActivity(intent);
                    }
                }
                break;
        }
    }


    /**
     * Callback for URIs passed through deliverUri.
     */
    public interface UriListener {
        void onUri(Uri uri);
    }

}
