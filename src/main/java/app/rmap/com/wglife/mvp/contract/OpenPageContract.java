/*
 * Declares the interfaces for an opening screen. OpenPagePresenter receives the page, login,
 * token, user-info and service-user results, and triggers token refresh, service-user loading and
 * login checks. OpenPageView gets the page bean, loading state, login outcome and progress
 * control. Only signatures are fixed, with no required call order.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.OpenPageLoginModelBean;
import app.rmap.com.wglife.mvp.model.bean.OpenPageModelBean;
import app.rmap.com.wglife.mvp.model.bean.RongTokenBean;
import app.rmap.com.wglife.mvp.model.bean.ServiceUsers;
import app.rmap.com.wglife.mvp.model.bean.UserInfoBean;

import java.util.List;

public interface OpenPageContract {

    interface OpenPagePresenter {

        void showOpenPage(OpenPageModelBean data);

        void showLoginPage(OpenPageLoginModelBean data);

        void showRongToken(RongTokenBean data);

        /**
         * Takes a whole List of UserInfoBean, so an implementer must handle an empty or null list
         * itself.
         */
        void showUserInfos(List<UserInfoBean> data);

        void showServiceUsers(List<ServiceUsers> users);

        void onRequestFailed();

        void refreshRongToken();

        void showMessage(String msg);
        /**
         * Loads service users for one projectId; the result type matches showServiceUsers.
         */
        void loadServiceUsers(String projectId);
        void checkLogin();
    }

    interface OpenPageView {

        void loadOpenPage(OpenPageModelBean data);

        /**
         * Pairs a loading flag with a message String.
         */
        void setLoadingState(boolean loading, String msg);

        void onLoginSuccess();

        void showProgress(boolean show, String tag);

        void onNotLoggedIn();

        void hideProgress();
    }
}
