/*
 * Declares the interfaces for a multi-step registration flow. RegisterFlowView starts account and
 * user registration, the house-owner check, phone-code sending, and project and house loading, and
 * receives the resulting beans. RegisterFlowPresenter receives results such as the owner check,
 * sent code and registration success, and manages the radio dialogs, progress and loaded lists.
 * Several RegisterFlowView methods take ResponeBean, so one response type carries results of
 * different requests. Only signatures are fixed, and no step order is enforced here.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.bean.FragmentDialogRadioTwoBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterHeadOwnerModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterUserModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;

import java.util.ArrayList;
import java.util.List;

public interface RegisterFlowContract {

    interface RegisterFlowView {

        void showResponseError(ResponeBean data);

        /**
         * Takes seven Strings in a fixed order, from owner to the verification code. Their types
         * are all alike, so a swapped pair still compiles.
         */
        void registerAccount(String owner, String empName, String companyId, String cardType, String cardNumber, String roomId, String code);

        /**
         * Takes eight Strings, including username, password and the phone code. Parameter order
         * differs from registerAccount, so callers must match each signature separately.
         */
        void registerUser(String owner, String username, String password, String companyId, String roomId, String empName, String phone, String code);

        /**
         * Sends companyId, roomId and owner, and the outcome is split across onOwnerHasAccount and
         * onOwnerHasNoAccount on the presenter side.
         */
        void checkHouseOwner(String companyId, String roomId, String owner);

        void showResponse(ResponeBean data);

        void showRegisterUser(RegisterUserModelBean data);

        /**
         * Takes only the phone number, and the presenter's onCodeSent receives the response.
         */
        void sendPhoneCode(String phone);

        void showProjects(List<RegisterProjectModelBean> data);

        void showHeadOwner(RegisterHeadOwnerModelBean data);

        void showResponseDetail(ResponeBean data);

        void loadProjects();

        void onRequestFailed();

        void showHouses(List<RegisterHouseModelBean> data);

        void onStepTwoDone();

        void showRegister(RegisterModelBean data);

        /**
         * Takes a projectId String, and the houses come back as a List through showHouses or
         * loadHouses.
         */
        void loadHouses(String projectId);
    }

    interface RegisterFlowPresenter {

        void onHouseVerifySubmitted(ResponeBean data);

        void loadRegister(RegisterModelBean data);

        void removeResponse(ResponeBean data);

        /**
         * Mirrors RegisterContract's selection signature: the selected bean, its int position and
         * a dialog tag.
         */
        void showRadioTwoDialog(FragmentDialogRadioTwoBean data, int position, String tag);

        void updateResponse(ResponeBean data);

        void onOwnerHasNoAccount();

        void showProgress(boolean show, String tag);

        void hideProgress();

        void onOwnerHasAccount();

        void loadProjects(List<RegisterProjectModelBean> data);

        void onCodeSent(ResponeBean data);

        /**
         * keys holds the option labels and idx is an int index. The contract does not check idx
         * against keys.size().
         */
        void showSingleRadioDialog(ArrayList<String> keys, int idx, String tag);

        void showDialog(boolean show, String tag);

        void loadHouses(List<RegisterHouseModelBean> data);

        void removeSingleRadioDialog();

        void removeRadioTwoDialog();

        /**
         * Takes no arguments, so any data needed after success must already be held by the
         * implementer.
         */
        void onRegisterSuccess();
    }
}
