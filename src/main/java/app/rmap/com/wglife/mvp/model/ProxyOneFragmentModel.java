/*
 * Loads one page of a proxy list through requestProxyListOne and hands it, with the page number
 * the caller asked for, to ProxyOneFragmentPresenter.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ProxyOneFragmentModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyOneFragmentPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyOneFragmentModel {
    ProxyOneFragmentPresenter view;

    public ProxyOneFragmentModel(ProxyOneFragmentPresenter view) {
        this.view = view;
    }

    /**
     * The seven filter strings go to the server in parameter order. page is only captured by the
     * callback, so a call with page 3 reports onPageLoaded(3, ...).
     */
    public void loadOneFragment(final int page, String order_status, String refund_status, String page_size,
                                String proxy_name, String proxy_id, String is_leisure_proxy, String shop_id) {
        ApiClient.getInstance().requestProxyListOne(new Callback<ProxyOneFragmentModelBean>() {
            @Override
            public void onResponse(Call<ProxyOneFragmentModelBean> call, Response<ProxyOneFragmentModelBean> response) {
                // A non-2xx status leaves body() null, so the presenter can receive a null list.
                List<ProxyOneFragmentModelBean> oneFragmentModelBeanList = (List) response.body();
                view.onPageLoaded(page, oneFragmentModelBeanList);
            }

            @Override
            public void onFailure(Call<ProxyOneFragmentModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, order_status, refund_status, page_size, proxy_name, proxy_id, is_leisure_proxy, shop_id);
    }
}
