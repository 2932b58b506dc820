/*
 * Declares the interfaces for reviewing a scanned QR code. The view sends sn, name and randomToken
 * and shows the bean it gets back. The presenter reports success and failure separately with that
 * bean and controls dialogs and progress.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.QRCodeReviewModelBean;

public interface QRCodeReviewContract {

    interface QRCodeReviewView {

        void showReview(QRCodeReviewModelBean data);

        /**
         * The three values are Strings sent together, and the contract puts no format on any of
         * them.
         */
        void reviewQRCode(String sn, String name, String randomToken);

        void onRequestFailed();
    }

    interface QRCodeReviewPresenter {

        void onReviewSucceeded(QRCodeReviewModelBean data);

        void showDialog(boolean show, String tag);

        void onReviewFailed(QRCodeReviewModelBean data);

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
