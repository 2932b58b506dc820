/*
 * Runs the start-up login flow for the opening page. checkLogin either logs in again with
 * credentials kept in SharedPrefs or, after a short delay, tells the view that no one is logged
 * in; when it calls model.login, LoginModel, built with this presenter, answers through
 * showLoginPage. On success the presenter saves the login, registers an IMKit user info provider
 * and then reports success. The service user list and the IM token are stored in SessionHelper,
 * and user info fetched on demand refreshes the IMKit cache.
 */
package app.rmap.com.wglife.mvp.presenter;

import android.net.Uri;
import android.os.Handler;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.OpenPageContract;
import app.rmap.com.wglife.mvp.model.LoginModel;
import app.rmap.com.wglife.mvp.model.bean.OpenPageLoginModelBean;
import app.rmap.com.wglife.mvp.model.bean.OpenPageModelBean;
import app.rmap.com.wglife.mvp.model.bean.RongTokenBean;
import app.rmap.com.wglife.mvp.model.bean.ServiceUsers;
import app.rmap.com.wglife.mvp.model.bean.UserInfoBean;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.utils.SharedPrefs;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class LoginPresenter extends BasePresenter<OpenPageContract.OpenPageView>
implements OpenPageContract.OpenPagePresenter{
	
	private LoginModel model;
	/**
	 * Counts IM token loads. It is only ever incremented, so at most three loads happen per
	 * presenter instance.
	 */
	private int retryCount = 0;

	public LoginPresenter() {
		model = new LoginModel(this);
	}

	@Override
	public void showOpenPage(OpenPageModelBean data) {
		if (isViewAttached()) {
			getView().loadOpenPage(data);
		}
	}

	@Override
	public void showMessage(String token) {
		if (isViewAttached()) {
			// Handler() binds to the calling thread's looper, so the view callback runs on that
			// thread 500 ms later.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					getView().onNotLoggedIn();
				}
			}, 500);
		}
	}
	
	@Override
	public void showLoginPage(OpenPageLoginModelBean data) {
		if (isViewAttached()) {
			// A null bean and any nonzero code are treated alike, as not logged in.
			if (data == null || data.getCode() != 0) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						getView().onNotLoggedIn();
					}
				}, 500);
			} else {
				// The login is saved before the provider is registered and before the delayed
				// success callback is posted.
				model.saveLoginInfo(data);
				// IMKit asks for user info on demand; it is fetched and cached asynchronously
				RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
					@Override
					public UserInfo getUserInfo(String s) {
						model.loadUserInfo(s);
						return null;
					}
				}, true);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						getView().onLoginSuccess();
					}
				}, 500);
			}
		}
	}

	@Override
	public void checkLogin() {
		if (isViewAttached()) {
			// The values under keys "2" and "3" become the two arguments of model.login;
			// PasswordPresenter overwrites "3" after a successful change.
			if (SharedPrefs.getInstance().fromDefault().getBoolean("1")) {
				model.login(SharedPrefs.getInstance().fromDefault().getString("2"),
						SharedPrefs.getInstance().fromDefault().getString("3"));
			} else {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						getView().onNotLoggedIn();
					}
				}, 500);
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
	public void showServiceUsers(List<ServiceUsers> data) {
		if (isViewAttached() && data != null) {
			SessionHelper.getInstance().setServiceUsersList(data);
		}
	}

	@Override
	public void onRequestFailed() {
		isViewAttached();
	}

	@Override
	public void refreshRongToken() {
		// Once retryCount reaches 3, further calls do nothing.
		if (isViewAttached() && retryCount < 3) {
			model.loadRongToken();
			retryCount++;
		}
	}

	@Override
	public void showRongToken(RongTokenBean data) {
		// Only code 200 is accepted, and the token is taken from the message field.
		if (isViewAttached() && data.getCode() == 200) {
			SessionHelper.getInstance().setRongToken(data.getMessage());
		}
	}

	@Override
	public void showUserInfos(List<UserInfoBean> data) {
		if (isViewAttached()) {
			LogUtil.logDebug("loginPresenter", "==========");
			// Only the first entry is used; an empty or null list leaves the IMKit cache
			// unchanged.
			if (data != null && data.size() > 0) {
				UserInfoBean infoBean = data.get(0);
				LogUtil.logDebug("loginPresenter", infoBean.getUserId());
				LogUtil.logDebug("loginPresenter", infoBean.getUserName());
				LogUtil.logDebug("loginPresenter", infoBean.getUserIcon());
				RongIM.getInstance().refreshUserInfoCache(new UserInfo(
						infoBean.getUserId(),
						infoBean.getUserName(),
						Uri.parse(infoBean.getUserIcon())
				));
			}
		}
	}
}
