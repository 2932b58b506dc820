/*
 * Submits a complaint and uploads its attachments. submitComplain shows a progress indicator and
 * passes the caller's five values to the model, together with the project and house ids read from
 * SessionHelper at call time. onComplainLoaded or onRequestFailed then hides the indicator.
 * Images, videos and audio each go through their own model call with the parts, type, attachment
 * id and category unchanged. Their callbacks do nothing with the result.
 */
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
    public void onRequestFailed() {
        if (!isViewAttached()) {
            return;
        }
        // Hides the progress shown by submitComplain, so a failed request does not leave it on
        // screen. The upload methods never show progress.
        getView().hideProgress();
    }

    @Override
    public void onComplainLoaded(ComplainModelBean value) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
        // On code 200 the message is shown, then the complaint is marked as submitted. On any
        // other code the failure is reported first, then the message is shown.
        if(value.getCode()==200){
            getView().showDialog(true,value.getMessage());
            getView().showComplainSubmitted(value);
        }else {
            getView().showComplainFailed(value);
            getView().showDialog(true,value.getMessage());
        }
    }
    @Override
    public void submitComplain(String value1,String value2,String value3,String value4,String value5){
        if (!isViewAttached()) {
            return;
        }
        getView().showProgress(true,null);
        // Argument order matters: the session project id and house id go third and fourth, between
        // the caller's first two values and its last three.
        model.submitComplain(value1,value2,SessionHelper.getInstance().getProjectId(),SessionHelper.getInstance().getHouseId(),value3,value4,value5);
    }
    @Override
    public void onImagesUploaded(ImagesBean value){
        if (!isViewAttached()) {
            return;
        }
    }
    @Override
    public void onAudioUploaded(ImagesBean value){

    }
    @Override
    public void onVideosUploaded(ImagesBean value){
        if (!isViewAttached()) {
            return;
        }
    }
    /**
     * The images model method is the one called here, with the caller's multipart map and metadata
     * passed straight through.
     */
    @Override
    public void uploadComplainFiles(Map<String,RequestBody> partMap,RequestBody type,RequestBody attachId,RequestBody category){
        if (!isViewAttached()) {
            return;
        }
        model.uploadComplainImages(partMap,type,attachId,category);
    }
    @Override
    public void uploadComplainVideos(Map<String,RequestBody> partMap,RequestBody type,RequestBody attachId,RequestBody category){
        if (!isViewAttached()) {
            return;
        }
        model.uploadComplainVideos(partMap,type,attachId,category);
    }
    @Override
    public void uploadComplainAudio(Map<String,RequestBody> partMap,RequestBody type,RequestBody attachId,RequestBody category){
        if (!isViewAttached()) {
            return;
        }
        model.uploadComplainAudio(partMap,type,attachId,category);
    }
}
