/*
 * Loads the project list through the ApiClient singleton and passes it to the presenter held in
 * view. A network failure is reported through onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ProjectListModelBean;
import app.rmap.com.wglife.mvp.presenter.ProjectListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectListModel {

    ProjectListPresenter view;

    public ProjectListModel(ProjectListPresenter presenter) {
        view = presenter;
    }

    /**
     * 获取项目列表
     */
    public void loadProjectList() {
        ApiClient.getInstance().requestProjectList(new Callback<ProjectListModelBean>() {
            @Override
            public void onResponse(Call<ProjectListModelBean> call, Response<ProjectListModelBean> response) {
                // The body is cast to a raw List, so a missing body reaches showProjectList as
                // null.
                List projectListBeanList = (List) response.body();

                view.showProjectList(projectListBeanList);
            }

            @Override
            public void onFailure(Call<ProjectListModelBean> call, Throwable t) {
                view.onRequestFailed();

            }
        });

    }


}
