/*
 * Sends requests to load the alert list and to mark alerts as read through the shared ApiClient.
 * Each outcome goes back to the AlertInfoListPresenter given at construction. Both calls are
 * asynchronous Retrofit callbacks, and any transport failure from either one goes to
 * onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.AlertInfoClearModelBean;
import app.rmap.com.wglife.mvp.model.bean.AlertInfoListModelBean;
import app.rmap.com.wglife.mvp.presenter.AlertInfoListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlertInfoModel {
    AlertInfoListPresenter view;

    public AlertInfoModel(AlertInfoListPresenter view) {
        this.view = view;
    }

    /**
     * loadType is never sent to the server. It stays in the closure and comes back unchanged with
     * the result, so the presenter can match the list to the load that asked for it. The body is
     * passed on as a raw List with no null check.
     */
    public void loadAlertList(final int loadType,String start, String pageSize, String type) {
        ApiClient.getInstance().requestMessageList(new Callback<AlertInfoListModelBean>() {
            @Override
            public void onResponse(Call<AlertInfoListModelBean> call, Response<AlertInfoListModelBean> response) {
                List alerts = (List) response.body();

                view.onAlertsLoaded(loadType, alerts);
            }

            @Override
            public void onFailure(Call<AlertInfoListModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, start, pageSize, type);
    }

    /**
     * Asks the server to mark the given message types as read. The parsed result goes to
     * onClearResult with no null check, so an empty body arrives as null.
     */
    public void clearAlerts( String types){
        ApiClient.getInstance().submitMessagesRead(new Callback<AlertInfoClearModelBean>() {
            @Override
            public void onResponse(Call<AlertInfoClearModelBean> call, Response<AlertInfoClearModelBean> response) {
                AlertInfoClearModelBean clearResult = response.body();

                view.onClearResult(clearResult);
            }

            @Override
            public void onFailure(Call<AlertInfoClearModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        },  types);
    }
}
