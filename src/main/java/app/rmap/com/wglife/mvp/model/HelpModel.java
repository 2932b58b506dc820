package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.HelpModelBean;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.presenter.HelpPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpModel {

    HelpPresenter view;

    public HelpModel(HelpPresenter view){
        this.view = view;
    }

    public void loadHelp(String cardId, String repairMan, String repairPhone, String repairReadyDate, String repairBrief,String repairPhotoFiles, String agreement) {
        ApiClient.getInstance().submitHelp(new Callback<HelpModelBean>() {
            @Override
            public void onResponse(Call<HelpModelBean> call, Response<HelpModelBean> response) {
                HelpModelBean responeBean = response.body();
                if (responeBean == null) {
                    Gson gson = new Gson();
                    try {
                        responeBean = gson.fromJson(response.errorBody().string(), HelpModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (responeBean == null) {
                        view.loadHelp();
                        return;
                    }
                }
                view.onHelpLoaded(responeBean);
            }

            @Override
            public void onFailure(Call<HelpModelBean> call, Throwable t) {
                view.loadHelp();
            }
        }, cardId, repairMan, repairPhone, repairReadyDate, repairBrief, repairPhotoFiles, agreement);
    }

    public void uploadImages(Map<String, RequestBody> params, RequestBody pic, RequestBody param1, RequestBody param2) {
        ApiClient.getInstance().uploadPhotos(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean responeBean = response.body();
                if (responeBean == null) {
                    Gson gson = new Gson();
                    try {
                        responeBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                view.addHelpImage(responeBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.loadHelp();
            }
        }, params, pic, param1, param2);
    }

    //上传附件
    public void uploadImageFiles(Map<String, RequestBody> params, RequestBody pic, RequestBody param1, RequestBody param2) {
        ApiClient.getInstance().uploadVideos(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean responeBean = response.body();
                if (responeBean == null) {
                    Gson gson = new Gson();
                    try {
                        responeBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                view.removeHelpImage(responeBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.loadHelp();
            }
        }, params, pic, param1, param2);
    }

    public void uploadImageList(Map<String, RequestBody> params, RequestBody pic, RequestBody param1, RequestBody param2) {
        ApiClient.getInstance().uploadVoices(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean responeBean = response.body();
                if (responeBean == null) {
                    Gson gson = new Gson();
                    try {
                        responeBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                view.previewHelpImage(responeBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.loadHelp();
            }
        }, params, pic, param1, param2);
    }
}
