/*
 * Loads one page of the user's repair list for a project and returns it to the
 * RepairMineListPresenter. Transport failures go to onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.RepairMineListModelBean;
import app.rmap.com.wglife.mvp.presenter.RepairMineListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairMineListModel {
    RepairMineListPresenter view;

    public RepairMineListModel(RepairMineListPresenter view) {
        this.view = view;
    }

    /**
     * start and pageSize are forwarded as strings. loadType stays in the closure and returns
     * unchanged with the page, so the presenter knows which load the page answers.
     */
    public void loadMineList(final int loadType,String projectId, String start, String pageSize) {
        ApiClient.getInstance().requestRepairMineList(new Callback<RepairMineListModelBean>() {
            @Override
            public void onResponse(Call<RepairMineListModelBean> call, Response<RepairMineListModelBean> response) {
                // The body is handed on as a raw List without a null check, so an empty reply
                // arrives as null.
                List mineListModelBean = (List) response.body();

                view.onPageLoaded(loadType, mineListModelBean);
            }

            @Override
            public void onFailure(Call<RepairMineListModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, projectId, start, pageSize);
    }
}
