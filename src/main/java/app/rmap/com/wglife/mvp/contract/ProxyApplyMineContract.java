/*
 * Declares the interfaces for one proxy-application detail. The view loads it by id, the presenter
 * receives the bean, and both sides can toggle dialogs and progress.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProxyApplyMineModelBean;

public interface ProxyApplyMineContract {

    interface ProxyApplyMineView {

        void showApplyMine(ProxyApplyMineModelBean data);

        void loadDetail(String id);

        void onRequestFailed();
    }

    interface ProxyApplyMinePresenter {

        void loadApplyMine(ProxyApplyMineModelBean data);

        /**
         * The boolean turns a dialog on or off, and the tag String names which dialog.
         */
        void showDialog(boolean show, String tag);

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
