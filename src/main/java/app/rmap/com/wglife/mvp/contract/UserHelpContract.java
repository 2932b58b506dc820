package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.UserHelpModelBean;

public interface UserHelpContract {
    interface Presenter {
        void loadUserHelp();
        void setPageIndex(int orderNo);
        void onPageLoaded(int orderNo,UserHelpModelBean userHelpModelBean);
    }

    interface View2 {
        void showItem(UserHelpModelBean userHelpModelBean);
        void showMoreItem(UserHelpModelBean userHelpModelBean);
        void refreshItem(UserHelpModelBean userHelpModelBean);
        int getListSize();
        void finishLoadMore();
        void showNoMoreData();
        void finishRefresh();

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
