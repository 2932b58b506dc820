/*
 * Fetches one sale listing by id and hands it to the SellInfoPresenter, or calls onRequestFailed
 * when the request cannot complete.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.model.bean.SellInfoModelBean;
import app.rmap.com.wglife.mvp.presenter.SellInfoPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellInfoModel {
    SellInfoPresenter view;


    public SellInfoModel(SellInfoPresenter view) {
        this.view = view;
    }

    /**
     * Builds the service directly from the shared Retrofit instance instead of through an
     * ApiClient wrapper method.
     */
    public void loadSellInfo(String id) {
        ApiClient.getInstance().getRetrofit()
                .create(RetrofitApi.GetSellDetailService.class)
                .getSellDetail(id)
                .enqueue(new Callback<SellInfoModelBean>() {
                    @Override
                    public void onResponse(Call<SellInfoModelBean> call, Response<SellInfoModelBean> response) {
                        // There is no null check or error-body fallback, so a non-success reply
                        // reaches onSellInfoLoaded as null.
                        SellInfoModelBean infoModelBean = response.body();

                        view.onSellInfoLoaded(infoModelBean);
                    }

                    @Override
                    public void onFailure(Call<SellInfoModelBean> call, Throwable t) {
                        view.onRequestFailed();
                    }
                });

    }
}
