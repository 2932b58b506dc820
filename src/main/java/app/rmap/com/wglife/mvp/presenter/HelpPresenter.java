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
    public void loadHelp() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    @Override
    public void onHelpLoaded(HelpModelBean data) {
        if (isViewAttached()) {
            getView().hideProgress();
            if (data.getCode() == 200) {
                getView().showDialog(true, data.getMessage());
                getView().showHelp(data);
            } else {
                getView().showHelpItem(data);
                getView().showDialog(true, data.getMessage());
            }
        }
    }

    @Override
    public void submitHelp(String content, String type, String remark, String phone, String accountId) {
        if (isViewAttached()) {
            getView().showProgress(true, null);
            model.loadHelp(content, type, SessionHelper.getInstance().getProjectId(),
                    SessionHelper.getInstance().getHouseId(), remark, phone, accountId);
        }
    }

    @Override
    public void addHelpImage(ImagesBean imagesBean) {
        if (isViewAttached()) {

        }
    }

    @Override
    public void uploadHelpFiles(Map<String, RequestBody> info, RequestBody helpId,
                                RequestBody accountId, RequestBody fileType) {
        if (isViewAttached()) {
            model.uploadImages(info, helpId, accountId, fileType);
        }
    }

    @Override
    public void previewHelpImage(ImagesBean imagesBean) {

    }

    @Override
    public void removeHelpImage(ImagesBean imagesBean) {
        if (isViewAttached()) {

        }
    }

    @Override
    public void uploadHelpVideos(Map<String, RequestBody> info, RequestBody helpId,
                                 RequestBody accountId, RequestBody fileType) {
        if (isViewAttached()) {
            model.uploadImageFiles(info, helpId, accountId, fileType);
        }
    }

    @Override
    public void uploadHelpAudio(Map<String, RequestBody> info, RequestBody helpId,
                                RequestBody accountId, RequestBody fileType) {
        if (isViewAttached()) {
            model.uploadImageList(info, helpId, accountId, fileType);
        }
    }
}
