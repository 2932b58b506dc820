/*
 * Loads one factor-spread entry by id through ApiClient. Any HTTP reply's body goes to
 * onInfoLoaded on the presenter given at construction. A failure reported to onFailure goes to
 * onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.FactorSpreadInfoModelBean;
import app.rmap.com.wglife.mvp.presenter.FactorSpreadInfoPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FactorSpreadInfoModel {
    FactorSpreadInfoPresenter presenter;
    public FactorSpreadInfoModel(FactorSpreadInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadFactorSpreadInfo(String id) {
        ApiClient.getInstance().requestFactorSpreadDetail(new Callback<FactorSpreadInfoModelBean>() {
            @Override
            public void onResponse(Call<FactorSpreadInfoModelBean> call, Response<FactorSpreadInfoModelBean> response) {

                // Retrofit returns null from body() for a non-2xx status, so onInfoLoaded can
                // receive null.
                FactorSpreadInfoModelBean body = response.body();
                presenter.onInfoLoaded(body);
            }

            @Override
            public void onFailure(Call<FactorSpreadInfoModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        },id);
    }
}
