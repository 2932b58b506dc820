/*
 * Submits a house listing and uploads its photos through the ApiClient singleton, handing every
 * outcome to the ProxyHousePresenter supplied at construction. Both methods enqueue asynchronous
 * Retrofit calls and return at once, and the results arrive later in the callbacks. Transport
 * failures go to onRequestFailed. Any HTTP reply, successful or not, goes to the presenter's
 * matching result method.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyHouseModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyHousePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyHouseModel {
    /**
     * Receives all callback results; it is assigned once in the constructor and read by every
     * callback.
     */
    ProxyHousePresenter view;

    public ProxyHouseModel(ProxyHousePresenter view) {
        this.view = view;
    }

    public void submitHouse(String title, String projectId, String houseId, String type,
                          String rentMoney, String sellMoney, String household, String area,
                          String orientation, String describe, String contactsId,
                          String phoneNumber, String isHaveImage) {
        // The thirteen strings are passed to requestProxyHouse by position, so their order must
        // match that method. On a non-2xx reply body() is null, and that null is what
        // onHouseSubmitted receives.
        ApiClient.getInstance().requestProxyHouse(new Callback<ProxyHouseModelBean>() {
            @Override
            public void onResponse(Call<ProxyHouseModelBean> call, Response<ProxyHouseModelBean> response) {
                ProxyHouseModelBean proxyHouseModelBean = response.body();
                view.onHouseSubmitted(proxyHouseModelBean);
            }

            @Override
            public void onFailure(Call<ProxyHouseModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, title, projectId, houseId, type, rentMoney, sellMoney, household, area, orientation, describe, contactsId, phoneNumber, isHaveImage);
    }

    public void uploadImages(Map<String, RequestBody> params, RequestBody type, RequestBody attachId,RequestBody category) {
        ApiClient.getInstance().uploadPhotos(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                // On a non-2xx reply Retrofit leaves body() null, so the error body is parsed with
                // Gson into ImagesBean to keep the server's answer. If reading or parsing throws,
                // the trace is printed and null is still passed on.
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
