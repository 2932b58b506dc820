/*
 * Declares two ways to submit a repair: a short form keyed by attachId, and a detailed form with a
 * time window, contact and house fields. It adds three multipart upload methods for images, video
 * and audio. Each upload has its own callback taking an ImagesBean. A submission has two callback
 * types, onRepairSubmitted with a RepairModelBean and onSubmitResponse with a ResponeBean.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.RepairModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface RepairSubmitContract {
    interface Presenter {
        void onRepairSubmitted(RepairModelBean submitRepairModelBean);

        /**
         * Takes only attachId, content and the three String media flags.
         */
        void submitRepairInfo(String attachId, String content, String isHaveImage, String isHaveVoice, String isHaveVideo);

        void onRequestFailed();

        /**
         * Takes eleven parameters: ten Strings and a final boolean isPrivate. isPrivate is the
         * only boolean in the presenter, while the media flags stay Strings.
         */
        void submitDetailedRepair(String startTime, String endTime, String contacts, String phone, String houseName, String projectId, String content, String isHaveImage, String isHaveVoice, String isHaveVideo, boolean isPrivate);

        /**
         * All three upload methods share the same parameters: a part map plus type, attachId and
         * category bodies.
         */
        void uploadRepairImages(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category);

        void uploadRepairVideos(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category);

        void uploadRepairAudio(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category);

        void onImagesUploaded(ImagesBean imagesBean);

        void onVideosUploaded(ImagesBean imagesBean);

        void onAudioUploaded(ImagesBean imagesBean);

        void onSubmitResponse(ResponeBean responeBean);
    }

    interface View2 {
        void showDialog(boolean success, String message);

        void showRepairModel(RepairModelBean submitRepairModelBean);

        void showSubmitResult(ResponeBean baseBean);

        void showRepairItem(RepairModelBean repairModelBean);


        void showProgress(boolean success, String message);
        void hideProgress();
    }
}
