/*
 * Requests one page of the proxy list with the given status filters and page size, and reports it
 * to ProxyMineListPresenter together with the requested page number.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineListModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyMineListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyMineListModel {
    ProxyMineListPresenter view;

    public ProxyMineListModel(ProxyMineListPresenter view) {
        this.view = view;
    }

    /**
     * page never reaches the server, which only gets order_status, refund_status and page_size. It
     * is final so the callback can return it with the data; for example, a call with page 2 comes
     * back as onPageLoaded(2, list).
     */
    public void loadMineList(final int page, String order_status, String refund_status, String page_size) {
        ApiClient.getInstance().requestProxyMineList(new Callback<ProxyMineListModelBean>() {
            @Override
            public void onResponse(Call<ProxyMineListModelBean> call, Response<ProxyMineListModelBean> response) {
                List<ProxyMineListModelBean> proxyMineListModelBeanList = (List) response.body();
                view.onPageLoaded(page, proxyMineListModelBeanList);
            }

            @Override
            public void onFailure(Call<ProxyMineListModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, order_status, refund_status, page_size);
    }
}
