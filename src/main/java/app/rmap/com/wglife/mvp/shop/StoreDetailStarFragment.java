/*
 * Shows a store's review tab: an overall score, three rows of five star boxes for the description,
 * shipping and service sub-scores, and a pull-to-refresh list of reviews. The presenter made in
 * createPresenter is driven through loadStarPage with ApiClient.TYPE_1 on first load, TYPE_2 on
 * pull-down and TYPE_3 on load-more, and each call passes the storeId field of the hosting
 * StoreDetailActivity. The StarListContract callbacks below then replace or extend the adapter's
 * list and close the refresh header or footer.
 */
package app.rmap.com.wglife.mvp.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.base.BaseFragment;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.shop.StarBean;
import app.rmap.com.wglife.data.shop.StoreBean;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.math.BigDecimal;

public class StoreDetailStarFragment extends BaseFragment implements View.OnClickListener, StarListContract.StoreDetailStarView{

    private static final String TAG = "StoreDetailStarFragment";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private View rootView;

    @BindView(R.id.m_des_star1)
    CheckBox mDesStar1;
    @BindView(R.id.m_des_star2)
    CheckBox mDesStar2;
    @BindView(R.id.m_des_star3)
    CheckBox mDesStar3;
    @BindView(R.id.m_des_star4)
    CheckBox mDesStar4;
    @BindView(R.id.m_des_star5)
    CheckBox mDesStar5;
    @BindView(R.id.m_ship_star1)
    CheckBox mShipStar1;
    @BindView(R.id.m_ship_star2)
    CheckBox mShipStar2;
    @BindView(R.id.m_ship_star3)
    CheckBox mShipStar3;
    @BindView(R.id.m_ship_star4)
    CheckBox mShipStar4;
    @BindView(R.id.m_ship_star5)
    CheckBox mShipStar5;
    @BindView(R.id.m_service_star1)
    CheckBox mServiceStar1;
    @BindView(R.id.m_service_star2)
    CheckBox mServiceStar2;
    @BindView(R.id.m_service_star3)
    CheckBox mServiceStar3;
    @BindView(R.id.m_service_star4)
    CheckBox mServiceStar4;
    @BindView(R.id.m_service_star5)
    CheckBox mServiceStar5;
    @BindView(R.id.store_score)
    TextView storeScore;
    @BindView(R.id.rv_body)
    RecyclerView mBody;
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout mRefreshLayout;

    /**
     * Created in initView; every list callback below dereferences it, so initView must have run
     * before any of them.
     */
    StoreDetailStarFragmentAdapter adapter;

    public StoreDetailStarFragment() {
        // Required empty public constructor
    }

