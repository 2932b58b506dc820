package app.rmap.com.wglife.data.shop;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;

import io.reactivex.ag;
import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Callback;

public class ShopModel {
    public static final String TAG = "HouseModel";

    public void getStoreList(Callback callback,String type,int page) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.StoreList.class).getStoreList( type,page).enqueue(callback);
    }

    public void getStoreDetail(Callback callback, String store_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.StoreDetail.class).getStoreDetail(store_id).enqueue(callback);
    }

    public void getGoodsList(Callback callback,String store_id,String type) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GoodsList.class).getGoodsList(store_id,type).enqueue(callback);
    }
    public void getStarList(Callback callback, String uid, String store_id,int page) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.StarStoreList.class).getStarStoreList(uid, store_id,page).enqueue(callback);
    }

    public void addShopStar(ag observer, String uid, String sid, String
            text,int good,int time,int quality) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.ShopStarAdd.class).addShopStar(uid,sid,text,good,time,quality).
                subscribeOn(io.reactivex.f.b.b()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /***购物车相关 */
    public void getCartList(Callback callback,String store_id,String uid) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.CartList.class).getCartList(store_id,uid).enqueue(callback);
    }
    public void addCart(Callback callback,String uid,String goods_id,String number) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.CartAdd.class).addCartItem(uid,goods_id,number).enqueue(callback);
    }
    public void delCart(Callback callback, String uid, String goods_id, String goods_spec_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.CartRemove.class).removeCartItem(uid,goods_id,goods_spec_id).enqueue(callback);
    }

    public void updateCart(Callback callback, String uid, String cart_id, String number) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.CartCountAdjust.class).adjustCartCount(uid, cart_id,number).enqueue(callback);
    }

    /***订单相关 */
    public void addOrder(ag observer, String uid, String cart_id, String
            remarks, String goods_address_id, String goods_store_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.OrderAdd.class).addOrder(uid, cart_id, remarks,goods_address_id, goods_store_id).
                subscribeOn(io.reactivex.f.b.b()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getShopAboutAliPay(ag observer, String store_id, String key) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.OrderAlipayString.class).getOrderAlipayString(store_id, key).
                subscribeOn(io.reactivex.f.b.b()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    public void getOrderList( ag observer, String store_id, String status,int page) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.OrderList.class).getOrderList(store_id, status,page).
                subscribeOn(io.reactivex.f.b.b()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getOrderDetail(ag observer, String store_id, String goods_store_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.OrderDetail.class).getOrderDetail(store_id, goods_store_id).
                subscribeOn(io.reactivex.f.b.b()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void confirmOrder(ag observer, String store_id, String goods_store_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.OrderConfirm.class).confirmOrder(store_id, goods_store_id).
                subscribeOn(io.reactivex.f.b.b()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /***
     * 地址相关
     */

    public void getAddressList(ag observer,String store_id,int page) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.AddressList.class).getAddressList(store_id,page).
                subscribeOn(io.reactivex.f.b.b()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getAddress(ag observer,String store_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.AddressDetail.class).getAddressDetail(store_id).
                subscribeOn(io.reactivex.f.b.b()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void saveAddress(ag observer,String goods_address_id,String store_id,String name,String mobile,String address) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.AddressSave.class).saveAddress(goods_address_id,store_id,name,mobile,address).
                subscribeOn(io.reactivex.f.b.b()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getGoodsDetail(ag observer, String goods_id, String store_id) {
        ApiClient.getInstance().getLanRetrofit().create(RetrofitApi.GoodsDetail.class).getGoodsDetail(goods_id,store_id).
                subscribeOn(io.reactivex.f.b.b()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
