/*
 * Pages lost-item data for the current SessionHelper project, 20 rows per request. loadPage
 * restarts at offset 0 for TYPE_1 and TYPE_2 and moves on to the next offset for TYPE_3.
 * onLostItem routes each reply by the same type to showLost, refreshLost or showMoreLost. On
 * failure both the refresh and the load-more indicators are ended, because the failed request may
 * have been either kind.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.LostContract;
import app.rmap.com.wglife.mvp.model.LostModel;
import app.rmap.com.wglife.mvp.model.bean.LostModelBean;

public class LostListPresenter extends BasePresenter<LostContract.View> implements LostContract.Presenter {

    private LostModel model = new LostModel(this);
    /**
     * Row offset of the last requested page. TYPE_1 and TYPE_2 reset it to 0, and each TYPE_3
     * request raises it by 20.
     */
    private int offset;

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {
            getView().finishRefresh();
            getView().finishLoadMore();
        }
    }

    @Override
    public void onLostItem(int type, LostModelBean data) {
        if (isViewAttached()) {
            if (type == ApiClient.TYPE_1) {
                getView().showLost(data);
                getView().finishRefresh();
            } else if (type == ApiClient.TYPE_2) {
                getView().refreshLost(data);
                getView().finishRefresh();
            } else {
                getView().showMoreLost(data);
                getView().finishLoadMore();
            }
        }
    }

    @Override
    public void loadPage(int type) {
        if (isViewAttached()) {
            if (type == ApiClient.TYPE_1) {
                this.offset = 0;
                model.loadLostList(type, SessionHelper.getInstance().getProjectId(), String.valueOf(offset),
                        String.valueOf(20));
            } else if (type == ApiClient.TYPE_2) {
                offset = 0;
                model.loadLostList(type, SessionHelper.getInstance().getProjectId(), String.valueOf(offset),
                        String.valueOf(20));
                // The refresh indicator is ended as soon as the request is sent, and ended again
                // in onLostItem when the reply arrives.
                getView().finishRefresh();
            } else if (type == ApiClient.TYPE_3) {
                // The load-more indicator is ended before the size check, so it stops both when a
                // page is requested and when the end is reached.
                getView().finishLoadMore();
                // only request the next offset while the shown list filled the last page
                if (getView().getListSize() >= offset + 20) {
                    // Example: at offset 20 with 40 rows shown, 40 >= 40 holds, so offset becomes
                    // 40. With 27 rows shown, the check fails and showLoadMoreEnd is called.
                    offset += 20;
                    model.loadLostList(type, SessionHelper.getInstance().getProjectId(), String.valueOf(offset),
                            String.valueOf(20));
                } else {
                    getView().showLoadMoreEnd();
                }
            }
        }
    }
}
