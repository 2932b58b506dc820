/*
 * Pages the user's repair list for a project, 20 records per request. It keeps an offset between
 * calls and lets the view's current list size decide whether another page exists.
 * RepairMineListModel reports each page back through onPageLoaded with the load type it was asked
 * for. That type selects replace, refresh or append on the view. A failed request ends both the
 * refresh and load-more states.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.RepairMineListContract;
import app.rmap.com.wglife.mvp.model.RepairMineListModel;
import app.rmap.com.wglife.mvp.model.bean.RepairMineListModelBean;

import java.util.List;

public class RepairMineListPresenter extends BasePresenter<RepairMineListContract.View2>
        implements RepairMineListContract.Presenter {

    private RepairMineListModel model;
    /**
     * Offset of the most recently requested page. It returns to 0 for TYPE_1 and TYPE_2 loads and
     * grows by 20 for each TYPE_3 load sent.
     */
    private int offset;

    public RepairMineListPresenter() {
        model = new RepairMineListModel(this);
    }

    @Override
    public void onPageLoaded(int pageType, List<RepairMineListModelBean> beanList) {
        if (isViewAttached()) {
            if (pageType == ApiClient.TYPE_1) {
                getView().showList(beanList);
                getView().finishRefresh();
            } else if (pageType == ApiClient.TYPE_2) {
                getView().refreshList(beanList);
                getView().finishRefresh();
            } else {
                // Any type other than TYPE_1 or TYPE_2, including TYPE_3, appends rows and ends
                // the load-more state.
                getView().showMoreList(beanList);
                getView().finishLoadMore();
            }
        }
    }

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {
            // Both finish calls are made because the failed request could have been either a
            // refresh or a load-more.
            getView().finishRefresh();
            getView().finishLoadMore();
        }
    }

    @Override
    public void loadRepairList(int loadType, String projectId) {
        if (isViewAttached()) {
            if (loadType == ApiClient.TYPE_1) {
                offset = 0;
                model.loadMineList(loadType, projectId, String.valueOf(offset), String.valueOf(20));
            } else if (loadType == ApiClient.TYPE_2) {
                offset = 0;
                model.loadMineList(loadType, projectId, String.valueOf(offset), String.valueOf(20));
            } else if (loadType == ApiClient.TYPE_3) {
                // A page is fetched only if the view holds at least offset + 20 rows. For example,
                // offset 0 with 20 rows moves to offset 20, while 12 rows means the last page was
                // short. In that case only the load-more state is ended, and no no-more-data
                // signal is sent to the view.
                if (getView().getListSize() >= offset + 20) {
                    offset += 20;
                    model.loadMineList(loadType, projectId, String.valueOf(offset), String.valueOf(20));
                } else {
                    getView().finishLoadMore();
                }
            }
        }
    }
}
