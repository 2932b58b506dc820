/*
 * Declares a paged list of HelpMineListModelBean items. The int loadType passed to loadPage also
 * appears on onPageLoaded, and the view has first-show, append and refresh variants.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.HelpMineListModelBean;

import java.util.List;

public interface HelpMineListContract {
    interface Presenter {
        void onRequestFailed();

        void onPageLoaded(int loadType, List<HelpMineListModelBean> helpMineListModelBeans);

        void loadPage(int loadType, String projectId);
    }

    interface View2 {
        void showList(List<HelpMineListModelBean> helpMineListModelBeans);

        void showMoreList(List<HelpMineListModelBean> helpMineListModelBeans);

        void refreshList(List<HelpMineListModelBean> helpMineListModelBeans);

        /**
         * Reports the view's list length as an int, and is the only query method on this view.
         */
        int getListSize();

        void finishLoadMore();

        void showNoMoreData();

        void finishRefresh();

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
