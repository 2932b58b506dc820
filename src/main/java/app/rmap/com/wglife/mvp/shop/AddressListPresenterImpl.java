/*
 * Fetches pages of shop addresses and hands them to the attached view. loadPage sets the page
 * counter from the type code and asks ShopModel for that page with the session's shop token. The
 * observer parses the body and passes the page to handleAddressPage, which picks the view calls by
 * the same type code. The page field persists between calls, so a TYPE_3 request builds on the
 * count left by earlier requests.
 */
package app.rmap.com.wglife.mvp.shop;

import android.util.Log;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.data.shop.AddressBean;
import app.rmap.com.wglife.data.shop.ShopModel;
import app.rmap.com.wglife.utils.GsonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class AddressListPresenterImpl extends BasePresenter<AddressListContract.AddressListView>
		implements AddressListContract.AddressListPresenter {

	private ShopModel shopModel = new ShopModel();
	/**
	 * Last requested page number; TYPE_1 and TYPE_2 reset it to 1 and TYPE_3 advances it.
	 */
	private int page;

	@Override
	public void handleAddressPage(int type, PageBean<AddressBean> pageBean) {
		if (!isViewAttached()) return;

		if (type == ApiClient.TYPE_1) {
			getView().showInitialAddresses(pageBean);
			getView().finishRefresh();
		} else if (type == ApiClient.TYPE_2) {
			getView().showRefreshedAddresses(pageBean);
			getView().finishRefresh();
		} else {
			getView().appendAddresses(pageBean);
			getView().finishLoadMore();
		}
	}

	@Override
	public void onLoadError() {
		if (!isViewAttached()) return;

	}

	@Override
	public void loadPage(int type) {
		if (!isViewAttached()) return;

		if (type == ApiClient.TYPE_1) {
			page = 1;
		} else if (type == ApiClient.TYPE_2) {
			page = 1;
		} else if (type == ApiClient.TYPE_3) {
			// No request is made when the view holds fewer than page*20 rows: at page 2 with 35
			// rows, 35 < 40, so loading just finishes.
			if (getView().getAddressCount() < page * 20) {
				getView().finishLoadMore();
				return;
			}
			page++;
		}

		shopModel.getAddressList(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {}

			@Override
			public void onNext(Object value) {
				parseResponse((ResponseBody) value);
			}

			@Override
			public void onError(Throwable e) {
				Log.e("其他异常",String.valueOf(e.getMessage()));
				onLoadError();
			}

			@Override
			public void onComplete() {}

			public void parseResponse(ResponseBody body){
				PageBean<AddressBean> pageBean = null;
				try {
					pageBean = GsonUtil.fromJsonListResponse(body.string(), AddressBean.class);
				} catch (IOException e) {
					Log.e("解析异常",String.valueOf(e.getMessage()));
				}
				handleAddressPage(type, pageBean);
			}
		}, SessionHelper.getInstance().getShopToken(), page);
	}
}
