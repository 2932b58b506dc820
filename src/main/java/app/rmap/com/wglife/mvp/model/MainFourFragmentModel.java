/*
 * Fetches MainFourFragmentModelBean data in one request and delivers it to
 * MainFourFragmentPresenter. A non-success status is handled by parsing the error body into the
 * same bean, so the presenter sees the server's reply either way. onRequestFailed fires only when
 * no bean can be built or the request itself fails.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.MainFourFragmentModelBean;
import app.rmap.com.wglife.mvp.presenter.MainFourFragmentPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFourFragmentModel {

    MainFourFragmentPresenter view;

    public MainFourFragmentModel(MainFourFragmentPresenter view){
        this.view = view;
    }

    public void loadMainFourFragment() {
            ApiClient.getInstance().requestMainFour(new Callback<MainFourFragmentModelBean>() {
                @Override
                public void onResponse(Call<MainFourFragmentModelBean> call, Response<MainFourFragmentModelBean> response) {

                    MainFourFragmentModelBean responeBean = response.body();
                    // body() is null for any non-2xx status; the error body is read once and
                    // parsed as the same bean type.
                    if (responeBean == null) {
                        Gson gson = new Gson();
                        try {
                            responeBean = gson.fromJson(response.errorBody().string(), MainFourFragmentModelBean.class);
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (responeBean == null) {
                            view.onRequestFailed();
                            return;
                        }
                    }
                    view.onFourFragmentLoaded(responeBean);
                }

                @Override
                public void onFailure(Call<MainFourFragmentModelBean> call, Throwable t) {
                    view.onRequestFailed();
                }
            });
    }
}
