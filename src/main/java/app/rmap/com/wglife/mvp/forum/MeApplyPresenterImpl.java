/*
 * Submits a forum post and uploads images by handing both calls to a MeApplyModel, which is built
 * with this presenter. Work starts only while a view is attached. handleApplyResult hides progress
 * and branches on the result code, and onRequestError only hides progress.
 */
package app.rmap.com.wglife.mvp.forum;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.forum.MeApplyModel;
import app.rmap.com.wglife.data.forum.MeApplyModelBean;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;

import java.util.Map;

import okhttp3.RequestBody;

public class MeApplyPresenterImpl extends BasePresenter<MeApplyContract.MeApplyView> implements MeApplyContract.MeApplyPresenter{

    private MeApplyModel applyModel;

    public MeApplyPresenterImpl(){
        // The model receives this presenter at construction, so each presenter owns its own model.
        applyModel = new MeApplyModel(this);
    }

    @Override
    public void handleApplyResult(MeApplyModelBean data) {
        if(isViewAttached()){
            getView().hideProgress();
            // Code 0 shows a success dialog and reports success. Other codes first pass the bean
            // to onApplyFailed and then show the server message.
            if(data.getCode() == 0){
                getView().showDialog(true, "保存成功");
                getView().onApplySuccess(data);
            }else{
                getView().onApplyFailed(data);
                getView().showDialog(true, data.getMessage());
            }
        }
    }

    @Override
    public void onImageUploaded(ImagesBean data) {
        isViewAttached();
    }

    @Override
    public void onRequestError() {
        if(isViewAttached()){
            getView().hideProgress();
        }
    }

    @Override
    public void submitApply(String primaryKey, String themeId, String title, String content, String prepare, String isHaveImage) {
        if(isViewAttached()){
            // Progress starts before the model call and is hidden in handleApplyResult or
            // onRequestError.
            getView().showProgress(false, "");
            applyModel.addForumPost(primaryKey,themeId,title,content,prepare,isHaveImage);
        }
    }

    @Override
    public void uploadImages(Map<String, RequestBody> images,RequestBody type, RequestBody attachId, RequestBody category) {
        if(isViewAttached()){
            // Unlike submitApply, this shows no progress before handing the parts to the model.
            applyModel.uploadImages(images,type,attachId,category);
        }
    }
}
