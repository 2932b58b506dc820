/*
 * Connects a goods-and-cart view to ShopModel. The load methods and the cart add, remove and
 * count-update methods each send a Retrofit request carrying the shop token from SessionHelper.
 * Each callback parses the raw ResponseBody with GsonUtil and passes the result to the matching
 * show method, which touches the view only while it is attached. A successful BaseResponse from a
 * cart change goes to its own view method, and an unsuccessful one is shown as a dialog with the
 * server message. A missing body, an empty parse or a network failure ends in hideLoading instead.
 */
package app.rmap.com.wglife.mvp.shop;

import android.util.Log;

import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.data.shop.CartBean;
import app.rmap.com.wglife.data.shop.GoodsBean;
import app.rmap.com.wglife.data.shop.ShopModel;
import app.rmap.com.wglife.utils.GsonUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsCartPresenter extends BasePresenter<ShopListContract.ShopListView> implements ShopListContract.ShopListPresenter {
    /**
     * Created once per presenter and shared by every request this class sends.
     */
    private ShopModel shopModel;
    private int pageNumber;

    public GoodsCartPresenter() {
        this.shopModel = new ShopModel();
    }

    @Override
    public void showGoodsList(PageBean<GoodsBean> result) {
        if (isViewAttached()) {
            getView().showGoodsPage(result);
        }
    }

    @Override
    public void showCartList(PageBean<CartBean> result) {
        if (isViewAttached()) {
            getView().showCartPage(result);
        }
    }

    /**
     * The result must be non-null. BaseCallback calls this only after its parse has produced a
     * bean.
     */
    @Override
    public void showCartItemAdded(BaseResponse result) {
        if (isViewAttached()) {
            if (result.isSuccess()) {
                getView().showCartItemAdded(result);
            } else {
                getView().showDialog(true, result.getMessage());
            }
        }
    }

    @Override
    public void showCartItemRemoved(BaseResponse result) {
        if (isViewAttached()) {
            if (result.isSuccess()) {
                getView().showCartItemRemoved(result);
            } else {
                getView().showDialog(true, result.getMessage());
            }
        }
    }

    @Override
    public void showCartCountUpdated(BaseResponse result) {
        if (isViewAttached()) {
            if (result.isSuccess()) {
                getView().showCartCountUpdated(result);
            } else {
                getView().showDialog(true,result.getMessage());
            }
        }
    }

    @Override
    public void hideLoading() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    /**
     * Nothing is sent when no view is attached. Unlike the cart changes, no progress indicator is
     * shown before this request.
     */
    @Override
    public void loadGoodsList(String storeId) {
        if (!isViewAttached()) {
            return;
        }
        shopModel.getGoodsList(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> body) {
                // Retrofit returns a null body for non-2xx responses, so those end in hideLoading
                // without parsing.
                if (body.body() == null) {
                    hideLoading();
                    return;
                }
                PageBean<GoodsBean> bean = null;
                try {
                    // string() reads the whole stream and can throw IOException. If it does, bean
                    // stays null and showGoodsList still forwards that null to the view's
                    // showGoodsPage.
                    bean = GsonUtil.fromJsonListResponse(body.body().string(), GoodsBean.class);
                } catch (IOException e) {
                    Log.e("解析异常", String.valueOf(e.getMessage()));
                }
                showGoodsList(bean);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("其他异常", String.valueOf(t.getMessage()));
                hideLoading();
            }
        }, SessionHelper.getInstance().getShopToken(),storeId);
    }

    /**
     * Follows the same path as loadGoodsList, but for the cart of the given store. A failed read
     * likewise passes a null page to showCartPage.
     */
    @Override
    public void loadCartList(String storeId) {
        if (!isViewAttached()) {
            return;
        }
        shopModel.getCartList(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> body) {
                if (body.body() == null) {
                    hideLoading();
                    return;
                }
                PageBean<CartBean> bean = null;
                try {
                    bean = GsonUtil.fromJsonListResponse(body.body().string(), CartBean.class);
                } catch (IOException e) {
                    Log.e("解析异常", String.valueOf(e.getMessage()));
                }
                showCartList(bean);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("其他异常", String.valueOf(t.getMessage()));
                hideLoading();
            }
        }, SessionHelper.getInstance().getShopToken(),storeId);
    }

    @Override
    public void addToCart(String goodsNum, String goodsId) {
        if (!isViewAttached()) {
            return;
        }
        // The progress indicator is shown before the request. The presenter hides it only on
        // failure or an empty parse; the success and error-message paths leave it to the view
        // methods they call.
        getView().showProgress(true, "");
        // goodsNum comes before goodsId here, while updateCart passes cartId before goodsNum. Keep
        // each order in step with ShopModel.
        shopModel.addCart(new BaseCallback(), SessionHelper.getInstance().getShopToken(), goodsNum, goodsId);

    }

    @Override
    public void deleteCartItem(String cartId, String storeId) {
        if (!isViewAttached()) {
            return;
        }
        getView().showProgress(true, "");
        shopModel.delCart(new BaseCallback2(), SessionHelper.getInstance().getShopToken(), cartId,storeId);
    }

    @Override
    public void updateCart(String cartId, String goodsNum) {
        if (!isViewAttached()) {
            return;
        }
        getView().showProgress(true, "");
        shopModel.updateCart(new BaseCallback3(), SessionHelper.getInstance().getShopToken(), cartId, goodsNum);
    }

    /**
     * Handles the add-to-cart reply. A null body or a failed read leaves bean null, which ends in
     * hideLoading rather than showCartItemAdded. A parsed bean is routed by its own success flag
     * inside showCartItemAdded.
     */
    private class BaseCallback implements Callback<ResponseBody> {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> body) {
            BaseResponse bean = null;
            try {
                if (body.body() != null) {
                    bean = (BaseResponse) GsonUtil.fromJson(body.body().string(), BaseResponse.class);
                }
            } catch (IOException e) {
                Log.e("解析异常", String.valueOf(e.getMessage()));
            }
            if (bean == null) {
                hideLoading();
                return;
            }
            showCartItemAdded(bean);
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            Log.e("其他异常", String.valueOf(t.getMessage()));
            hideLoading();
        }
    }

    /**
     * Same parsing as BaseCallback, but a parsed result is routed to showCartItemRemoved.
     */
    private class BaseCallback2 implements Callback<ResponseBody> {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> body) {
            BaseResponse bean = null;
            try {
                if (body.body() != null) {
                    bean = (BaseResponse) GsonUtil.fromJson(body.body().string(), BaseResponse.class);
                }
            } catch (IOException e) {
                Log.e("解析异常", String.valueOf(e.getMessage()));
            }
            if (bean == null) {
                hideLoading();
                return;
            }
            showCartItemRemoved(bean);
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            Log.e("其他异常", String.valueOf(t.getMessage()));
            hideLoading();
        }
    }

    /**
     * Same parsing again, with a parsed result routed to showCartCountUpdated. Separate callback
     * classes are what decide which view method a reply reaches.
     */
    private class BaseCallback3 implements Callback<ResponseBody> {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> body) {
            BaseResponse bean = null;
            try {
                if (body.body() != null) {
                    bean = (BaseResponse) GsonUtil.fromJson(body.body().string(), BaseResponse.class);
                }
            } catch (IOException e) {
                Log.e("解析异常", String.valueOf(e.getMessage()));
            }
            if (bean == null) {
                hideLoading();
                return;
            }
            showCartCountUpdated(bean);
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            Log.e("其他异常", String.valueOf(t.getMessage()));
            hideLoading();
        }
    }
}
