/*
 * Declares the interfaces for creating a pass QR code. The view submits six String fields and
 * shows the returned bean. The presenter loads or saves that bean and toggles dialogs and
 * progress.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.QRCodeModelBean;

public interface QRCodeContract {

    interface QRCodeView {

        void showQRCode(QRCodeModelBean data);

        /**
         * startTime and endTime are plain Strings, so this contract fixes no time format or
         * ordering between them.
         */
        void submitPass(String userName, String phone, String startTime, String endTime, String sex, String content);

        void onRequestFailed();
    }

    interface QRCodePresenter {

        void loadQRCode(QRCodeModelBean data);

        void showDialog(boolean show, String tag);

        void saveQRCode(QRCodeModelBean data);

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
