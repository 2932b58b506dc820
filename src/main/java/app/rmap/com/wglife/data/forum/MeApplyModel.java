/*
 * Sends a new forum post and uploads images on behalf of a presenter, turning each response into a
 * presenter call. Both requests read the successful body first. When it is missing, they try to
 * parse the error body with Gson into the same bean type, so a server error that returns the
 * normal JSON shape still reaches the presenter as a bean.
 */
package app.rmap.com.wglife.data.forum;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.forum.MeApplyPresenterImpl;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeApplyModel {

    MeApplyPresenterImpl iPresenter;

    /**
     * The presenter is required, because every callback path calls it, so passing null fails when
     * a response arrives.
     */
    public MeApplyModel(MeApplyPresenterImpl iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void addForumPost(String primaryKey, String themeId, String title, String content, String prepare, String isHaveImage) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.AddForumPostService.class).addForumPost(primaryKey, themeId, title, content, prepare, isHaveImage).enqueue(new Callback<MeApplyModelBean>() {
            @Override
            public void onResponse(Call<MeApplyModelBean> call, Response<MeApplyModelBean> response) {
                MeApplyModelBean bean = response.body();
                // Retrofit leaves the body null on a non-2xx status. The error body is then read
                // once and parsed as the same bean.
                if (bean == null) {
                    Gson gson = new Gson();
                    try {
                        bean = gson.fromJson(response.errorBody().string(), MeApplyModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // The presenter gets onRequestError instead of a result only when neither the
                    // body nor the error body yields a bean.
                    if (bean == null) {
                        iPresenter.onRequestError();
                        return;
                    }
                }
                iPresenter.handleApplyResult(bean);
            }

            @Override
            public void onFailure(Call<MeApplyModelBean> call, Throwable t) {
                iPresenter.onRequestError();
            }
        });
    }

    public void uploadImages(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category) {

        ApiClient.getInstance().uploadPhotos(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean bean = response.body();
                if (bean == null) {
                    Gson gson = new Gson();
                    try {
                        bean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // Unlike addForumPost, no second null check is made here, so onImageUploaded
                // receives null when neither body parses.
                iPresenter.onImageUploaded(bean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                iPresenter.onRequestError();
            }
        }, params, type, attachId, category);
    }
}
