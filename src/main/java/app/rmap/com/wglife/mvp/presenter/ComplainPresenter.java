package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.ComplainContract;
import app.rmap.com.wglife.mvp.model.ComplainModel;
import app.rmap.com.wglife.mvp.model.bean.ComplainModelBean;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;

import java.util.Map;

import okhttp3.RequestBody;

public class ComplainPresenter extends BasePresenter<ComplainContract.View2> implements ComplainContract.Presenter {

    private ComplainModel model = new ComplainModel(this);

    @Override
    public void loadComplain() {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
    }

    @Override
    public void onComplainLoaded(ComplainModelBean value) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
        if(value.getCode()==200){
            getView().showDialog(true,value.getMessage());
            getView().showComplain(value);
        }else {
            getView().showComplainItem(value);
            getView().showDialog(true,value.getMessage());
        }
    }
    @Override
    public void submitComplain(String value1,String value2,String value3,String value4,String value5){
        if (!isViewAttached()) {
            return;
        }
        getView().showProgress(true,null);
        model.loadComplain(value1,value2,SessionHelper.getInstance().getProjectId(),SessionHelper.getInstance().getHouseId(),value3,value4,value5);
    }
    @Override
    public void addComplainImage(ImagesBean value){
        if (!isViewAttached()) {
            return;
        }
    }
    @Override
    public void previewComplainImage(ImagesBean value){

    }
    @Override
    public void removeComplainImage(ImagesBean value){
        if (!isViewAttached()) {
            return;
        }
    }
    @Override
    public void uploadComplainFiles(Map<String,RequestBody> partMap,RequestBody recordId,RequestBody recordCode,RequestBody billType){
        if (!isViewAttached()) {
            return;
        }
        model.uploadComplainImages(partMap,recordId,recordCode,billType);
    }
    @Override
    public void uploadComplainVideos(Map<String,RequestBody> partMap,RequestBody recordId,RequestBody recordCode,RequestBody billType){
        if (!isViewAttached()) {
            return;
        }
        model.uploadComplainImagesAlt(partMap,recordId,recordCode,billType);
    }
    @Override
    public void uploadComplainAudio(Map<String,RequestBody> partMap,RequestBody recordId,RequestBody recordCode,RequestBody billType){
        if (!isViewAttached()) {
            return;
        }
        model.uploadComplainImagesSecond(partMap,recordId,recordCode,billType);
    }
}
