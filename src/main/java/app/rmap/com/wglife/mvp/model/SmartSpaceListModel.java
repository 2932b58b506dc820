/*
 * Requests one page of smart spaces for a project through ApiClient. It reports to the presenter
 * given at construction: a received reply to onPageLoaded with the caller's loadType, and a
 * failure reported to onFailure to onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceListModelBean;
import app.rmap.com.wglife.mvp.presenter.SmartSpaceListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartSpaceListModel {
    SmartSpaceListPresenter presenter;

    public SmartSpaceListModel(SmartSpaceListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * loadType is captured by the callback and returned unchanged. projectId, start and pageSize
     * follow the callback in the ApiClient call.
     */
    public void loadSmartSpaceList(final int loadType, String projectId, String start, String pageSize) {
        ApiClient.getInstance().requestSpaceList(new Callback<SmartSpaceListModelBean>() {
            @Override
            public void onResponse(Call<SmartSpaceListModelBean> call, Response<SmartSpaceListModelBean> response) {
                List body = (List) response.body();
                presenter.onPageLoaded(loadType, body);
            }

            @Override
            public void onFailure(Call<SmartSpaceListModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        },projectId,start,pageSize);

    }
}
