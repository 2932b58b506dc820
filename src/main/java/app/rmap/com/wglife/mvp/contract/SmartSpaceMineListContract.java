/*
 * Declares a paged list of SmartSpaceMineListModelBean items. The same int loadType appears on
 * loadPage and onPageLoaded, and the view has first-show, append and refresh variants.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.SmartSpaceMineListModelBean;

import java.util.List;

public interface SmartSpaceMineListContract {
    interface Presenter {
        void onRequestFailed();
        void onPageLoaded(int loadType,List<SmartSpaceMineListModelBean> smartSpaceMineListModelBeans);
        void loadPage(int loadType, String projectId);
    }

    interface View2 {
        void showList(List<SmartSpaceMineListModelBean> smartSpaceListModelBeans);
        void showMoreList(List<SmartSpaceMineListModelBean> smartSpaceMineListModelBeans);
        void refreshList(List<SmartSpaceMineListModelBean> smartSpaceMineListModelBeans);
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
