/*
 * Pairs the order detail screen with its presenter: loadOrderDetail fetches one order by number,
 * and the outcome returns through handleOrderResult or onOrderError.
 */
package app.rmap.com.wglife.mvp.shop;

import app.rmap.com.wglife.api.DataResponse;
import app.rmap.com.wglife.data.shop.OrderBean;

public interface OrderDetailContract {
	interface OrderDetailView {
		void showOrder(OrderBean orderBean);

		void showDialog(boolean show, String msg);

		void showProgress(boolean show, String msg);

		void hideProgress();
	}

	interface OrderDetailPresenter {
		void handleOrderResult(DataResponse<OrderBean> response);

		void onOrderError();

		void loadOrderDetail(String orderNo);

	}

}
