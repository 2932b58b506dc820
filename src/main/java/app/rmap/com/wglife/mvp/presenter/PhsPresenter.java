/*
 * Loads records for a house through PhsModel as a single page with no paging. Load-more never
 * sends a request and just signals the end of data. Results are used only when their code is 200.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.PhsContract;
import app.rmap.com.wglife.mvp.model.PhsModel;
import app.rmap.com.wglife.mvp.model.bean.PhsModelBean;

public class PhsPresenter extends BasePresenter<PhsContract.PhsPresenter>
implements PhsContract.PhsView{
		
	private PhsModel model;

	public PhsPresenter() {
		model = new PhsModel(this);
	}

	@Override
	public void onPageLoaded(int refreshType, PhsModelBean data) {
		if (isViewAttached()) {
			// A code other than 200 is dropped without any call to the view, so no refresh or
			// load-more state is finished for it.
			if (data.getCode() == 200) {
				if (refreshType == ApiClient.LOAD_INIT) {
					getView().addPhs(data);
					getView().finishRefresh();
				} else if (refreshType == ApiClient.LOAD_REFRESH) {
					getView().refreshPhs(data);
					getView().finishRefresh();
				} else {
					getView().showMorePhs(data);
					// Appended rows are followed by the end-of-data signal rather than a finished
					// load-more.
					getView().showNoMoreData();
				}
			}
		}
	}

	@Override
	public void onRequestFailed() {
		if (isViewAttached()) {
			getView().hideProgress();
		}
	}

	@Override
	public void loadPage(int refreshType, String houseId) {
		if (isViewAttached()) {
			if (refreshType == ApiClient.LOAD_INIT) {
				model.loadPhs(refreshType, houseId);
			} else if (refreshType == ApiClient.LOAD_REFRESH) {
				model.loadPhs(refreshType, houseId);
			} else if (refreshType == ApiClient.LOAD_MORE) {
				getView().showNoMoreData();
			}
		}
	}
}
