/*
 * Wraps the repair-order requests of the dispose flow. Each public method fires one asynchronous
 * ApiClient call and forwards the parsed bean to a matching method of the RepairDisposePresenter
 * given at construction. Several handlers recover a bean from the error body when the normal body
 * is null, so a server payload sent with a non-success status still reaches the presenter. Every
 * transport failure goes to cancelOrder, which serves as the shared error path. The methods share
 * no state except the presenter, so they can be called in any order.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeDisModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeHelpModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeScheduleModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;
import app.rmap.com.wglife.mvp.model.bean.TypeBean;
import app.rmap.com.wglife.mvp.presenter.RepairDisposePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairDisposeModel {
    /**
     * Receives every result. It is set once by the constructor and used without a null check, so a
     * presenter must be supplied.
     */
    RepairDisposePresenter view;

    public RepairDisposeModel(RepairDisposePresenter view) {
        this.view = view;
    }

    /**
     * Fetches the detail of the repair service order identified by body and hands the parsed bean
     * to submitDispose.
     */
    public void loadDispose(String body) {
        ApiClient.getInstance().requestRepairServiceDetail(new Callback<RepairDisposeModelBean>() {
            @Override
            public void onResponse(Call<RepairDisposeModelBean> call, Response<RepairDisposeModelBean> response) {
                RepairDisposeModelBean p1ModelBean = response.body();
                // body() is null when Retrofit parsed no success body, as with a non-2xx status.
                // The error body is then read as text and parsed into the same bean type.
                if (p1ModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        // string() drains the error stream, so it can be read only once per
                        // response.
                        p1ModelBean = gson.fromJson(response.errorBody().string(), RepairDisposeModelBean.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // Neither body produced a bean, so the shared cancelOrder path runs and
                    // submitDispose is skipped.
                    if (p1ModelBean == null) {
                        view.cancelOrder();
                        return;
                    }
                }
                view.submitDispose(p1ModelBean);
            }

            @Override
            public void onFailure(Call<RepairDisposeModelBean> call, Throwable t) {
                view.cancelOrder();
            }
        }, body);

    }

    /**
     * Sends a cancellation with its reason and type. This method does not try the error body, so
     * any reply without a parsed body ends in cancelOrder.
     */
    public void submitCalcel(String body, String uid, String sign, String reason, String type) {
        ApiClient.getInstance().submitRepairPlan(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean p1ModelBean = response.body();
                if (p1ModelBean == null) {
                    view.cancelOrder();
                    return;
                }
                view.submitCancelResponse(p1ModelBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                view.cancelOrder();
            }
        }, body, uid, sign, reason, type);

    }

    /**
     * Requests audit data for body and l. It uses the same error-body fallback and second null
     * check as loadDispose before calling submitAudit.
     */
    public void loadAudit(String body, String l) {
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
                    if (repairAuditModleBean == null) {
                        view.cancelOrder();
                        return;
                    }
                }
                view.submitAudit(repairAuditModleBean);
            }

            @Override
            public void onFailure(Call<RepairAuditModleBean> call, Throwable t) {
                view.cancelOrder();
            }
        }, body, l);

    }

    /**
     * Submits the user, property and building ids. A missing body ends in cancelOrder, otherwise
     * the response goes to submitFinishResponse.
     */
    public void submitDispose(String user_id, String property_id, String building_id) {
        ApiClient.getInstance().submitRepairPlanAudit(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean responeBean = response.body();
                if (responeBean == null) {
                    view.cancelOrder();
                    return;
                }
                view.submitFinishResponse(responeBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                view.cancelOrder();
            }
        }, user_id, property_id, building_id);
    }

    /**
     * Loads the classification list for type and order_id. The body is passed to submitTypes as a
     * raw List without a null check, so an empty reply reaches the presenter as null.
     */
    public void loadTypes(String type, String order_id) {
        ApiClient.getInstance().requestApplyClassifyList(new Callback<TypeBean>() {
            @Override
            public void onResponse(Call<TypeBean> call, Response<TypeBean> response) {
                List typeBean = (List) response.body();
                view.submitTypes(typeBean);
            }

            @Override
            public void onFailure(Call<TypeBean> call, Throwable t) {
                view.cancelOrder();
            }
        }, type, order_id);

    }

    /**
     * Posts a classification for the house and order. A missing body ends in cancelOrder,
     * otherwise the ResponeBean goes to submitResponse.
     */
    public void submitFinish(String house_id, String order_id, String type) {
        ApiClient.getInstance().submitRepairClassify(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean responeBean = response.body();
                if (responeBean == null) {
                    view.cancelOrder();
                    return;
                }
                view.submitResponse(responeBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                view.cancelOrder();
            }
        }, house_id, order_id, type);

    }

    /**
     * Loads recall records for an order and house. The body is passed to recallRepairs as a raw
     * List, including when it is null.
     */
    public void loadRecalls(String order_id, String house_id) {
        ApiClient.getInstance().requestRepairRecallList(new Callback<RepairRecallBean>() {
            @Override
            public void onResponse(Call<RepairRecallBean> call, Response<RepairRecallBean> response) {
                List responeBean = (List) response.body();
                view.recallRepairs(responeBean);
            }

            @Override
            public void onFailure(Call<RepairRecallBean> call, Throwable t) {
                view.cancelOrder();
            }
        }, order_id, house_id);

    }

    /**
     * Requests a star rating with the four values given. After the error-body fallback there is no
     * second null check, so submitStar can receive null when neither body parses.
     */
    public void loadStar(String u, String p, String b, String r) {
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
                }
                view.submitStar(starModleBean);
            }

            @Override
            public void onFailure(Call<StarModleBean> call, Throwable t) {
                view.cancelOrder();
            }
        }, u, p, b, r);

    }

    /**
     * Follows the same pattern as loadAudit: take the body, else parse the error body, else
     * cancelOrder. The bean ends in submitDisposeDispute.
     */
    public void loadDisposeDistribution(String body, String l) {
        ApiClient.getInstance().requestDisposeDistribution(new Callback<RepairDisposeDisModelBean>() {
            @Override
            public void onResponse(Call<RepairDisposeDisModelBean> call, Response<RepairDisposeDisModelBean> response) {
                RepairDisposeDisModelBean repairDisModle = response.body();
                if (repairDisModle == null) {
                    Gson gson = new Gson();
                    try {
                        repairDisModle = gson.fromJson(response.errorBody().string(), RepairDisposeDisModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (repairDisModle == null) {
                        view.cancelOrder();
                        return;
                    }
                }
                view.submitDisposeDispute(repairDisModle);
            }

            @Override
            public void onFailure(Call<RepairDisposeDisModelBean> call, Throwable t) {
                view.cancelOrder();
            }
        }, body, l);

    }

    /**
     * Follows the same fallback pattern with three request values. The schedule bean goes to
     * submitDisposeSchedule, or cancelOrder runs when nothing parses.
     */
    public void loadSchedule(String body, String l, String b) {
        ApiClient.getInstance().requestDisposeSchedule(new Callback<RepairDisposeScheduleModelBean>() {
            @Override
            public void onResponse(Call<RepairDisposeScheduleModelBean> call, Response<RepairDisposeScheduleModelBean> response) {
                RepairDisposeScheduleModelBean responeBean = response.body();
                if (responeBean == null) {
                    Gson gson = new Gson();
                    try {
                        responeBean = gson.fromJson(response.errorBody().string(), RepairDisposeScheduleModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (responeBean == null) {
                        view.cancelOrder();
                        return;
                    }
                }
                view.submitDisposeSchedule(responeBean);
            }

            @Override
            public void onFailure(Call<RepairDisposeScheduleModelBean> call, Throwable t) {
                view.cancelOrder();
            }
        }, body, l, b);

    }

    /**
     * Follows the same fallback pattern with two request values. The bean goes to
     * submitDisposeHelp, or cancelOrder runs when nothing parses.
     */
    public void loadHelp(String body, String l) {
        ApiClient.getInstance().requestDisposeHelp(new Callback<RepairDisposeHelpModelBean>() {
            @Override
            public void onResponse(Call<RepairDisposeHelpModelBean> call, Response<RepairDisposeHelpModelBean> response) {
                RepairDisposeHelpModelBean responeBean = response.body();
                if (responeBean == null) {
                    Gson gson = new Gson();
                    try {
                        responeBean = gson.fromJson(response.errorBody().string(), RepairDisposeHelpModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (responeBean == null) {
                        view.cancelOrder();
                        return;
                    }
                }
                view.submitDisposeHelp(responeBean);
            }

            @Override
            public void onFailure(Call<RepairDisposeHelpModelBean> call, Throwable t) {
                view.cancelOrder();
            }
        }, body, l);

    }

    /**
     * Uploads a map of photo parts plus order, user and type fields that the caller has already
     * wrapped as RequestBody. As in loadStar, no second null check follows the fallback, so
     * submitImage may receive null.
     */
    public void uploadImages(Map<String, RequestBody> f, RequestBody order_id, RequestBody user_id, RequestBody type) {
        ApiClient.getInstance().uploadPhotos(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean imagesBean = response.body();
                if (imagesBean == null) {
                    Gson gson = new Gson();
                    try {
                        imagesBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                view.submitImage(imagesBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.cancelOrder();
            }
        }, f, order_id, user_id, type);
    }

    /**
     * Submits a repair recall for l and order_id without an error-body fallback. A null body ends
     * in cancelOrder, otherwise confirmResponse receives the result.
     */
    public void confirmRepair(String l, String order_id) {

        ApiClient.getInstance().submitRepairRecall(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean responeBean = response.body();
                if (responeBean == null) {
                    view.cancelOrder();
                    return;
                }
                view.confirmResponse(responeBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                view.cancelOrder();
            }
        }, l, order_id);

    }

    /**
     * Skips the ApiClient wrappers. It builds the service from the shared Retrofit instance and
     * enqueues with the caller's raw callback, so the presenter is not involved and the caller
     * must handle both success and failure.
     */
    public void enqueueRequest(Callback callback, String goodId) {
        ApiClient.getInstance().getRetrofit()
                .create(RetrofitApi.GetApplyYjfOrderStringService.class).getApplyYjfOrderString(goodId).enqueue(callback);
    }
}
