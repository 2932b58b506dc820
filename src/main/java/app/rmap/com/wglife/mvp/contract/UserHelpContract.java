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
        void showSearchResult(UserHelpModelBean userHelpModelBean);
        void appendItem(UserHelpModelBean userHelpModelBean);
        int getPageIndex();
        void finishRefresh();
        void finishLoadMore();
        void showEmpty();

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
