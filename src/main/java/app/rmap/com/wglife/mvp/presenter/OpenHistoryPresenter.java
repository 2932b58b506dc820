/*
 * Pages an opening history for a project and type by row offset rather than page number. Initial
 * and refresh loads start from offset 0. A load-more request only goes out if the view holds at
 * least offset + 20 rows, and onPageLoaded routes the rows to add, replace or append according to
 * the refresh type.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.OpenHistoryContract;
import app.rmap.com.wglife.mvp.model.OpenHistoryModel;
import app.rmap.com.wglife.mvp.model.bean.OpenHistoryModelBean;

public class OpenHistoryPresenter extends BasePresenter<OpenHistoryContract.OpenHistoryPresenter>
implements OpenHistoryContract.OpenHistoryView{
	
	private OpenHistoryModel model;
	/**
	 * Row offset of the last request, stepped by the page size of 20.
	 */
	private int offset;
	
	public OpenHistoryPresenter() {
		model = new OpenHistoryModel(this);
	}

	@Override
	public void loadPage(int refreshType, String projectId, String type) {
		if (isViewAttached()) {
			if (refreshType == ApiClient.LOAD_INIT) {
				offset = 0;
				model.loadOpenHistory(refreshType, projectId, type, String.valueOf(offset), String.valueOf(20));
			} else if (refreshType == ApiClient.LOAD_REFRESH) {
				offset = 0;
				model.loadOpenHistory(refreshType, projectId, type, String.valueOf(offset), String.valueOf(20));
			} else if (refreshType == ApiClient.LOAD_MORE) {
				// For example, at offset 0 with 20 rows shown, 20 >= 20 moves the offset to 20;
				// with 40 rows it next moves to 40, but 35 rows would end paging.
				if (getView().getListSize() >= (offset + 20)) {
					offset = offset + 20;
					model.loadOpenHistory(refreshType, projectId, type, String.valueOf(offset), String.valueOf(20));
				} else {
					getView().showNoMoreData();
				}
			}
		}
	}
	
	@Override
	public void onPageLoaded(int refreshType, OpenHistoryModelBean data) {
		if (isViewAttached()) {
			if (refreshType == ApiClient.LOAD_INIT) {
				getView().addHistory(data);
				getView().finishRefresh();
			} else if (refreshType == ApiClient.LOAD_REFRESH) {
				getView().refreshHistory(data);
				getView().finishRefresh();
			} else {
				getView().showMoreHistory(data);
				getView().finishLoadMore();
			}
		}
	}

	@Override
	public void onRequestFailed() {
		isViewAttached();
	}
}
