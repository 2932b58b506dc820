/*
 * Shows one fee record, fetched by the id passed in the launching intent, and lets the user act on
 * it according to its payment and invoice status. loadData asks FeePresenter for the record, and
 * showFeeInfo fills the bound views and rewires the single submit button to pay, apply for an
 * invoice or confirm an invoice. Each confirm or invoice callback, and each return from a child
 * activity, calls loadData again, so the screen redraws from a fresh loadFee result. Paying goes
 * through getOrderString and then showOrderInfo, which opens the payment screen with the URL
 * carried in the returned bean's message.
 */
package app.rmap.com.wglife.mvp.fee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.data.BaseBean;
import app.rmap.com.wglife.data.fee.FeeInfoBean;
import app.rmap.com.wglife.mvp.shop.YjfPayActivity;
import app.rmap.com.wglife.utils.pay.PayResult;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Map;

public class FeeDetailActivity extends BaseActivity implements View.OnClickListener,FeeContract.View2 {

    /**
     * Opens this screen for result with request code 2323, so the caller's onActivityResult runs
     * when it closes. The fee id travels under EXTRA_FEE_ID.
     */
    public static void start(Activity activity,String feeId){
        Intent intent = new Intent(activity,FeeDetailActivity.class);
        intent.putExtra(EXTRA_FEE_ID,feeId);
        activity.startActivityForResult(intent,2323);
    }

