package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.AllListModelBean;
import app.rmap.com.wglife.mvp.model.bean.IconUploadBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.model.bean.UpdateUserInfoModelBean;
import app.rmap.com.wglife.mvp.model.bean.UserInfoModelBean;

import java.util.ArrayList;

public interface UserInfoContract {
    interface Presenter {
        void loadUserInfo();
        void refreshUserInfo();
        void onUserInfoLoaded(UserInfoModelBean userInfoModelBean,String userInfoType);
        void onAllListLoaded( AllListModelBean allListModelBean);
        void updateUserField(String userInfoType);
        void verifyField(String userInfoType);
        void uploadIcon(String iconPath);
        void onIconUploaded( IconUploadBean iconUploadBean);
        void submitUserInfo(String id, String name,String fieldValue, String userInfoType,
                            String componentType,String pickerType,String required,String street,
                            Integer areaType, String address);
        void onUserInfoUpdated( UpdateUserInfoModelBean updateUserInfoModelBean);

        void onUserInfoSaved(UserInfoModelBean iconUploadBean,String userInfoType);

        void onResponse( ResponeBean responeBean);
        void onMessage(String message);
    }

    interface View2 {
        void showAllList(AllListModelBean allListModelBean);
        void showUpdateResult(UpdateUserInfoModelBean updateUserInfoModelBean);
        void showIconUpload(IconUploadBean iconUploadBean);
        void showSaveStatus(boolean success, String message);

        void showResponse( ResponeBean responeBean);

        void removeRadioDialog();
        void showSearchCriteria(ArrayList<String> values,int paraTitleID,String fieldValue,boolean showSearchInput, String start,String end,
                                ArrayList<Integer> regionGarden,ArrayList<Integer> regionArea);
        void showRadioDialog(ArrayList<String> values,int paraTitleID,ArrayList<String> names,String fieldValue,boolean showSearchInput, String start,String end);

        void showEmpty();
        void finishRefresh();
        void showLoginPrompt();
        void showLogout();
        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
