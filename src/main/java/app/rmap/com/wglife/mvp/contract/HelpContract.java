/*
 * Declares a help request submission that pairs a text submission with three attachment uploads.
 * submitHelp carries a title, content and three String media flags. The image, video and audio
 * upload methods share one multipart signature, and each has its own callback taking an
 * ImagesBean.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.HelpModelBean;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface HelpContract {
    interface Presenter {
        void onRequestFailed();

        void onHelpLoaded(HelpModelBean helpModelBean);

        /**
         * The isHaveImage, isHaveVoice and isHaveVideo flags are typed as String, not boolean.
         */
        void submitHelp(String title, String content,String isHaveImage,
                            String isHaveVoice,String isHaveVideo);

        /**
         * params maps part names to RequestBody parts, and type, attachId and category are
         * separate RequestBody values, the same as uploadHelpVideos and uploadHelpAudio.
         */
        void uploadHelpFiles(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category);

        void onImagesUploaded(ImagesBean imagesBean);

        void onVideosUploaded(ImagesBean imagesBean);

        void onAudioUploaded(ImagesBean imagesBean);

        void uploadHelpVideos(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category);

        void uploadHelpAudio(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category);
    }

    interface View2 {
        void showHelpSubmitted(HelpModelBean helpModelBean);

        void showHelpFailed(HelpModelBean helpModelBean);

        void showDialog(boolean success, String message);

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
