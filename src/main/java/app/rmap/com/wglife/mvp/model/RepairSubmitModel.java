/*
 * Creates a repair request and attaches its media. submitRepair posts the form, submitRepairBasic
 * adds text and media flags to a record named by attachId, and three upload methods send image,
 * video and audio parts. Each result goes to a matching RepairPresenter callback, and every
 * transport failure goes to onRequestFailed. The two form submissions fall back to onRequestFailed
 * when neither the body nor the error body parses. The upload handlers pass the bean on even when
 * it is null.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.RepairModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.presenter.RepairPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairSubmitModel {
    /**
     * Receives every result. It is set only by the constructor.
     */
    RepairPresenter view;

    public RepairSubmitModel(RepairPresenter view) {
        this.view = view;
    }

    /**
     * All eleven values are forwarded by position to ApiClient.submitRepair, so their order must
     * match. The three media flags are strings, while isPrivate is a boolean.
     */
    public void submitRepair(String startTime, String endTime,
                             String contacts, String phone,
                             String houseName, String projectId,
                             String content, String isHaveImage,
                             String isHaveVoice, String isHaveVideo,
                             boolean isPrivate) {
        ApiClient.getInstance().submitRepair(new Callback<RepairModelBean>() {
            @Override
            public void onResponse(Call<RepairModelBean> call, Response<RepairModelBean> response) {
                RepairModelBean repairModelBean = response.body();
                // On a non-success status body() is null. The error body is parsed into the same
                // bean so a server error payload can still reach onRepairSubmitted.
                if (repairModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        // string() consumes the error stream, so it is read only this once.
                        repairModelBean = gson.fromJson(response.errorBody().string(), RepairModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // Both parses failed, so onRepairSubmitted is skipped and the request counts
                    // as failed.
                    if (repairModelBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.onRepairSubmitted(repairModelBean);
            }

            @Override
            public void onFailure(Call<RepairModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, startTime, endTime, contacts, phone,
                houseName, projectId,
                content, isHaveImage, isHaveVoice, isHaveVideo, isPrivate);


    }

    /**
     * Adds text content and media flags to the record identified by attachId. It follows the same
     * fallback and failure rules as submitRepair and reports through onSubmitResponse.
     */
    public void submitRepairBasic(String attachId, String content, String isHaveImage , String isHaveVoice, String isHaveVideo) {
        ApiClient.getInstance().submitRepairExtraMessage(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean repairModelBean = response.body();
                if (repairModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        repairModelBean = gson.fromJson(response.errorBody().string(), ResponeBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // onSubmitResponse never receives null, because this check routes the empty
                    // case to onRequestFailed.
                    if (repairModelBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.onSubmitResponse(repairModelBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, attachId, content, isHaveImage, isHaveVoice, isHaveVideo);


    }

    /**
     * Uploads a map of image parts with type, attachId and category as extra fields.
     */
    public void uploadImages(Map<String, RequestBody> params, RequestBody type, RequestBody attachId , RequestBody category) {
        ApiClient.getInstance().uploadPhotos(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean imagesBean = response.body();
                // This fallback recovers a bean from the error body, but no second null check
                // follows it.
                if (imagesBean == null) {
                    Gson gson = new Gson();
                    try {
                        imagesBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // If neither body parsed, onImagesUploaded receives null and has to handle that
                // case itself.
                view.onImagesUploaded(imagesBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, params, type, attachId, category);
    }

    /**
     * Same flow as uploadImages, but through the video endpoint. onVideosUploaded may also receive
     * null.
     */
    public void uploadVideos(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category) {
        ApiClient.getInstance().uploadVideos(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean imagesBean = response.body();
                if (imagesBean == null) {
                    Gson gson = new Gson();
                    try {
                        imagesBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                view.onVideosUploaded(imagesBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, params, type, attachId, category);
    }

    /**
     * Same flow through the voice endpoint. onAudioUploaded may receive null when neither body
     * parses.
     */
    public void uploadAudio(Map<String, RequestBody> params, RequestBody type, RequestBody attachId , RequestBody category) {
        ApiClient.getInstance().uploadVoices(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean imagesBean = response.body();
                if (imagesBean == null) {
                    Gson gson = new Gson();
                    try {
                        imagesBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                view.onAudioUploaded(imagesBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, params, type, attachId, category);
    }
}
