/*
 * Drives a password reset form through ForgetPwdModel. Projects and the houses of a given project
 * load without any progress indicator and go straight to the view. The submission sends a house
 * id, owner, user and new password with progress shown, and onForgetPwdSaved or onRequestFailed
 * hides that progress. Each reply comes back through its own callback on this presenter.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.RegisterContract2;
import app.rmap.com.wglife.mvp.model.ForgetPwdModel;
import app.rmap.com.wglife.mvp.model.bean.ForgetPwdModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterProjectModelBean;

import java.util.List;

public class RegisterPresenter2 extends BasePresenter<RegisterContract2.View2> implements RegisterContract2.Presenter {

    private ForgetPwdModel model = new ForgetPwdModel(this);

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    @Override
    public void loadProjects() {
        if (isViewAttached()) {
            model.loadProjects();
        }
    }

    @Override
    public void onProjectsLoaded(List<RegisterProjectModelBean> data) {
        if (isViewAttached()) {
            // The project list is passed on as received, with no null or code check.
            getView().showProjects(data);
        }
    }

    @Override
    public void loadHouses(String projectId) {
        if (isViewAttached()) {
            model.loadHouses(projectId);
        }
    }

    @Override
    public void onHousesLoaded(List<RegisterHouseModelBean> data) {
        if (isViewAttached()) {
            // Houses are handled the same way as projects: no check, straight to the view.
            getView().showHouses(data);
        }
    }

    @Override
    public void submitForgetPwd(String houseId, String owner, String user, String newPassword) {
        if (isViewAttached()) {
            getView().showProgress(true, null);
            model.submitForgetPwd(houseId, owner, user, newPassword);
        }
    }

    @Override
    public void onForgetPwdSaved(ForgetPwdModelBean data) {
        if (isViewAttached()) {
            getView().hideProgress();
            // Code 200 shows the success screen with no message. Any other code shows the server's
            // message in a dialog.
            if (data.getCode() == 200) {
                getView().showPasswordResetSuccess();
            } else {
                getView().showDialog(true, data.getMessage());
            }
        }
    }

    @Override
    public void onForgetPwdResult(ForgetPwdModelBean data) {
        if (isViewAttached()) {

        }
    }
}
