/*
 * Pages the current user's proxy list for one region, 20 rows at a time. getProxyMineList chooses
 * first load, refresh or load-more and sets the row offset sent to the model. onPageLoaded sends
 * each returned page to the matching view update. The offset field carries the paging position
 * between calls, and nothing happens while no view is attached.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ProxyMineListContract;
import app.rmap.com.wglife.mvp.model.ProxyMineListModel;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineListModelBean;

import java.util.List;

public class ProxyMineListPresenter extends BasePresenter<ProxyMineListContract.ProxyMineListPresenter>
        implements ProxyMineListContract.ProxyMineListView {

    private ProxyMineListModel model = new ProxyMineListModel(this);

    /**
     * Offset of the last requested page. Load and refresh set it to 0, and each accepted load-more
     * adds 20.
     */
    private int offset = 0;

    @Override
    public void onPageLoaded(int type, List<ProxyMineListModelBean> proxyMineListModelBeen) {
        if (isViewAttached()) {
            // TYPE_1 appends and TYPE_2 replaces, and both end the refresh animation. Any other
            // type is treated as load-more and ends the load-more animation.
            if (type == ApiClient.TYPE_1) {
                getView().addMineItems(proxyMineListModelBeen);
                getView().finishRefresh();
            } else if (type == ApiClient.TYPE_2) {
                getView().refreshMineItems(proxyMineListModelBeen);
                getView().finishRefresh();
            } else {
                getView().showMoreMineItems(proxyMineListModelBeen);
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
    public void getProxyMineList(int type, String proxyRegionId) {
        if (isViewAttached()) {
            if (type == ApiClient.TYPE_1) {
                offset = 0;
                model.loadMineList(type, proxyRegionId,
                        String.valueOf(offset), String.valueOf(20));
            } else if(type == ApiClient.TYPE_2){
                offset = 0;
                model.loadMineList(type, proxyRegionId,
                        String.valueOf(offset), String.valueOf(20));
            } else if(type == ApiClient.TYPE_3){
                // Load-more proceeds only while the list holds a full page past the current
                // offset. For example, 40 rows at offset 20 gives 40 >= 40, so offset becomes 40.
                // Then 52 rows at offset 40 gives 52 < 60, so the view shows no more data.
                if (getView().getListSize() >= offset + 20) {
                    offset += 20;
                    model.loadMineList(type,proxyRegionId,
                            String.valueOf(offset),
                            String.valueOf(20));
                }else{
                    getView().showNoMoreData();
                }
            }
        }

    }
}
