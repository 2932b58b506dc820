/*
 * Declares the interfaces for a password change. The presenter starts the change with the old and
 * new passwords and receives the result bean together with the new password. The view shows the
 * result and controls the loading and progress indicators.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.PasswordModelBean;

public interface PasswordContract {

    interface PasswordPresenter {

        void showPasswordResult(PasswordModelBean data, String newPassword);

        void changePassword(String oldPassword, String newPassword);

        void onRequestFailed();
    }

    interface PasswordView {

        /**
         * singleBtn is a boolean flag passed together with the message text.
         */
        void showChangeResult(boolean singleBtn, String msg);

        void hideLoading();

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
