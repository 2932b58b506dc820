/*
 * Submits a help request and uploads its image, audio and video attachments. submitHelp shows
 * progress and sends the title and content together with the project and house ids read from
 * SessionHelper, so the session must hold them before it is called. The upload methods hand their
 * multipart parts straight to HelpModel. HelpModel is built with this presenter and replies
 * through onHelpLoaded, the upload callbacks or onRequestFailed.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.HelpContract;
import app.rmap.com.wglife.mvp.model.HelpModel;
import app.rmap.com.wglife.mvp.model.bean.HelpModelBean;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;

import java.util.Map;

import okhttp3.RequestBody;

public class HelpPresenter extends BasePresenter<HelpContract.View2> implements HelpContract.Presenter {

    private HelpModel model = new HelpModel(this);

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    @Override
    public void onHelpLoaded(HelpModelBean data) {
        if (isViewAttached()) {
            getView().hideProgress();
            // Code 200 counts as success, and the dialog appears before showHelpSubmitted. On
            // failure showHelpFailed runs first and the dialog follows, so the message is shown on
            // both paths.
            if (data.getCode() == 200) {
                getView().showDialog(true, data.getMessage());
                getView().showHelpSubmitted(data);
            } else {
                getView().showHelpFailed(data);
                getView().showDialog(true, data.getMessage());
            }
        }
    }

    @Override
    public void submitHelp(String title, String content, String isHaveImage, String isHaveVoice, String isHaveVideo) {
        if (isViewAttached()) {
            // The progress shown here is hidden again only by onHelpLoaded or onRequestFailed.
            getView().showProgress(true, null);
            model.submitHelp(title, content, SessionHelper.getInstance().getProjectId(),
                    SessionHelper.getInstance().getHouseId(), isHaveImage, isHaveVoice, isHaveVideo);
        }
    }

    @Override
    public void onImagesUploaded(ImagesBean imagesBean) {
        if (isViewAttached()) {

        }
    }

    @Override
    public void uploadHelpFiles(Map<String, RequestBody> info, RequestBody type,
                                RequestBody attachId, RequestBody category) {
        if (isViewAttached()) {
            // The four parts are forwarded unchanged; building them is left to the caller.
            model.uploadImages(info, type, attachId, category);
        }
    }

    @Override
    public void onAudioUploaded(ImagesBean imagesBean) {

    }

    @Override
    public void onVideosUploaded(ImagesBean imagesBean) {
        if (isViewAttached()) {

        }
    }

    /**
     * Videos and audio go through their own model calls, uploadVideos and uploadAudio, but take
     * the same four parts as images.
     */
    @Override
    public void uploadHelpVideos(Map<String, RequestBody> info, RequestBody type,
                                 RequestBody attachId, RequestBody category) {
        if (isViewAttached()) {
            model.uploadVideos(info, type, attachId, category);
        }
    }

    @Override
    public void uploadHelpAudio(Map<String, RequestBody> info, RequestBody type,
                                RequestBody attachId, RequestBody category) {
        if (isViewAttached()) {
            model.uploadAudio(info, type, attachId, category);
        }
    }
}
