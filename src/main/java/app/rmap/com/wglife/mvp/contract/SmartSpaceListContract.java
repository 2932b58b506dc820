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
        void showMoreList(List<SmartSpaceListModelBean> smartSpaceListModelBeans);
        void refreshList(List<SmartSpaceListModelBean> smartSpaceListModelBeans);
        void finishRefresh();
        int getListSize();
        void finishLoadMore();
        void showNoMoreData();
        void showProgress(boolean success, String message);
        void hideProgress();
    }
}
