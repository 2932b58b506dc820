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
    ProxyHousePresenter view;

    public ProxyHouseModel(ProxyHousePresenter view) {
        this.view = view;
    }

    public void loadHouse(String section_id, String building, String room_id, String phone,
                          String cid, String type, String product_id, String approvalName,
                          String approvalDate, String describe, String residual_time,
                          String order_sn, String shop) {
        ApiClient.getInstance().requestProxyHouse(new Callback<ProxyHouseModelBean>() {
            @Override
            public void onResponse(Call<ProxyHouseModelBean> call, Response<ProxyHouseModelBean> response) {
                ProxyHouseModelBean proxyHouseModelBean = response.body();
                view.showHouseInfo(proxyHouseModelBean);
            }

            @Override
            public void onFailure(Call<ProxyHouseModelBean> call, Throwable t) {
                view.onHouseSubmitted();
            }
        }, section_id, building, room_id, phone, cid, type, product_id, approvalName, approvalDate, describe, residual_time, order_sn, shop);
    }

    public void uploadImages(Map<String, RequestBody> fileList, RequestBody approveId, RequestBody img_x,RequestBody img_y) {
        ApiClient.getInstance().uploadPhotos(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean h2cStringBaseBean = response.body();
                if (h2cStringBaseBean == null) {
                    Gson gson = new Gson();
                    try {
                        h2cStringBaseBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                view.showImage(h2cStringBaseBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.onHouseSubmitted();
            }
        }, fileList, approveId, img_x, img_y);
    }
}
