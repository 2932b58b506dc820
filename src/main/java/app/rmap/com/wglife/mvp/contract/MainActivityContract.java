/*
 * Declares the main screen contract. The presenter loads a main list, loads a QR code for a
 * project, and submits a project id, visitor phone, open password and invite token. The view
 * mirrors the three result callbacks by name.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.MainModelBean;
import app.rmap.com.wglife.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;

import java.util.List;

public interface MainActivityContract {
    interface Presenter {
        void onRequestFailed();
        void loadMainList();
        void submitMain(String projectId, String visitorPhone, String openPwd, String inviteToken);
        void onMainList(List<MainModelBean> list);
        void onQRCode(QRCodeModelBean bean);
        void onRespone(ResponeBean bean);
        void loadQRCode(String projectId);
    }

    interface View {
        void showProgress(boolean show, String message);
        void hideProgress();
        void showDialog(boolean show, String message);
        void onMainList(List<MainModelBean> list);
        void onQRCode(QRCodeModelBean bean);
        void onRespone(ResponeBean bean);
    }
}
