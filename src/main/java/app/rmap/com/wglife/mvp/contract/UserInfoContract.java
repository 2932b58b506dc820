/*
 * Declares the profile editing exchange. It has requests to refresh the profile, load detail,
 * upload an icon and update the phone, sex or any single field, each paired with a callback that
 * takes a bean. The view side owns the edit and radio dialogs used to pick values. It also has sex
 * and phone displays, a login prompt and a save status with a success flag.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.AllListModelBean;
import app.rmap.com.wglife.mvp.model.bean.IconUploadBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.model.bean.UpdateUserInfoModelBean;
import app.rmap.com.wglife.mvp.model.bean.UserInfoModelBean;

import java.util.ArrayList;

public interface UserInfoContract {
    interface Presenter {
        void onRequestFailed();
        void refreshUserInfo();
        /**
         * onSexUpdated and onPhoneUpdated both take the new value as a separate String next to the
         * UserInfoModelBean.
         */
        void onSexUpdated(UserInfoModelBean userInfoModelBean,String sex);
        void onAllListLoaded( AllListModelBean allListModelBean);
        /**
         * Takes a file path as a String rather than a multipart body.
         */
        void uploadIcon(String iconPath);
        void loadUserInfoDetail(String userId);
        void updatePhone(String phone);
        void onIconUploaded( IconUploadBean iconUploadBean);
        /**
         * Carries ten values for one field edit: nine Strings describing the field and its input,
         * plus a boxed Integer areaType that may be null.
         */
        void submitUserInfo(String id, String name,String fieldValue, String userInfoType,
                            String componentType,String pickerType,String required,String street,
                            Integer areaType, String address);
        void onUserInfoDetailLoaded( UpdateUserInfoModelBean updateUserInfoModelBean);

        void onPhoneUpdated(UserInfoModelBean userInfoModelBean,String phone);

        void onResponse( ResponeBean responeBean);
        void updateSex(String sex);
    }

    interface View2 {
        void showAllList(AllListModelBean allListModelBean);
        void showUpdateResult(UpdateUserInfoModelBean updateUserInfoModelBean);
        void showIconUpload(IconUploadBean iconUploadBean);
        void showSaveStatus(boolean success, String message);

        void showResponse( ResponeBean responeBean);

        void removeRadioDialog();
        /**
         * Takes a value list, an int paraTitleID, the current value, a search toggle, start and
         * end Strings, and two Integer lists named regionGarden and regionArea.
         */
        void showEditDialog(ArrayList<String> values,int paraTitleID,String fieldValue,boolean showSearchInput, String start,String end,
                                ArrayList<Integer> regionGarden,ArrayList<Integer> regionArea);
        /**
         * Compared with showEditDialog, it adds a parallel names list and drops the two region
         * lists.
         */
        void showRadioDialog(ArrayList<String> values,int paraTitleID,ArrayList<String> names,String fieldValue,boolean showSearchInput, String start,String end);

        void showSex();
        void showPhone();
        void showLoginPrompt();
        void removeEditDialog();
        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
