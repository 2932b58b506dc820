/*
 * Declares the widest contract in this package: one presenter covering repair order handling, from
 * creating and typing an order and uploading its files through audit, dispute, help, schedule,
 * reassignment, transfer, recall, delay, completion, rating and deletion. Requests take either a
 * ready bean or plain String fields such as order numbers and room codes. The view answers each
 * bean kind with a result method and, for several, a detail method. It also shows repair types,
 * recall lists, dialogs and progress.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.data.BaseBean;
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

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface RepairHandleContract {
    interface Presenter {

        void submitBaseRequest(BaseBean baseBean);

        void submitAudit(RepairAuditModleBean repairAuditModleBean);

        void submitDisposeDispute(RepairDisposeDisModelBean repairDisposeDisModelBean);

        void submitDisposeHelp(RepairDisposeHelpModelBean repairDisposeHelpModelBean );

        /**
         * The only presenter method here that declares a checked IOException, so every caller must
         * catch or rethrow it.
         */
        void submitDispose(RepairDisposeModelBean repairDisposeModelBean )throws IOException;

        void submitDisposeSchedule(RepairDisposeScheduleModelBean repairDisposeScheduleModelBean);

        void submitStar(StarModleBean starModleBean);

        void  submitResponse(ResponeBean starModleBean);

        /**
         * Takes four String keys (id, order number, maintain number and room code) for one repair.
         */
        void loadRepairDetail(String id,String orderNo,String maintainNo,String roomCode);

        /**
         * Selects by room code, maintain type and project code rather than by a single id.
         */
        void loadRepairPage(String roomCode,String maintainType,String projectCode);

        void loadDetail(String id);

        void loadByIds(String roomCode,String type);

        /**
         * typeList is a single String here, while submitTypes and showTypes work with a List of
         * TypeBean.
         */
        void createRepair(String guid,String typeList,String maintainReason,String mobile,String maintainOtherReason);

        void submitTypes(List<TypeBean> typeListData);

        /**
         * Uses the same multipart shape as the other upload methods in this package, but names the
         * last two RequestBody parts uid and cid. submitImage takes an ImagesBean.
         */
        void uploadRepairFiles(Map<String, RequestBody> params, RequestBody type, RequestBody uid, RequestBody cid);

        void submitImage(ImagesBean imagesBean);

        void confirmResponse(ResponeBean OrderNo);

        /**
         * Takes no arguments, unlike every other presenter method here, so no order identifier
         * passes through this call.
         */
        void cancelOrder();

        void confirmCompletion(String paraRoomCode, String paraOrderNo);

        void deleteRepair(String paraOrderNo);

        /**
         * paramImage is a single String, not a file part as in uploadRepairFiles.
         */
        void reviewRepair(String paraOrderNo, String paramImage);

        /**
         * The star level is passed as a String here, while submitStar takes a whole StarModleBean.
         */
        void rateRepair(String paraOrderNo, String paraStarLevel);

        void reassignRepair(String paramOrderNo, String paraTechNo);

        /**
         * Carries a remark as well as the technician number, where reassignRepair takes only an
         * order number and technician number.
         */
        void transferRepair(String paraOrderNo, String paraRemark, String paraTechNo);

        /**
         * Takes a List of RepairRecallBean, the same list type that showRecallList on the view
         * takes.
         */
        void recallRepairs(List<RepairRecallBean> model);

        void cancelAssignment(String paramOrderNo, String paraRemark);

        /**
         * confirmResponse, submitCancelResponse and submitFinishResponse all take a ResponeBean,
         * as do the view's showActionResult, showCancelResult and showFinishResult.
         */
        void submitCancelResponse(ResponeBean content);

        void submitFinishResponse(ResponeBean content);

        /**
         * latestRepairDate and postpone are both Strings, so this signature fixes no date format.
         */
        void submitDelay(String orderNo, String latestRepairDate, String postpone);

    }

    interface View2 {

        void showStarDetail(StarModleBean starModleBean);
        void showBaseResult(BaseBean baseBean);

        /**
         * Several bean kinds have a pair on this view: one plain show method and one detail method
         * taking the same type, for example showDispose and showDisposeDetail.
         */
        void showDispose(RepairDisposeModelBean repairDisposeModelBean);

        void showDisposeDetail(RepairDisposeModelBean repairDisposeModelBean);

        void showAuditResult(RepairAuditModleBean repairAuditModleBean);
        void showAuditDetail(RepairAuditModleBean repairAuditModleBean);

        void showDisposeDispute(RepairDisposeDisModelBean repairDisposeDisModelBean);
        void showDisputeDetail(RepairDisposeDisModelBean repairDisposeDisModelBean);
        void showDisposeHelp(RepairDisposeHelpModelBean repairDisposeHelpModelBean);
        void showHelpDetail(RepairDisposeHelpModelBean repairDisposeHelpModelBean);
        void showDisposeSchedule(RepairDisposeScheduleModelBean repairDisposeScheduleModelBean);
        void showScheduleDetail(RepairDisposeScheduleModelBean repairDisposeScheduleModelBean);
        void showStar(StarModleBean starModleBean);
        void showResponse(ResponeBean  responeBean);

        void showActionResult(ResponeBean  responeBean);
        void showFinishResult(ResponeBean  responeBean);
        void showCancelResult(ResponeBean  responeBean);

        /**
         * Takes the same List of TypeBean type that submitTypes sends.
         */
        void showTypes(List<TypeBean> dialogFragmentRepairTypeData);

        void showDialog(boolean success, String message);

        void showRecallList(List<RepairRecallBean> model);

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
