/*
 * Submits a visitor pass and shows the QR code returned for it. submitPass shows progress and
 * sends the form fields to QRCodeModel, together with the project and house ids held by
 * SessionHelper. showQRCode or onRequestFailed then hides the progress.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.QRCodeContract;
import app.rmap.com.wglife.mvp.model.QRCodeModel;
import app.rmap.com.wglife.mvp.model.bean.QRCodeModelBean;

public class QRCodePresenter extends BasePresenter<QRCodeContract.QRCodePresenter>
        implements QRCodeContract.QRCodeView {

    private QRCodeModel model = new QRCodeModel(this);

    @Override
    public void showQRCode(QRCodeModelBean qrCodeModelBean) {
        if(isViewAttached()){
            getView().hideProgress();
            // The code is compared as text with "200". The bean and its code must therefore be
            // non-null here, since both are dereferenced. Any other code still passes the bean to
            // saveQRCode and also shows the server's message.
            if(qrCodeModelBean.getCode().equals(String.valueOf(200))){
                getView().loadQRCode(qrCodeModelBean);
            }else{
                getView().saveQRCode(qrCodeModelBean);
                getView().showDialog(true,qrCodeModelBean.getMessage());
            }

        }
    }

    @Override
    public void onRequestFailed() {
        if(isViewAttached()){
            getView().hideProgress();
        }
    }

    @Override
    public void submitPass(String userName ,String phone,
                                 String startTime, String endTime,
                                 String sex, String content) {
        if(isViewAttached()){
            getView().showProgress(true,null);
            // Project and house ids are read from the session at call time, so they must already
            // be set there.
            model.submitPass(SessionHelper.getInstance().getProjectId(),userName,phone,
                    SessionHelper.getInstance().getHouseId(),startTime, endTime,
                    sex, content);
        }
    }
}
