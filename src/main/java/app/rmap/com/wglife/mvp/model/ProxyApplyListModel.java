/*
 * Requests one page of the user's proxy applications and hands the list to the presenter held in
 * view.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ProxyApplyListModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyApplyListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyApplyListModel {

    ProxyApplyListPresenter view;

    public ProxyApplyListModel(ProxyApplyListPresenter presenter) {
        view = presenter;
    }

    /**
     * 获取代缴申请列表
     */
    public void loadProxyApplyList(final int pageIndex, String pageNum, String pageSize, String userId) {
        // pageNum and pageSize are sent as strings. The separate int pageIndex only labels the
        // result returned to onPageLoaded. The body is cast to a raw List, and null passes through
        // unchanged.
        ApiClient.getInstance().requestPrecontractMineList(new Callback<ProxyApplyListModelBean>() {
            @Override
            public void onResponse(Call<ProxyApplyListModelBean> call, Response<ProxyApplyListModelBean> response) {
                List contactsBeanList = (List) response.body();

                view.onPageLoaded(pageIndex, contactsBeanList);
            }

            @Override
            public void onFailure(Call<ProxyApplyListModelBean> call, Throwable t) {
                view.onRequestFailed();

            }
        }, pageNum, pageSize, userId);

    }


}
