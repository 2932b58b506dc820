/*
 * Loads the service phone details for a project and passes them to the presenter held in view.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.model.bean.PhsModelBean;
import app.rmap.com.wglife.mvp.presenter.PhsPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhsModel {

    PhsPresenter view;

    public PhsModel(PhsPresenter presenter) {
        view = presenter;
    }

    /**
     * 获取服务电话详情
     */
    public void loadPhs(final int pageIndex, String projectId) {

        // The service is built from ApiClient's Retrofit instance. pageIndex never reaches the
        // server and only labels the result in onPageLoaded.
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetPhoneDetailService.class)
                .getPhoneDetail(projectId).enqueue(new Callback<PhsModelBean>() {
            @Override
            public void onResponse(Call<PhsModelBean> call, Response<PhsModelBean> response) {
                PhsModelBean phsModelBean = response.body();

                view.onPageLoaded(pageIndex, phsModelBean);

            }

            @Override
            public void onFailure(Call<PhsModelBean> call, Throwable t) {
                view.onRequestFailed();

            }
        });

    }


}
