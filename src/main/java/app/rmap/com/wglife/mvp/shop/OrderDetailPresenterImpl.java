/*
 * Loads one order's details for the attached view. loadOrderDetail shows progress and asks
 * ShopModel for the order with the shop token. The observer parses the body into a DataResponse
 * and calls handleOrderResult, while network or read failures go to onOrderError. Both end paths
 * hide the progress shown at the start.
 */
package app.rmap.com.wglife.mvp.shop;

import android.util.Log;

import app.rmap.com.wglife.api.DataResponse;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.data.shop.OrderBean;
import app.rmap.com.wglife.data.shop.ShopModel;
import app.rmap.com.wglife.utils.GsonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class OrderDetailPresenterImpl extends BasePresenter<OrderDetailContract.OrderDetailView>
		implements OrderDetailContract.OrderDetailPresenter {

	private ShopModel shopModel = new ShopModel();

	@Override
	public void handleOrderResult(DataResponse<OrderBean> response) {
		if (!isViewAttached()) return;

		getView().hideProgress();
		// With a success flag the order data is shown; otherwise the server's message appears in a
		// dialog.
		if (response.isSuccess()) {
			getView().showOrder(response.getData());
		} else {
			getView().showDialog(true, response.getMessage());
		}
	}

	@Override
	public void onOrderError() {
		if (!isViewAttached()) return;

		getView().hideProgress();
	}

	@Override
	public void loadOrderDetail(String orderNo) {
		if (!isViewAttached()) return;

		getView().showProgress(true, "");

		shopModel.getOrderDetail(new Observer() {
			@Override
			public void onSubscribe(Disposable d){}

			@Override
			public void onNext(Object value) {
				parseResponse((ResponseBody) value);
			}

			@Override
			public void onError(Throwable e) {
				Log.e("其他异常",String.valueOf(e.getMessage()));
				onOrderError();
			}

			@Override
			public void onComplete() {}

			public void parseResponse(ResponseBody body){
				DataResponse<OrderBean> response = null;
				try {
					response = GsonUtil.fromJsonResponse(body.string(),OrderBean.class);

				} catch (IOException e) {
					Log.e("解析异常",String.valueOf(e.getMessage()));
					onOrderError();
					// Returns so that handleOrderResult never sees the null response left by a
					// failed read.
					return;
				}
				handleOrderResult(response);
			}
		}, SessionHelper.getInstance().getShopToken(),orderNo);
	}
}
