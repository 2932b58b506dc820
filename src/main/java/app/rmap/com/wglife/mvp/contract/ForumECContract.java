/*
 * Declares a one-shot list exchange: loadForumEC takes no arguments, and onListLoaded and showList
 * both take a List of ForumECModelBean, with no paging or loadType.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ForumECModelBean;

import java.util.List;

public interface ForumECContract {
    interface Presenter {
        void onRequestFailed();
        void onListLoaded(List<ForumECModelBean> forumECModelBeans);
        void loadForumEC();
    }

    interface View2 {
        void showList(List<ForumECModelBean> forumECModelBeans);

        void showProgress(boolean success, String message);
        void hideProgress();
    }
}
