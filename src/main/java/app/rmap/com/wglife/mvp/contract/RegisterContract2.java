/*
 * Declares a password reset flow built on pickers. loadProjects takes no input, loadHouses takes a
 * projectId, and submitForgetPwd takes a houseId, owner, user and new password. The view side owns
 * the dialogs used for choosing, and separate callbacks, onForgetPwdResult and onForgetPwdSaved,
 * each take a ForgetPwdModelBean.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.bean.FragmentDialogRadioTwoBean;
import app.rmap.com.wglife.mvp.model.bean.ForgetPwdModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterProjectModelBean;

import java.util.ArrayList;
import java.util.List;

public interface RegisterContract2 {
    interface Presenter {
        void onRequestFailed();
        void submitForgetPwd(String houseId,String owner,String user,String newPassword);

        void loadProjects();

        void onProjectsLoaded(List<RegisterProjectModelBean> registerProjectModelBeans);
        void onHousesLoaded(List<RegisterHouseModelBean> registerProjectModelBeans);
        void onForgetPwdResult(ForgetPwdModelBean forgetPwdModelBean);
        void onForgetPwdSaved(ForgetPwdModelBean forgetPwdModelBean);
        void loadHouses(String projectId);
    }

    interface View2 {
         /**
          * Takes a FragmentDialogRadioTwoBean with an int requestId and a title.
          * removeRadioTwoDialog is the matching removal call on this view.
          */
         void showRadioDialog(FragmentDialogRadioTwoBean fragmentDialogRadioTwoBean,int requestId,String title);
         /**
          * Takes the options as a concrete ArrayList, with an int paraType and a fieldName.
          */
         void showOptions( ArrayList<String> options, int paraType, String fieldName);
         void showProjects(List<RegisterProjectModelBean> registerProjectModelBeans);
         void showHouses(List<RegisterHouseModelBean> registerHouseModelBeans);
         /**
          * Takes no arguments, unlike showForgetPwd, which receives the full ForgetPwdModelBean.
          */
         void showPasswordResetSuccess();
         void showForgetPwd(ForgetPwdModelBean forgetPwdModelBean);
         void removeSingleRadioDialog();
         void removeRadioTwoDialog();
         void showDialog(boolean success, String message);

         void showProgress(boolean success, String message);

         void hideProgress();

    }
}
