/*
 * Declares a complaint submission that pairs a text submission with three attachment uploads.
 * submitComplain carries a title, content and three String flags for image, voice and video. The
 * three upload methods share one multipart signature, and each has its own callback taking an
 * ImagesBean.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ComplainModelBean;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface ComplainContract {
    interface Presenter {
        void onRequestFailed();

        void onComplainLoaded(ComplainModelBean complainModelBean);

        /**
         * The isHaveImage, isHaveVoice and isHaveVideo flags are typed as String, not boolean.
         */
        void submitComplain(String title, String content,String isHaveImage,
                            String isHaveVoice,String isHaveVideo);

        /**
         * params maps part names to okhttp3 RequestBody parts, and type, attachId and category go
         * as separate RequestBody values, the same signature as uploadComplainVideos and
         * uploadComplainAudio.
         */
        void uploadComplainFiles(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category);

        void onImagesUploaded(ImagesBean imagesBean);

        void onVideosUploaded(ImagesBean imagesBean);

        void onAudioUploaded(ImagesBean imagesBean);

        void uploadComplainVideos(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category);

        void uploadComplainAudio(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category);


    }

    interface View2 {
        void showComplainSubmitted(ComplainModelBean complainModelBean);

        void showComplainFailed(ComplainModelBean complainModelBean);

        void showDialog(boolean success, String message);

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
