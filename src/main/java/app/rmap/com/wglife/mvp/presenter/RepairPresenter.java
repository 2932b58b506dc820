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
    public void submitRepair(RepairModelBean bean) {
        if (isViewAttached()) {
            getView().hideProgress();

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

            if (!TextUtils.isEmpty(bean.getPrimaryKey())) {
                getView().showSubmitResult(bean);
            } else {
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void cancelRepair() {
        if (isViewAttached()){
            getView().hideProgress();
        }
    }

    @Override
    public void submitDetailedRepair(String houseId,  String upkeepTypeId,String safetyGuardId,
                                     String imageUrl, String videoUrl,
                                     String postalAddress, String contactMan, String contactTel,
                                     String timeMap, String remark, boolean isEmergency) {

        if (isViewAttached()){
            getView().showProgress(false, "");
            model.submitRepair(houseId, upkeepTypeId, safetyGuardId
                    , imageUrl, videoUrl, postalAddress
                    , contactMan, contactTel, timeMap, remark, isEmergency);
        }
    }

    @Override
    public void submitRepairInfo(String pRoomId, String upkeepTypeId, String postalAddress, String body, String designatedTime) {
        if (isViewAttached()){
            getView().showProgress(false, "");
            model.submitRepairBasic(pRoomId, upkeepTypeId,postalAddress, body, designatedTime);
        }
    }

    @Override
    public void uploadRepairImages(Map<String, RequestBody> matterNum,
                                   RequestBody requestBodyThumbnail,
                                   RequestBody requestBodyMedium,
                                   RequestBody largeRequestBody) {
        if (isViewAttached()){
            model.uploadImages(matterNum, requestBodyThumbnail, requestBodyMedium, largeRequestBody);
        }
    }

    @Override
    public void addImage(ImagesBean bean) {
        isViewAttached();
    }

    @Override
    public void uploadRepairVideos(Map<String, RequestBody> matterNum, RequestBody requestBodyThumbnail, RequestBody requestBodyMedium, RequestBody largeRequestBody) {
        if (isViewAttached()){
            model.uploadAttachments(matterNum, requestBodyThumbnail, requestBodyMedium, largeRequestBody);
        }
    }

    @Override
    public void removeImage(ImagesBean bean) {
        isViewAttached();
    }

    @Override
    public void uploadRepairAudio(Map<String, RequestBody> matterNumber, RequestBody requestBodyThumbnail, RequestBody requestBodyMedium, RequestBody largeRequestBody) {
        if (isViewAttached()){
            model.uploadPhotos(matterNumber, requestBodyThumbnail, requestBodyMedium, largeRequestBody);
        }
    }

    @Override
    public void previewImage(ImagesBean bean) {

    }

}
