/*
 * Loads one announcement by id through ApiClient and reports back to the presenter given at
 * construction. Any HTTP reply goes to onAnnInfoLoaded, and a call that ends in onFailure goes to
 * onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.AnnInfoModelBean;
import app.rmap.com.wglife.mvp.presenter.AnnInfoPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnInfoModel  {
    AnnInfoPresenter presenter;
    public AnnInfoModel(AnnInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadAnnInfo(String id) {
        ApiClient.getInstance().requestAnnouncementDetail(new Callback<AnnInfoModelBean>() {
            @Override
            public void onResponse(Call<AnnInfoModelBean> call, Response<AnnInfoModelBean> response) {
                // This body is null when the status is not 2xx, and it is passed on without a
                // check.
                AnnInfoModelBean body = response.body();
                presenter.onAnnInfoLoaded(body);
            }

            @Override
            public void onFailure(Call<AnnInfoModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        },id);
    }
}
