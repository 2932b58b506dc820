/*
 * Declares the contract between a checkout screen and its presenter. Load calls for the cart, the
 * address and orders go out, and matching handle calls bring each server response back, so the
 * presenter can drive the view's show, dialog and progress calls.
 */
package app.rmap.com.wglife.mvp.shop;

import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.api.DataResponse;
import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.data.shop.AddressBean;
import app.rmap.com.wglife.data.shop.AliPayBean;
import app.rmap.com.wglife.data.shop.CartBean;
import app.rmap.com.wglife.data.shop.OrderAddBean;

public interface CheckoutContract {
	interface CheckoutView {
		void showAddress(DataResponse<AddressBean> result);

		void showCartList(PageBean<CartBean> result);

		void launchAliPay(AliPayBean aliPayBean);

		void showOrderCreated(OrderAddBean orderAddBean);

		void showBaseResult(BaseResponse response);

		void showDialog(boolean show, String msg);

		void showProgress(boolean show, String msg);

		void hideProgress();
	}

	interface CheckoutPresenter {
		void handleCartList(PageBean<CartBean> result);

		void handleBaseResponse(BaseResponse response);

		void handleAddressResult(DataResponse<AddressBean> result);

		void handleAliPayInfo(DataResponse<AliPayBean> data);

		void handleOrderCreated(DataResponse<OrderAddBean> response);

		void onCheckoutError();

		void loadCart(String storeId);

		void selectAddress(String payMethod, String address_id);

		void loadAddress();

		void payOrder(String payPassword);

		void createOrder(String phoneNumber, String addressId, String customDesc, String orderSn);
	}

}
