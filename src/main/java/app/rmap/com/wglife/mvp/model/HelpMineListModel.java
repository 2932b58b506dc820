/*
 * Loads one page of the help list for a project and passes it back to HelpMineListPresenter
 * together with the caller's loadType.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.HelpMineListModelBean;
import app.rmap.com.wglife.mvp.presenter.HelpMineListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpMineListModel {

    HelpMineListPresenter view;

    public HelpMineListModel(HelpMineListPresenter view){
        this.view = view;
    }

    /**
     * loadType is final so the anonymous callback can capture it and echo it back unchanged with
     * the page, letting the presenter match each page to the load that asked for it; a null body
     * on a non-success status is passed on as is.
     */
    public void loadHelpMineList(final int loadType, String projectId, String start, String pageSize) {
        ApiClient.getInstance().requestHelpMineList(new Callback<HelpMineListModelBean>() {
            @Override
            public void onResponse(Call<HelpMineListModelBean> call, Response<HelpMineListModelBean> response) {
                List list = (List) response.body();
                view.onPageLoaded(loadType, list);
            }

            @Override
            public void onFailure(Call<HelpMineListModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, projectId, start, pageSize);
    }
}
