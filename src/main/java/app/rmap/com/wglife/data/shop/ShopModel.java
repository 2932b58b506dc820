/*
 * Sends every shop, cart, order, address and goods request through the same path. Each method gets
 * the shared client from ApiClient.getInstance(), builds a RetrofitApi service interface from its
 * LAN Retrofit instance, and passes the caller's arguments on unchanged. Methods that take a
 * Callback enqueue a Call and return at once; Retrofit later reports the response or failure to
 * that callback. Methods that take an Observer subscribe on the io scheduler and deliver results
 * on the Android main thread. The class keeps no state between calls, so the methods can be called
 * in any order.
 */
package app.rmap.com.wglife.data.shop;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Callback;

public class ShopModel {
    public static final String TAG = "HouseModel";

    /**
     * Builds a new service proxy on each call, without caching. The raw Callback type means the
     * caller must cast the response body itself. currentPage is passed through with no bounds
     * check.
     */
    public void getStoreList(Callback callback,String token,int currentPage) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetStoreListService.class).getStoreList( token,currentPage).enqueue(callback);
    }

    public void getStoreDetail(Callback callback, String id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetStoreDetailService.class).getStoreDetail(id).enqueue(callback);
    }

    public void getGoodsList(Callback callback,String token,String storeId) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetGoodsListService.class).getGoodsList(token,storeId).enqueue(callback);
    }
    /**
     * Same Callback path as getStoreList, with a storeId filter added to the token and page.
     */
    public void getStarList(Callback callback, String token, String storeId,int currentPage) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetStarStoreListService.class).getStarStoreList(token, storeId,currentPage).enqueue(callback);
    }

    /**
     * Observer path: the request runs on Schedulers.io() and its result reaches the observer on
     * the main thread, so the observer may update views directly. The three int ratings are sent
     * as given, with no range check here.
     */
    public void addShopStar(Observer observer, String token, String id, String
            storeInfo,int descriptionEvaluate,int shipEvaluate,int serviceEvaluate) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.AddShopStarService.class).addShopStar(token,id,storeInfo,descriptionEvaluate,shipEvaluate,serviceEvaluate).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /***购物车相关 */
    public void getCartList(Callback callback,String token,String storeId) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetCartListService.class).getCartList(token,storeId).enqueue(callback);
    }
    /**
     * count is a String here, so any number formatting or validation is left to the caller.
     */
    public void addCart(Callback callback,String token,String count,String id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.AddCartItemService.class).addCartItem(token,count,id).enqueue(callback);
    }
    /**
     * The cart item is named by cartId, and storeId is sent alongside it.
     */
    public void delCart(Callback callback, String token, String cartId, String storeId) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.RemoveCartItemService.class).removeCartItem(token,cartId,storeId).enqueue(callback);
    }

    /**
     * Sends the new count as a String for the cart item named by cart_id.
     */
    public void updateCart(Callback callback, String token, String cart_id, String count) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.AdjustCartCountService.class).adjustCartCount(token, cart_id,count).enqueue(callback);
    }

    /***订单相关 */
    public void addOrder(Observer observer, String uid, String cart_id, String
            remarks, String goods_address_id, String goods_store_id) {
        // Order creation uses the Observer path. uid, cart_id, remarks, goods_address_id and
        // goods_store_id go to addOrder in that order, so the argument order must match the
        // service signature.
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.AddOrderService.class).addOrder(uid, cart_id, remarks,goods_address_id, goods_store_id).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Requests the Alipay order string for store_id and key. The result is delivered to the
     * observer on the main thread.
     */
    public void getShopAboutAliPay(Observer observer, String store_id, String key) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetOrderAlipayStringService.class).getOrderAlipayString(store_id, key).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * status and page are passed unchanged, and no paging state is kept here.
     */
    public void getOrderList( Observer observer, String store_id, String status,int page) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetOrderListService.class).getOrderList(store_id, status,page).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * The detail, keyed by store_id and goods_store_id, is delivered on the main thread.
     */
    public void getOrderDetail(Observer observer, String store_id, String goods_store_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetOrderDetailService.class).getOrderDetail(store_id, goods_store_id).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Uses the same two identifiers as getOrderDetail, sent to ConfirmOrderService.
     */
    public void confirmOrder(Observer observer, String store_id, String goods_store_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.ConfirmOrderService.class).confirmOrder(store_id, goods_store_id).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /***
     * 地址相关
     */

    public void getAddressList(Observer observer,String token,int currentPage) {
        // Paged address list, requested on io and delivered on the main thread.
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetAddressListService.class).getAddressList(token,currentPage).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getAddress(Observer observer,String token) {
        // Only the token is sent, so the response is picked by the token alone.
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetAddressDetailService.class).getAddressDetail(token).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void saveAddress(Observer observer,String token,String id,String trueName,String areaInfo,String telephone) {
        // Sends all five fields in one request.
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.SaveAddressService.class).saveAddress(token,id,trueName,areaInfo,telephone).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getGoodsDetail(Observer observer, String token, String id) {
        // Requests goods detail by id through the Observer path, although the earlier goods list
        // call uses a Callback.
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetGoodsDetailService.class).getGoodsDetail(token,id).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
