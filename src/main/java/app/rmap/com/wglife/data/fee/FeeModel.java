/*
 * Issues the fee requests: listing fees by building, by house or by search key, reading one fee,
 * confirming payment, and confirming or applying for an invoice. It also adds a meter reading,
 * pages through history, and fetches payment order strings and a URL. Each method creates its
 * Retrofit service from the shared ApiClient and enqueues one call. Results arrive later through
 * the caller's raw Callback, and nothing is returned or stored.
 */
package app.rmap.com.wglife.data.fee;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;

import retrofit2.Callback;

public class FeeModel {

    public static final String TAG = "HouseModel";

    public void getFeeListFromBuilding(Callback callback, String building) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetFeeListFromBuildingService.class).getFeeListFromBuilding(building).enqueue(callback);
    }

    /**
     * Here page comes before status, while getFeeListByHouse takes status before page. Both pass
     * their arguments through in the order received, so mixing them up sends the values to the
     * wrong fields.
     */
    public void getFeeListFromHouse(Callback callback, String houseId, String page, String status, String isShowPayFree) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetFeeListFromHouseService.class).getFeeListFromHouse(houseId, page, status, isShowPayFree).enqueue(callback);
    }

    public void getFeeListFromHouseSearch(Callback callback, String key, String page, String status, String isShowPayFree) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetFeeHouseSearchService.class).getFeeHouseSearch(key, page, status, isShowPayFree).enqueue(callback);
    }

    public void getFeeListByHouse(Callback callback, String houseId, String status, String page) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetFeeListByHouseService.class).getFeeListByHouse(houseId, status, page).enqueue(callback);
    }

    public void getFee(Callback callback, String feeId) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetFeeDetailService.class).getFeeDetail(feeId).enqueue(callback);
    }

    /**
     * feeConfirm, feeConfirmInvoice and feeApplyInvoice each send only the fee id, and any outcome
     * reaches the callback alone.
     */
    public void feeConfirm(Callback callback, String feeId) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.ConfirmFeeService.class).confirmFee(feeId).enqueue(callback);
    }

    public void feeConfirmInvoice(Callback callback, String feeId) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.ConfirmFeeInvoiceService.class).confirmFeeInvoice(feeId).enqueue(callback);
    }

    public void feeApplyInvoice(Callback callback, String feeId) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.ApplyFeeInvoiceService.class).applyFeeInvoice(feeId).enqueue(callback);
    }

    public void addMeter(Callback callback, String projectId, String houseId, String typeId, String meter, String houseName, String houseCode) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.AddMeterService.class)
                .addMeter(projectId, houseId, typeId, meter, houseName, houseCode).enqueue(callback);
    }

    /**
     * Paging values go out as strings with no numeric check, so a non-number is sent as is.
     */
    public void getFeeHistory(Callback callback, String pagesize, String pagenumber, String houseId, String fId, String startData, String status) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetFeeHistoryService.class).getFeeHistory(pagesize, pagenumber, houseId, fId, startData, status).enqueue(callback);
    }

    /**
     * This is the only request here with no parameters, and everything comes back through the
     * callback.
     */
    public void yjfElecUrl(Callback callback) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetYjfElecUrlService.class).getYjfElecUrl().enqueue(callback);
    }

    /**
     * The two order-string methods both take an order number and differ only in the service they
     * call, one per payment channel.
     */
    public void getOrderStringAboutAli(Callback callback, String orderSn) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetFeeAlipayOrderStringService.class).getFeeAlipayOrderString(orderSn).enqueue(callback);
    }

    public void getOrderStringAboutYjf(Callback callback, String orderSn) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetFeeYjfOrderStringService.class).getFeeYjfOrderString(orderSn).enqueue(callback);
    }

}
