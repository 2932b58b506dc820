/*
 * Declares a paged list of ComplainMineListModelBean items. loadPage takes an int loadType and a
 * project id, and onPageLoaded carries the same loadType with the page as a List. The view offers
 * first-show, append and refresh variants, plus calls that end a refresh or a load-more.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ComplainMineListModelBean;

import java.util.List;

public interface ComplainMineListContract {
    interface Presenter {
        void onRequestFailed();

        void onPageLoaded(int loadType, List<ComplainMineListModelBean> complainMineListModelBeans);

        void loadPage(int loadType, String projectId);
    }

    interface View2 {
        void showList(List<ComplainMineListModelBean> complainMineListModelBeans);

        void showMoreList(List<ComplainMineListModelBean> complainMineListModelBeans);

        void refreshList(List<ComplainMineListModelBean> complainMineListModelBeans);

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
