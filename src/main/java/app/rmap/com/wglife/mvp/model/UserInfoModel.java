/*
 * Reads and updates the current user's profile through ApiClient and reports each outcome to the
 * UserInfoPresenter given at construction. It handles sex and phone changes, avatar upload, the
 * full list, the submitted info form and the profile detail. For the three write calls, a null
 * success body is replaced by the error body decoded with Gson. onRequestFailed is called when
 * that also yields nothing. The remaining three methods forward body() as received, null included.
 * Every onFailure goes to onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.AllListModelBean;
import app.rmap.com.wglife.mvp.model.bean.IconUploadBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.model.bean.UpdateUserInfoModelBean;
import app.rmap.com.wglife.mvp.model.bean.UserInfoModelBean;
import app.rmap.com.wglife.mvp.presenter.UserInfoPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoModel {
    UserInfoPresenter presenter;

    public UserInfoModel(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * sex is final so the callback can return it with the reply. The presenter gets back the value
     * that was submitted along with the server's answer.
     */
    public void updateSex(final String sex) {
        // submitUserProfile takes two profile values after the callback. This call fills the first
        // with sex and passes null for the second.
        ApiClient.getInstance().submitUserProfile(new Callback<UserInfoModelBean>() {
            @Override
            public void onResponse(Call<UserInfoModelBean> call, Response<UserInfoModelBean> response) {

                UserInfoModelBean body = response.body();
                // With no success body, as for a non-2xx status, the error body is decoded as a
                // UserInfoModelBean. A read or parse error is printed and leaves body null.
                if (body == null) {
                    Gson gson = new Gson();
                    try {
                        body = gson.fromJson(response.errorBody().string(), UserInfoModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // Neither source produced a bean, so the presenter is told the request failed
                    // and onSexUpdated is skipped.
                    if (body == null) {
                        presenter.onRequestFailed();
                        return;
                    }
                }
                presenter.onSexUpdated(body, sex);
            }

            @Override
            public void onFailure(Call<UserInfoModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        }, sex, null);
    }

    /**
     * This mirrors updateSex, but puts phone in the second slot of submitUserProfile and null in
     * the first. The submitted phone is handed to onPhoneUpdated with the reply.
     */
    public void updatePhone(final String phone) {
        ApiClient.getInstance().submitUserProfile(new Callback<UserInfoModelBean>() {
            @Override
            public void onResponse(Call<UserInfoModelBean> call, Response<UserInfoModelBean> response) {

                UserInfoModelBean body = response.body();
                // This uses the same fallback as updateSex: decode the error body, and report
                // onRequestFailed only if that also yields nothing.
                if (body == null) {
                    Gson gson = new Gson();
                    try {
                        body = gson.fromJson(response.errorBody().string(), UserInfoModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (body == null) {
                        presenter.onRequestFailed();
                        return;
                    }
                }
                presenter.onPhoneUpdated(body, phone);
            }

            @Override
            public void onFailure(Call<UserInfoModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        }, null, phone);
    }

    /**
     * The multipart part goes to uploadAvatar as given. The reply is an IconUploadBean, taken from
     * the success body or else from the decoded error body.
     */
    public void uploadIcon(MultipartBody.Part requestBody) {
        ApiClient.getInstance().uploadAvatar(new Callback<IconUploadBean>() {
            @Override
            public void onResponse(Call<IconUploadBean> call, Response<IconUploadBean> response) {
                IconUploadBean body = response.body();
                if (body == null) {
                    Gson gson = new Gson();
                    try {
                        body = gson.fromJson(response.errorBody().string(), IconUploadBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // If neither body could be decoded, onRequestFailed is called and
                    // onIconUploaded is not.
                    if (body == null) {
                        presenter.onRequestFailed();
                        return;
                    }
                }
                presenter.onIconUploaded(body);
            }

            @Override
            public void onFailure(Call<IconUploadBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        }, requestBody);
    }

    /**
     * Requests the user's full list with no arguments. The body is handed to onAllListLoaded, and
     * it is null when the status is not 2xx.
     */
    public void loadAllList() {
        ApiClient.getInstance().requestUserAllList(new Callback<AllListModelBean>() {
            @Override
            public void onResponse(Call<AllListModelBean> call, Response<AllListModelBean> response) {

                AllListModelBean body = response.body();
                presenter.onAllListLoaded(body);
            }

            @Override
            public void onFailure(Call<AllListModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        });
    }

    /**
     * The ten values follow the callback in the ApiClient call in the order given. sex is a boxed
     * Integer, so a caller can pass null for it.
     */
    public void submitInfo(String uid, String memberId, String token, String categoryId, String realName, String idNo, String mobilePhone, String age, Integer sex, String origin) {
        ApiClient.getInstance().submitUserInfo(new Callback<ResponeBean>() {


            @Override
            public void onResponse(Call<ResponeBean> responeBeanCall, Response<ResponeBean> response) {
                // There is no error-body fallback here. A non-2xx status gives null, and it goes
                // to presenter.onResponse.
                ResponeBean body = response.body();

                presenter.onResponse(body);
            }

            @Override
            public void onFailure(Call<ResponeBean> responeBeanCall, Throwable t) {
                presenter.onRequestFailed();
            }
        }, uid, memberId, token, categoryId, realName, idNo, mobilePhone, age, sex, origin);
    }

    /**
     * Loads profile detail for userId. The reply's body, or null for a non-2xx status, goes to
     * onUserInfoDetailLoaded without a check.
     */
    public void loadUserInfoDetail(String userId) {
        ApiClient.getInstance().requestUserInfoDetail(new Callback<UpdateUserInfoModelBean>() {


            @Override
            public void onResponse(Call<UpdateUserInfoModelBean> updateUserInfoModelBeanCall, Response<UpdateUserInfoModelBean> response) {
                UpdateUserInfoModelBean body = response.body();
                presenter.onUserInfoDetailLoaded(body);
            }

            @Override
            public void onFailure(Call<UpdateUserInfoModelBean> updateUserInfoModelBeanCall, Throwable t) {
                presenter.onRequestFailed();
            }
        }, userId);
    }
}
