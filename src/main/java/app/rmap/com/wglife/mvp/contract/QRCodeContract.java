package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.QRCodeModelBean;

public interface QRCodeContract {

    interface QRCodeView {

        void showQRCode(QRCodeModelBean data);

        void showQRCodeResult(String qrCode, String issuedBy, String description, String time, String name, String idCard);

        void onQRCodeGenerated();
    }

    interface QRCodePresenter {

        void loadQRCode(QRCodeModelBean data);

        void showDialog(boolean show, String tag);

        void saveQRCode(QRCodeModelBean data);

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
