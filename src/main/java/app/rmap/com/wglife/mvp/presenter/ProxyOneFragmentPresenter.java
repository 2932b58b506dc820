/*
 * Pages one filtered list, 20 rows per request. loadPage passes the filter arguments proxyWdId,
 * select, selectMonth, proxyRegionId and status to a ProxyOneFragmentModel unchanged, and only
 * adds the type and the row offset. onPageLoaded sends each returned page to the matching view
 * update. The offset field is shared between the two, and every method does nothing while no view
 * is attached.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ProxyOneFragmentContract;
import app.rmap.com.wglife.mvp.model.ProxyOneFragmentModel;
import app.rmap.com.wglife.mvp.model.bean.ProxyOneFragmentModelBean;

import java.util.List;

public class ProxyOneFragmentPresenter extends BasePresenter<ProxyOneFragmentContract.ProxyOneFragmentPresenter>
        implements ProxyOneFragmentContract.ProxyOneFragmentView {

    private ProxyOneFragmentModel model = new ProxyOneFragmentModel(this);

    /**
     * Offset of the last requested page. It is reset to 0 by first load and refresh, and grows by
     * 20 for each accepted load-more.
     */
    private int offset = 0;

    @Override
    public void onPageLoaded(int type, List<ProxyOneFragmentModelBean> proxyOneFragmentModelBeen) {
        if(isViewAttached()){
            // TYPE_1 appends and TYPE_2 replaces, and both finish the refresh. Any other type
            // shows extra rows and finishes the load-more instead.
            if(type == ApiClient.TYPE_1){
                getView().addOneFragmentItems(proxyOneFragmentModelBeen);
                getView().finishRefresh();
            } else if (type == ApiClient.TYPE_2){
                getView().refreshOneFragmentItems(proxyOneFragmentModelBeen);
                getView().finishRefresh();
            } else {
                getView().showMoreOneFragmentItems(proxyOneFragmentModelBeen);
                getView().finishLoadMore();
            }
        }

    }

    @Override
    public void onRequestFailed() {
        if(isViewAttached()){

        }

    }

    @Override
    public void loadPage(int type, String proxyWdId, String select, String selectMonth, String proxyRegionId, String status) {
        if(isViewAttached()){
            // First load and refresh differ only in the type handed to the model, which decides
            // later whether rows are appended or replaced.
            if(type == ApiClient.TYPE_1){
                offset = 0;
                model.loadOneFragment(type,
                        String.valueOf(offset),
                        String.valueOf(20),
                        proxyWdId, select,
                        selectMonth, proxyRegionId, status);
            }else if(type == ApiClient.TYPE_2){
                offset = 0;
                model.loadOneFragment(type,
                        String.valueOf(offset),
                        String.valueOf(20),
                        proxyWdId, select,
                        selectMonth, proxyRegionId, status);
            }else if(type == ApiClient.TYPE_3){
                // Another page is asked for only if the list is at least offset plus 20 long. At
                // offset 0 with 20 rows, the offset moves to 20 and rows from 20 onward are
                // requested. With 25 rows at offset 20, 25 < 40, so no more data is shown.
                if(getView().getListSize() >= offset + 20){
                    offset += 20;
                    model.loadOneFragment(type,
                            String.valueOf(offset),
                            String.valueOf(20),
                            proxyWdId, select,
                            selectMonth, proxyRegionId, status);

                }else{
                    getView().showNoMoreData();
                }
            }
        }

    }
}
