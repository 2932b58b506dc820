/*
 * Publishes a listing from the car form. submitCar shows a progress indicator and sends the form
 * fields to a ProxyCarModel built with this presenter. onCarSubmitted or onRequestFailed then
 * hides the indicator. Image uploads go straight to the model and show no progress. Each method
 * does nothing while no view is attached.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ProxyCarContract;
import app.rmap.com.wglife.mvp.model.ProxyCarModel;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyCarModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public class ProxyCarPresenter extends BasePresenter<ProxyCarContract.ProxyCarPresenter>
        implements ProxyCarContract.ProxyCarView {

    private ProxyCarModel model = new ProxyCarModel(this);

    @Override
    public void onCarSubmitted(ProxyCarModelBean proxyCarModelBean) {
        if(isViewAttached()){
            getView().hideProgress();
            // A null result, or any code other than 200, shows a fixed failure message. Only code
            // 200 shows the server's own message and then passes the result to onCarPublished.
            if(proxyCarModelBean == null || proxyCarModelBean.getCode() != 200){
                getView().showDialog(true,"发布失败");
            }else{
                getView().showDialog(true,proxyCarModelBean.getMessage());
                getView().onCarPublished(proxyCarModelBean);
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
    public void uploadImages(Map<String, RequestBody> params, RequestBody type,
                                    RequestBody attachId, RequestBody category) {
        if(isViewAttached()){
            // Upload arguments pass through unchanged, and no progress indicator is shown for
            // them.
            model.uploadImages(params,type,attachId,category);
        }
    }

    @Override
    public void onImagesUploaded(ImagesBean imagesBean) {
        if(isViewAttached()){

        }
    }

    @Override
    public void submitCar(String title, String projectId, String houseId,
                                    String type, String typeTwo, String rentMoney, String sellMoney,
                                    String carportNumber, String location, String describe,
                                    String contactsId, String phoneNumber, String isHaveImage) {
        if(isViewAttached()){
            // Progress is shown before the request, so that the hide calls in both the result path
            // and the failure path close it.
            getView().showProgress(true,null);
            model.submitCar(title, projectId, houseId, type,
                    typeTwo, rentMoney,
                    sellMoney, carportNumber, location, describe, contactsId, phoneNumber, isHaveImage);
        }
    }
}
