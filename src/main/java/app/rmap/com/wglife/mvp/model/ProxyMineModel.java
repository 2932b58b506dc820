/*
 * Fetches a proxy record by id and submits a precontract application, delivering each result to
 * the ProxyMinePresenter held since construction. The two requests are independent asynchronous
 * calls through ApiClient, and neither depends on the other. Both send transport failures to
 * onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineApplyModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyMinePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyMineModel {
    ProxyMinePresenter view;

    public ProxyMineModel(ProxyMinePresenter view) {
        this.view = view;
    }

    public void loadMine(String id) {
        ApiClient.getInstance().requestProxyMine(new Callback<ProxyMineModelBean>() {
            @Override
            public void onResponse(Call<ProxyMineModelBean> call, Response<ProxyMineModelBean> response) {
                // body() is null on a non-2xx reply, and showMineInfo receives it unchanged.
                ProxyMineModelBean proxyMineModelBean = response.body();
                view.showMineInfo(proxyMineModelBean);
            }

            @Override
            public void onFailure(Call<ProxyMineModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, id);
    }

    /**
     * Besides the two ids, the request carries the house name read from the SessionHelper
     * singleton at the moment of the call. A house name set later therefore does not affect a
     * request already sent.
     */
    public void applyPrecontract(String projectId, String proxyId) {
        ApiClient.getInstance().requestProxyMineApply(new Callback<ProxyMineApplyModelBean>() {
            @Override
            public void onResponse(Call<ProxyMineApplyModelBean> call, Response<ProxyMineApplyModelBean> response) {
                ProxyMineApplyModelBean proxyMineApplyModelBean = response.body();
                view.showMineApply(proxyMineApplyModelBean);
            }

            @Override
            public void onFailure(Call<ProxyMineApplyModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, projectId, proxyId, SessionHelper.getInstance().getHouseName());
    }
}
