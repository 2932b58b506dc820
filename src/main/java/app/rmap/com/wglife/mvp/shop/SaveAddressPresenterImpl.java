/*
 * Saves an address for the attached view. saveAddress shows progress and passes the fields with
 * the shop token to ShopModel. The observer parses the reply into a BaseResponse and calls
 * handleSaveResult, and network or read failures go to onSaveError, which hides the progress.
 */
package app.rmap.com.wglife.mvp.shop;

import android.util.Log;

import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.data.shop.ShopModel;
import app.rmap.com.wglife.utils.GsonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class SaveAddressPresenterImpl extends BasePresenter<SaveAddressContract.SaveAddressView>
		implements SaveAddressContract.SaveAddressPresenter {

	private ShopModel shopModel = new ShopModel();

	@Override
	public void handleSaveResult(BaseResponse response) {
		if (!isViewAttached()) return;

		// The server message is shown in a dialog either way; only a success also passes the
		// response to showResult.
		if (response.isSuccess()) {
			getView().showResult(response);
			getView().showDialog(true, response.getMessage());
		} else {
			getView().showDialog(true, response.getMessage());
		}
	}

	@Override
	public void onSaveError() {
		if (!isViewAttached()) return;

		getView().hideProgress();
	}

	@Override
	public void saveAddress(String address_id, String true_name, String area_info, String telephone) {
		// Nothing is sent when no view is attached, so the progress call below never runs without
		// a view.
		if (!isViewAttached()) return;

		getView().showProgress(true, "");
		shopModel.saveAddress(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {}
			@Override
			public void onNext(Object value) {
				parseResponse((ResponseBody) value);
			}
			@Override
			public void onError(Throwable e) {
				Log.e("其他异常",String.valueOf(e.getMessage()));
				onSaveError();
			}
			@Override
			public void onComplete() {}

			public void parseResponse(ResponseBody body){
				BaseResponse response = null;
				try {
					response = (BaseResponse) GsonUtil.fromJson(body.string(), BaseResponse.class);
				} catch (IOException e) {
					Log.e("解析异常",String.valueOf(e.getMessage()));
					onSaveError();
					// Returns so that handleSaveResult is not reached with the null response left
					// by a failed read.
					return;
				}
				handleSaveResult(response);
			}
		}, SessionHelper.getInstance().getShopToken(), address_id, true_name, area_info, telephone);
	}
}
