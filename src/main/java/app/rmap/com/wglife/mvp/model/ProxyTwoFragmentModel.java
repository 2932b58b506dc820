/*
 * Loads one page of a proxy list from requestProxyListTwo and passes the list and the caller's
 * page number to ProxyTwoFragmentPresenter. It reports onRequestFailed when the request cannot
 * complete.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ProxyTwoFragmentModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyTwoFragmentPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyTwoFragmentModel {
    ProxyTwoFragmentPresenter view;

    public ProxyTwoFragmentModel(ProxyTwoFragmentPresenter view) {
        this.view = view;
    }

    /**
     * page stays on the client, because the server sees only the seven filter strings. The
     * callback echoes page back, so page 1 yields onPageLoaded(1, list).
     */
    public void loadTwoFragment(final int page, String order_status, String refund_status, String page_size, String proxy_name, String proxy_id, String is_leisure_proxy, String shop_id) {
        ApiClient.getInstance().requestProxyListTwo(new Callback<ProxyTwoFragmentModelBean>() {
            @Override
            public void onResponse(Call<ProxyTwoFragmentModelBean> call, Response<ProxyTwoFragmentModelBean> response) {
                // A null body, as after a non-2xx reply, reaches the presenter as a null list.
                List<ProxyTwoFragmentModelBean> twoFragmentModelBeenList = (List) response.body();
                view.onPageLoaded(page, twoFragmentModelBeenList);
            }

            @Override
            public void onFailure(Call<ProxyTwoFragmentModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, order_status, refund_status, page_size, proxy_name, proxy_id, is_leisure_proxy, shop_id);
    }
}
