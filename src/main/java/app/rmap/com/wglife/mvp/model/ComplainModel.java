/*
 * Submits a complaint and uploads its images, videos and audio through ApiClient. Each outcome is
 * reported to the presenter given at construction, through a hook per operation. All four methods
 * read the error body with Gson when body() is null, which covers a non-2xx status, so a server
 * error payload still reaches the presenter. Only submitComplain turns a body that is still
 * missing into onRequestFailed. The three upload methods hand on whatever they have, null
 * included. In every method, a failure reported to onFailure goes to onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ComplainModelBean;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.presenter.ComplainPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplainModel {
    ComplainPresenter presenter;

    public ComplainModel(ComplainPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The seven fields follow the callback in the ApiClient call in this order. The isHave flags
     * are strings passed as given.
     */
    public void submitComplain(String title, String content, String projectId, String houseId, String isHaveImage, String isHaveVoice, String isHaveVideo) {
        ApiClient.getInstance().submitComplain(new Callback<ComplainModelBean>() {
            @Override
            public void onResponse(Call<ComplainModelBean> call, Response<ComplainModelBean> response) {
                ComplainModelBean body = response.body();
                // When there is no success body, the error body is decoded as a ComplainModelBean.
                // IO or parse errors are printed and leave body null.
                if (body == null) {
                    Gson gson = new Gson();
                    try {
                        body = gson.fromJson(response.errorBody().string(), ComplainModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // onRequestFailed is called only when both the success body and the decoded
                    // error body are missing. Otherwise onComplainLoaded gets whichever one was
                    // obtained.
                    if (body == null) {
                        presenter.onRequestFailed();
                        return;
                    }
                }
                presenter.onComplainLoaded(body);
            }

            @Override
            public void onFailure(Call<ComplainModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        }, title, content, projectId, houseId, isHaveImage, isHaveVoice, isHaveVideo);
    }

    /**
     * The map and three request bodies go to uploadPhotos unchanged, after the callback. Inside
     * onResponse, the local named body shadows the body parameter and holds the server's
     * ImagesBean.
     */
    public void uploadComplainImages(Map<String, RequestBody> map, RequestBody body, RequestBody body1, RequestBody body2) {
        ApiClient.getInstance().
                uploadPhotos(new Callback<ImagesBean>() {
                    @Override
                    public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                        ImagesBean body = response.body();
                        // There is no second null check here. If the error body cannot be read or
                        // parsed, onImagesUploaded is called with null.
                        if (body == null) {
                            Gson gson = new Gson();
                            try {
                                body = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                            } catch (IOException | JsonParseException e) {
                                e.printStackTrace();
                            }
                        }
                        presenter.onImagesUploaded(body);
                    }

                    @Override
                    public void onFailure(Call<ImagesBean> call, Throwable t) {
                        presenter.onRequestFailed();
                    }
                }, map, body, body1, body2);

    }

    /**
     * This has the same shape as uploadComplainImages, but goes through uploadVideos and reports
     * to onVideosUploaded. The local body in onResponse shadows the parameter of the same name.
     */
    public void uploadComplainVideos(Map<String, RequestBody> map, RequestBody body, RequestBody body1, RequestBody body2) {
        ApiClient.getInstance().uploadVideos(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean body = response.body();
                // After this fallback, body may still be null, and it goes to onVideosUploaded as
                // it is.
                if (body == null) {
                    Gson gson = new Gson();
                    try {
                        body = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                presenter.onVideosUploaded(body);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        }, map, body, body1, body2);
    }

    /**
     * The map and request bodies are passed to uploadVoices in the order given. The result goes to
     * onAudioUploaded, which can receive null if neither body can be decoded.
     */
    public void uploadComplainAudio(Map<String, RequestBody> map, RequestBody body, RequestBody requestBody, RequestBody requestBody1) {
        ApiClient.getInstance().uploadVoices(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean body = response.body();
                if (body == null) {
                    Gson gson = new Gson();
                    try {
                        body = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                presenter.onAudioUploaded(body);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        }, map, body, requestBody, requestBody1);
    }
}
