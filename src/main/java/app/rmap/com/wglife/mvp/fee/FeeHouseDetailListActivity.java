/*
 * Lists the fee bills of one house, whose id arrives as an intent extra, with pull-to-refresh and
 * load-more, lets the user select bills and submits the ids of the selected ones. The presenter
 * loads data and calls back into showFeeList, appendFeeList and showMoreFeeList, which fill the
 * adapter; selection lives on each bill object and drives the select-all icon. initListener
 * creates the adapter that initData then configures, so it must run first. Returning from any
 * started activity reloads the list.
 */
package app.rmap.com.wglife.mvp.fee;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.data.BaseBean;
import app.rmap.com.wglife.data.fee.FeeInfoBean;
import app.rmap.com.wglife.mvp.shop.YjfPayActivity;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.utils.pay.PayResult;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.OnItemEventListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Map;

public class FeeHouseDetailListActivity extends BaseActivity implements View.OnClickListener, FeeListContract.View2 {
    public static final String TAG = "FeeHouseListActivity";
    OkToolBar toolbar;
    RecyclerView recyclerView;
    FeeHouseDetailListAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;
    ImageView selectAllIcon;
    TextView payButton;
    String houseId;

    /**
     * Callers pass the house id that initContentView later reads back under the same key.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, FeeHouseDetailListActivity.class);
        starter.putExtra("houseId", id);
        context.startActivity(starter);
    }

    @Override
    public BasePresenter createPresenter() {
        return createFeePresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.feehousedetaillist_activity);
        // houseId must be read before loadData runs, since every list request sends it.
        houseId = getIntent().getStringExtra("houseId");
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        selectAllIcon = (ImageView) findViewById(R.id.m_is_selectet);
        payButton = (TextView) findViewById(R.id.tv_status_button);
    }

    @Override
    public void initListener() {
        this.setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FeeHouseDetailListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, 1, 2, ContextCompat.getColor(this, R.color.gray_cc)));
    }

    @Override
    public void initData() {
        // The right toolbar text and the back icon both route to this activity's onClick, which
        // tells them apart by container id.
        toolbar.attachActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.fee_title_housedetaillist))
                .setLeftClickListener(this)
                .setRightText("电费").setRightClickListener(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                //跳转详情
                FeeInfoBean entity = (FeeInfoBean) item;
                FeeDetailActivity.start(FeeHouseDetailListActivity.this, entity.getId());
            }
        });
        adapter.setOnItemSelectListener(new OnItemEventListener() {
            @Override
            public void onItemEvent(View view, int position, Object item, int event) {
                // Only event code 3 is handled, by redrawing the select-all icon to match the
                // current selections.
                if (event == 3) {
                    refreshSelectAllIcon();
                }
            }
        });

        // Pull-to-refresh, load-more and the first load in loadData differ only in the request
        // type passed with the same house id.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((FeePresenter2) presenter).loadFeeList(ApiClient.TYPE_2, houseId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((FeePresenter2) presenter).loadFeeList(ApiClient.TYPE_3, houseId);
            }
        });


        selectAllIcon.setOnClickListener(this);
        payButton.setOnClickListener(this);
    }

    public FeePresenter2 createFeePresenter() {
        return new FeePresenter2();
    }

    @Override
    public void loadData() {
        ((FeePresenter2) presenter).loadFeeList(ApiClient.TYPE_1, houseId);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    PayResult err_payResult = new PayResult((Map<String, String>) msg.obj);
                    err_payResult.parse();
                    String resultInfo = err_payResult.getResultStatus();
                    if (TextUtils.equals(resultInfo, "9000")) {
                        showDialog(true, "支付成功 ");
                        loadData();
                        setResult(2302);
                    } else {
                        showDialog(true, err_payResult.getMessage());
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private static final int MSG_PAY_RESULT = 1;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            // The right toolbar text triggers the presenter's refreshList.
            case R.id.header_layout_rightview_container:
                ((FeePresenter2) presenter).refreshList();
                break;
            case R.id.m_is_selectet:
                //是否要全部选中
                boolean hasUnselected = false;
                for (FeeInfoBean item : adapter.getItems()
                        ) {
                    if (item.isSelected() == false) {
                        hasUnselected = true;
                        break;
                    }
                }
                if (hasUnselected) {
                    for (FeeInfoBean item : adapter.getItems()
                            ) {
                        item.setSelected(true);
                    }
                } else {
                    for (FeeInfoBean item : adapter.getItems()
                            ) {
                        item.setSelected(false);
                    }
                }
                // The adapter is notified after changing the flags so the rows redraw their check
                // state.
                adapter.notifyDataSetChanged();
                refreshSelectAllIcon();
                break;
            case R.id.tv_status_button:
                // Joins selected ids with a trailing comma, e.g. ids 7 and 9 give "7,9,"; with
                // none selected the string is empty and a prompt is shown instead of a request.
                StringBuilder builder = new StringBuilder();
                for (FeeInfoBean item : adapter.getItems()
                        ) {
                    if (item.isSelected()) {
                        builder.append(item.getId());
                        builder.append(",");
                    }

                }
                if (TextUtils.isEmpty(builder.toString())) {
                    showDialog(true, "请选择账单");
                } else {
                    requestPay(builder.toString());
                }

                break;
        }
    }

    /**
     * The icon shows checked only when the list is non-empty and the count of selected bills
     * equals its size; e.g. 3 of 4 selected shows unchecked.
     */
    public void refreshSelectAllIcon() {
        if (adapter.getItems().size() > 0) {
            int i = 0;
            for (FeeInfoBean item : adapter.getItems()
                    ) {
                if (item.isSelected()) {
                    i++;
                }
            }
            if (i == adapter.getItems().size()) {
                selectAllIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.radio_1_check));
            } else {
                selectAllIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.radio_1_uncheck));
            }
        } else {
            selectAllIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.radio_1_uncheck));
        }

    }

    @Override
    public void showFeeList(List<FeeInfoBean> list) {
        // A null list leaves the current rows in place.
        if (list == null) {
            return;
        }
        // Every newly loaded bill starts selected, so the pay button covers all bills unless the
        // user deselects some, and the icon then shows checked.
        for (FeeInfoBean item : list
                ) {
            item.setSelected(true);
        }
        adapter.clear();
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
        refreshSelectAllIcon();
    }

    @Override
    public void showConfirmResult(BaseBean resp) {
        loadData();
    }

    @Override
    public void appendFeeList(List<FeeInfoBean> list) {
        if (list != null) {
            for (FeeInfoBean item : list
                    ) {
                item.setSelected(true);
            }
            // Like showFeeList this replaces the rows rather than appending, and it also
            // re-enables load-more after an earlier no-more-data state.
            refreshLayout.setNoMoreData(false);
            adapter.clear();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
            refreshSelectAllIcon();
        }
    }

    @Override
    public void showMoreFeeList(List<FeeInfoBean> list) {
        // Extra pages are appended without changing their selection flags or redrawing the
        // select-all icon.
        if (list != null) {
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showNoMore() {
        // Stops the load-more spinner and marks that no further pages exist, until appendFeeList
        // resets the flag.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }


    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    /**
     *  提交选中的账单编号
     * @param billId 以逗号分隔的账单编号
     */
    public void requestPay(String billId) {
        ((FeePresenter2) presenter).confirmInvoice(billId);
    }

    @Override
    public void showInvoiceConfirmResult(BaseBean resp) {
        // Opens YjfPayActivity with a fixed title and the response message as its last argument.
        showYjfPay(resp);
    }

    @Override
    public void showInvoiceResult(BaseBean resp) {
        // Same start call as showYjfPay, used for the invoice response.
        YjfPayActivity.start(this, "云缴费", resp.getMessage());
    }


    public void showYjfPay(BaseBean resp) {
        YjfPayActivity.start(this, "云缴费", resp.getMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads for every request and result code, so the list reflects whatever the started
        // screen changed.
        super.onActivityResult(requestCode, resultCode, data);
        loadData();
    }
}
