/*
 * Submits a password change and reports the outcome to the presenter held in view. A non-success
 * status is still turned into a result bean whenever its error body parses.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.PasswordModelBean;
import app.rmap.com.wglife.mvp.presenter.PasswordPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordModel {

    PasswordPresenter view;

    public PasswordModel(PasswordPresenter presenter) {
        view = presenter;
    }

    /**
     * 修改密码
     */
    public void changePassword(final String oldPassword, final String newPassword) {

        // Both passwords are sent, and newPassword is captured again so the presenter receives it
        // alongside the result.
        ApiClient.getInstance().submitPasswordUpdate(new Callback<PasswordModelBean>() {
            @Override
            public void onResponse(Call<PasswordModelBean> call, Response<PasswordModelBean> response) {
                PasswordModelBean passwordModelBean = response.body();
                // A null body means a non-success status, so the error body is parsed as the same
                // bean. If reading or parsing fails, the presenter gets onRequestFailed instead.
                if (passwordModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        passwordModelBean = gson.fromJson(response.errorBody().string(),
                                PasswordModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (passwordModelBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.showPasswordResult(passwordModelBean, newPassword);
            }

            @Override
            public void onFailure(Call<PasswordModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, oldPassword, newPassword);

    }


}
