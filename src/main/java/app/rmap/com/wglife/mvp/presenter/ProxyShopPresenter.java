/*
 * Publishes a shop listing. submitShop shows progress and sends every form field, including
 * yearForRent and address, to a ProxyShopModel built with this presenter. onShopSubmitted or
 * onRequestFailed hides the indicator again. Images are uploaded through the model's
 * uploadShopImages without any progress indicator. Every method does nothing while no view is
 * attached.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ProxyShopContract;
import app.rmap.com.wglife.mvp.model.ProxyShopModel;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyShopModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public class ProxyShopPresenter extends BasePresenter<ProxyShopContract.ProxyShopPresenter>
        implements ProxyShopContract.ProxyShopView {

    private ProxyShopModel model = new ProxyShopModel(this);

    @Override
    public void onShopSubmitted(ProxyShopModelBean proxyShopModelBean) {
        if(isViewAttached()){
            getView().hideProgress();
            // A null result, or any code other than 200, shows a fixed failure message. With code
            // 200, the server's message is shown and the result is passed to onShopPublished.
            if(proxyShopModelBean == null || proxyShopModelBean.getCode() != 200){
                getView().showDialog(true,"发布失败");
            }else{
                getView().showDialog(true,proxyShopModelBean.getMessage());
                getView().onShopPublished(proxyShopModelBean);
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
    public void uploadImages(Map<String, RequestBody> params,
                                     RequestBody type,RequestBody attachId,
                                     RequestBody category) {
        if(isViewAttached()){
            // Upload arguments are forwarded unchanged.
            model.uploadShopImages(params,type,attachId,category);
        }
    }

    @Override
    public void onImagesUploaded(ImagesBean imagesBean) {
        if(isViewAttached()){

        }
    }

    @Override
    public void submitShop(String title, String projectId,
                                     String houseId, String type,
                                     String rentMoney, String sellMoney,
                                     String household, String area,
                                     String orientation, String describe,
                                     String contactsId, String phoneNumber,
                                     String isHaveImage, String yearForRent,String address) {
        if(isViewAttached()){
            // Progress has to be shown before the request, because the hide calls in the result
            // path and the failure path are what close it.
            getView().showProgress(true,null);
            model.submitShop(title, projectId,houseId,
                    type,rentMoney,sellMoney,
                    household,area, orientation,
                    describe, contactsId, phoneNumber,
                    isHaveImage, yearForRent,address);
        }
    }
}
