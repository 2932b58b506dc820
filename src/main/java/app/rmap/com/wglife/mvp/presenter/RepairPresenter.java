/*
 * Submits repair requests and uploads their attachments. Two submit methods show progress and send
 * either a full or a basic request through RepairSubmitModel. Three upload methods pass multipart
 * bodies for images, videos or audio to the model. The model answers through the on* callbacks.
 * Those callbacks hide progress and judge each response either by its code or by the primary key
 * it returns.
 */
package app.rmap.com.wglife.mvp.presenter;

import android.text.TextUtils;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.RepairSubmitContract;
import app.rmap.com.wglife.mvp.model.RepairSubmitModel;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.RepairModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;

import java.util.Map;

import okhttp3.RequestBody;

public class RepairPresenter extends BasePresenter<RepairSubmitContract.View2>
        implements RepairSubmitContract.Presenter {

    private RepairSubmitModel model;

    public RepairPresenter() {
        model = new RepairSubmitModel(this);
    }

    @Override
    public void onRepairSubmitted(RepairModelBean bean) {
        if (isViewAttached()) {
            getView().hideProgress();

            // On 200 the message dialog is shown before the repair model is handed to the view.
            // Otherwise the item is shown first and the dialog after it.
            if (bean.getCode() == 200){
                getView().showDialog(true, bean.getMessage());
                getView().showRepairModel(bean);
            } else {
                getView().showRepairItem(bean);
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void onSubmitResponse(ResponeBean bean) {
        if (isViewAttached()) {
            getView().hideProgress();

            // Success here is judged by a non-empty primary key in the response, not by its code.
            // TextUtils.isEmpty is true for both null and "", so either value shows the message
            // dialog instead of the result.
            if (!TextUtils.isEmpty(bean.getPrimaryKey())) {
                getView().showSubmitResult(bean);
            } else {
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void onRequestFailed() {
        if (isViewAttached()){
            getView().hideProgress();
        }
    }

    @Override
    public void submitDetailedRepair(String startTime,  String endTime,String contacts,
                                     String phone, String houseName,
                                     String projectId, String content, String isHaveImage,
                                     String isHaveVoice, String isHaveVideo, boolean isPrivate) {

        if (isViewAttached()){
            // Progress is shown with false and an empty message, unlike the true and null used by
            // the other requests in these presenters.
            getView().showProgress(false, "");
            // All eleven values are passed to the model unchanged and in the same order, including
            // the isPrivate flag as a boolean.
            model.submitRepair(startTime, endTime, contacts
                    , phone, houseName, projectId
                    , content, isHaveImage, isHaveVoice, isHaveVideo, isPrivate);
        }
    }

    @Override
    public void submitRepairInfo(String attachId, String content, String isHaveImage, String isHaveVoice, String isHaveVideo) {
        if (isViewAttached()){
            // The basic submission sends only the attachment id, content and three media flags,
            // after showing the same progress indicator as the full submission.
            getView().showProgress(false, "");
            model.submitRepairBasic(attachId, content,isHaveImage, isHaveVoice, isHaveVideo);
        }
    }

    @Override
    public void uploadRepairImages(Map<String, RequestBody> params,
                                   RequestBody type,
                                   RequestBody attachId,
                                   RequestBody category) {
        if (isViewAttached()){
            // The type, attachment id and category parts are forwarded together with the file map.
            // This presenter does not build or check them.
            model.uploadImages(params, type, attachId, category);
        }
    }

    @Override
    public void onImagesUploaded(ImagesBean bean) {
        isViewAttached();
    }

    @Override
    public void uploadRepairVideos(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category) {
        if (isViewAttached()){
            // Videos take the same four-part shape as images, but go through the model's
            // uploadVideos.
            model.uploadVideos(params, type, attachId, category);
        }
    }

    @Override
    public void onVideosUploaded(ImagesBean bean) {
        isViewAttached();
    }

    @Override
    public void uploadRepairAudio(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category) {
        if (isViewAttached()){
            // Audio takes the same four-part shape as images, but goes through the model's
            // uploadAudio. No progress indicator is shown for any of the uploads.
            model.uploadAudio(params, type, attachId, category);
        }
    }

    @Override
    public void onAudioUploaded(ImagesBean bean) {

    }

}
