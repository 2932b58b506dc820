/*
 * Declares the interfaces for a project list that is loaded without arguments. The view shows a
 * List of ProjectListModelBean, and the presenter takes the same list and controls progress.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProjectListModelBean;

import java.util.List;

public interface ProjectListContract {

    interface ProjectListView {

        void showProjectList(List<ProjectListModelBean> data);

        /**
         * Takes no parameters, so any filtering must come from the implementer's own state.
         */
        void loadProjectList();

        void onRequestFailed();
    }

    interface ProjectListPresenter {

        void loadProjectList(List<ProjectListModelBean> data);

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
