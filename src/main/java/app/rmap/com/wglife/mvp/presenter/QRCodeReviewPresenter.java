/*
 * Sends a scanned code's sn, name and random token for review through QRCodeReviewModel while a
 * progress indicator is shown. showReview or onRequestFailed closes that indicator and shows a
 * dialog.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.QRCodeReviewContract;
import app.rmap.com.wglife.mvp.model.QRCodeReviewModel;
import app.rmap.com.wglife.mvp.model.bean.QRCodeReviewModelBean;

public class QRCodeReviewPresenter extends BasePresenter<QRCodeReviewContract.QRCodeReviewPresenter>
        implements QRCodeReviewContract.QRCodeReviewView {

    private QRCodeReviewModel model = new QRCodeReviewModel(this);

    @Override
    public void showReview(QRCodeReviewModelBean qrCodeReviewModelBean) {
        if(isViewAttached()){
            getView().hideProgress();
            // The code is compared as a number with 200. Each outcome reports to its own view
            // callback before the server's message is shown.
            if(qrCodeReviewModelBean.getCode() == 200){
                getView().onReviewSucceeded(qrCodeReviewModelBean);
                getView().showDialog(true,qrCodeReviewModelBean.getMessage());
            }else{
                getView().onReviewFailed(qrCodeReviewModelBean);
                getView().showDialog(true,qrCodeReviewModelBean.getMessage());
            }
        }
    }

    @Override
    public void onRequestFailed() {
        if(isViewAttached()){
            getView().hideProgress();
            // A failed request shows a fixed failure message, which differs from the server
            // message used in showReview.
            getView().showDialog(true,"开门失败");
        }
    }

    @Override
    public void reviewQRCode(String sn, String name, String randomToken) {
        if(isViewAttached()){
            getView().showProgress(true,null);
            model.reviewQRCode(sn,name,randomToken);
        }

    }
}
