package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.RepairModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface RepairSubmitContract {
    interface Presenter {
        void submitRepair(RepairModelBean submitRepairModelBean);

        void submitRepairInfo(String name, String phone, String building, String unit, String room);

        void cancelRepair();

        void submitDetailedRepair(String name, String phone, String building, String roomNumber, String roomName, String repairsType, String feeType, String content, String startTime, String endTime, boolean isOthers);

        void uploadRepairImages(Map<String, RequestBody> params, RequestBody type, RequestBody uid, RequestBody cid);

        void uploadRepairVideos(Map<String, RequestBody> params, RequestBody type, RequestBody uid, RequestBody cid);

        void uploadRepairAudio(Map<String, RequestBody> params, RequestBody type, RequestBody uid, RequestBody cid);

        void addImage(ImagesBean imagesBean);

        void removeImage(ImagesBean imagesBean);

        void previewImage(ImagesBean imagesBean);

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
