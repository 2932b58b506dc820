package app.rmap.com.wglife.mvp.forum;

import app.rmap.com.wglife.data.forum.MeApplyModelBean;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface MeApplyContract {
    interface MeApplyView {
        void showProgress(boolean isDargDown, String value);
        void hideProgress();
        void showDialog(boolean cancelable, String message);
        void onApplySuccess(MeApplyModelBean data);
        void onApplyFailed(MeApplyModelBean data);
    }

    interface MeApplyPresenter {
        void submitApply(String userID,String realname,String identitycard,String village,String address,String reason);
        void uploadImages(Map<String, RequestBody> images,RequestBody id, RequestBody time, RequestBody key);
        void onImageUploaded(ImagesBean data);
        void handleApplyResult(MeApplyModelBean data);
        void onRequestError();
    }
}
