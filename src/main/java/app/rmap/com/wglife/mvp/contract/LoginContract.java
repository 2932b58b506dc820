/*
 * Declares the login contract. The Presenter signs in with a username and password, loads the
 * service users for a project and refreshes an IM token, with a callback for each result. Two
 * alternative views, View and View2, can each show a login result.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.LoginModelBean;
import app.rmap.com.wglife.mvp.model.bean.RongTokenBean;
import app.rmap.com.wglife.mvp.model.bean.ServiceUsers;
import app.rmap.com.wglife.mvp.model.bean.UserInfoBean;

import java.util.List;

public interface LoginContract {
    interface Presenter {
        void onRequestFailed();
        void login(String username, String password);
        void onLoginSuccess(LoginModelBean model);
        void loadServiceUsers(String projectId);
        void refreshRongToken();

        void onServiceUsers(List<ServiceUsers> list);
        void onRongToken(RongTokenBean bean);
        void onUserInfo(List<UserInfoBean> list);
    }

    interface View {
        void setLoading(boolean active, String msg);
        void showToast(boolean ok, String msg);
        void hideLoading();

        void showLoginForm();
        void showLogin(LoginModelBean model);
        void hideKeyboard();
    }

    /**
     * View2 reports failures through showLoginError instead of a toast, and has no form or
     * keyboard control.
     */
    interface View2 {
        void showProgress(boolean show, String message);
        void hideProgress();
        void showLoginError(boolean singleBtn, String msg);
        void showLogin(LoginModelBean model);
    }
}
