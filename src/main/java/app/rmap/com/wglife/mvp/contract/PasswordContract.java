package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.PasswordModelBean;

public interface PasswordContract {

    interface PasswordPresenter {

        void showPasswordResult(PasswordModelBean data, String msg);

        void changePassword(String code, String msg);

        void onPasswordChanged();
    }

    interface PasswordView {

        void setLoadingState(boolean loading, String msg);

        void hideLoading();

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
