/*
 * Declares the presenter and view for a paged alert list plus a clear action. loadPage and
 * onAlertsLoaded share an int loadType, and the view has separate first-show, append and refresh
 * methods that each take a List of AlertInfoListModelBean.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.AlertInfoClearModelBean;
import app.rmap.com.wglife.mvp.model.bean.AlertInfoListModelBean;

import java.util.List;

public interface AlertInfoContract {
    interface Presenter {
        void onRequestFailed();
        void onAlertsLoaded(int loadType,List<AlertInfoListModelBean> alerts);
        void onClearResult(AlertInfoClearModelBean alertInfoClearModelBean);
        void loadPage(int loadType, String alertType);
        void markAlertsRead(String types);
    }

    interface View2 {
        void showAlerts(List<AlertInfoListModelBean> alerts);
        void showMoreAlerts(List<AlertInfoListModelBean> alerts);
        void refreshAlerts(List<AlertInfoListModelBean> alerts);

        void showClearResult(AlertInfoClearModelBean alertInfoClearModelBean);

        void finishRefresh();
        /**
         * Reports the view's list length as an int, and is the only query method on this view.
         */
        int getListSize();
        void finishLoadMore();
        void showNoMoreData();
        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
