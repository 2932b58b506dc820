package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.SmartSpaceListModelBean;

import java.util.List;

public interface SmartSpaceListContract {
    interface Presenter {
        void loadSmartSpaces();
        void onPageLoaded(int orderNo,List<SmartSpaceListModelBean> smartSpaceListModelBeans);
        void onPageError(int orderNo, String clazz);
    }

    interface View2 {
        void showList(List<SmartSpaceListModelBean> smartSpaceListModelBeans);
        void showSearchResults(List<SmartSpaceListModelBean> smartSpaceListModelBeans);
        void appendList(List<SmartSpaceListModelBean> smartSpaceListModelBeans);
        void showEmpty();
        int getPageIndex();
        void finishRefresh();
        void finishLoadMore();
        void showProgress(boolean success, String message);
        void hideProgress();
    }
}
