/*
 * Declares a paged list of SmartSpaceListModelBean items. loadPage takes an int loadType and a
 * project id, and the view has first-show, append and refresh variants.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.SmartSpaceListModelBean;

import java.util.List;

public interface SmartSpaceListContract {
    interface Presenter {
        void onRequestFailed();
        void onPageLoaded(int loadType,List<SmartSpaceListModelBean> smartSpaceListModelBeans);
        void loadPage(int loadType, String projectId);
    }

    interface View2 {
        void showList(List<SmartSpaceListModelBean> smartSpaceListModelBeans);
        void showMoreList(List<SmartSpaceListModelBean> smartSpaceListModelBeans);
        void refreshList(List<SmartSpaceListModelBean> smartSpaceListModelBeans);
        void finishRefresh();
        /**
         * Reports the view's list length as an int, and is the only query method on this view.
         */
        int getListSize();
        void finishLoadMore();
        void showNoMoreData();
        void showProgress(boolean success, String message);
        void hideProgress();
    }
}
