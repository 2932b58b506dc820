/*
 * Declares a paged exchange whose pages are a single SkillModelBean each, with the int loadType
 * passed from loadPage to onPageLoaded.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.SkillModelBean;

public interface SkillContract {
    interface Presenter {
        void onRequestFailed();
        void onPageLoaded(int loadType,SkillModelBean skillModelBeans);
        /**
         * Takes only loadType, with no project or other id, unlike most paged contracts here.
         */
        void loadPage(int loadType);
    }

    interface View2 {
        void showItem(SkillModelBean skillModelBeans);
        void showMoreItem(SkillModelBean skillModelBeans);
        void refreshItem(SkillModelBean skillModelBeans);
        int getListSize();
        void finishLoadMore();
        void showNoMoreData();
        void finishRefresh();

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
