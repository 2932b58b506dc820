/*
 * Shows one repair order that belongs to the user and sends that user's rating and audit actions
 * for it. The request methods call RepairMineModel, showing progress first for the rating and
 * audit requests. Results return through the on* callbacks, which update the view while one is
 * attached. The detail response treats code 0 as success, while the rating and audit responses use
 * 200.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.RepairMineContract;
import app.rmap.com.wglife.mvp.model.RepairMineModel;
import app.rmap.com.wglife.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wglife.mvp.model.bean.RepairMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;

public class RepairMinePresenter extends BasePresenter<RepairMineContract.View2>
        implements RepairMineContract.Presenter {

    private RepairMineModel model;

    public RepairMinePresenter() {
        model = new RepairMineModel(this);
    }

    @Override
    public void onRepairMineLoaded(RepairMineModelBean bean) {
        if (isViewAttached()){
            // A code of 0 shows the repair detail. Any other code shows the item view and a dialog
            // with the server message.
            if (bean.getCode() == 0){
                getView().showRepairMine(bean);
            } else {
                getView().showRepairMineItem(bean);
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void onStarSubmitted(StarModleBean bean) {
        if (isViewAttached()){
            getView().hideProgress();
            // On 200 the star detail is shown, otherwise the star item. The message dialog follows
            // in both cases.
            if (bean.getCode() == 200){
                getView().showStarDetail(bean);
                getView().showDialog(true, bean.getMessage());
            } else {
                getView().showStarItem(bean);
                getView().showDialog(true, bean.getMessage());
            }
        }
    }



    @Override
    public void onRepairAudited(RepairAuditModleBean bean) {
        if (isViewAttached()){
            getView().hideProgress();
            // On 200 the view gets showAuditDetail, otherwise showAuditItem. Each path also shows
            // the server message.
            if (bean.getCode() == 200){
                getView().showAuditDetail(bean);
                getView().showDialog(true, bean.getMessage());
            } else {
                getView().showAuditItem(bean);
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {
            // Failure only closes the progress opened by submitStar or auditRepair. No message is
            // shown.
            getView().hideProgress();
        }
    }

    @Override
    public void loadDetail(String repairId) {
        if (isViewAttached()){
            // No progress indicator is shown for the detail request, and onRepairMineLoaded does
            // not hide one.
            model.loadMine(repairId);
        }
    }

    @Override
    public void submitStar(String repairId, String star, String content) {
        if (isViewAttached()){
            getView().showProgress(true, null);
            // The fixed text "apply_repair" is always passed as the fourth argument to the model's
            // star submission.
            model.submitStar(repairId, star, content, "apply_repair");
        }
    }

    @Override
    public void auditRepair(String repairId, String status) {
        if (isViewAttached()){
            getView().showProgress(true, null);
            model.auditRepair(repairId, status);
        }
    }

}
