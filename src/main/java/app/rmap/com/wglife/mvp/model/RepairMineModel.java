/*
 * Serves the repair-detail screen: it fetches one repair, submits a star rating and submits an
 * audit decision, and each result goes to the RepairMinePresenter. All three handlers share one
 * shape. They take the parsed body, or else parse the error body with Gson, and they call
 * onRequestFailed if both yield nothing or the call itself fails. Because every handler ends with
 * that check, the success callbacks here never receive null.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wglife.mvp.model.bean.RepairMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;
import app.rmap.com.wglife.mvp.presenter.RepairMinePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairMineModel {
    RepairMinePresenter view;

    public RepairMineModel(RepairMinePresenter view) {
        this.view = view;
    }

    /**
     * Fetches the detail of the repair identified by repairId.
     */
    public void loadMine(String repairId){
        ApiClient.getInstance().requestRepairMineDetail(new Callback<RepairMineModelBean>() {
            @Override
            public void onResponse(Call<RepairMineModelBean> call, Response<RepairMineModelBean> response) {
                RepairMineModelBean p1ModelBean = response.body();
                // A non-success reply leaves body() null, but its error body may still hold JSON
                // of the same shape, so it is parsed before the request counts as failed.
                if (p1ModelBean==null){
                    Gson gson = new Gson();
                    try {
                        // errorBody().string() drains the stream and can be called only once per
                        // response.
                        p1ModelBean =gson.fromJson(response.errorBody().string(),RepairMineModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (p1ModelBean==null){
                        view.onRequestFailed();
                        return;
                    }
                }
                view.onRepairMineLoaded(p1ModelBean);
            }

            @Override
            public void onFailure(Call<RepairMineModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        },repairId);

    }

    /**
     * Sends a star value, text and category for the item identified by attachId. It goes through
     * the same ApiClient.requestStarRating call that RepairDisposeModel.loadStar uses.
     */
    public void submitStar(String attachId, String star, String content, String category){
        ApiClient.getInstance().requestStarRating(new Callback<StarModleBean>() {
            @Override
            public void onResponse(Call<StarModleBean> call, Response<StarModleBean> response) {
                StarModleBean starModleBean = response.body();
                if (starModleBean == null) {
                    Gson gson = new Gson();
                    try {
                        starModleBean = gson.fromJson(response.errorBody().string(), StarModleBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // Both parses failed, so onStarSubmitted is skipped and the failure path runs.
                    if (starModleBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.onStarSubmitted(starModleBean);
            }

            @Override
            public void onFailure(Call<StarModleBean> call, Throwable t) {
                view.onRequestFailed();
            }
        },attachId, star, content, category);

    }

    /**
     * Sends an audit status for repairId. status is forwarded exactly as given, with no check on
     * its value here.
     */
    public void auditRepair(String repairId, String status) {
        ApiClient.getInstance().requestRepairAudit(new Callback<RepairAuditModleBean>() {
            @Override
            public void onResponse(Call<RepairAuditModleBean> call, Response<RepairAuditModleBean> response) {
                RepairAuditModleBean repairAuditModleBean = response.body();
                if (repairAuditModleBean == null) {
                    Gson gson = new Gson();
                    try {
                        repairAuditModleBean = gson.fromJson(response.errorBody().string(), RepairAuditModleBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // With no bean from either body, onRepairAudited is skipped and
                    // onRequestFailed reports the failure.
                    if (repairAuditModleBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.onRepairAudited(repairAuditModleBean);
            }

            @Override
            public void onFailure(Call<RepairAuditModleBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, repairId, status);

    }


}
