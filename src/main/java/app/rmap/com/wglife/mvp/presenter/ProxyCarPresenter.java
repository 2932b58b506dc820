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
    public void showCarInfo(ProxyCarModelBean proxyCarModelBean) {
        if(isViewAttached()){
            getView().hideProgress();
            if(proxyCarModelBean == null || proxyCarModelBean.getCode() != 200){
                getView().showDialog(true,"发布失败");
            }else{
                getView().showDialog(true,proxyCarModelBean.getMessage());
                getView().loadCarInfo(proxyCarModelBean);
            }
        }
    }

    @Override
    public void onCarSubmitted() {
        if(isViewAttached()){
            getView().hideProgress();
        }
    }

    @Override
    public void showCarUploadResult(Map<String, RequestBody> params, RequestBody kind,
                                    RequestBody type, RequestBody file) {
        if(isViewAttached()){
            model.uploadImages(params,kind,type,file);
        }
    }

    @Override
    public void showImage(ImagesBean imagesBean) {
        if(isViewAttached()){

        }
    }

    @Override
    public void showCarSubmitResult(String houseId, String managerId, String registrant,
                                    String phone, String carType, String price, String modelApp,
                                    String color, String carLocation, String carInfo,
                                    String remark, String images, String videos) {
        if(isViewAttached()){
            getView().showProgress(true,null);
            model.loadProxyCar(houseId, managerId, registrant, phone,
                    carType, price,
                    modelApp, color, carLocation, carInfo, remark, images, videos);
        }
    }
}
