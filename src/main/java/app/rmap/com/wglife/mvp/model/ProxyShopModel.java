/*
 * Submits a shop record and uploads its images through the ApiClient singleton, reporting each
 * outcome to the ProxyShopPresenter given at construction. The image upload uses the same
 * uploadPhotos endpoint and the same error-body recovery as the house model; only the presenter it
 * notifies differs. Transport failures of either call reach onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyShopModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyShopPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyShopModel {
    /**
     * Target of every callback; it is set only in the constructor.
     */
    ProxyShopPresenter view;

    public ProxyShopModel(ProxyShopPresenter view) {
        this.view = view;
    }

    public void submitShop(String section_id, String building, String room_id, String phone,
                         String cid, String type, String product_id, String approvalName,
                         String approvalDate, String describe, String residual_time, String order_sn,
                         String licenceName, String licenceDate, String shop) {
        // All fifteen parameters are Strings passed by position, so swapping two of them still
        // compiles but sends values under the wrong fields. Keep this order in step with
        // requestProxyShop.
        ApiClient.getInstance().requestProxyShop(new Callback<ProxyShopModelBean>() {
            @Override
            public void onResponse(Call<ProxyShopModelBean> call, Response<ProxyShopModelBean> response) {
                ProxyShopModelBean proxyShopModelBean = response.body();
                view.onShopSubmitted(proxyShopModelBean);
            }

            @Override
            public void onFailure(Call<ProxyShopModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, section_id, building, room_id, phone, cid, type, product_id, approvalName, approvalDate, describe, residual_time, order_sn, licenceName, licenceDate, shop);
    }

    public void uploadShopImages(Map<String, RequestBody> params, RequestBody type, RequestBody
			attachId, RequestBody category) {
        ApiClient.getInstance().uploadPhotos(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                // A null body means a non-2xx reply, and the error body is then parsed as
                // ImagesBean. If reading or parsing throws, null is passed to onImagesUploaded.
                ImagesBean h2cStringBaseBean = response.body();
                if (h2cStringBaseBean == null) {
                    Gson gson = new Gson();
                    try {
                        h2cStringBaseBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                view.onImagesUploaded(h2cStringBaseBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, params, type, attachId, category);
    }
}
