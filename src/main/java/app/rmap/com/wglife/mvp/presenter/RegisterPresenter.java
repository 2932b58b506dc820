/*
 * Drives the account registration flow. Request methods pass their arguments to RegisterModel,
 * some after showing a progress indicator. RegisterModel reports results back through the show*
 * callbacks on this same object. Each callback acts only while a view is attached. Most of them
 * hide progress and branch on the response code: 200 leads to the step's success method on the
 * view, and any other code shows the server message in a dialog. Project and house lists are
 * handed to the view without checks.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.RegisterFlowContract;
import app.rmap.com.wglife.mvp.model.RegisterModel;
import app.rmap.com.wglife.mvp.model.bean.RegisterHeadOwnerModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterUserModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;

import java.util.List;

/**
 * getView() returns the contract type RegisterFlowContract.RegisterFlowPresenter, while this class
 * itself implements RegisterFlowView, so the view methods called below belong to the former.
 */
public class RegisterPresenter extends BasePresenter<RegisterFlowContract.RegisterFlowPresenter>
        implements RegisterFlowContract.RegisterFlowView {

    private RegisterModel model;

    public RegisterPresenter() {
        // The model is given this presenter so it can deliver results through the show* and
        // onRequestFailed methods.
        model = new RegisterModel(this);
    }

    @Override
    public void showRegister(RegisterModelBean bean) {
        if (isViewAttached()) {
            getView().loadRegister(bean);
        }
    }

    @Override
    public void showProjects(List<RegisterProjectModelBean> beanList) {
        if (isViewAttached()) {
            getView().loadProjects(beanList);
        }
    }

    @Override
    public void showHouses(List<RegisterHouseModelBean> beanList) {
        if (isViewAttached()) {
            getView().loadHouses(beanList);
        }
    }

    @Override
    public void showHeadOwner(RegisterHeadOwnerModelBean bean) {
        if (isViewAttached()){
            getView().hideProgress();

            // The head-owner response carries its code as a string, so it is compared with the
            // text "200" rather than a number. An isHaveOwner value of "1" selects
            // onOwnerHasAccount, and every other value selects onOwnerHasNoAccount.
            if (bean.getCode().equals(String.valueOf(200))){

                if(bean.getIsHaveOwner().equals("1")){
                    getView().onOwnerHasAccount();
                }else {
                    getView().onOwnerHasNoAccount();
                }
            } else {
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void showRegisterUser(RegisterUserModelBean bean) {
        if (isViewAttached()){
            getView().hideProgress();

            // Here the code is numeric. Only exactly 200 counts as a completed registration.
            if (bean.getCode() == 200){
                getView().onRegisterSuccess();
            } else {
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void showResponse(ResponeBean bean) {
        if (isViewAttached()){
            getView().hideProgress();

            if (bean.getCode() == 200){
                getView().onHouseVerifySubmitted(bean);
            } else {
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    /**
     * Unlike the sibling callbacks, this one leaves the progress indicator alone. It uses the code
     * only to choose whether the view removes the response (200) or updates it (any other code).
     */
    @Override
    public void showResponseError(ResponeBean bean) {
        if (isViewAttached()){

            if (bean.getCode() == 200){
                getView().removeResponse(bean);
            } else {
                getView().updateResponse(bean);
            }
        }
    }

    @Override
    public void showResponseDetail(ResponeBean bean) {
        if (isViewAttached()){
            getView().hideProgress();

            if (bean.getCode() == 200){
                getView().onCodeSent(bean);
            } else {
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void onRequestFailed() {
        // A failed request only hides progress. No message or dialog reaches the view.
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    @Override
    public void onStepTwoDone() {

    }

    @Override
    public void loadProjects() {
        if (isViewAttached()) {
            model.loadProjects();
        }
    }

    @Override
    public void loadHouses(String projectId) {
        if (isViewAttached()) {
            model.loadHouses(projectId);
        }
    }

    @Override
    public void checkHouseOwner(String companyId, String roomId, String owner) {
        if (isViewAttached()) {
            // Progress is shown before the request so that showHeadOwner or onRequestFailed can
            // close it with hideProgress.
            getView().showProgress(true, null);
            model.checkHouseOwner(companyId ,roomId, owner);
        }
    }

    @Override
    public void registerUser(String owner, String username, String password, String companyId,
                                    String roomId, String empName, String phone, String code) {

        if (isViewAttached()) {
            // Unlike checkHouseOwner and sendPhoneCode, this method shows no progress indicator
            // before the request.
            model.registerUser(owner, username, password, companyId, roomId, empName,phone, code);
        }
    }

    @Override
    public void registerAccount(String owner, String empName, String companyId, String cardType,
                                    String cardNumber, String roomId, String code) {

        // The arguments are passed to the model whether or not a view is attached.
        model.registerAccount(owner, empName, companyId, cardType, cardNumber, roomId,code);
    }

    @Override
    public void sendPhoneCode(String phone) {
        if (isViewAttached()) {
            // The progress indicator opened here stays up until a callback that calls hideProgress
            // runs.
            getView().showProgress(true, null);
            model.sendPhoneCode(phone);
        }
    }

}
