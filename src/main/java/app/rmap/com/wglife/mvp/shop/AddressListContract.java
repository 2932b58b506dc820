/*
 * Declares the two sides of the address list screen: the presenter loads address pages by a type
 * code, and each result is routed to one of the view's show, append or finish calls.
 */
package app.rmap.com.wglife.mvp.shop;

import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.data.shop.AddressBean;

public interface AddressListContract {
	interface AddressListView {
		void showRefreshedAddresses(PageBean<AddressBean> pageBean);

		void showProgress(boolean show, String msg);

		void showInitialAddresses(PageBean<AddressBean> pageBean);

		void appendAddresses(PageBean<AddressBean> pageBean);

		void hideProgress();

		void finishRefresh();

		void finishLoadMore();

		void finishLoadMoreWithNoMoreData();

		int getAddressCount();
	}

	interface AddressListPresenter {
		void loadPage(int type);

		void handleAddressPage(int type, PageBean<AddressBean> pageBean);

		void onLoadError();
	}

}
