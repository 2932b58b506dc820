/*
 * Loads the second main tab's banner and list for the current project, taken from SessionHelper.
 * requestData starts two separate loads on MainPageModel, and each result reaches the view through
 * its own show method.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.MainContract;
import app.rmap.com.wglife.mvp.model.MainPageModel;
import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.model.bean.MainTwoFragmentModelBean;

import java.util.List;

public class MainTwoFragmentPresenter extends BasePresenter<MainContract.MainView> implements MainContract.MainPresenter {

    private MainPageModel model;

    public MainTwoFragmentPresenter() {
        model =new MainPageModel(this);
    }

    @Override
    public void showBanner(MainOneFgmtBannerBean data) {
        if (isViewAttached()) {
            getView().updateBanner(data);
        }
    }

    @Override
    public void showMainList(List<MainTwoFragmentModelBean> data) {
        if (isViewAttached()) {
            getView().updateMainList(data);
        }
    }

    @Override
    public void requestData() {
        if (isViewAttached()) {
            // The banners are requested with the fixed type "5" together with the project id.
            model.loadBanners(SessionHelper.getInstance().getProjectId(), "5");
            model.loadFragments(SessionHelper.getInstance().getProjectId());
        }
    }

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {
            // A failure only ends the refresh; nothing else is shown.
            getView().finishRefresh();
        }
    }
}
