/*
 * Publishes a listing from the house form, with fields such as household, area and orientation.
 * submitHouse shows a progress indicator and hands every field to a ProxyHouseModel built with
 * this presenter. onHouseSubmitted or onRequestFailed hides the indicator again. Image uploads are
 * forwarded to the model without showing progress. Each method does nothing while no view is
 * attached.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ProxyHouseContract;
import app.rmap.com.wglife.mvp.model.ProxyHouseModel;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyHouseModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public class ProxyHousePresenter extends BasePresenter<ProxyHouseContract.ProxyHousePresenter>
        implements ProxyHouseContract.ProxyHouseView {

    private ProxyHouseModel model = new ProxyHouseModel(this);

    @Override
    public void onHouseSubmitted(ProxyHouseModelBean proxyHouseModelBean) {
        if(isViewAttached()){
            getView().hideProgress();
            // A null result, or any code other than 200, shows a fixed failure message. Only code
            // 200 shows the server's message and then reports the published house to the view.
            if(proxyHouseModelBean == null || proxyHouseModelBean.getCode() != 200){
                getView().showDialog(true,"发布失败");
            }else{
                getView().showDialog(true,proxyHouseModelBean.getMessage());
                getView().onHousePublished(proxyHouseModelBean);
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
            // The multipart parts are passed through as given.
            model.uploadImages(params,type,attachId,category);
        }
    }

    @Override
    public void onImagesUploaded(ImagesBean imagesBean) {
        if(isViewAttached()){

        }
    }

    @Override
    public void submitHouse(String title, String projectId,
                                      String houseId, String type,
                                      String rentMoney, String sellMoney,
                                      String household, String area,
                                      String orientation, String describe,
                                      String contactsId, String phoneNumber,
                                      String isHaveImage) {
        if(isViewAttached()){
            // Progress is opened before the request, so the later hideProgress in either the
            // result path or the failure path has something to close.
            getView().showProgress(true,null);
            model.submitHouse(title,projectId,houseId,type,
                    rentMoney,sellMoney,household,area,orientation,
                    describe,contactsId,phoneNumber,isHaveImage);
        }

    }

}