    @Override
    public BasePresenter createPresenter() {
        return createStarPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only for layout parameters, because the fragment manager
        // attaches the returned view itself.
        rootView =inflater.inflate(R.layout.shop_storedetailstar_fragment,container,false);
        // Fills every @BindView field from rootView; those fields are null until this line runs.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void initView() {
        mBody.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StoreDetailStarFragmentAdapter(getContext());
        mBody.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // Pull-down reloads this store's reviews with TYPE_2; the casts require a
        // StoreDetailStarPresenter and a StoreDetailActivity host, or a ClassCastException is
        // thrown.
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                ((StoreDetailStarPresenter) presenter).loadStarPage(ApiClient.TYPE_2,((StoreDetailActivity)getActivity()).storeId);
            }
        });
        // Load-more requests the same store's reviews with TYPE_3.
        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                ((StoreDetailStarPresenter) presenter).loadStarPage(ApiClient.TYPE_3,((StoreDetailActivity)getActivity()).storeId);
            }
        });
    }

    public StoreDetailStarPresenter createStarPresenter() {
        return new StoreDetailStarPresenter();
    }


    /**
     * First load for the store uses TYPE_1.
     */
    @Override
    public void loadData2() {
        ((StoreDetailStarPresenter) presenter).loadStarPage(ApiClient.TYPE_1,((StoreDetailActivity)getActivity()).storeId);
    }

    /**
     * Stores the two strings under ARG_PARAM1 and ARG_PARAM2 in the arguments bundle, which
     * Android keeps when it recreates the fragment.
     */
    public static StoreDetailStarFragment newInstance(String param1, String param2) {
        StoreDetailStarFragment fragment = new StoreDetailStarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * A null score shows "0" and asks for zero stars in each row. Otherwise the overall score gets
     * one decimal (4.76 shows as "4.8") while each sub-score is truncated to whole stars (3.9
     * gives 3). Each sub-score getter must return a non-null BigDecimal here.
     */
    public void showStoreScores(StoreBean.StorePointScoreBean scores) {
        if(scores == null){
            this.storeScore.setText("0");
            this.setDescriptionStars(0);
            this.setShipStars(0);
            this.setServiceStars(0);
        }else{
            this.storeScore.setText(String.format("%.1f",scores.getStore_evaluate()));
            // ROUND_DOWN truncates toward zero, so a sub-score of 4.9 fills four boxes, not five.
            this.setDescriptionStars(scores.getDescription_evaluate().setScale(0,BigDecimal.ROUND_DOWN).intValue());
            this.setShipStars(scores.getShip_evaluate().setScale(0,BigDecimal.ROUND_DOWN).intValue());
            this.setServiceStars(scores.getService_evaluate().setScale(0,BigDecimal.ROUND_DOWN).intValue());
        }
    }

    @Override
    public void showLoadedStars(PageBean<StarBean> page) {
        // A null or empty page leaves the current list as it is.
        if(page!= null && page.getItems()!= null && page.getItems().size()>0){
            adapter.clearItems();
            adapter.appendItems(page.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRefreshedStars(PageBean<StarBean> page) {
        if(page!= null && page.getItems()!= null && page.getItems().size()>0){
            // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData, since a refresh
            // starts paging again.
            mRefreshLayout.setNoMoreData(false);
            adapter.clearItems();
            adapter.appendItems(page.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendStars(PageBean<StarBean> page) {
        // Only the page is null-checked; a null item list becomes an empty one in appendItems, so
        // the list stays unchanged.
        if(page!= null){
            adapter.appendItems(page.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Counts every review the adapter holds, across all pages appended so far.
     */
    @Override
    public int getStarCount() {
        return adapter.getItemCount();
    }


    /**
     * Checks the first n boxes: 3 checks boxes 1 to 3, values above 5 check all five, and 0 or
     * less checks none. No branch unchecks a box, so boxes checked by an earlier call stay
     * checked.
     */
    public void setDescriptionStars(int scores){
        if(scores>=1)
            mDesStar1.setChecked(true);
        if(scores>=2)
            mDesStar2.setChecked(true);
        if(scores>=3)
            mDesStar3.setChecked(true);
        if(scores>=4)
            mDesStar4.setChecked(true);
        if(scores>=5)
            mDesStar5.setChecked(true);
    }


    /**
     * Same rule as setDescriptionStars, applied to the shipping row.
     */
    public void setShipStars(int scores){
        if(scores>=1)
            mShipStar1.setChecked(true);
        if(scores>=2)
            mShipStar2.setChecked(true);
        if(scores>=3)
            mShipStar3.setChecked(true);
        if(scores>=4)
            mShipStar4.setChecked(true);
        if(scores>=5)
            mShipStar5.setChecked(true);
    }

    /**
     * Same rule as setDescriptionStars, applied to the service row.
     */
    public void setServiceStars(int scores){
        if(scores>=1)
            mServiceStar1.setChecked(true);
        if(scores>=2)
            mServiceStar2.setChecked(true);
        if(scores>=3)
            mServiceStar3.setChecked(true);
        if(scores>=4)
            mServiceStar4.setChecked(true);
        if(scores>=5)
            mServiceStar5.setChecked(true);
    }
}
