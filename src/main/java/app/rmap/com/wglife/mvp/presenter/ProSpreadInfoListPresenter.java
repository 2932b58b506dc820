/*
 * Pages a list of spread info entries for a house in pages of 20 through ProSpreadInfoListModel,
 * sending the page number and size with each request. Initial and refresh loads restart at page 0,
 * and load-more advances only when all earlier pages were full. onPageLoaded adds, replaces or
 * appends the rows according to the refresh type.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ProSpreadInfoListContract;
import app.rmap.com.wglife.mvp.model.ProSpreadInfoListModel;
import app.rmap.com.wglife.mvp.model.bean.ProSpreadInfoListModelBean;

public class ProSpreadInfoListPresenter extends BasePresenter<ProSpreadInfoListContract.ProSpreadInfoListPresenter>
implements ProSpreadInfoListContract.ProSpreadInfoListView{
		
	private ProSpreadInfoListModel model;
	/**
	 * Zero-based number of the page last requested; it is advanced before the response arrives.
	 */
	private int pageIndex;
	
	public ProSpreadInfoListPresenter() {
		model = new ProSpreadInfoListModel(this);
	}

	@Override
	public void onPageLoaded(int refreshType, ProSpreadInfoListModelBean data) {
		if (isViewAttached()) {
			if (refreshType == ApiClient.LOAD_INIT) {
				getView().addSpreadInfos(data);
				getView().finishRefresh();
			} else if (refreshType == ApiClient.LOAD_REFRESH) {
				getView().refreshSpreadInfos(data);
				getView().finishRefresh();
			} else {
				getView().showMoreSpreadInfos(data);
				getView().finishLoadMore();
			}
		}
	}

	@Override
	public void onRequestFailed() {
		isViewAttached();
	}

	@Override
	public void loadSpreadInfoList(int refreshType, String houseId) {
		if (isViewAttached()) {
			if (refreshType == ApiClient.LOAD_INIT) {
				pageIndex = 0;
				model.loadProSpreadInfoList(refreshType, houseId, String.valueOf(pageIndex), String.valueOf(20));
			} else if (refreshType == ApiClient.LOAD_REFRESH) {
				pageIndex = 0;
				model.loadProSpreadInfoList(refreshType, houseId, String.valueOf(pageIndex), String.valueOf(20));
			} else if (refreshType == ApiClient.LOAD_MORE) {
				// With pageIndex 1, 40 or more rows shown will request page 2; 39 rows mean the
				// last page was short, so the view is told there is no more.
				if (getView().getListSize() >= (pageIndex * 20 + 20)) {
					pageIndex = pageIndex + 1;
					model.loadProSpreadInfoList(refreshType, houseId, String.valueOf(pageIndex), String.valueOf(20));
				} else {
					getView().showNoMoreData();
				}
			}
		}
	}
}
