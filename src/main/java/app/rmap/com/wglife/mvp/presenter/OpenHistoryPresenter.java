package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.OpenHistoryContract;
import app.rmap.com.wglife.mvp.model.OpenHistoryModel;
import app.rmap.com.wglife.mvp.model.bean.OpenHistoryModelBean;

public class OpenHistoryPresenter extends BasePresenter<OpenHistoryContract.OpenHistoryPresenter>
implements OpenHistoryContract.OpenHistoryView{
	
	private OpenHistoryModel model;
	private int pageIndex;
	
	public OpenHistoryPresenter() {
		model = new OpenHistoryModel(this);
	}

	@Override
	public void loadPage(int refreshType, String projectId, String type) {
		if (isViewAttached()) {
			if (refreshType == ApiClient.LOAD_INIT) {
				pageIndex = 0;
				model.loadOpenHistory(refreshType, projectId, type, String.valueOf(pageIndex), String.valueOf(20));
			} else if (refreshType == ApiClient.LOAD_REFRESH) {
				pageIndex = 0;
				model.loadOpenHistory(refreshType, projectId, type, String.valueOf(pageIndex), String.valueOf(20));
			} else if (refreshType == ApiClient.LOAD_MORE) {
				// paging here advances by item offset, not page number
				if (getView().getListSize() >= (pageIndex + 20)) {
					pageIndex = pageIndex + 20;
					model.loadOpenHistory(refreshType, projectId, type, String.valueOf(pageIndex), String.valueOf(20));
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
