/*
 * Loads one proxy application by id and hands the bean to the presenter held in view.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ProxyApplyMineModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyApplyMinePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyApplyMineModel {

    ProxyApplyMinePresenter view;

    public ProxyApplyMineModel(ProxyApplyMinePresenter presenter) {
        view = presenter;
    }

    /**
     * 获取代缴申请资料
     */
    public void loadProxyApplyMine(String id) {
        // The body goes to showApplyMine without a null check, and a network failure ends in
        // onRequestFailed.
        ApiClient.getInstance().requestProxyApplyMine(new Callback<ProxyApplyMineModelBean>() {
            @Override
            public void onResponse(Call<ProxyApplyMineModelBean> call, Response<ProxyApplyMineModelBean> response) {
                ProxyApplyMineModelBean proxyApplyMineModelBean = response.body();

                view.showApplyMine(proxyApplyMineModelBean);
            }

            @Override
            public void onFailure(Call<ProxyApplyMineModelBean> call, Throwable t) {
                view.onRequestFailed();

            }
        }, id);

    }


}
