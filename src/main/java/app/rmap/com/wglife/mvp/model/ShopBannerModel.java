/*
 * Loads banner groups and a hot-shop list and hands each to MainFragmentPresenter. The three
 * banner methods send the same banner request with the caller's company id and type. They differ
 * only in which presenter method receives the body, so the type passed decides the content and the
 * method chosen decides where it goes. Every failure goes to the single onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.model.bean.MainThreeHotShopFragmentModelBean;
import app.rmap.com.wglife.mvp.presenter.MainFragmentPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopBannerModel {
    /**
     * Set once by the constructor; every callback below reads it when a reply or failure arrives.
     */
    MainFragmentPresenter presenter;

    public ShopBannerModel(MainFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Routes the banner body to onHotShopBanner; nothing here checks that the type passed matches
     * that slot.
     */
    public void loadHomeBanner(String WCompanyId,String type){
        ApiClient.getInstance().requestThirdAnnouncementBanner(new Callback<MainOneFgmtBannerBean>() {
            @Override
            public void onResponse(Call<MainOneFgmtBannerBean> call, Response<MainOneFgmtBannerBean> response) {

                // body() is null on an HTTP error status, and that null is forwarded as is.
                MainOneFgmtBannerBean bean = response.body();
                presenter.onHotShopBanner(bean);

            }

            @Override
            public void onFailure(Call<MainOneFgmtBannerBean> call, Throwable t) {

                // A failure of any of the four requests ends here, so the presenter cannot tell
                // which slot failed.
                presenter.onRequestFailed();
            }
        },WCompanyId,type);
    }

    /**
     * Same request as loadHomeBanner, but the body goes to onHotShopDetail.
     */
    public void loadTopBanner(String WCompanyId,String type){
        ApiClient.getInstance().requestThirdAnnouncementBanner(new Callback<MainOneFgmtBannerBean>() {
            @Override
            public void onResponse(Call<MainOneFgmtBannerBean> call, Response<MainOneFgmtBannerBean> response) {
                MainOneFgmtBannerBean bean = response.body();
                presenter.onHotShopDetail(bean);
            }

            @Override
            public void onFailure(Call<MainOneFgmtBannerBean> call, Throwable t) {

                presenter.onRequestFailed();
            }
        },WCompanyId,type);

    }

    /**
     * Same request again, with the body going to onHotShopExtra.
     */
    public void loadSideBanner(String WCompanyId,String type){
        ApiClient.getInstance().requestThirdAnnouncementBanner(new Callback<MainOneFgmtBannerBean>() {
            @Override
            public void onResponse(Call<MainOneFgmtBannerBean> call, Response<MainOneFgmtBannerBean> response) {

                MainOneFgmtBannerBean bean = response.body();
                presenter.onHotShopExtra(bean);
            }

            @Override
            public void onFailure(Call<MainOneFgmtBannerBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        },WCompanyId,type);


    }

    /**
     * Takes no arguments, so this request carries no company id or type from the caller.
     */
    public void loadHotShops(){
        ApiClient.getInstance().requestHotShopList(new Callback<List<MainThreeHotShopFragmentModelBean>>() {
            @Override
            public void onResponse(Call<List<MainThreeHotShopFragmentModelBean>> call, Response<List<MainThreeHotShopFragmentModelBean>> response) {
                // The body is decoded as a list; on an HTTP error status it is null rather than an
                // empty list.
                List<MainThreeHotShopFragmentModelBean> list = response.body();
                presenter.onHotShops(list);

            }

            @Override
            public void onFailure(Call<List<MainThreeHotShopFragmentModelBean>> call, Throwable t) {
                presenter.onRequestFailed();
            }
        });
    }

}
