/*
 * Fetches the details of one promotion item by id and hands the bean to the SpreadInfoPresenter
 * held in view. A network failure is reported through onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ProSpreadInfoModelBean;
import app.rmap.com.wglife.mvp.presenter.SpreadInfoPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProSpreadInfoModel {

    SpreadInfoPresenter view;

    public ProSpreadInfoModel(SpreadInfoPresenter presenter) {
        view = presenter;
    }

    /**
     * 获取推广信息详情
     */
    public void loadProSpreadInfo(String id) {
        // The id follows the callback, and the body is passed on even when it is null.
        ApiClient.getInstance().requestProSpreadDetail(new Callback<ProSpreadInfoModelBean>() {
            @Override
            public void onResponse(Call<ProSpreadInfoModelBean> call, Response<ProSpreadInfoModelBean> response) {
                ProSpreadInfoModelBean proSpreadInfoModelBean = response.body();

                view.showSpreadInfo(proSpreadInfoModelBean);

            }

            @Override
            public void onFailure(Call<ProSpreadInfoModelBean> call, Throwable t) {
                view.onRequestFailed();

            }
        }, id);

    }

}
