/*
 * Declares a detail contract for one lost item fetched by id. Both view variants render the item's
 * bean through a main show method and an extra show method.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.LostDetailModelBean;

import java.io.IOException;

public interface LostDetailContract {
    interface Presenter {
        void onRequestFailed();
        /**
         * Declared to throw IOException, so any caller of this callback must catch or propagate
         * that checked exception.
         */
        void onLostDetailLoaded(LostDetailModelBean lostDetailBean) throws IOException;
        void loadLostDetail(String lostId);
    }

    interface View {
        void setLoading(boolean active, String msg);
        void showToast(boolean ok, String msg);
        void hideLoading();

        void showLostDetail(LostDetailModelBean lostDetailBean);
        void showLostDetailExtra(LostDetailModelBean lostDetailBean);
    }

    interface View2 {
        void hideProgress();
        void showDialog(boolean show, String message);
        void showLostDetail(LostDetailModelBean lostDetailBean);
        void showLostDetailExtra(LostDetailModelBean lostDetailBean);
    }
}
