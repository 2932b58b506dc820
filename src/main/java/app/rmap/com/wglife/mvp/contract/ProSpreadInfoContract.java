/*
 * Declares the interfaces for one spread-info detail. The view loads it by id and shows the bean,
 * and the presenter receives the bean and controls progress.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProSpreadInfoModelBean;

public interface ProSpreadInfoContract {

    interface ProSpreadInfoView {

        void showSpreadInfo(ProSpreadInfoModelBean data);

        void onRequestFailed();

        /**
         * The id is a String, so the contract imposes no format on it.
         */
        void loadDetail(String id);
    }

    interface ProSpreadInfoPresenter {

        void loadSpreadInfo(ProSpreadInfoModelBean data);

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
