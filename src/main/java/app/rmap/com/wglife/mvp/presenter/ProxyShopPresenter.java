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
    public void showShopInfo(ProxyShopModelBean proxyShopModelBean) {
        if(isViewAttached()){
            getView().hideProgress();
            if(proxyShopModelBean == null || proxyShopModelBean.getCode() != 200){
                getView().showDialog(true,"发布失败");
            }else{
                getView().showDialog(true,proxyShopModelBean.getMessage());
                getView().loadShopInfo(proxyShopModelBean);
            }
        }
    }

    @Override
    public void onShopSubmitted() {
        if(isViewAttached()){
            getView().hideProgress();
        }
    }

    @Override
    public void showShopUploadResult(Map<String, RequestBody> params,
                                     RequestBody kind,RequestBody type,
                                     RequestBody file) {
        if(isViewAttached()){
            model.uploadShopImages(params,kind,type,file);
        }
    }

    @Override
    public void showImage(ImagesBean imagesBean) {
        if(isViewAttached()){

        }
    }

    @Override
    public void showShopSubmitResult(String houseId, String managerId,
                                     String registrant, String phone,
                                     String houseArea, String price,
                                     String modelApp, String modelHall,
                                     String direction, String housePosition,
                                     String houseInfo, String remark,
                                     String images, String videos,String houseName) {
        if(isViewAttached()){
            getView().showProgress(true,null);
            model.loadShop(houseId, managerId,registrant,
                    phone,houseArea,price,
                    modelApp,modelHall, direction,
                    housePosition, houseInfo, remark,
                    images, videos,houseName);
        }
    }
}
