/*
 * Presenter for handling repair orders. Each request method optionally shows a progress indicator
 * and then makes one RepairDisposeModel call with its arguments. Results come back through the
 * submit*, confirm*, recall* and cancel* callbacks, which update the attached view. The model
 * method a request calls is the one in its body, which often differs in name from the request
 * method, so follow the call to know what is sent. Most callbacks hide progress, treat code 200 as
 * success and show the server message in a dialog. deleteRepair instead supplies its own Retrofit
 * callback and reuses submitBaseRequest and cancelOrder.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.BaseBean;
import app.rmap.com.wglife.mvp.contract.RepairHandleContract;
import app.rmap.com.wglife.mvp.model.RepairDisposeModel;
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

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairDisposePresenter extends BasePresenter<RepairHandleContract.View2>
        implements RepairHandleContract.Presenter {

    private RepairDisposeModel model;

    public RepairDisposePresenter() {
        // The model receives this presenter so its results arrive through the callback methods
        // below.
        model = new RepairDisposeModel(this);
    }

    @Override
    public void submitDispose(RepairDisposeModelBean bean) {
        if (isViewAttached()){
            // This response treats code 0 as success, not 200. Any other code shows the bean
            // through showDisposeDetail together with the message dialog.
            if (bean.getCode() == 0){
                getView().showDispose(bean);
            } else {
                getView().showDisposeDetail(bean);
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void submitResponse(ResponeBean responeBean) {
        if (isViewAttached()){
            // No progress handling or code check is done here. The whole response goes to the view
            // as the cancel result.
            getView().showCancelResult(responeBean);
        }
    }

    @Override
    public void submitTypes(List<TypeBean> typeList) {
        if (isViewAttached()){
            getView().showTypes(typeList);
        }
    }

    @Override
    public void recallRepairs(List<RepairRecallBean> repairRecallBeans) {
        if (isViewAttached()){
            getView().showRecallList(repairRecallBeans);
        }
    }

    /**
     * Only hides progress. The star result bean is not passed to the view.
     */
    @Override
    public void submitStar(StarModleBean bean) {
        if (isViewAttached()){
            getView().hideProgress();
        }
    }


    @Override
    public void submitDisposeDispute(RepairDisposeDisModelBean bean) {
        if (isViewAttached()){
            getView().hideProgress();
            // Both branches show the server message. The code only decides whether the view
            // receives the dispute result (200) or the dispute detail.
            if (bean.getCode() == 200){
                getView().showDisposeDispute(bean);
                getView().showDialog(true, bean.getMessage());
            } else {
                getView().showDisputeDetail(bean);
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void submitDisposeSchedule(RepairDisposeScheduleModelBean bean) {
        if (isViewAttached()){
            getView().hideProgress();
            if (bean.getCode() == 200){
                getView().showDisposeSchedule(bean);
                getView().showDialog(true, bean.getMessage());
            } else {
                getView().showScheduleDetail(bean);
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void submitDisposeHelp(RepairDisposeHelpModelBean bean) {
        if (isViewAttached()){
            getView().hideProgress();
            if (bean.getCode() == 200){
                getView().showDisposeHelp(bean);
                getView().showDialog(true, bean.getMessage());
            } else {
                getView().showHelpDetail(bean);
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void confirmResponse(ResponeBean bean) {
        if (isViewAttached()){
            getView().hideProgress();
            // On success, the message dialog is shown before the finish result is handed to the
            // view. On failure, only the dialog is shown.
            if (bean.getCode() == 200){
                getView().showDialog(true, bean.getMessage());
                getView().showFinishResult(bean);

            } else {
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void submitBaseRequest(BaseBean bean) {
        if (isViewAttached()){
            getView().hideProgress();
            // Only a code of 200 passes the bean to showBaseResult. Any other code shows just its
            // message.
            if (bean.getCode() == 200){
                getView().showBaseResult(bean);
            } else {
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    /**
     * Only hides progress. deleteRepair uses it as the end of both its empty-body path and its
     * failure path.
     */
    @Override
    public void cancelOrder() {
        if (isViewAttached()){
            getView().hideProgress();
        }
    }

    @Override
    public void submitCancelResponse(ResponeBean bean) {
        if (isViewAttached()){
            getView().hideProgress();
            if (bean.getCode() == 200){
                getView().showActionResult(bean);
                getView().showDialog(true, bean.getMessage());
            } else {
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void submitFinishResponse(ResponeBean bean) {
        if (isViewAttached()){
            getView().hideProgress();
            if (bean.getCode() == 200){
                getView().showResponse(bean);
                getView().showDialog(true, bean.getMessage());
            } else {
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void loadDetail(String repairId) {
        if (isViewAttached()){
            model.loadDispose(repairId);
        }
    }

    @Override
    public void loadByIds(String userId, String repairId) {
        if (isViewAttached()){
            // Progress is shown before model.loadAudit. It stays up until a callback that calls
            // hideProgress runs.
            getView().showProgress(true, null);
            model.loadAudit(userId, repairId);
        }
    }

    @Override
    public void transferRepair(String message, String user, String repairId) {
        if (isViewAttached()){
            // Sends the model's submitFinish request with the message, user and repair id. No
            // progress indicator is shown first.
            model.submitFinish(message, user, repairId);
        }
    }

    @Override
    public void rateRepair(String userId, String type) {
        if (isViewAttached()){
            // Calls model.loadTypes with the user id and type. No progress indicator is shown
            // first.
            model.loadTypes(userId, type);
        }
    }

    @Override
    public void submitAudit(RepairAuditModleBean bean) {
        if (isViewAttached()){
            getView().hideProgress();
            // On 200 the audit result is shown, otherwise the audit detail. The message dialog
            // follows in both cases.
            if (bean.getCode() == 200){
                getView().showAuditResult(bean);
                getView().showDialog(true, bean.getMessage());
            } else {
                getView().showAuditDetail(bean);
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void createRepair(String scheduleDate, String orderId, String remark, String schedule_time, String getRid) {
        if (isViewAttached()){
            getView().showProgress(true, null);
            // Forwards the schedule date, order id, remark, schedule time and id to the model's
            // submitCalcel in that order.
            model.submitCalcel(scheduleDate, orderId, remark, schedule_time, getRid);
        }
    }

    @Override
    public void loadRepairPage(String message, String orderId, String user) {
        if (isViewAttached()){
            getView().showProgress(true, null);
            // Calls the model's submitDispose with the message, order id and user, after showing
            // progress.
            model.submitDispose(message, orderId, user);
        }
    }

    @Override
    public void confirmCompletion(String message, String repairId) {
        if (isViewAttached()){
            // Calls model.loadRecalls with the message and repair id. No progress indicator is
            // shown first.
            model.loadRecalls(message, repairId);
        }
    }

    @Override
    public void loadRepairDetail(String userId, String state, String orderId, String status) {
        if (isViewAttached()){
            getView().showProgress(true, null);
            // Calls model.loadStar with all four identifiers, unchanged, after showing progress.
            model.loadStar(userId, state, orderId, status);
        }
    }

    @Override
    public void cancelAssignment(String repairId, String content) {
        if (isViewAttached()){
            getView().showProgress(true, null);
            // Calls model.loadDisposeDistribution with the repair id and content. The dispute,
            // schedule and help requests here each show progress first.
            model.loadDisposeDistribution(repairId, content);
        }
    }

    @Override
    public void reviewRepair(String repairId, String content) {
        if (isViewAttached()){
            getView().showProgress(true, null);
            model.loadHelp(repairId, content);
        }
    }

    @Override
    public void submitDelay(String repairId, String userId, String content) {
        if (isViewAttached()){
            getView().showProgress(true, null);
            model.loadSchedule(repairId, userId, content);
        }
    }

    @Override
    public void uploadRepairFiles(Map<String, RequestBody> matterNumber, RequestBody requestBodyThumbnail, RequestBody requestBodyMedium, RequestBody largeRequestBody) {
        if (isViewAttached()){
            // The multipart parts are passed through as built by the caller. This presenter does
            // not inspect them.
            model.uploadImages(matterNumber, requestBodyThumbnail, requestBodyMedium, largeRequestBody);
        }
    }

    @Override
    public void submitImage(ImagesBean bean) {
        isViewAttached();
    }

    @Override
    public void reassignRepair(String workOrder, String uploadCollection) {
        if (isViewAttached()){
            getView().showProgress(true, null);
            model.confirmRepair(workOrder, uploadCollection);
        }
    }

    @Override
    public void deleteRepair(String userId) {
        // Progress with a message text is shown before the request is queued. Both callback paths
        // below end by hiding it.
        getView().showProgress(true, "加载数据");
        model.enqueueRequest(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                // Retrofit's response.body() is null for non-2xx responses as well as for empty
                // ones. Either case therefore ends the same way as a network failure: progress is
                // hidden and nothing else is shown.
                if (bean == null) {
                    cancelOrder();
                    return;
                }
                // A non-null body goes through the same code-200 branch as other base requests.
                // That branch checks for an attached view again, so a response arriving after the
                // view detaches is ignored.
                submitBaseRequest(bean);
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                cancelOrder();
            }
        }, userId);
    }

}
