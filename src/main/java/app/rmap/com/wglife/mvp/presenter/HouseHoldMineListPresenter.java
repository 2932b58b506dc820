/*
 * Pages the user's household list into a view, 20 rows per request. loadPage chooses the request
 * by type: TYPE_1 and TYPE_2 restart at offset 0, and TYPE_3 moves on to the next offset or ends
 * loading when the last page came back short. onListLoaded routes each reply by the same type to
 * showList, refreshList or showMoreList, then ends the matching refresh or load-more animation.
 * The offset field is the only state kept between calls.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.HouseholdMineListContract;
import app.rmap.com.wglife.mvp.model.HouseHoldMineListModel;
import app.rmap.com.wglife.mvp.model.bean.HouseHoldMineListModelBean;

import java.util.List;

public class HouseHoldMineListPresenter extends BasePresenter<HouseholdMineListContract.View>
        implements HouseholdMineListContract.Presenter {

    private HouseHoldMineListModel model = new HouseHoldMineListModel(this);
    /**
     * Row offset of the last requested page. TYPE_1 and TYPE_2 reset it to 0, and each TYPE_3
     * request raises it by 20.
     */
    private int offset;

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void onListLoaded(int type, List<HouseHoldMineListModelBean> data) {
        if (isViewAttached()) {
            if (type == ApiClient.TYPE_1) {
                getView().showList(data);
                getView().finishRefresh();
            } else if (type == ApiClient.TYPE_2) {
                getView().refreshList(data);
                getView().finishRefresh();
            } else {
                getView().showMoreList(data);
                getView().finishLoadMore();
            }
        }
    }

    @Override
    public void loadPage(int type, String projectId) {
        if (isViewAttached()) {
            if (type == ApiClient.TYPE_1) {
                offset = 0;
                model.loadHouseHoldMineList(type, projectId, String.valueOf(offset),
                        String.valueOf(20));
            } else if (type == ApiClient.TYPE_2) {
                offset = 0;
                model.loadHouseHoldMineList(type, projectId, String.valueOf(offset),
                        String.valueOf(20));
            } else if (type == ApiClient.TYPE_3) {
                // only request the next offset while the shown list filled the last page
                if (getView().getListSize() >= offset + 20) {
                    // Example: after two full pages, offset is 20 and 40 rows are shown, so 40 >=
                    // 40 holds, offset becomes 40 and the third page is requested. With only 33
                    // rows shown, the check fails and showLoadMoreEnd is called instead.
                    offset += 20;
                    model.loadHouseHoldMineList(type, projectId, String.valueOf(offset),
                            String.valueOf(20));
                } else {
                    getView().showLoadMoreEnd();
                }
            }
        }
    }
}
