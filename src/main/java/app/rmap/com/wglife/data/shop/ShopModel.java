package app.rmap.com.wglife.data.shop;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Callback;

public class ShopModel {
    public static final String TAG = "HouseModel";

    public void getStoreList(Callback callback,String type,int page) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetStoreListService.class).getStoreList( type,page).enqueue(callback);
    }

    public void getStoreDetail(Callback callback, String store_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetStoreDetailService.class).getStoreDetail(store_id).enqueue(callback);
    }

    public void getGoodsList(Callback callback,String store_id,String type) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetGoodsListService.class).getGoodsList(store_id,type).enqueue(callback);
    }
    public void getStarList(Callback callback, String uid, String store_id,int page) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetStarStoreListService.class).getStarStoreList(uid, store_id,page).enqueue(callback);
    }

    public void addShopStar(Observer observer, String uid, String sid, String
            text,int good,int time,int quality) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.AddShopStarService.class).addShopStar(uid,sid,text,good,time,quality).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /***购物车相关 */
    public void getCartList(Callback callback,String store_id,String uid) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetCartListService.class).getCartList(store_id,uid).enqueue(callback);
    }
    public void addCart(Callback callback,String uid,String goods_id,String number) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.AddCartItemService.class).addCartItem(uid,goods_id,number).enqueue(callback);
    }
    public void delCart(Callback callback, String uid, String goods_id, String goods_spec_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.RemoveCartItemService.class).removeCartItem(uid,goods_id,goods_spec_id).enqueue(callback);
    }

    public void updateCart(Callback callback, String uid, String cart_id, String number) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.AdjustCartCountService.class).adjustCartCount(uid, cart_id,number).enqueue(callback);
    }

    /***订单相关 */
    public void addOrder(Observer observer, String uid, String cart_id, String
            remarks, String goods_address_id, String goods_store_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.AddOrderService.class).addOrder(uid, cart_id, remarks,goods_address_id, goods_store_id).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getShopAboutAliPay(Observer observer, String store_id, String key) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetOrderAlipayStringService.class).getOrderAlipayString(store_id, key).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    public void getOrderList( Observer observer, String store_id, String status,int page) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetOrderListService.class).getOrderList(store_id, status,page).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getOrderDetail(Observer observer, String store_id, String goods_store_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetOrderDetailService.class).getOrderDetail(store_id, goods_store_id).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void confirmOrder(Observer observer, String store_id, String goods_store_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.ConfirmOrderService.class).confirmOrder(store_id, goods_store_id).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /***
     * 地址相关
     */

    public void getAddressList(Observer observer,String store_id,int page) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetAddressListService.class).getAddressList(store_id,page).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getAddress(Observer observer,String store_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetAddressDetailService.class).getAddressDetail(store_id).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void saveAddress(Observer observer,String goods_address_id,String store_id,String name,String mobile,String address) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.SaveAddressService.class).saveAddress(goods_address_id,store_id,name,mobile,address).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getGoodsDetail(Observer observer, String goods_id, String store_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GetGoodsDetailService.class).getGoodsDetail(goods_id,store_id).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
