/*
 * Declares a paged list of ShopMineListModelBean items together with a response channel. Besides
 * page callbacks, the presenter takes a ResponeBean through onResponse and a plain message through
 * onMessage. The view shows the response and dialogs.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.model.bean.ShopMineListModelBean;

import java.util.List;

public interface ShopMineListContract {
    interface Presenter {
        void onRequestFailed();
        void onPageLoaded(int loadType,List<ShopMineListModelBean> shopMineListModelBeans);
        /**
         * Unlike the other list contracts, loadPage takes a userId as well as the project id.
         */
        void loadPage(int loadType, String projectId, String userId);
        void onResponse(ResponeBean responeBean);
        /**
         * Takes just a String, with no bean or success flag attached.
         */
        void onMessage(String message);
    }

    interface View2 {
        void showList(List<ShopMineListModelBean> shopMineListModelBeans);
        void showMoreList(List<ShopMineListModelBean> shopMineListModelBeans);
        void refreshList(List<ShopMineListModelBean> shopMineListModelBeans);
        void showResponse(ResponeBean responeBean);
        int getListSize();
        void finishLoadMore();
        void showNoMoreData();
        void finishRefresh();
        void showDialog(boolean success, String message);

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
