/*
 * Loads all posts through ApiClient, with no arguments besides the callback. It passes the reply
 * to onStartsLoaded on the presenter given at construction, and reports a failure seen in
 * onFailure through onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.StartModelBean;
import app.rmap.com.wglife.mvp.presenter.StartPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartModel {
    StartPresenter presenter;

    public StartModel(StartPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadStart() {
        ApiClient.getInstance().requestAllPosts(new Callback<StartModelBean>() {
            @Override
            public void onResponse(Call<StartModelBean> call, Response<StartModelBean> response) {
                // body() is null for a non-2xx status. The cast accepts null, so onStartsLoaded
                // can receive it.
                List body = (List) response.body();
                presenter.onStartsLoaded(body);
            }

            @Override
            public void onFailure(Call<StartModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        });
    }
}
