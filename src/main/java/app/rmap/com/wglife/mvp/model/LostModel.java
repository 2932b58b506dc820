/*
 * Loads one page of lost-item listings for a company and hands it to LostListPresenter along with
 * the caller's loadType.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.model.bean.LostModelBean;
import app.rmap.com.wglife.mvp.presenter.LostListPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LostModel {

    LostListPresenter view;

    public LostModel(LostListPresenter view){
        this.view = view;
    }


    public void loadLostList(final int loadType, String companyId, String start, String pageSize) {
        // The arguments are reordered for the service: start, pageSize, companyId, and null for
        // its fourth parameter.
        Call<LostModelBean> call = ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetLostListService.class).getLostList(start, pageSize, companyId, null);
        call.enqueue(new Callback<LostModelBean>() {
            @Override
            public void onResponse(Call<LostModelBean> call, Response<LostModelBean> response) {
                // A null body from a non-success status is passed to onLostItem unchanged, since
                // only transport failures reach onRequestFailed.
                LostModelBean lostModelBean = response.body();
                view.onLostItem(loadType, lostModelBean);
            }

            @Override
            public void onFailure(Call<LostModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        });
    }
}
