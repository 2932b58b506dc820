/*
 * Requests one page of the promotion list through the ApiClient singleton and hands the bean to
 * the presenter held in view.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ProSpreadInfoListModelBean;
import app.rmap.com.wglife.mvp.presenter.ProSpreadInfoListPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProSpreadInfoListModel {

    ProSpreadInfoListPresenter view;

    public ProSpreadInfoListModel(ProSpreadInfoListPresenter presenter) {
        view = presenter;
    }

    /**
     * 获取推广项目列表
     */
    public void loadProSpreadInfoList(final int pageIndex, String num, String size, String userId) {
        // num, size and userId go to the server as strings. The int pageIndex is kept separately
        // and returned with the page so the presenter can place it.
        ApiClient.getInstance().requestProSpreadList(new Callback<ProSpreadInfoListModelBean>() {
            @Override
            public void onResponse(Call<ProSpreadInfoListModelBean> call, Response<ProSpreadInfoListModelBean> response) {
                ProSpreadInfoListModelBean proSpreadInfoListModelBean = response.body();

                view.onPageLoaded(pageIndex, proSpreadInfoListModelBean);

            }

            @Override
            public void onFailure(Call<ProSpreadInfoListModelBean> call, Throwable t) {
                view.onRequestFailed();

            }
        }, num, size, userId);

    }


}
