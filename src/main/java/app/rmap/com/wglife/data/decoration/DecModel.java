/*
 * Issues the fitment network requests. Each method builds a Retrofit service from the shared
 * ApiClient instance, calls one endpoint with its string arguments and enqueues the call. The
 * given callback receives the result asynchronously, and the method itself returns nothing. No
 * state is kept between calls.
 */
package app.rmap.com.wglife.data.decoration;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;

import retrofit2.Callback;

public class DecModel {

    public static final String TAG = "DecModel";

    /**
     * The Callback is raw, so the compiler doesn't check that its body type matches what the
     * service returns. The caller must supply a matching one.
     */
    public void fitmentList(Callback callback, String houseId, String start, String page) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetFitmentListService.class).getFitmentList(houseId, start, page).enqueue(callback);
    }

    public void fitmentDetail(Callback callback, String id) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetFitmentDetailService.class).getFitmentDetail(id).enqueue(callback);
    }

    public void fitmentDispose(Callback callback, String id, String status) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.DisposeFitmentService.class).disposeFitment(id, status).enqueue(callback);
    }

    public void fitmentServiceList(Callback callback, String projectId, String start, String page) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetFitmentServiceListService.class).getFitmentServiceList(projectId, start, page).enqueue(callback);
    }

    /**
     * All seven strings are positional and go straight through in this order, so swapping two of
     * them compiles but sends them to the wrong fields.
     */
    public void applyFitment(Callback callback, String projectId, String houseId, String typeIds, String title,
                             String content, String startTime, String endTime) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.ApplyFitmentService.class)
                .applyFitment(projectId, houseId, typeIds, title, content, startTime, endTime).enqueue(callback);
    }

}
