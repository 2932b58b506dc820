/*
 * Feeds the home screen with main data, a banner, weather and a limit value through HomeDataModel.
 * The model is built with this presenter and replies through one callback for each kind of data.
 * Main data and banners go to the view as received, while weather and limit are shown only when
 * their code is 200. No method here touches a progress indicator.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.MainOneFragmentContract;
import app.rmap.com.wglife.mvp.model.HomeDataModel;
import app.rmap.com.wglife.mvp.model.bean.LimitBean;
import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.model.bean.MainOneFragmentModelBean;
import app.rmap.com.wglife.mvp.model.bean.WeatherBean;

public class MainOnePresenter extends BasePresenter<MainOneFragmentContract.View> implements MainOneFragmentContract.Presenter {

    private HomeDataModel model = new HomeDataModel(this);

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void onMainOneLoaded(MainOneFragmentModelBean data) {
        if (isViewAttached()) {
            // The reply is passed on without any code check, unlike the weather and limit replies.
            getView().showMainOne(data);
        }
    }

    @Override
    public void loadLimit(String houseId) {
        if (isViewAttached()) {
            model.loadLimit(houseId);
        }
    }

    @Override
    public void onBanner(MainOneFgmtBannerBean data) {
        if (isViewAttached()) {
            getView().showBanner(data);
        }
    }

    @Override
    public void onBannerFailed() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void loadMainOne(String projectId, String type) {
        if (isViewAttached()) {
            // The type argument is forwarded unchanged together with the project id.
            model.loadMainData(projectId, type);
        }
    }

    @Override
    public void loadWeather(String city) {
        if (isViewAttached()) {
            model.loadWeather(city);
        }
    }

    @Override
    public void onWeather(WeatherBean data) {
        if (isViewAttached()) {
            // A weather reply with any other code is dropped, so whatever weather was shown before
            // stays on screen.
            if (data.getCode() == 200) {
                getView().showWeather(data);
            }
        }
    }

    @Override
    public void onLimit(LimitBean data) {
        if (isViewAttached()) {
            // The limit reply follows the same rule: only code 200 reaches showLimit.
            if (data.getCode() == 200) {
                getView().showLimit(data);
            }
        }
    }
}
