/*
 * Changes the account password through PasswordModel, showing progress while the request runs and
 * reporting the server's message when the result returns.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.PasswordContract;
import app.rmap.com.wglife.mvp.model.PasswordModel;
import app.rmap.com.wglife.mvp.model.bean.PasswordModelBean;
import app.rmap.com.wglife.utils.SharedPrefs;

public class PasswordPresenter extends BasePresenter<PasswordContract.PasswordView>
        implements PasswordContract.PasswordPresenter {

    private PasswordModel model;

    public PasswordPresenter() {
        model = new PasswordModel(this);
    }

    @Override
    public void changePassword(String pwdOld, String pwdNew) {
        if (isViewAttached()) {
            getView().showProgress(true, null);
            model.changePassword(pwdOld, pwdNew);
        }
    }

    @Override
    public void showPasswordResult(PasswordModelBean data, String pwdNew) {
        if (isViewAttached()) {
            getView().hideProgress();
            if (data.getCode() == 200) {
                // On success the new password replaces the stored value under key "3", which
                // checkLogin in LoginPresenter passes to model.login.
                SharedPrefs.getInstance().fromDefault().putString("3", pwdNew);
            }
            // The message is shown whatever the code, and the flag is always true.
            getView().showChangeResult(true, data.getMessage());
        }
    }

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }
}
