package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.QRCodeReviewModelBean;

public interface QRCodeReviewContract {

    interface QRCodeReviewView {

        void showReview(QRCodeReviewModelBean data);

        void showReviewError(String code, String msg, String extra);

        void onReviewSubmitted();
    }

    interface QRCodeReviewPresenter {

        void loadReview(QRCodeReviewModelBean data);

        void showDialog(boolean show, String tag);

        void saveReview(QRCodeReviewModelBean data);

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
