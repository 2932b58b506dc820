/*
 * Loads the detail of one lost-item record by id and passes the result to LostDetailPresenter. It
 * builds the Retrofit service from ApiClient's Retrofit instance instead of going through an
 * ApiClient request method.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.model.bean.LostDetailModelBean;
import app.rmap.com.wglife.mvp.presenter.LostDetailPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LostDetailModel {

    LostDetailPresenter view;

    public LostDetailModel(LostDetailPresenter view){
        this.view = view;
    }

    public void loadLostDetail(String id) {
        // A new service proxy is created on every call; enqueue runs the request asynchronously
        // and returns immediately.
        Call<LostDetailModelBean> call = ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetLostDetailService.class).getLostDetail(id);
        call.enqueue(new Callback<LostDetailModelBean>() {
            @Override
            public void onResponse(Call<LostDetailModelBean> call, Response<LostDetailModelBean> response) {
                // The body is null for a non-success status and is passed on as null.
                LostDetailModelBean lostDetailModelBean = response.body();
                view.onLostDetailLoaded(lostDetailModelBean);
            }

            @Override
            public void onFailure(Call<LostDetailModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        });
    }
}
