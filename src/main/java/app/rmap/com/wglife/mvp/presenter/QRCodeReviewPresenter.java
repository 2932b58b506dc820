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
            if(qrCodeReviewModelBean.getCode() == 200){
                getView().loadReview(qrCodeReviewModelBean);
                getView().showDialog(true,qrCodeReviewModelBean.getMessage());
            }else{
                getView().saveReview(qrCodeReviewModelBean);
                getView().showDialog(true,qrCodeReviewModelBean.getMessage());
            }
        }
    }

    @Override
    public void onReviewSubmitted() {
        if(isViewAttached()){
            getView().hideProgress();
            getView().showDialog(true,"开门失败");
        }
    }

    @Override
    public void showReviewError(String proxyRegionId, String proxyAuthCode, String qrCode) {
        if(isViewAttached()){
            getView().showProgress(true,null);
            model.reviewQRCode(proxyRegionId,proxyAuthCode,qrCode);
        }

    }
}
