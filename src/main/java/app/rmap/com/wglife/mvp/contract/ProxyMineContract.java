/*
 * Declares the interfaces for a proxy's own detail and a precontract application. The view loads
 * the detail by id, submits the application with projectId and proxyId, and gets each result bean.
 * The presenter receives both beans and controls dialogs and progress.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProxyMineApplyModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineModelBean;

public interface ProxyMineContract {

    interface ProxyMineView {

        void showMineInfo(ProxyMineModelBean data);

        void loadDetail(String id);

        /**
         * Both ids are Strings, and the result comes back as ProxyMineApplyModelBean through
         * showMineApply.
         */
        void applyPrecontract(String projectId, String proxyId);

        void onRequestFailed();

        void showMineApply(ProxyMineApplyModelBean data);
    }

    interface ProxyMinePresenter {

        void loadMineInfo(ProxyMineModelBean data);

        void showDialog(boolean show, String tag);

        void showProgress(boolean show, String tag);

        void hideProgress();

        void onApplySubmitted(ProxyMineApplyModelBean data);
    }
}
