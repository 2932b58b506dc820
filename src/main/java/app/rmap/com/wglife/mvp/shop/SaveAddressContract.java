/*
 * Pairs the address edit screen with its presenter: saveAddress sends the four address fields, and
 * the outcome returns through handleSaveResult or onSaveError.
 */
package app.rmap.com.wglife.mvp.shop;

import app.rmap.com.wglife.api.BaseResponse;

public interface SaveAddressContract {
	interface SaveAddressView {
		void showResult(BaseResponse response);

		void showDialog(boolean show, String msg);

		void showProgress(boolean show, String msg);

		void hideProgress();
	}

	interface SaveAddressPresenter {
		void handleSaveResult(BaseResponse response);

		void onSaveError();

		void saveAddress(String address_id, String true_name, String area_info, String telephone);
	}

}
