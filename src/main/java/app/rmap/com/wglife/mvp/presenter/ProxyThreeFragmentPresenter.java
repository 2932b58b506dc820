/*
 * Pages a filtered list 20 rows at a time. loadPage sends the type, the row offset and the
 * unchanged filters proxyWdId, select, selectMonth, proxyRegionId and status to a
 * ProxyThreeFragmentModel built with this presenter. onPageLoaded chooses how each returned page
 * reaches the view. The offset field connects successive load-more calls, and nothing runs while
 * no view is attached.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ProxyThreeFragmentContract;
import app.rmap.com.wglife.mvp.model.ProxyThreeFragmentModel;
import app.rmap.com.wglife.mvp.model.bean.ProxyThreeFragmentModelBean;

import java.util.List;

public class ProxyThreeFragmentPresenter extends BasePresenter<ProxyThreeFragmentContract.ProxyThreeFragmentPresenter>
        implements ProxyThreeFragmentContract.ProxyThreeFragmentView {

    private ProxyThreeFragmentModel model = new ProxyThreeFragmentModel(this);

    /**
     * Offset of the last requested page. It starts at 0, returns to 0 on first load or refresh,
     * and rises by 20 on each accepted load-more.
     */
    private int offset = 0;

    @Override
    public void onPageLoaded(int type, List<ProxyThreeFragmentModelBean> proxyThreeFragmentModelBeen) {
        if (isViewAttached()) {
            // TYPE_1 adds rows and TYPE_2 replaces them, and both finish the refresh. Every other
            // type shows more rows and finishes the load-more.
            if (type == ApiClient.TYPE_1) {
                getView().addThreeFragmentItems(proxyThreeFragmentModelBeen);
                getView().finishRefresh();
            } else if (type == ApiClient.TYPE_2) {
                getView().refreshThreeFragmentItems(proxyThreeFragmentModelBeen);
                getView().finishRefresh();
            } else {
                getView().showMoreThreeFragmentItems(proxyThreeFragmentModelBeen);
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
            // First load and refresh both restart at offset 0. Only the type they pass on differs,
            // and it steers onPageLoaded.
            if (type == ApiClient.TYPE_1) {
                offset = 0;
                model.loadThreeFragment(type,
                        String.valueOf(offset),
                        String.valueOf(20),
                        proxyWdId, select,
                        selectMonth, proxyRegionId, status);
            } else if (type == ApiClient.TYPE_2) {
                offset = 0;
                model.loadThreeFragment(type,
                        String.valueOf(offset),
                        String.valueOf(20),
                        proxyWdId, select,
                        selectMonth, proxyRegionId, status);
            } else if (type == ApiClient.TYPE_3) {
                // Load-more continues only while each page came back full. At offset 40, a list of
                // 60 passes (60 >= 60), so offset becomes 60. A list of 59 fails, and the view
                // shows no more data.
                if (getView().getListSize() >= offset + 20) {
                    offset += 20;
                    model.loadThreeFragment(type,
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
