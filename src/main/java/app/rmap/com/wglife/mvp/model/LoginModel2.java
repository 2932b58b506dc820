/*
 * Performs login, loads customer-service users for an app id, refreshes a Rong token and loads
 * user info by id, reporting each result to LoginPresenter2. saveLoginInfo stores the login bean
 * in the SessionHelper singleton instead of calling the network. The login and token calls parse
 * the error body when the body is null, so a server error reply still reaches the presenter, while
 * the list calls pass the raw body through. loadUserInfo also refreshes the RongIM user-info cache
 * before notifying the presenter.
 */
package app.rmap.com.wglife.mvp.model;

import android.net.Uri;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.model.bean.LoginModelBean;
import app.rmap.com.wglife.mvp.model.bean.RongTokenBean;
import app.rmap.com.wglife.mvp.model.bean.ServiceUsers;
import app.rmap.com.wglife.mvp.model.bean.UserInfoBean;
import app.rmap.com.wglife.mvp.presenter.LoginPresenter2;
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

public class LoginModel2 {

    /**
     * Presenter that receives every result of this class; it is set once in the constructor.
     */
    LoginPresenter2 view;

    public LoginModel2(LoginPresenter2 view){
        this.view = view;
    }

    public void login(String account, String pwd) {
        ApiClient.getInstance().requestLogin(new Callback<LoginModelBean>() {
            @Override
            public void onResponse(Call<LoginModelBean> call, Response<LoginModelBean> response) {

                LoginModelBean responeBean = response.body();
                //响应请求成功，但服务器数据返回错误信息用
                if (responeBean == null) {
                    Gson gson = new Gson();
                    try {
                        responeBean = gson.fromJson(response.errorBody().string(), LoginModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // A bean built from the error body also goes to onLoginSuccess, so the
                    // presenter must inspect its content to tell success from a server-side error.
                    if (responeBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.onLoginSuccess(responeBean);
            }

            @Override
            public void onFailure(Call<LoginModelBean> call, Throwable t) {
                // Only a fixed message is logged; unlike ForgetPwdModel, the Throwable itself is
                // not written out.
                LogUtil.logDebug("onFailure===","执行了数据请求错误");
                view.onRequestFailed();
             }
         }, account, pwd);
    }

    /**
     * 保存用户信息
     */
    public void saveLoginInfo(LoginModelBean loginInfoBean){
        // Stores the bean locally only; no request is made.
        SessionHelper.getInstance().setLoginInfo(loginInfoBean);
    }

    public void loadServiceUsers(String appid) {
        ApiClient.getInstance().requestCustomerServiceList(new Callback<ServiceUsers>() {
            @Override
            public void onResponse(Call<ServiceUsers> call, Response<ServiceUsers> response) {
                List stewards = (List) response.body();
                view.onServiceUsers(stewards);
            }

            @Override
            public void onFailure(Call<ServiceUsers> call, Throwable t) {
                LogUtil.logDebug("onFailure===","执行了数据请求错误");
                view.onRequestFailed();
            }
        }, appid);
    }

    public void loadRongToken() {
            ApiClient.getInstance().requestRongTokenRefresh(new Callback<RongTokenBean>() {
                @Override
                public void onResponse(Call<RongTokenBean> call, Response<RongTokenBean> response) {
                    // Same body-or-error-body fallback as login, so onRongToken may receive a bean
                    // parsed from an error reply.
                    RongTokenBean taken = response.body();
                    if (taken == null) {
                        Gson gson = new Gson();
                        try {
                            taken = gson.fromJson(response.errorBody().string(), RongTokenBean.class);
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (taken == null) {
                            view.onRequestFailed();
                            return;
                        }
                    }
                    view.onRongToken(taken);
                }

                @Override
                public void onFailure(Call<RongTokenBean> call, Throwable t) {
                    LogUtil.logDebug("onFailure===","执行了数据请求错误");
                    view.onRequestFailed();
                }
            });
    }

    public void loadUserInfo(String managerUserId) {
        ApiClient.getInstance().requestUserInfoByIds(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
               List userInfos = (List) response.body();
                // Only the first element refreshes the RongIM cache: a list of three users caches
                // just the first, and a null or empty list skips the refresh but is still passed
                // to onUserInfo.
                if(userInfos != null && userInfos.size()>0){
                    UserInfoBean info = (UserInfoBean) userInfos.get(0);
                    // The icon string goes straight to Uri.parse, so the cached UserInfo carries
                    // the userId, the userName and that icon URI.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(info.getUserId(),info.getUserName(),Uri.parse(info.getUserIcon())));
                }
                view.onUserInfo(userInfos);
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                LogUtil.logDebug("onFailure===","执行了数据请求错误");
                view.onRequestFailed();
            }
        }, managerUserId);
    }

}
