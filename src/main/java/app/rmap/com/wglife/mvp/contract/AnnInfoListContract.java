package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.AnnInfoListModelBean;

public interface AnnInfoListContract {
    interface Presenter {
        void loadAnnInfoList();
        void onPageLoaded(int orderNo,AnnInfoListModelBean annInfoListModelBean);
        void onPageError(int orderNo, String clazz);
    }

    interface View2 {
        void showItem(AnnInfoListModelBean annInfoListModelBean);
        void showMoreItem(AnnInfoListModelBean annInfoListModelBean);
        void refreshItem(AnnInfoListModelBean annInfoListModelBean);
        int getListSize();
        void finishLoadMore();
        void showNoMoreData();
        void finishRefresh();

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
