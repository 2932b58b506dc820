/*
 * Declares what a fitment detail screen and its presenter exchange: the presenter loads one record
 * by id and submits a status change for it, and View2 receives the record, the status-change
 * result, dialogs and progress updates.
 */
package app.rmap.com.wglife.mvp.decoration;

import app.rmap.com.wglife.data.BaseBean;
import app.rmap.com.wglife.data.decoration.DecInfoBean;

public interface DecDetailContract {

    interface Presenter {

        void loadDetail(String id);

        void handleDetailResult(DecInfoBean infoBean);

        void disposeFitment(String id, String status);

        void handleDisposeResult(BaseBean baseBean);

        void handleRequestError();

    }

    interface View2 {

        void showProgress(boolean flag, String text);

        void showDialog(boolean flag, String text);

        void showDetail(DecInfoBean infoBean);

        void showDisposeResult(BaseBean baseBean);

        void hideProgress();
    }

}
