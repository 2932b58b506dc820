package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.PasswordModelBean;

public interface PasswordContract {

    interface PasswordView {

        void showPasswordResult(PasswordModelBean data, String msg);

        void showPasswordError(String code, String msg);

        void onPasswordChanged();
    }

    interface PasswordPresenter {

        void setLoadingState(boolean loading, String msg);

        void hideLoading();

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
