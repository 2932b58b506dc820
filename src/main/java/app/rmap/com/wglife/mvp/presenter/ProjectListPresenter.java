/*
 * Fetches the project list through a ProjectListModel that is constructed with this presenter, and
 * passes a received list to the attached view's loadProjectList. Each entry point does nothing
 * while no view is attached.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ProjectListContract;
import app.rmap.com.wglife.mvp.model.ProjectListModel;
import app.rmap.com.wglife.mvp.model.bean.ProjectListModelBean;

import java.util.List;

public class ProjectListPresenter extends BasePresenter<ProjectListContract.ProjectListPresenter>
        implements ProjectListContract.ProjectListView {

    private ProjectListModel model = new ProjectListModel(this);

    @Override
    public void showProjectList(List<ProjectListModelBean> data) {
        // A null list is dropped here and never reaches the view.
        if (isViewAttached() && data != null) {
            getView().loadProjectList(data);
        }
    }

    @Override
    public void onRequestFailed() {
        if(isViewAttached()){

        }
    }

    @Override
    public void loadProjectList() {
        if(isViewAttached()){
            model.loadProjectList();
        }

    }
}
