/*
 * Declares the exchange for one help record: loadHelpMine takes a String id, and onHelpMineLoaded
 * and both view show methods take a HelpMineModelBean.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.HelpMineModelBean;

public interface HelpMineContract {
    interface Presenter {
        void onRequestFailed();

        void onHelpMineLoaded(HelpMineModelBean helpMineModelBean);

        void loadHelpMine(String id);
    }

    interface View2 {
        void showHelpMine(HelpMineModelBean helpMineModelBean);

        void showHelpMineItem(HelpMineModelBean helpMineModelBean);

        void showDialog(boolean success, String message);

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
