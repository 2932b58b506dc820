/*
 * Handles the login requests, the session save and the instant-messaging requests, reporting
 * results to the presenter held in view. Login and the customer-service list hand the response
 * body on as it is. The Rong token request falls back to parsing the error body. The user-info
 * request also refreshes RongIM's user cache before the presenter sees the list. Every network
 * failure is logged and ends in onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import android.net.Uri;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.model.bean.OpenPageLoginModelBean;
import app.rmap.com.wglife.mvp.model.bean.RongTokenBean;
import app.rmap.com.wglife.mvp.model.bean.ServiceUsers;
import app.rmap.com.wglife.mvp.model.bean.UserInfoBean;
import app.rmap.com.wglife.mvp.presenter.LoginPresenter;
import app.rmap.com.wglife.utils.LogUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginModel {

    LoginPresenter view;

    public LoginModel(LoginPresenter presenter) {
        view = presenter;
    }

    /**
     * 请求登陆
     */
    public void login(String key, String uuid) {
        // key and uuid follow the callback. The body is passed to showLoginPage even when it is
        // null, so the presenter has to handle a null bean.
        ApiClient.getInstance().requestOpenPageLogin(new Callback<OpenPageLoginModelBean>() {
            @Override
            public void onResponse(Call<OpenPageLoginModelBean> call, Response<OpenPageLoginModelBean> response) {
                OpenPageLoginModelBean openPageLoginModelBean = response.body();

                view.showLoginPage(openPageLoginModelBean);
            }

            @Override
            public void onFailure(Call<OpenPageLoginModelBean> call, Throwable t) {
                LogUtil.logDebug("onFailure===", "执行了数据请求错误");
                view.onRequestFailed();
            }
        }, key, uuid);

    }

    /**
     * 本地保存用户资料
     */
    public void saveLoginInfo(OpenPageLoginModelBean openPageLoginModelBean) {
        // Writes straight to the SessionHelper singleton with no network call, so the saved info
        // is available to later reads in the app.
        SessionHelper.getInstance().setLoginInfo(openPageLoginModelBean);
    }

    /**
     * 获取客服信息
     */
    public void loadServiceUsers(String projectId) {
        ApiClient.getInstance().requestCustomerServiceList(new Callback<ServiceUsers>() {
            @Override
            public void onResponse(Call<ServiceUsers> call, Response<ServiceUsers> response) {
                // The service-user body is cast to a raw List, and null passes through unchanged.
                List userListBeanList = (List) response.body();
                view.showServiceUsers(userListBeanList);
            }

            @Override
            public void onFailure(Call<ServiceUsers> call, Throwable t) {
                LogUtil.logDebug("onFailure===", "执行了数据请求错误");
                view.onRequestFailed();
            }
        }, projectId);
    }

    /**
     * 获取融云token
     */
    public void loadRongToken() {
        ApiClient.getInstance().requestRongTokenRefresh(new Callback<RongTokenBean>() {
            @Override
            public void onResponse(Call<RongTokenBean> call, Response<RongTokenBean> response) {
                RongTokenBean rongTokenBean = response.body();
                // For a non-success status the error body is parsed as a RongTokenBean. Only when
                // that also yields nothing does the presenter get onRequestFailed.
                if (rongTokenBean == null) {
                    Gson gson = new Gson();
                    try {
                        rongTokenBean = gson.fromJson(response.errorBody().string(),
                                RongTokenBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (rongTokenBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.showRongToken(rongTokenBean);
            }

            @Override
            public void onFailure(Call<RongTokenBean> call, Throwable t) {
                LogUtil.logDebug("onFailure===", "执行了数据请求错误");
                view.onRequestFailed();
            }
        });
    }

    /**
     * 获取用户资料
     */
    public void loadUserInfo(String dutyPersonNumber) {
        // The person number is sent after the callback.
        ApiClient.getInstance().requestUserInfoByIds(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                List userInfoBeanList = (List) response.body();
                if (userInfoBeanList != null && userInfoBeanList.size() > 0) {
                    // Only the first user in the list updates RongIM's cache, with id, name and
                    // icon URI. An empty or null list skips the refresh but is still passed on.
                    UserInfoBean userInfo = (UserInfoBean) userInfoBeanList.get(0);
                    //刷新用户缓存数据
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(userInfo.getUserId(), userInfo.getUserName(), Uri.parse(userInfo.getUserIcon())));

                }
                view.showUserInfos(userInfoBeanList);
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                LogUtil.logDebug("onFailure===", "执行了数据请求错误");
                view.onRequestFailed();
            }
        }, dutyPersonNumber);
    }


}
