/*
 * Loads one proxy record by id and submits a precontract application for it, both through a
 * ProxyMineModel constructed with this presenter. loadDetail feeds showMineInfo. applyPrecontract
 * shows progress, and showMineApply or onRequestFailed is expected to follow. Nothing happens
 * while no view is attached.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ProxyMineContract;
import app.rmap.com.wglife.mvp.model.ProxyMineModel;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineApplyModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineModelBean;

public class ProxyMinePresenter extends BasePresenter<ProxyMineContract.ProxyMinePresenter>
        implements ProxyMineContract.ProxyMineView {

    private ProxyMineModel model = new ProxyMineModel(this);

    @Override
    public void showMineInfo(ProxyMineModelBean proxyMineModelBean) {
        if(isViewAttached()){
            // The record is forwarded without a null check.
            getView().loadMineInfo(proxyMineModelBean);
        }
    }

    @Override
    public void onRequestFailed() {
        if(isViewAttached()){

        }
    }

    @Override
    public void loadDetail(String id) {
        if(isViewAttached()){
            model.loadMine(id);
        }
    }

    @Override
    public void applyPrecontract(String projectId,String proxyId) {
        if(isViewAttached()){
            getView().showProgress(true,null);
            model.applyPrecontract(projectId,proxyId);
        }

    }

    @Override
    public void showMineApply(ProxyMineApplyModelBean proxyMineApplyModelBean) {
        if(isViewAttached()){
            // Progress is hidden before the null check, so a null result still clears the
            // indicator, although no dialog is shown for it.
            getView().hideProgress();
            if(proxyMineApplyModelBean == null){
                return;
            }
            // Both branches show the server's message. Only code 200 also reports the submitted
            // application through onApplySubmitted.
            if(proxyMineApplyModelBean.getCode() == 200){
                getView().showDialog(true,proxyMineApplyModelBean.getMessage());
                getView().onApplySubmitted(proxyMineApplyModelBean);
            }else{
                getView().showDialog(true,proxyMineApplyModelBean.getMessage());
            }
        }

    }
}