    /**
     * Key under which start stores the fee id and initContentView reads it back.
     */
    public static final String EXTRA_FEE_ID = "FeeDetailActivity";
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;

    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.house_code)
    TextView mHouseCode;
    @BindView(R.id.house_name)
    TextView mHouseName;
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.meter)
    TextView mMeter;
    @BindView(R.id.total_amount)
    TextView mTotalAmount;
    @BindView(R.id.order)
    TextView mOrder;
    @BindView(R.id.record_date)
    TextView mRecordDate;
    @BindView(R.id.dispose_company)
    TextView mDisposeCompany;
    @BindView(R.id.record_name)
    TextView mRecordName;
    @BindView(R.id.line_total)
    View mLineTotal;
    @BindView(R.id.line_meter)
    View mLineMeter;
    @BindView(R.id.m_submit)
    TextView mSubmit;
    @BindView(R.id.invoice_line)
    View mInvoiceLine;
    @BindView(R.id.invoice_ll)
    LinearLayout mInvoiceLl;
    @BindView(R.id.invoice)
    TextView mInvoice;

    /**
     * Id of the fee shown. It is null or empty when the intent has no extra, and then loadData
     * does nothing.
     */
    String feeId;



    // 支付结果消息
    private static final int MESSAGE_PAY_RESULT = 1;

    /**
     * Handles a payment-result message on the main thread. Its obj must be a Map of string to
     * string, which PayResult parses.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MESSAGE_PAY_RESULT:
                    // 获取交易状态码
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) msg.obj;

                    PayResult result = new PayResult(map);
                    result.parse();

                    // Status "9000" is the only success case here: it reports success, reloads the
                    // record and sets result 2302 for the caller. Any other status shows the memo
                    // from the parsed result instead.
                    if (TextUtils.equals(result.getResultStatus(), "9000")) {
                        showDialog(true, "支付成功 ");
                        loadData();
                        setResult(2302);
                    } else {

                        showDialog(true, result.getMemo());
                    }
                    break;
            }
        };


    };

    /**
     * Returns a FeePresenter, which is why the casts of presenter to FeePresenter elsewhere in
     * this class hold.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.feedetail_activity);
        // Must follow setContentView, since the binding looks up its views in the content just
        // set.
        ButterKnife.bind(this);
        feeId  = getIntent().getStringExtra(EXTRA_FEE_ID);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        // initData relies on this, because attachActionBar is handed getSupportActionBar().
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.fee_title_detail));
    }

    /**
     * Reloads on every return, whatever the request or result code, so the page shows the updated
     * status after the payment screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadData();
    }

    public FeePresenter newPresenter() {
        return new FeePresenter();
    }

    @Override
    public void loadData() {
        // Skipped when feeId is empty. The record arrives later through showFeeInfo.
        if (!TextUtils.isEmpty(feeId))
        ((FeePresenter) presenter).loadFee(feeId);
    }




    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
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
         // The action callbacks ignore the bean's content and just refetch, so the status and
         // button redraw from the new record.
         loadData();
    }

    @Override
    public void showInvoiceResult(BaseBean bean) {
        loadData();
    }

    @Override
    public void showFeeInfo(FeeInfoBean bean) {
        // A null bean leaves the views as they were.
        if (bean != null){
            mMoney.setText("￥" + bean.getMoney());
            mHouseCode.setText(bean.getHouseCode());
            mHouseName.setText(bean.getHouseName());
            mOrder.setText(bean.getOrderNumber());
            mRecordDate.setText(bean.getRecordDate());
            mDisposeCompany.setText(bean.getDisposeCompany());
            mRecordName.setText(bean.getRecordName());
            mType.setText(bean.getFeeTypeName());

            // Meter reading and amount are shown only for the two water types (amount in tons,
            // "吨") and electricity (amount in "度"). Any other type name hides both rows and their
            // divider lines. For example, "电费" with total 12.5 shows "12.5度".
            switch (bean.getFeeTypeName()){
                case "水费(冷)":
                case "水费(热)":
                    mMeter.setText(bean.getMeterDigital());
                    mTotalAmount.setText(bean.getTotalAmount() + "吨");
                    break;
                case "电费":
                    mMeter.setText(bean.getMeterDigital());
                    mTotalAmount.setText(bean.getTotalAmount() + "度");
                    break;
                default:
                    mMeter.setVisibility(View.GONE);
                    mTotalAmount.setVisibility(View.GONE);
                    mLineTotal.setVisibility(View.GONE);
                    mLineMeter.setVisibility(View.GONE);
                    break;
            }

            // Three cases are tested in order. confirmPayStatus "2" with isInvoice "2" is a paid
            // fee with an invoice. confirmPayStatus "1" is unpaid. Anything else, including "2"
            // with an isInvoice other than "2", shows as paid and offers an invoice application.
            if (bean.getConfirmPayStatus().equals("2") && bean.getIsInvoice().equals("2")){
                mStatus.setText("已支付");
                /**
                 * 是否需要发票 invoiceStatus(发票状态 1是已开未打印 2是正常发票)
                 */
                if (bean.getInvoiceStatus().equals("1")){
                    // Invoice status "1" shows the button with a confirm-receipt label that calls
                    // confirmInvoice. showInvoiceConfirmResult then reloads.
                    mInvoice.setText("未打印发票");
                    mInvoiceLine.setVisibility(View.VISIBLE);
                    mInvoiceLl.setVisibility(View.VISIBLE);
                    mSubmit.setVisibility(View.VISIBLE);
                    mSubmit.setText("确认收取");
                    mSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((FeePresenter)presenter).confirmInvoice(feeId);
                        }
                    });


                }else {
                    // Any other invoice status shows the invoice row as an ordinary invoice and
                    // hides the button.
                    mInvoice.setText("普通发票");
                    mInvoiceLine.setVisibility(View.VISIBLE);
                    mInvoiceLl.setVisibility(View.VISIBLE);
                    mSubmit.setVisibility(View.GONE);
                }
            }else if (bean.getConfirmPayStatus().equals("1")){
                mStatus.setText("未支付");
                mSubmit.setVisibility(View.VISIBLE);
                mSubmit.setText("立即支付");
                // Each branch sets a new listener, replacing the one from a previous load, so the
                // button matches the latest status.
                mSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payNow();
                    }
                });

            }else{
                mStatus.setText("已支付");
                mSubmit.setText("申请发票");
                mSubmit.setVisibility(View.VISIBLE);
                // The answer to applyInvoice comes back through showInvoiceResult, which reloads.
                mSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((FeePresenter)presenter).applyInvoice(feeId);
                    }
                });


            }
        }
    }

    /**
     * Requests the payment order string. The answer arrives in showOrderInfo.
     */
    public void payNow(){
        ((FeePresenter) presenter).getOrderString(feeId);
    }

    @Override
    public void showOrderInfo(BaseBean bean) {
        startYjfPay(bean);
    }

    public void startYjfPay(BaseBean bean){
        String url = bean.getMessage();
        // Result 2302 is set before the payment screen opens, whatever then happens on that
        // screen. The bean's message is passed on as the URL.
        setResult(2302);
        YjfPayActivity.start(this,"云缴费",url);
    }

}
