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

/**
 * Handles the two requests behind the parking form: submitting the car details and uploading
 * photos as multipart parts. Results go to the ProxyCarPresenter held in view, and network
 * failures go to onRequestFailed.
 */
public class ProxyCarModel {

    ProxyCarPresenter view;

    public ProxyCarModel(ProxyCarPresenter presenter) {
        view = presenter;
    }

    /**
     * 提交泊车资料
     */
    public void submitCar(String title, String projectId, String houseId, String type, String typeTwo, String rentMoney, String sellMoney, String carportNumber, String location, String describe, String contactsId, String phoneNumber, String isHaveImage) {
        // All thirteen form values are passed to requestProxyCar in the same order as the
        // parameters. The body reaches onCarSubmitted even when it is null.
        ApiClient.getInstance().requestProxyCar(new Callback<ProxyCarModelBean>() {
            @Override
            public void onResponse(Call<ProxyCarModelBean> call, Response<ProxyCarModelBean> response) {
                ProxyCarModelBean proxyCarModelBean = response.body();

                view.onCarSubmitted(proxyCarModelBean);
            }

            @Override
            public void onFailure(Call<ProxyCarModelBean> call, Throwable t) {
                view.onRequestFailed();

            }
        }, title, projectId, houseId, type, typeTwo, rentMoney, sellMoney, carportNumber, location, describe, contactsId, phoneNumber, isHaveImage);

    }


    /**
     * 上传图片
     */
    public void uploadImages(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category) {
        // The parts map and the three RequestBody fields are sent after the callback.
        ApiClient.getInstance().uploadPhotos(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean imagesBean = response.body();
                // A null body means a non-success status, so the error body is parsed as an
                // ImagesBean.
                if (imagesBean == null) {
                    Gson gson = new Gson();
                    try {
                        imagesBean = gson.fromJson(response.errorBody().string(),
                                ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // Unlike the other error-body fallbacks, there is no second null check here.
                // onImagesUploaded receives null when neither the body nor the error body produces
                // a bean.
                view.onImagesUploaded(imagesBean);

            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.onRequestFailed();

            }
        }, params, type, attachId, category);

    }


}
