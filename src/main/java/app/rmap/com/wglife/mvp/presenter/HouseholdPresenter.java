/*
 * Submits a household application and loads the list of selectable types. submitHousehold shows
 * progress and forwards all eight form values unchanged to HouseholdModel; onHouseholdLoaded hides
 * that progress and treats code 200 as success. loadTypes asks for the types of the current
 * SessionHelper project with the fixed argument "3", and onTypesLoaded passes a non-null list to
 * the view.
 */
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
    public void onRequestFailed() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    @Override
    public void submitHousehold(String startTime, String endTime, String contacts, String phone,
                                String houseName, String projectId, String content, String classify) {
        if (isViewAttached()) {
            getView().showProgress(true, null);
            model.submitHousehold(startTime, endTime, contacts, phone, houseName, projectId, content, classify);
        }
    }

    @Override
    public void onHouseholdLoaded(HouseholdModelBean data) {
        if (isViewAttached()) {
            getView().hideProgress();
            // On success the dialog appears before showHouseholdSubmitted. On failure
            // showHouseholdFailed runs first and then the dialog.
            if (data.getCode() == 200) {
                getView().showDialog(true, data.getMessage());
                getView().showHouseholdSubmitted(data);
            } else {
                getView().showHouseholdFailed(data);
                getView().showDialog(true, data.getMessage());
            }

        }
    }

    @Override
    public void loadTypes() {
        if (isViewAttached()) {
            model.loadHouseholdTypes(SessionHelper.getInstance().getProjectId(), "3");
        }
    }

    @Override
    public void onTypesLoaded(List<HouseholdTypeModelBean> data) {
        if (isViewAttached()) {
            // Progress is hidden here as well, so a types reply arriving during a submission also
            // clears the indicator.
            getView().hideProgress();
            // A null list is dropped without notice, so the view keeps whatever types it showed
            // before.
            if (data != null) {
                getView().showTypes(data);
            }
        }
    }
}
