package app.rmap.com.wglife.data.decoration;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;

import retrofit2.Callback;

public class DecModel {

    public static final String TAG = "DecModel";

    public void fitmentList(Callback callback, String page, String house, String status) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetFitmentListService.class).getFitmentList(page, house, status).enqueue(callback);
    }

    public void fitmentDetail(Callback callback, String fId) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetFitmentDetailService.class).getFitmentDetail(fId).enqueue(callback);
    }

    public void fitmentDispose(Callback callback, String type, String fId) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.DisposeFitmentService.class).disposeFitment(type, fId).enqueue(callback);
    }

    public void fitmentServiceList(Callback callback, String fId, String code, String phone) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetFitmentServiceListService.class).getFitmentServiceList(fId, code, phone).enqueue(callback);
    }

    public void applyFitment(Callback callback, String name, String value, String edit_house, String edit_house_category,
                             String house_name, String mobile, String remark) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.ApplyFitmentService.class)
                .applyFitment(name, value, edit_house, edit_house_category, house_name, mobile, remark).enqueue(callback);
    }

}
