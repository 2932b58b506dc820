package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.SmartSpaceMineListModelBean;

import java.util.List;

public interface SmartSpaceMineListContract {
    interface Presenter {
        void loadSmartSpaceMineList();
        void onPageLoaded(int orderNo,List<SmartSpaceMineListModelBean> smartSpaceMineListModelBeans);
        void onPageError(int orderNo, String clazz);
    }

    interface View2 {
        void showList(List<SmartSpaceMineListModelBean> smartSpaceListModelBeans);
        void showMoreList(List<SmartSpaceMineListModelBean> smartSpaceMineListModelBeans);
        void refreshList(List<SmartSpaceMineListModelBean> smartSpaceMineListModelBeans);
        int getListSize();
        void finishLoadMore();
        void showNoMoreData();
        void finishRefresh();
        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
