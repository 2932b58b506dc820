/*
 * Fetches the project list, then the house list for a chosen project, and submits a password
 * reset, each as an asynchronous request through the shared ApiClient. Every result goes back to
 * the RegisterPresenter2 given at construction. The lists go through onProjectsLoaded and
 * onHousesLoaded, the reset result through onForgetPwdSaved, and any transport failure through
 * onRequestFailed. The usual order is projects, then houses for a project id taken from that list,
 * then submission with a house id, but nothing here enforces it.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ForgetPwdModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wglife.mvp.presenter.RegisterPresenter2;
import app.rmap.com.wglife.utils.LogUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPwdModel {

    /**
     * Log tag for every debug line written by this class.
     */
    public static final String TAG = "ForgetPwdModel";

    /**
     * Presenter that receives all results; each method reports back through it and never by return
     * value.
     */
    RegisterPresenter2 view;

    public ForgetPwdModel(RegisterPresenter2 view){
        this.view = view;
    }

    public void loadProjects(){
        ApiClient.getInstance().requestRegisterProjectList(new Callback<RegisterProjectModelBean>() {
            @Override
            public void onResponse(Call<RegisterProjectModelBean> call, Response<RegisterProjectModelBean> response) {
                // Any HTTP response lands here, error statuses included; for those the body is
                // null and the view receives null rather than an onRequestFailed call.
                List projectsList = (List) response.body();
                view.onProjectsLoaded(projectsList);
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
     * projectId is passed to ApiClient as the last argument, after the callback.
     */
    public void loadHouses(String projectId){
        ApiClient.getInstance().requestHouseList(new Callback<RegisterHouseModelBean>() {
            @Override
            public void onResponse(Call<RegisterHouseModelBean> call, Response<RegisterHouseModelBean> response) {
                List houseList = (List) response.body();
                view.onHousesLoaded(houseList);
                LogUtil.logDebug(TAG, response.toString());
            }

            @Override
            public void onFailure(Call<RegisterHouseModelBean> call, Throwable t) {
                view.onRequestFailed();
                LogUtil.logDebug(TAG, t.toString());
            }
        }, projectId);
    }

    public void submitForgetPwd(String houseId, String owner, String user, String newPassword){
        ApiClient.getInstance().submitFindPassword(new Callback<ForgetPwdModelBean>() {
            @Override
            public void onResponse(Call<ForgetPwdModelBean> call, Response<ForgetPwdModelBean> response) {
                // A non-success status leaves the body null, so the error body is parsed as the
                // same bean; that way a server-side error reply still reaches onForgetPwdSaved.
                ForgetPwdModelBean responeBean = response.body();
                if (responeBean == null) {
                    Gson gson = new Gson();
                    try {
                        responeBean = gson.fromJson(response.errorBody().string(), ForgetPwdModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // Only when neither the body nor the error body yields a bean is the request
                    // treated as failed.
                    if (responeBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.onForgetPwdSaved(responeBean);
                LogUtil.logDebug(TAG, response.toString());
            }

            @Override
            public void onFailure(Call<ForgetPwdModelBean> call, Throwable t) {
                view.onRequestFailed();
                LogUtil.logDebug(TAG, t.toString());
            }
        }, houseId, owner, user, newPassword);
    }
}
