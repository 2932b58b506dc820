package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ComplainModelBean;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface ComplainContract {
    interface Presenter {
        void loadComplain();

        void onComplainLoaded(ComplainModelBean complainModelBean);

        void submitComplain(String paraBuildingCode, String paraCatID,String paraDetail,
                            String paraContactPerson,String paraAddr);

        void uploadComplainFiles(Map<String, RequestBody> params, RequestBody type, RequestBody uid, RequestBody cid);

        void addComplainImage(ImagesBean imagesBean);

        void removeComplainImage(ImagesBean imagesBean);

        void previewComplainImage(ImagesBean imagesBean);

        void uploadComplainVideos(Map<String, RequestBody> params, RequestBody type, RequestBody uid, RequestBody cid);

        void uploadComplainAudio(Map<String, RequestBody> params, RequestBody type, RequestBody uid, RequestBody cid);


    }

    interface View2 {
        void showComplain(ComplainModelBean complainModelBean);

        void showComplainItem(ComplainModelBean complainModelBean);

        void showDialog(boolean success, String message);

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
