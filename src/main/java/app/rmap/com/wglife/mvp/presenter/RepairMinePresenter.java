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
    public void submitRepairMine(RepairMineModelBean bean) {
        if (isViewAttached()){
            if (bean.getCode() == 0){
                getView().showRepairMine(bean);
            } else {
                getView().showRepairMineItem(bean);
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void submitStar(StarModleBean bean) {
        if (isViewAttached()){
            getView().hideProgress();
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
    public void submitAudit(RepairAuditModleBean bean) {
        if (isViewAttached()){
            getView().hideProgress();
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
    public void loadRepairMine() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    @Override
    public void loadDetail(String userId) {
        if (isViewAttached()){
            model.loadMine(userId);
        }
    }

    @Override
    public void loadRepairMineByFilter(String userId, String state, String orderId) {
        if (isViewAttached()){
            getView().showProgress(true, null);
            model.loadStar(userId, state, orderId, "apply_repair");
        }
    }

    @Override
    public void loadByIds(String userId, String repairId) {
        if (isViewAttached()){
            getView().showProgress(true, null);
            model.loadAudit(userId, repairId);
        }
    }

}
