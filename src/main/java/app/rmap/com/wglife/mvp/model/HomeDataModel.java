/*
 * Fetches home-screen data over the network and hands each result to the MainOnePresenter given at
 * construction. Each public method starts one or more requests and returns at once; results come
 * back later through Retrofit Callback objects. Each onResponse passes the decoded body to a
 * matching presenter method, and each onFailure reports the failure. Nothing is cached, so every
 * call sends fresh requests and every reply produces its own presenter call.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.model.bean.LimitBean;
import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.model.bean.MainOneFragmentModelBean;
import app.rmap.com.wglife.mvp.model.bean.WeatherBean;
import app.rmap.com.wglife.mvp.presenter.MainOnePresenter;
import app.rmap.com.wglife.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeDataModel {
    /**
     * Receives every result; the constructor sets it once and nothing checks it for null, so a
     * null presenter only fails when a callback fires.
     */
    MainOnePresenter presenter;
    public HomeDataModel(MainOnePresenter presenter){
        this.presenter=presenter;
    }
    /**
     * 首页fagment1数据;
     */
    public void loadMainData(String id,String type){
        // The main-data request and the banner request are issued one after the other without
        // waiting, so nothing orders onMainOneLoaded against onBanner and the presenter must
        // handle each on its own.
        ApiClient.getInstance().requestMainOne(new Callback<MainOneFragmentModelBean>() {
            @Override
            public void onResponse(Call<MainOneFragmentModelBean> call, Response<MainOneFragmentModelBean> response) {
                // Retrofit calls onResponse for any HTTP reply, including error statuses, and
                // body() is null for those, so the presenter can receive null here.
                MainOneFragmentModelBean bean = response.body();
                presenter.onMainOneLoaded(bean);

            }

            @Override
            public void onFailure(Call<MainOneFragmentModelBean> call, Throwable t) {
                // Main-data failures share onRequestFailed with loadLimit and loadWeather, so that
                // callback alone cannot tell which request failed.
                presenter.onRequestFailed();
            }
        },id);

        //获取banner信息
        ApiClient.getInstance().requestThirdAnnouncementBanner(new Callback<MainOneFgmtBannerBean>() {
            @Override
            public void onResponse(Call<MainOneFgmtBannerBean> call, Response<MainOneFgmtBannerBean> response) {
                MainOneFgmtBannerBean bean = response.body();
                presenter.onBanner(bean);
            }

            @Override
            public void onFailure(Call<MainOneFgmtBannerBean> call, Throwable t) {
                // Banner failures use their own onBannerFailed, so a failed banner does not go
                // through the shared failure path used by the main data.
                presenter.onBannerFailed();

            }
        },id,type);
    }

    public void loadLimit(String WCompanyId){
        // Builds the service proxy from the shared Retrofit instance on every call; enqueue sends
        // the request asynchronously and returns immediately.
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetLimitNumberService.class)
                .getLimitNumber(WCompanyId).enqueue(new Callback<LimitBean>() {
            @Override
            public void onResponse(Call<LimitBean> call, Response<LimitBean> response) {
                LimitBean bean = response.body();
                // String.valueOf prints the text null rather than throwing when the body is
                // absent, so this log line is safe to reach on an error status.
                LogUtil.logError("string",String.valueOf(bean));
                presenter.onLimit(bean);

            }

            @Override
            public void onFailure(Call<LimitBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        });
    }
    /**
     * 获取服务器端天气信息;
     */
    public void loadWeather(String cityName){
        // The city name is passed through unchanged; any encoding or validation happens outside
        // this method.
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetWeatherService.class)
                .getWeather(cityName)
                .enqueue(new Callback<WeatherBean>() {
                    @Override
                    public void onResponse(Call<WeatherBean> call, Response<WeatherBean> response) {

                        WeatherBean bean = response.body();
                        presenter.onWeather(bean);
                    }

                    @Override
                    public void onFailure(Call<WeatherBean> call, Throwable t) {
                        presenter.onRequestFailed();
                    }
                });

    }
}
