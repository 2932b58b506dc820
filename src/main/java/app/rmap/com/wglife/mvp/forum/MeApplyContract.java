/*
 * Declares the view and presenter roles for submitting a forum post with optional image upload.
 * Apply results come back to the view as success or failure with the bean.
 */
package app.rmap.com.wglife.mvp.forum;

import app.rmap.com.wglife.data.forum.MeApplyModelBean;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface MeApplyContract {
    interface MeApplyView {
        void showProgress(boolean show, String value);
        void hideProgress();
        void showDialog(boolean cancelable, String message);
        void onApplySuccess(MeApplyModelBean data);
        void onApplyFailed(MeApplyModelBean data);
    }

    interface MeApplyPresenter {
        void submitApply(String primaryKey,String themeId,String title,String content,String prepare,String isHaveImage);
        /**
         * Images are sent as a multipart-style map of RequestBody parts, with type, attachment id
         * and category as separate parts.
         */
        void uploadImages(Map<String, RequestBody> images,RequestBody type, RequestBody attachId, RequestBody category);
        void onImageUploaded(ImagesBean data);
        void handleApplyResult(MeApplyModelBean data);
        void onRequestError();
    }
}
