/*
 * Pages a filtered list, 20 rows per request. loadPage passes the type, the current row offset and
 * the filters proxyWdId, select, selectMonth, proxyRegionId and status unchanged to a
 * ProxyTwoFragmentModel built with this presenter. onPageLoaded sends each page to the matching
 * view update. The offset field carries the position between calls, and nothing happens while no
 * view is attached.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ProxyTwoFragmentContract;
import app.rmap.com.wglife.mvp.model.ProxyTwoFragmentModel;
import app.rmap.com.wglife.mvp.model.bean.ProxyTwoFragmentModelBean;

import java.util.List;

public class ProxyTwoFragmentPresenter extends BasePresenter<ProxyTwoFragmentContract.ProxyTwoFragmentPresenter>
        implements ProxyTwoFragmentContract.ProxyTwoFragmentView {

    private ProxyTwoFragmentModel model = new ProxyTwoFragmentModel(this);

    /**
     * Offset of the last requested page. First load and refresh set it to 0, and each accepted
     * load-more adds 20.
     */
    private int offset = 0;

    @Override
    public void onPageLoaded(int type, List<ProxyTwoFragmentModelBean> proxyTwoFragmentModelBeen) {
        if (isViewAttached()) {
            // TYPE_1 appends and TYPE_2 replaces, and both stop the refresh. Any other type shows
            // extra rows and stops the load-more.
            if (type == ApiClient.TYPE_1) {
                getView().addTwoFragmentItems(proxyTwoFragmentModelBeen);
                getView().finishRefresh();
            } else if (type == ApiClient.TYPE_2) {
                getView().refreshTwoFragmentItems(proxyTwoFragmentModelBeen);
                getView().finishRefresh();
            } else {
                getView().showMoreTwoFragmentItems(proxyTwoFragmentModelBeen);
                getView().finishLoadMore();
            }
        }

    }

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {

        }

    }

    @Override
    public void loadPage(int type, String proxyWdId, String select, String selectMonth, String proxyRegionId, String status) {
        if (isViewAttached()) {
            // First load and refresh send the same request. They differ only by type, which
            // decides later whether rows are appended or replaced.
            if (type == ApiClient.TYPE_1) {
                offset = 0;
                model.loadTwoFragment(type,
                        String.valueOf(offset),
                        String.valueOf(20),
                        proxyWdId, select,
                        selectMonth, proxyRegionId, status);
            } else if (type == ApiClient.TYPE_2) {
                offset = 0;
                model.loadTwoFragment(type,
                        String.valueOf(offset),
                        String.valueOf(20),
                        proxyWdId, select,
                        selectMonth, proxyRegionId, status);
            } else if (type == ApiClient.TYPE_3) {
                // A further page is requested only when the list holds at least offset plus 20
                // rows. With 20 rows at offset 0, offset becomes 20. With 30 rows at offset 20, 30
                // < 40, so the view shows no more data.
                if (getView().getListSize() >= offset + 20) {
                    offset += 20;
                    model.loadTwoFragment(type,
                            String.valueOf(offset),
                            String.valueOf(20),
                            proxyWdId, select,
                            selectMonth, proxyRegionId, status);

                } else {
                    getView().showNoMoreData();
                }
            }
        }
    }
}
