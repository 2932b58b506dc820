/*
 * Submits a star rating through ApiClient and hands the reply to onStarLoaded on the presenter
 * given at construction. When body() is null, as for a non-2xx status, the error body is decoded
 * with Gson as a StarModleBean. A rejected rating therefore still delivers the server's payload.
 * onRequestFailed is called when neither body yields a bean, or when the call ends in onFailure.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;
import app.rmap.com.wglife.mvp.presenter.StarPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarModel {
    StarPresenter presenter;
    public StarModel(StarPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * attachId, star, content and category follow the callback in the ApiClient call in this
     * order. star is passed as a string.
     */
    public void submitStar(String attachId,String star,String content, String category) {
        ApiClient.getInstance().requestStarRating(new Callback<StarModleBean>() {
            @Override
            public void onResponse(Call<StarModleBean> call, Response<StarModleBean> response) {
                // The null check shares this line with the body read. When it is true, the error
                // body is parsed, and a read or parse error is printed and leaves body null.
                StarModleBean body = response.body(); if(body==null){
                    Gson gson = new Gson();
                    try {
                        body = gson.fromJson(response.errorBody().string(), StarModleBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // With no bean from either source, the method reports onRequestFailed and
                    // returns, so onStarLoaded never receives null.
                    if(body==null){
                        presenter.onRequestFailed();
                        return;
                    }
                }
                presenter.onStarLoaded(body);
            }

            @Override
            public void onFailure(Call<StarModleBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        },attachId,star,content,category);
    }
}
