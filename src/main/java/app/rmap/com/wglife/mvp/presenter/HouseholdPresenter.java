package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.HouseholdContract;
import app.rmap.com.wglife.mvp.model.HouseholdModel;
import app.rmap.com.wglife.mvp.model.bean.HouseholdModelBean;
import app.rmap.com.wglife.mvp.model.bean.HouseholdTypeModelBean;

import java.util.List;

public class HouseholdPresenter extends BasePresenter<HouseholdContract.View> implements HouseholdContract.Presenter {

    private HouseholdModel model = new HouseholdModel(this);

    @Override
    public void loadAll() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    @Override
    public void submitHousehold(String projectId, String houseId, String accountName, String phone,
                                String idCard, String sex, String type, String remark) {
        if (isViewAttached()) {
            getView().showProgress(true, null);
            model.loadHousehold(projectId, houseId, accountName, phone, idCard, sex, type, remark);
        }
    }

    @Override
    public void onHouseholdLoaded(HouseholdModelBean data) {
        if (isViewAttached()) {
            getView().hideProgress();
            if (data.getCode() == 200) {
                getView().showDialog(true, data.getMessage());
                getView().showHousehold(data);
            } else {
                getView().showHouseholdDetail(data);
                getView().showDialog(true, data.getMessage());
            }

        }
    }

    @Override
    public void onHouseholdFailed() {
        if (isViewAttached()) {
            model.loadHouseholdTypes(SessionHelper.getInstance().getProjectId(), "3");
        }
    }

    @Override
    public void onTypesLoaded(List<HouseholdTypeModelBean> data) {
        if (isViewAttached()) {
            getView().hideProgress();
            if (data != null) {
                getView().showTypes(data);
            }
        }
    }
}
