/*
 * Loads user help content by creating GetUserHelpService from ApiClient's Retrofit instance and
 * enqueuing the call. Any HTTP reply goes to onPageLoaded with the caller's loadType, on the
 * presenter given at construction. A failure reported to onFailure goes to onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.model.bean.UserHelpModelBean;
import app.rmap.com.wglife.mvp.presenter.UserHelpPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserHelpModel {
    UserHelpPresenter presenter;

    public UserHelpModel(UserHelpPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only appType is passed to getUserHelp. loadType is final so the callback can return it to
     * the presenter unchanged.
     */
    public void loadUserHelp(final int loadType, String appType, String start, String pageSize) {
        ApiClient.getInstance().getRetrofit().
                create(RetrofitApi.GetUserHelpService.class)
                .getUserHelp(appType).enqueue(new Callback<UserHelpModelBean>() {
            @Override
            public void onResponse(Call<UserHelpModelBean> call, Response<UserHelpModelBean> response) {
                // A non-2xx status makes this null, and it is forwarded without a check.
                UserHelpModelBean body = response.body();
                presenter.onPageLoaded(loadType, body);
            }

            @Override
            public void onFailure(Call<UserHelpModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        });
    }
}
