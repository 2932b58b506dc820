package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyCarModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyCarPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyCarModel {

    ProxyCarPresenter view;

    public ProxyCarModel(ProxyCarPresenter presenter) {
        view = presenter;
    }

    /**
     * 提交泊车资料
     */
    public void loadProxyCar(String serviceToken, String carNumber, String plateStyle, String carColor, String carBrand, String carModel, String companyName, String location, String startTime, String endTime, String img1, String img2, String img3) {
        ApiClient.getInstance().requestProxyCar(new Callback<ProxyCarModelBean>() {
            @Override
            public void onResponse(Call<ProxyCarModelBean> call, Response<ProxyCarModelBean> response) {
                ProxyCarModelBean proxyCarModelBean = response.body();

                view.showCarInfo(proxyCarModelBean);
            }

            @Override
            public void onFailure(Call<ProxyCarModelBean> call, Throwable t) {
                view.onCarSubmitted();

            }
        }, serviceToken, carNumber, plateStyle, carColor, carBrand, carModel, companyName, location, startTime, endTime, img1, img2, img3);

    }


    /**
     * 上传图片
     */
    public void uploadImages(Map<String, RequestBody> mapRequestBody, RequestBody requestBody1, RequestBody requestBody2, RequestBody requestBody3) {
        ApiClient.getInstance().uploadPhotos(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean imagesBean = response.body();
                if (imagesBean == null) {
                    Gson gson = new Gson();
                    try {
                        imagesBean = gson.fromJson(response.errorBody().string(),
                                ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                view.showImage(imagesBean);

            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.onCarSubmitted();

            }
        }, mapRequestBody, requestBody1, requestBody2, requestBody3);

    }


}
