/*
 * Declares a rating exchange: submitStar sends attachId, star, content and category as Strings.
 * StarModleBean is the type taken by onStarLoaded and by the view's showStar and showStarItem.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.StarModleBean;

public interface StarContract {
    interface Presenter {
        void onRequestFailed();

        void onStarLoaded(StarModleBean starModleBean);

        void submitStar(String attachId, String star, String content, String category);
    }

    interface View2 {
        void showStar(StarModleBean starModleBean);

        void showDialog(boolean success, String message);

        void showStarItem(StarModleBean starModleBean);

        void showProgress(boolean success, String message);
        void hideProgress();
    }
}
