/*
 * Pages a list of the user's help items into a view, 20 rows per request. loadPage chooses the
 * request by type: TYPE_1 and TYPE_2 restart at offset 0, and TYPE_3 asks for the next offset.
 * onPageLoaded routes the returned rows by the same type to showList, refreshList or showMoreList,
 * then ends the matching refresh or load-more animation. The offset field is the only state kept
 * between calls.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.HelpMineListContract;
import app.rmap.com.wglife.mvp.model.HelpMineListModel;
import app.rmap.com.wglife.mvp.model.bean.HelpMineListModelBean;

import java.util.List;

public class HelpMineListPresenter extends BasePresenter<HelpMineListContract.View2>
        implements HelpMineListContract.Presenter {

    private HelpMineListModel model = new HelpMineListModel(this);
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
    public void onPageLoaded(int type, List<HelpMineListModelBean> data) {
        if (isViewAttached()) {
            if (type == ApiClient.TYPE_1) {
                getView().showList(data);
                getView().finishRefresh();
            } else if (type == ApiClient.TYPE_2) {
                getView().refreshList(data);
                getView().finishRefresh();
            } else {
                // Every type other than TYPE_1 and TYPE_2 is treated as a load-more reply here.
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
                model.loadHelpMineList(type, projectId, String.valueOf(offset),
                        String.valueOf(20));
            } else if (type == ApiClient.TYPE_2) {
                offset = 0;
                model.loadHelpMineList(type, projectId, String.valueOf(offset),
                        String.valueOf(20));
            } else if (type == ApiClient.TYPE_3) {
                // only request the next offset while the shown list filled the last page
                if (getView().getListSize() >= offset + 20) {
                    // Example: at offset 0 with 20 rows shown, 20 >= 20 holds, so offset becomes
                    // 20 and rows from 20 on are requested. After a short second page of 12 rows,
                    // 32 >= 40 fails and the view is told there is no more data.
                    offset += 20;
                    model.loadHelpMineList(type, projectId, String.valueOf(offset),
                            String.valueOf(20));
                } else {
                    getView().showNoMoreData();
                }
            }
        }
    }
}
