/*
 * Declares the home tab contract. The presenter fetches weather by city code, the main content by
 * project id and type, and a limit bean by bid. Each result returns through its own callback to a
 * matching show method on the view.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.LimitBean;
import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.model.bean.MainOneFragmentModelBean;
import app.rmap.com.wglife.mvp.model.bean.WeatherBean;

public interface MainOneFragmentContract {
    interface Presenter {
        void onRequestFailed();
        void loadWeather(String cityCode);
        void loadMainOne(String projectId, String type);
        /**
         * Banner failure has its own callback, separate from onRequestFailed.
         */
        void onBannerFailed();
        void onMainOneLoaded(MainOneFragmentModelBean bean);
        void onWeather(WeatherBean bean);
        void loadLimit(String bid);
        void onBanner(MainOneFgmtBannerBean bean);
        void onLimit(LimitBean imgBean);
    }

    interface View {
        void showProgress(boolean show, String message);
        void hideProgress();
        void showMainOne(MainOneFragmentModelBean bean);
        void showWeather(WeatherBean bean);
        void showLimit(LimitBean imgBean);
        void showBanner(MainOneFgmtBannerBean banners);
    }
}
