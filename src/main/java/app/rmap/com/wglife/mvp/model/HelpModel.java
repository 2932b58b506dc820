/*
 * Submits a help request and uploads its attachments (images, videos, audio) through ApiClient,
 * reporting each outcome to HelpPresenter. The submit path and the three uploads share one
 * pattern: take the body, or on a non-success status parse the error body into the same bean. The
 * submit path treats a bean that still cannot be built as a failed request, whereas the upload
 * paths pass whatever results, null included, to their view callback. All four calls are
 * independent here, so any order between submitting and uploading is left to the caller.
 */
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

    /**
     * The three isHave flags are strings, forwarded in the order image, voice, video after the
     * other fields.
     */
    public void submitHelp(String title, String content, String projectId, String houseId, String isHaveImage,String isHaveVoice, String isHaveVideo) {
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
                    // Without this second check a failed parse would hand null to onHelpLoaded.
                    if (responeBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.onHelpLoaded(responeBean);
            }

            @Override
            public void onFailure(Call<HelpModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, title, content, projectId, houseId, isHaveImage, isHaveVoice, isHaveVideo);
    }

    /**
     * params is the map of request bodies forwarded as-is, with type, attachId and category sent
     * alongside as separate request bodies.
     */
    public void uploadImages(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category) {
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
                // There is no null check after parsing: if both the body and the error body fail,
                // onImagesUploaded receives null instead of onRequestFailed being called.
                view.onImagesUploaded(responeBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, params, type, attachId, category);
    }

    //上传附件
    public void uploadVideos(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category) {
        // Same flow as uploadImages but through ApiClient.uploadVideos, reporting to
        // onVideosUploaded; all three uploads share the ImagesBean result type.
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
                view.onVideosUploaded(responeBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, params, type, attachId, category);
    }

    public void uploadAudio(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category) {
        // Calls ApiClient.uploadVoices and reports to onAudioUploaded, so a null result can
        // likewise reach the view.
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
                view.onAudioUploaded(responeBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, params, type, attachId, category);
    }
}
