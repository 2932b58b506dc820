/*
 * Sends user feedback by creating the AddFeedbackService interface from ApiClient's Retrofit
 * instance. It then enqueues the call directly, without a helper on ApiClient. The reply goes to
 * the AccountPresenter given at construction: the body to onResponse, and a failure reported to
 * onFailure to onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.presenter.AccountPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseModel {
    AccountPresenter presenter;

    public ResponseModel(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A service proxy is created from the Retrofit instance on every call. enqueue runs the
     * request asynchronously and returns at once.
     */
    public void submitFeedback(String content, String city) {
       ApiClient.getInstance().
                getRetrofit().create(RetrofitApi.AddFeedbackService.class)
                .addFeedback(content, city)
                .enqueue(new Callback<ResponeBean>() {
                    @Override
                    public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                        // This is null for a non-2xx status, and presenter.onResponse receives it
                        // unchecked.
                        ResponeBean body = response.body();
                        presenter.onResponse(body);
                    }

                    @Override
                    public void onFailure(Call<ResponeBean> call, Throwable t) {
                        presenter.onRequestFailed();
                    }
                });
    }
}
