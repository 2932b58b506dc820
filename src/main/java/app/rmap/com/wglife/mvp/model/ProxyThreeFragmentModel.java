/*
 * Fetches one page of a proxy list through requestProxyListThree and reports it to
 * ProxyThreeFragmentPresenter along with the requested page number. The flow matches the other
 * numbered list models; only the endpoint and the presenter differ.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ProxyThreeFragmentModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyThreeFragmentPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyThreeFragmentModel {
    ProxyThreeFragmentPresenter view;

    public ProxyThreeFragmentModel(ProxyThreeFragmentPresenter view) {
        this.view = view;
    }

    /**
     * The seven strings form the request. page is not sent and is kept final only so the callback
     * can pair the returned list with it.
     */
    public void loadThreeFragment(final int page, String order_status, String refund_status,
                                  String page_size, String proxy_name, String proxy_id, String is_leisure_proxy,
                                  String shop_id) {
        ApiClient.getInstance().requestProxyListThree(new Callback<ProxyThreeFragmentModelBean>() {
            @Override
            public void onResponse(Call<ProxyThreeFragmentModelBean> call, Response<ProxyThreeFragmentModelBean> response) {
                // On a non-2xx reply the list is null, and it is handed over unchanged.
                List<ProxyThreeFragmentModelBean> threeFragmentModelBeanList = (List) response.body();
                view.onPageLoaded(page, threeFragmentModelBeanList);
            }

            @Override
            public void onFailure(Call<ProxyThreeFragmentModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, order_status, refund_status, page_size, proxy_name, proxy_id, is_leisure_proxy, shop_id);
    }
}
