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
    public void showHouseInfo(ProxyHouseModelBean proxyHouseModelBean) {
        if(isViewAttached()){
            getView().hideProgress();
            if(proxyHouseModelBean == null || proxyHouseModelBean.getCode() != 200){
                getView().showDialog(true,"发布失败");
            }else{
                getView().showDialog(true,proxyHouseModelBean.getMessage());
                getView().loadHouseInfo(proxyHouseModelBean);
            }
        }
    }

    @Override
    public void onHouseSubmitted() {
        if(isViewAttached()){
            getView().hideProgress();
        }

    }

    @Override
    public void showHouseUploadResult(Map<String, RequestBody> params, RequestBody kind,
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
    public void showHouseSubmitResult(String houseId, String managerId,
                                      String registrant, String phone,
                                      String houseType, String houseArea,
                                      String price, String modelApp,
                                      String modelHall, String direction,
                                      String houseInfo, String remark,
                                      String images) {
        if(isViewAttached()){
            getView().showProgress(true,null);
            model.loadHouse(houseId,managerId,registrant,phone,
                    houseType,houseArea,price,modelApp,modelHall,
                    direction,houseInfo,remark,images);
        }

    }

}
