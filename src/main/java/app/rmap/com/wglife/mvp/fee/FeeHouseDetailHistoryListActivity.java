/*
 * Lists the fee history of one house, with a header showing the date and total of one row. The
 * presenter is asked for history with a load mode set by the trigger: TYPE_1 from loadData, TYPE_2
 * on pull-to-refresh or a picked month, and TYPE_3 on load-more. Its answers come back through
 * showHistoryFirstPage, showHistoryPage and appendHistory. pickedDate, once set by the month
 * picker, is passed to every later request, so refresh and paging stay within that month. Row
 * buttons repeat FeeDetailActivity's status rules to pay, apply for or confirm an invoice, and
 * tapping a row opens that screen for result.
 */
package app.rmap.com.wglife.mvp.fee;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.data.BaseBean;
import app.rmap.com.wglife.data.fee.FeeHistoryListBean;
import app.rmap.com.wglife.mvp.shop.YjfPayActivity;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemEventListener;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.datetime.DateTimeValue;
import app.rmap.com.wglife.widget.datetime.PickerFactory;

import cn.qqtheme.framework.picker.DatePicker.OnYearMonthPickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FeeHouseDetailHistoryListActivity extends BaseActivity implements View.OnClickListener, FeeHistoryContract.View2 {

    /**
     * Started without a result. The house id travels under the key "houseId" and is read back in
     * initContentView.
     */
    public static void start(Context context,String houseId){
        Intent intent = new Intent(context,FeeHouseDetailHistoryListActivity.class);
        intent.putExtra("houseId",houseId);
        context.startActivity(intent);
    }

    public static final String TAG = "FeeHouseListActivity";
    OkToolBar toolbar;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;

    FeeHouseDetailHistoryListAdapter adapter;

    RefreshLayout refreshLayout;
    String houseId;
    /**
     * Month filter as built by DateTimeValue.joinYearMonth. It is null until the user picks a
     * month and is then kept for all later loads.
     */
    String pickedDate;
    TextView dateText;
    TextView moneyText;
    LinearLayout topLayout;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.feehousedetailhistorylist_activity);
        houseId = getIntent().getStringExtra("houseId");
    }

    @Override
    public void initView() {
        // Views are looked up by hand here rather than bound, so an id missing from the layout
        // leaves its field null.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        dateText = (TextView)findViewById(R.id.date);
        moneyText = (TextView)findViewById(R.id.money);
        topLayout = (LinearLayout)findViewById(R.id.top_ll);

    }

    @Override
    public void initListener() {
        // Must come before initData, which passes getSupportActionBar() to the toolbar.
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created here, before initData attaches its click listeners to it.
        adapter = new FeeHouseDetailHistoryListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration2(this,1,2, ContextCompat.getColor(this,R.color.gray_cc)));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                // State 0 is RecyclerView.SCROLL_STATE_IDLE: once scrolling stops, the header
                // takes the date and total of the first fully visible row. When no row is fully
                // visible the position is -1, and the header changes only if the adapter returns a
                // non-null bean.
                if (newState == 0){
                    int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    FeeHistoryListBean bean = adapter.getItem(position);
                    if (bean != null) {
                        dateText.setText(bean.getDate());
                        moneyText.setText(String.format("总支出  ￥%s", bean.getTotal()));
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.fee_title_housedetailhistorylist))
                .setLeftClickListener(this);

        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                FeeHistoryListBean bean = (FeeHistoryListBean)data;
                // FeeDetailActivity.start uses startActivityForResult, so closing the detail
                // screen comes back to onActivityResult here, which reloads.
                FeeDetailActivity.start(FeeHouseDetailHistoryListActivity.this,bean.getId());
            }
        });

        adapter.setItemChildClickListener(new OnItemEventListener() {
            @Override
            public void onItemEvent(View view, int position, Object data, int eventType) {
                FeeHistoryListBean bean = (FeeHistoryListBean)data;
                // The order of tests matches FeeDetailActivity.showFeeInfo. A paid fee with
                // invoice status "1" is confirmed, and one with any other invoice status does
                // nothing. Status "1" starts payment, and anything else applies for an invoice.
                if (bean.getConfirmPayStatus().equals("2") && bean.getIsInvoice().equals("2")){
            /*是否需要发票 invoiceStatus(发票状态 1是已开未打印 2是正常发票)*/
                    if (bean.getInvoiceStatus().equals("1")){
                        ((FeeHistoryPresenter)presenter).confirmInvoice(bean.getId());
                    }
                }else if (bean.getConfirmPayStatus().equals("1")){
                    payOrder(bean.getId());
                }else{
                    ((FeeHistoryPresenter)presenter).applyInvoice(bean.getId());
                }


            }
        });

        // Refresh reloads with TYPE_2 and the current month filter. The presenter ends it through
        // finishRefresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((FeeHistoryPresenter) presenter).loadHistory(ApiClient.TYPE_2, houseId, "2",null,pickedDate);
            }
        });

        // Load-more uses TYPE_3 and is ended through finishLoadMore or showNoMore.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((FeeHistoryPresenter) presenter).loadHistory(ApiClient.TYPE_3, houseId, "2",null,pickedDate);
            }
        });

        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerFactory.createYearMonthPicker(FeeHouseDetailHistoryListActivity.this, new OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        String dateString = DateTimeValue.joinYearMonth(year, month);
                        // The chosen month is stored before the reload, so later refreshes, pages
                        // and TYPE_1 reloads keep using it.
                        pickedDate = dateString;
                        ((FeeHistoryPresenter) presenter).loadHistory(ApiClient.TYPE_2, houseId, "2",null,dateString);
                    }
                })
                        .show();
            }
        });

    }

    public FeeHistoryPresenter newPresenter() {
        return new FeeHistoryPresenter();
    }

    /**
     * TYPE_1 load with the current filter. Each confirm or invoice result and each return from a
     * child screen calls this.
     */
    @Override
    public void loadData() {
        ((FeeHistoryPresenter) presenter).loadHistory(ApiClient.TYPE_1, houseId, "2",null,pickedDate);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void showHistoryFirstPage(List<FeeHistoryListBean> data) {
        // A null list leaves the screen unchanged. An empty list clears the rows but keeps the old
        // header text, since the header is set only from a first row.
        if (data != null){
            if (data.size() > 0) {
                dateText.setText(data.get(0).getDate());
                moneyText.setText(String.format("总支出  ￥%s",data.get(0).getTotal()));
            }
            adapter.clearItems();
            adapter.addItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * show confirm result
     *
     * @param bean
     */
    @Override
    public void showConfirmResult(BaseBean bean) {
        loadData();
    }

    @Override
    public void showInvoiceConfirmResult(BaseBean bean) {
        loadData();
    }

    @Override
    public void showInvoiceResult(BaseBean bean) {
        loadData();
    }

    @Override
    public void showOrderInfo(BaseBean bean) {
        startYjfPay(bean);
    }

    public void startYjfPay(BaseBean bean){
        String url = bean.getMessage();
        // Result 2302 is set before the payment screen opens with the URL from the bean's message.
        setResult(2302);
        YjfPayActivity.start(this,"云缴费",url);
    }

    @Override
    public void showHistoryPage(List<FeeHistoryListBean> data) {
        if (data != null){
            if (data.size() > 0) {
                dateText.setText(data.get(0).getDate());
                moneyText.setText(String.format("总支出  ￥%s",data.get(0).getTotal()));
            }
            // Unlike showHistoryFirstPage, this also clears the no-more-data state set by
            // showNoMore, so load-more works again after a refresh or a new month.
            refreshLayout.setNoMoreData(false);
            adapter.clearItems();
            adapter.addItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendHistory(List<FeeHistoryListBean> data) {
        if (data != null){
            // Adds rows after the existing ones without clearing. The header keeps its value until
            // the next idle scroll.
            adapter.addItems(data);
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
        // Ends the load-more and blocks further load-more until showHistoryPage resets it.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getHistoryCount() {
        // Counts every row the adapter holds, including appended pages.
        return adapter.getItemCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads on any return, whatever the codes, so the list reflects a payment or invoice
        // change made on the detail or payment screen.
        loadData();
    }

    /**
     * showOrderInfo then receives the order and opens the payment screen.
     */
    public void payOrder(String id) {
        ((FeeHistoryPresenter) presenter).getOrderString(id);
    }
}
