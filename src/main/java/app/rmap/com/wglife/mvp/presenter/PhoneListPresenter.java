/*
 * Loads a phone list for a project and routes the rows to the view by refresh type. Rows are added
 * and the refresh finished, replaced on refresh, or appended and the load-more finished. The page
 * counter gates load-more requests but is not passed to PhoneListModel, which receives only the
 * refresh type and the project id.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.PhoneListContract;
import app.rmap.com.wglife.mvp.model.PhoneListModel;
import app.rmap.com.wglife.mvp.model.bean.PhoneListBean;

import java.util.List;

public class PhoneListPresenter extends BasePresenter<PhoneListContract.PhoneListPresenter>
        implements PhoneListContract.PhoneListView {

    private PhoneListModel model;
    /**
     * Counts load-more steps; it is reset to 0 on initial and refresh loads.
     */
    private int pageIndex;

    public PhoneListPresenter() {
        model =new PhoneListModel(this);
    }

    @Override
    public void onPageLoaded(int refreshType, List<PhoneListBean> data) {
        if (isViewAttached()) {
            if (refreshType == ApiClient.LOAD_INIT) {
                getView().addPhones(data);
                getView().finishRefresh();
            } else if (refreshType == ApiClient.LOAD_REFRESH) {
                getView().refreshPhones(data);
                getView().finishRefresh();
            } else {
                getView().showMorePhones(data);
                getView().finishLoadMore();
            }
        }
    }


    @Override
    public void onRequestFailed() {
        isViewAttached();
    }

    @Override
    public void loadPage(int refreshType, String projectId) {
        if (isViewAttached()) {
            if (refreshType == ApiClient.LOAD_INIT) {
                pageIndex = 0;
                model.loadPhoneList(refreshType,projectId);
            } else if (refreshType == ApiClient.LOAD_REFRESH) {
                pageIndex = 0;
                model.loadPhoneList(refreshType,projectId);
            } else if (refreshType == ApiClient.LOAD_MORE) {
                // Requires pageIndex * 20 + 20 rows. At 0 with 20 rows shown, 20 >= 20 lets a
                // load-more through and sets the counter to 1; 19 rows end paging.
                if (getView().getListSize() >= (pageIndex * 20 + 20)) {
                    pageIndex = pageIndex + 1;
                    model.loadPhoneList(refreshType,projectId);
                } else {
                    getView().showNoMoreData();
                }
            }
        }
    }
}
