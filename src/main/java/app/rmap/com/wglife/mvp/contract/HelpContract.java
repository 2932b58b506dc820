package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.HelpModelBean;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface HelpContract {
    interface Presenter {
        void loadHelp();

        void onHelpLoaded(HelpModelBean helpModelBean);

        void submitHelp(String paraMaintainCode, String paraRemark,String paraWmNo,
                            String paraWmName,String paraWmTel);

        void uploadHelpFiles(Map<String, RequestBody> params, RequestBody type, RequestBody uid, RequestBody cid);

        void addHelpImage(ImagesBean imagesBean);

        void removeHelpImage(ImagesBean imagesBean);

        void previewHelpImage(ImagesBean imagesBean);

        void uploadHelpVideos(Map<String, RequestBody> params, RequestBody type, RequestBody uid, RequestBody cid);

        void uploadHelpAudio(Map<String, RequestBody> params, RequestBody type, RequestBody uid, RequestBody cid);
    }

    interface View2 {
        void showHelp(HelpModelBean helpModelBean);

        void showHelpItem(HelpModelBean helpModelBean);

        void showDialog(boolean success, String message);

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
