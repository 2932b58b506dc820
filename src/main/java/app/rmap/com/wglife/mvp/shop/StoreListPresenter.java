/*
 * Loads the store list page by page with the shop token. TYPE_1 and TYPE_2 reset the page to 1.
 * TYPE_3 moves to the next page only when the view holds a full 20 stores for every page fetched
 * so far, and otherwise just finishes the load-more. Replies are parsed with GsonUtil and passed,
 * with the same opType, to handleStoreListResult. A null body or a network failure goes to
 * onStoreListError.
 */
package app.rmap.com.wglife.mvp.shop;

import android.util.Log;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.data.shop.ShopModel;
import app.rmap.com.wglife.data.shop.StoreListBean;
import app.rmap.com.wglife.utils.GsonUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreListPresenter extends BasePresenter<StoreListContract.StoreListView> implements StoreListContract.Presenter {
    private ShopModel shopModel;
    /**
     * Shared between calls and read when the request is built. It stays 0 before the first reset,
     * so a first TYPE_3 call fetches page 1.
     */
    private int pageNumber;

    public StoreListPresenter() {
        this.shopModel = new ShopModel();
    }

    @Override
    public void handleStoreListResult(int opType, PageBean<StoreListBean> result) {
        if (isViewAttached()) {
            if (opType == ApiClient.TYPE_1) {
                getView().showLoadedStores(result);
                getView().finishRefresh();
            } else if (opType == ApiClient.TYPE_2) {
                getView().showRefreshedStores(result);
                getView().finishRefresh();
            } else {
                getView().appendStores(result);
                getView().finishLoadMore();
            }
        }
    }

    @Override
    public void onStoreListError() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void loadStoreList(final int opType) {
        if (!isViewAttached()) {
            return;
        }

        // TYPE_1 and TYPE_2 set the same page and differ only in which view method
        // handleStoreListResult later calls.
        if (opType == ApiClient.TYPE_1) {
            pageNumber = 1;
        } else if (opType == ApiClient.TYPE_2) {
            pageNumber = 1;
        } else if (opType == ApiClient.TYPE_3) {
            // fewer items than full pages of 20 means there is nothing more to load
            if (getView().getStoreCount() < pageNumber * 20) {
                getView().finishLoadMore();
                return;
            }
            // Example: after page 1 with 20 stores, 20 < 20 is false, so page 2 is requested. With
            // 15 stores the call ends at finishLoadMore.
            pageNumber++;
        }
        shopModel.getStoreList(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onStoreListError();
                    return;
                }
                PageBean<StoreListBean> storeBean = null;
                try {
                    storeBean = GsonUtil.fromJsonListResponse(response.body().string(), StoreListBean.class);
                } catch (IOException e) {
                    Log.e("解析异常", String.valueOf(e.getMessage()));
                }
                handleStoreListResult(opType, storeBean);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("其他异常", String.valueOf(t.getMessage()));
                onStoreListError();
            }
        }, SessionHelper.getInstance().getShopToken(),pageNumber);
    }
}
