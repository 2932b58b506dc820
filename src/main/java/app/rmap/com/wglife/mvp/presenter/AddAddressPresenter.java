/*
 * Drives an add-address form. It loads the project and house lists and submits the chosen housing
 * id with a phone number and a phone code. Requests go to AddAddressModel, which is built with
 * this presenter, and results come back through the show methods, which either forward lists to
 * the view or settle the submission. Each entry point first checks that a view is attached, so
 * calls made after detach do nothing.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.RegisterContract;
import app.rmap.com.wglife.mvp.model.AddAddressModel;
import app.rmap.com.wglife.mvp.model.bean.AddAddressModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterProjectModelBean;

import java.util.List;

public class AddAddressPresenter extends BasePresenter<RegisterContract.RegisterView>
        implements RegisterContract.RegisterPresenter {

    private AddAddressModel model;

    public AddAddressPresenter() {
        model = new AddAddressModel(this);
    }

    @Override
    public void requestProjects() {
        if (isViewAttached()) {
            model.loadProjects();
        }
    }

    @Override
    public void requestHouses(String houseId) {
        if (isViewAttached()) {
            model.loadHouses(houseId);
        }
    }

    @Override
    public void submitAddress(String selectedHousingId, String phone, String phoneCode) {
        if (isViewAttached()) {
            // Progress is shown before the request; showAddAddressError and onRegisterComplete are
            // the methods here that hide it.
            getView().showProgress(true, null);
            model.addAddress(selectedHousingId, phone, phoneCode);
        }
    }

    @Override
    public void showProjects(List<RegisterProjectModelBean> projectDataBeen) {
        if (isViewAttached()) {
            getView().loadProjects(projectDataBeen);
        }
    }

    @Override
    public void showHouses(List<RegisterHouseModelBean> houseDataBeen) {
        if (isViewAttached()) {
            getView().loadHouses(houseDataBeen);
        }
    }

    @Override
    public void showAddAddressError(AddAddressModelBean data) {
        if (isViewAttached()) {
            getView().hideProgress();
            // The result code is compared as a string, so only a code of exactly "200" counts as
            // added; any other code shows the server message in a dialog.
            if (data.getCode().equals(String.valueOf(200))) {
                getView().showAddressAdded(data);
            } else {
                getView().showDialog(true, data.getMessage());
            }
        }
    }

    @Override
    public void showAddAddressResult(AddAddressModelBean data) {
        isViewAttached();
    }

    @Override
    public void onRegisterComplete() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }
}
