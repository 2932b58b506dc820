/*
 * Loads the two data sets for the home page, the banner and the list returned for a room, and
 * passes each to the MainTwoFragmentPresenter held in view. Both requests go through the ApiClient
 * singleton, and both report a network failure through onRequestFailed. Bodies are handed on
 * without null checks.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.model.bean.MainTwoFragmentModelBean;
import app.rmap.com.wglife.mvp.presenter.MainTwoFragmentPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPageModel {

    MainTwoFragmentPresenter view;

    public MainPageModel(MainTwoFragmentPresenter presenter) {
        view = presenter;
    }

    /**
     * 获取banner
     */
    public void loadBanners(String projectId, String client) {

        // projectId and client follow the callback. The banner bean goes to showBanner even when
        // it is null.
        ApiClient.getInstance().requestThirdAnnouncementBanner(new Callback<MainOneFgmtBannerBean>() {
            @Override
            public void onResponse(Call<MainOneFgmtBannerBean> call, Response<MainOneFgmtBannerBean> response) {
                MainOneFgmtBannerBean MainOneFgmtBannerBean = response.body();

                view.showBanner(MainOneFgmtBannerBean);

            }

            @Override
            public void onFailure(Call<MainOneFgmtBannerBean> call, Throwable t) {
                view.onRequestFailed();

            }
        }, projectId, client);
    }

    /**
     * 获取首页数据
     */
    public void loadFragments(String roomId) {

        ApiClient.getInstance().requestNewApplyList(new Callback<MainTwoFragmentModelBean>() {
            @Override
            public void onResponse(Call<MainTwoFragmentModelBean> call, Response<MainTwoFragmentModelBean> response) {
                // The body is cast to a raw List, so a missing body reaches showMainList as null.
                List listBeen = (List) response.body();

                view.showMainList(listBeen);

            }

            @Override
            public void onFailure(Call<MainTwoFragmentModelBean> call, Throwable t) {
                view.onRequestFailed();

            }

        }, roomId);
    }

}
