/*
 * Pages through a store's star list. ApiClient.TYPE_1 and TYPE_2 restart at page 1, and TYPE_3
 * asks for the next page only when the view already holds full pages. The pageNumber field carries
 * the last requested page from one call to the next. Each reply is parsed into a PageBean and
 * routed by the same operation type to a view method. A missing body or a network failure goes to
 * onStarPageError.
 */
package app.rmap.com.wglife.mvp.shop;

import android.util.Log;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.data.shop.ShopModel;
import app.rmap.com.wglife.data.shop.StarBean;
import app.rmap.com.wglife.utils.GsonUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreDetailStarPresenter extends BasePresenter<StarListContract.StoreDetailStarView> implements StarListContract.Presenter {
    private ShopModel shopModel;
    /**
     * The last page requested, shared across loadStarPage calls. It is 0 until the first TYPE_1 or
     * TYPE_2 call. At 0, a TYPE_3 call passes the check (count < 0 is false) and requests page 1.
     */
    private int pageNumber;

    public StoreDetailStarPresenter() {
        this.shopModel = new ShopModel();
    }


    @Override
    public void handleStarResult(int opType, PageBean<StarBean> result) {
        if (isViewAttached()) {
            if (opType == ApiClient.TYPE_1) {
                getView().showLoadedStars(result);
                getView().finishRefresh();
            } else if (opType == ApiClient.TYPE_2) {
                getView().showRefreshedStars(result);
                getView().finishRefresh();
            } else {
                getView().appendStars(result);
                getView().finishLoadMore();
            }
        }
    }

    @Override
    public void onStarPageError() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void loadStarPage(final int opType, String storeId) {
        if (!isViewAttached()) {
            return;
        }

        // Both reset types restart at page 1. The view, not the presenter, decides whether the old
        // items are replaced.
        if (opType == ApiClient.TYPE_1) {
            pageNumber = 1;
        } else if (opType == ApiClient.TYPE_2) {
            pageNumber = 1;
        } else if (opType == ApiClient.TYPE_3) {
            // fewer items than full pages of 20 means there is nothing more to load
            if (getView().getStarCount() < pageNumber * 20) {
                getView().finishLoadMore();
                return;
            }
            // Example: with pageNumber 2 and 35 stars shown, 35 < 40 stops the call. With 40 stars
            // shown, pageNumber becomes 3 and page 3 is requested.
            pageNumber++;
        }
        // opType is final so the anonymous callback can route the reply by the same type.
        // pageNumber is read now, when the request is built.
        shopModel.getStarList(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                PageBean<StarBean> starBean = null;
                if (response.body() == null) {
                    onStarPageError();
                    return;
                }
                try {
                    starBean = GsonUtil.fromJsonListResponse(response.body().string(), StarBean.class);
                } catch (IOException e) {
                    Log.e("解析异常", String.valueOf(e.getMessage()));
                }
                handleStarResult(opType, starBean);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("其他异常", String.valueOf(t.getMessage()));
                onStarPageError();
            }
        }, SessionHelper.getInstance().getShopToken(),storeId,pageNumber);
    }
}
