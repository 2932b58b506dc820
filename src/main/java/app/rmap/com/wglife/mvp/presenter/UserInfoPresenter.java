/*
 * Backs a user profile screen. Each update or upload shows progress and calls the model, and the
 * matching callback hides the progress. On success the callback writes the new value into
 * SessionHelper, and it reports the server message. The sex and phone callbacks get a second
 * string that is stored in SessionHelper only when the code is 200. The icon upload builds a
 * multipart part from a file path, and its callback stores the returned message as the icon.
 * refreshUserInfo, loadUserInfoDetail and submitUserInfo cover the list, detail and full-form
 * requests.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.UserInfoContract;
import app.rmap.com.wglife.mvp.model.UserInfoModel;
import app.rmap.com.wglife.mvp.model.bean.AllListModelBean;
import app.rmap.com.wglife.mvp.model.bean.IconUploadBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.model.bean.UpdateUserInfoModelBean;
import app.rmap.com.wglife.mvp.model.bean.UserInfoModelBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View2> implements UserInfoContract.Presenter {

    private UserInfoModel model = new UserInfoModel(this);

    @Override
    public void onRequestFailed() {
        if (!isViewAttached()) {
            return;
        }
        // A failure from any request in this class only hides progress; no message is shown.
        getView().hideProgress();
    }

    @Override
    public void onSexUpdated(UserInfoModelBean value,String value1) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
        // The session keeps the new sex only on code 200. The server message is shown for every
        // code, so the user also sees rejections.
        if(value.getCode()==200){
            SessionHelper.getInstance().setEmpSex(value1);
            getView().showSex();
        }
        getView().showSaveStatus(true,value.getMessage());
    }
    @Override
    public void updateSex(String value){
        if (!isViewAttached()){
            return;
        }
        getView().showProgress(true,null);
        model.updateSex(value);
    }
    @Override
    public void onIconUploaded(IconUploadBean value){
        if(!isViewAttached()){
            return;
        }
        getView().hideProgress();
        // IconUploadBean carries its code as a string, so it is compared with "200". On success
        // the message field is what gets stored as the icon. Any other code only hides the
        // progress, with no message.
        if(value.getCode().equals(String.valueOf(200))){
            SessionHelper.getInstance().setEmpIcon(value.getMessage());
            getView().showIconUpload(value);
        }
    }
    @Override
    public void updatePhone(String value){
        if(!isViewAttached()){
            return;
        }
        getView().showProgress(true,null);
        model.updatePhone(value);
    }
    @Override
    public void uploadIcon(String path){
        if(!isViewAttached()){
            return;
        }
        getView().showProgress(true,null);
        //创建文件
        File file=new File(path);
        // The file is sent as form field "img" with file name "0" and media type image/png,
        // whatever its real format, so the path must name an existing image file.
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", "0", RequestBody.create(MediaType.parse("image/png"),file));
        model.uploadIcon(body);
    }
    @Override
    public void onResponse(ResponeBean value){
        if(!isViewAttached()){
            return;
        }
        getView().hideProgress();
        // Both branches show the message. Only code 200 also hands the bean to showResponse.
        if(value.getCode()==200){
            getView().showResponse(value);
            getView().showSaveStatus(true,value.getMessage());
        }else{
            getView().showSaveStatus(true,value.getMessage());
        }
    }
    @Override
    public void onPhoneUpdated(UserInfoModelBean value,String value2){
        if(!isViewAttached()){
            return;
        }
        getView().hideProgress();
        // Same rule as for sex: the session phone changes only on code 200, and the message is
        // shown for any code.
        if(value.getCode()==200){
            SessionHelper.getInstance().setEmpPhone(value2);
            getView().showPhone();
        }
        getView().showSaveStatus(true,value.getMessage());
    }
    @Override
    public void onAllListLoaded(AllListModelBean value){
        if(!isViewAttached()){
            return;
        }
        // There is no progress to hide here, because refreshUserInfo does not show any.
        getView().showAllList( value);
    }
   @Override
    public void refreshUserInfo(){
        if(!isViewAttached()){
            return;
        }
        model.loadAllList();
    }

    @Override
    public void onUserInfoDetailLoaded(UpdateUserInfoModelBean value) {
        if (!isViewAttached()) {
            return;
        }
        getView().showUpdateResult(value);
    }
    @Override
    public void loadUserInfoDetail(String value){
        if (!isViewAttached()) {
            return;
        }
        model.loadUserInfoDetail(value);
    }

    @Override
    public void submitUserInfo(String value1,String value2,String value3,String value4,String value5,String value6,String value7,String value8,Integer value9,String value10){
        if (!isViewAttached()) {
            return;
        }
        getView().showProgress(true,null);
        // value9 is the only Integer parameter. All ten values go to the model in the order they
        // were received.
        model.submitInfo(value1,value2,value3,value4,value5,value6,value7,value8,value9,value10);
    }

}
