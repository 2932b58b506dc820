/*
 * Logs a user in and prepares the session and the RongIM chat client. login shows progress, starts
 * the request and saves the phone and password in SharedPrefs. onLoginSuccess then stores the
 * login data, seeds RongIM's user cache, sets three refresh flags in SessionHelper and registers a
 * user info provider. That provider asks the model about unknown users and returns null; the
 * answer arrives later in onUserInfo, which refreshes RongIM's cache. Service users and the RongIM
 * token are loaded by separate calls and kept in SessionHelper.
 */
package app.rmap.com.wglife.mvp.presenter;

import android.net.Uri;
import android.util.Log;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.LoginContract;
import app.rmap.com.wglife.mvp.model.LoginModel2;
import app.rmap.com.wglife.mvp.model.bean.LoginModelBean;
import app.rmap.com.wglife.mvp.model.bean.RongTokenBean;
import app.rmap.com.wglife.mvp.model.bean.ServiceUsers;
import app.rmap.com.wglife.mvp.model.bean.UserInfoBean;
import app.rmap.com.wglife.utils.SharedPrefs;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class LoginPresenter2 extends BasePresenter<LoginContract.View2> implements LoginContract.Presenter {

    private LoginModel2 model = new LoginModel2(this);
    /**
     * Counts the token requests made so far. Nothing here resets it, so refreshRongToken issues at
     * most three requests over this presenter's lifetime.
     */
    private int retryCount = 0;

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    @Override
    public void login(String phone, String password) {
        if (isViewAttached()) {
            getView().showProgress(true, null);
            model.login(phone, password);
            // The phone and password are written right after the request starts, whatever the
            // login result turns out to be.
            SharedPrefs.getInstance().fromDefault().putString2("2", phone);
            SharedPrefs.getInstance().fromDefault().putString2("3", password);
        }
    }

    @Override
    public void onLoginSuccess(LoginModelBean data) {
        if (isViewAttached()) {
            getView().hideProgress();
            // Code 0 means success here. Code 408 gets a fixed error text, and any other code
            // shows the server's own message.
            if (data.getCode() == 0) {
                model.saveLoginInfo(data);
                // The logged-in user's id, name and photo go into RongIM's cache at once, so that
                // user does not wait for the provider below.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(data.getId(), data.getEmployeeName(),
                        Uri.parse(data.getPhoto())));
                SessionHelper.getInstance().setIsOneRefresh(true);
                SessionHelper.getInstance().setIsTwoRefresh(true);
                SessionHelper.getInstance().setIsThreeRefresh(true);
                // Default preference key "1" is set to true only on this successful path.
                SharedPrefs.getInstance().fromDefault().putBoolean2("1", true);
                getView().showLogin(data);
                Log.d("LoginPresenter", "====1");
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String userid) {
                        Log.d("LoginPresenter", "====" + userid);
                        model.loadUserInfo(userid);
                        // Returning null leaves the user unknown for now. The cache is filled once
                        // onUserInfo receives the reply to loadUserInfo.
                        return null;
                    }
                }, true);
                Log.d("LoginPresenter", "====2");
            } else if (data.getCode() == 408) {
                getView().showLoginError(true, "账户审核未通过");
            } else {
                getView().showLoginError(true, data.getMessage());
            }
        }
    }

    @Override
    public void loadServiceUsers(String projectId) {
        if (isViewAttached()) {
            model.loadServiceUsers(projectId);
        }
    }

    @Override
    public void onServiceUsers(List<ServiceUsers> data) {
        if (isViewAttached()) {
            if (data != null) {
                // A null list leaves the service users already held in SessionHelper unchanged.
                SessionHelper.getInstance().setServiceUsersList(data);
            }
        }
    }

    @Override
    public void refreshRongToken() {
        if (isViewAttached()) {
            // Example: the first three calls each load a token and raise retryCount to 1, 2 and
            // then 3. A fourth call does nothing.
            if (retryCount < 3) {
                model.loadRongToken();
                retryCount++;
            }
        }
    }

    @Override
    public void onRongToken(RongTokenBean data) {
        if (isViewAttached()) {
            if (data.getCode() == 200) {
                // The token is carried in the message field of a code 200 reply; any other code
                // leaves the stored token unchanged.
                SessionHelper.getInstance().setRongToken(data.getMessage());
            }
        }
    }

    @Override
    public void onUserInfo(List<UserInfoBean> data) {
        if (isViewAttached()) {
            Log.d("loginPresenter", "==========");
            // Only the first entry is used; a null or empty list leaves the cache unchanged.
            if (data != null && data.size() > 0) {
                UserInfoBean dataModelBean = data.get(0);
                Log.d("loginPresenter", dataModelBean.getUserId());
                Log.d("loginPresenter", dataModelBean.getUserName());
                Log.d("loginPresenter", dataModelBean.getUserIcon());
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(dataModelBean.getUserId(),
                        dataModelBean.getUserName(), Uri.parse(dataModelBean.getUserIcon())));
            }
        }
    }
}
