/*
 * Performs the network calls behind registration: listing projects and the houses of one project,
 * checking a house owner, submitting identity validation, registering the user, revoking
 * validation info and sending a phone code. Each method enqueues one asynchronous request and
 * answers through the RegisterPresenter given at construction, either with a dedicated show method
 * or with onRequestFailed. The two list loaders pass the body on unchanged. The other calls parse
 * the error body with Gson when the status is not successful, and report failure only if no object
 * can be recovered. The calls share no state beyond the presenter, so the caller chooses their
 * order.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.model.bean.RegisterHeadOwnerModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterUserModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.presenter.RegisterPresenter;
import app.rmap.com.wglife.utils.LogUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterModel {
    /**
     * Log tag for the debug messages this class writes through LogUtil.
     */
    public static final String TAG = "RegisterModel";

    /**
     * Presenter that receives every result; it is set once in the constructor.
     */
    RegisterPresenter view;

    public RegisterModel(RegisterPresenter view) {
        this.view = view;
    }

    /**
     * Takes no arguments and fetches the project list. The body is passed on as it is, so a
     * non-2xx reply gives showProjects a null list.
     */
    public void loadProjects() {
        ApiClient.getInstance().requestRegisterProjectList(new Callback<RegisterProjectModelBean>() {
            @Override
            public void onResponse(Call<RegisterProjectModelBean> call, Response<RegisterProjectModelBean> response) {
                List<RegisterProjectModelBean> registerProjectModelBeenList = (List) response.body();
                view.showProjects(registerProjectModelBeenList);
                LogUtil.logDebug(TAG, response.toString());
            }

            @Override
            public void onFailure(Call<RegisterProjectModelBean> call, Throwable t) {
                view.onRequestFailed();
                LogUtil.logDebug(TAG, t.toString());
            }
        });
    }

    /**
     * projectId is the only argument, and the caller must supply it. On a non-2xx reply,
     * showHouses receives a null list.
     */
    public void loadHouses(String projectId) {
        ApiClient.getInstance().requestHouseList(new Callback<RegisterHouseModelBean>() {
            @Override
            public void onResponse(Call<RegisterHouseModelBean> call, Response<RegisterHouseModelBean> response) {
                List<RegisterHouseModelBean> registerHouseModelBeenList = (List) response.body();
                view.showHouses(registerHouseModelBeenList);
                LogUtil.logDebug(TAG, response.toString());
            }

            @Override
            public void onFailure(Call<RegisterHouseModelBean> call, Throwable t) {
                view.onRequestFailed();
                LogUtil.logDebug(TAG, t.toString());
            }
        }, projectId);
    }

    /**
     * Sends companyId, roomId and owner for an owner check. Unlike the list loaders, it recovers a
     * bean from the error body when the status is not successful.
     */
    public void checkHouseOwner(String companyId, String roomId, String owner) {
        ApiClient.getInstance().requestHouseOwnerCheck(new Callback<RegisterHeadOwnerModelBean>() {
            @Override
            public void onResponse(Call<RegisterHeadOwnerModelBean> call, Response<RegisterHeadOwnerModelBean> response) {
                RegisterHeadOwnerModelBean registerHeadOwnerModelBean = response.body();
                // A null body signals a non-2xx reply. The error body is then read and parsed with
                // Gson into the same bean type, and any IOException or JsonParseException is only
                // printed.
                if (registerHeadOwnerModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        registerHeadOwnerModelBean = gson.fromJson(response.errorBody().string(),
								RegisterHeadOwnerModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // When no bean could be recovered, the presenter gets onRequestFailed and the
                    // method returns early. The debug log below is therefore skipped in that case.
                    if (registerHeadOwnerModelBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.showHeadOwner(registerHeadOwnerModelBean);
                LogUtil.logDebug(TAG, response.toString());
            }

            @Override
            public void onFailure(Call<RegisterHeadOwnerModelBean> call, Throwable t) {
                view.onRequestFailed();
                LogUtil.logDebug(TAG, t.toString());
            }
        }, companyId, roomId, owner);
    }

    /**
     * Submits the owner and card details with a code through submitRegisterValidation. The reply
     * is a ResponeBean shown through showResponse, with the same error-body fallback as
     * checkHouseOwner.
     */
    public void registerAccount(String owner, String empName,
                                String companyId, String cardType, String cardNumber, String roomId,
                                String code) {
        ApiClient.getInstance().submitRegisterValidation(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean register2UserModelBean = response.body();
                if (register2UserModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        register2UserModelBean = gson.fromJson(response.errorBody().string(), ResponeBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (register2UserModelBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.showResponse(register2UserModelBean);
                LogUtil.logDebug(TAG, response.toString());
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                view.onRequestFailed();
                LogUtil.logDebug(TAG, t.toString());
            }
        }, owner, empName, companyId, cardType, cardNumber, roomId, code);
    }

    /**
     * Sends the account fields, including password and code, through requestRegisterUser. A
     * recovered error bean goes to showRegisterUser just like a successful one, so success and
     * rejection can be told apart only from the bean's contents.
     */
    public void registerUser(String owner, String username, String password, String companyId, String roomId,
                             String empName, String phone, String code) {
        ApiClient.getInstance().requestRegisterUser(new Callback<RegisterUserModelBean>() {
            @Override
            public void onResponse(Call<RegisterUserModelBean> call, Response<RegisterUserModelBean> response) {
                RegisterUserModelBean registerUserModelBean = response.body();
                if (registerUserModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        registerUserModelBean = gson.fromJson(response.errorBody().string(), RegisterUserModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (registerUserModelBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.showRegisterUser(registerUserModelBean);
                LogUtil.logDebug(TAG, response.toString());
            }

            @Override
            public void onFailure(Call<RegisterUserModelBean> call, Throwable t) {
                view.onRequestFailed();
                LogUtil.logDebug(TAG, t.toString());
            }
        }, owner, username, password, companyId, roomId, empName, phone, code);
    }

    /**
     * Creates RevokeValidatingInfoService from ApiClient's Retrofit instance and sends
     * revokeValidatingInfo with no arguments. Every recovered reply, successful or not, goes to
     * showResponseError.
     */
    public void loadProjectStatus() {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.RevokeValidatingInfoService.class).revokeValidatingInfo().enqueue(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean h2cStringBaseBean = response.body();
                // The recovery rule matches the other single-object calls: try the error body, and
                // fail only if no ResponeBean results.
                if (h2cStringBaseBean == null) {
                    Gson gson = new Gson();
                    try {
                        h2cStringBaseBean = gson.fromJson(response.errorBody().string(), ResponeBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (h2cStringBaseBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.showResponseError(h2cStringBaseBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                view.onRequestFailed();
            }
        });
    }

    /**
     * Builds SendPhoneCodeService on each call and sends the phone number. The reply, or the
     * recovered error bean, goes to showResponseDetail, and as in loadProjectStatus nothing is
     * logged on any path.
     */
    public void sendPhoneCode(String phone) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.SendPhoneCodeService.class).sendPhoneCode(phone).enqueue(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean h2cStringBaseBean = response.body();
                if (h2cStringBaseBean == null) {
                    Gson gson = new Gson();
                    try {
                        h2cStringBaseBean = gson.fromJson(response.errorBody().string(), ResponeBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (h2cStringBaseBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.showResponseDetail(h2cStringBaseBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                view.onRequestFailed();
            }
        });
    }
}
