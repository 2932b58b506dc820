/*
 * Pages a list of QR codes for a share id and region, 20 per request. Unlike the offset-based
 * lists, it sends a page number rather than a row offset to QRCodeListModel. loadPage sets that
 * number, and onPageLoaded chooses how each page reaches the view. Nothing happens while no view
 * is attached.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.QRCodeListContract;
import app.rmap.com.wglife.mvp.model.QRCodeListModel;
import app.rmap.com.wglife.mvp.model.bean.QRCodeListModelBean;

import java.util.List;

public class QRCodeListPresenter extends BasePresenter<QRCodeListContract.QRCodeListPresenter>
        implements QRCodeListContract.QRCodeListView {

    private QRCodeListModel model = new QRCodeListModel(this);

    /**
     * Zero-based number of the last requested page. It is sent as the page value, reset to 0 by
     * load and refresh, and increased by one for each accepted load-more.
     */
    private int pageIndex = 0;
    @Override
    public void onPageLoaded(int type, List<QRCodeListModelBean> qrCodeListModelBeen) {
        if (isViewAttached()) {
            // TYPE_1 appends and TYPE_2 replaces, and both finish the refresh. Any other type
            // shows more codes and finishes the load-more.
            if (type == ApiClient.TYPE_1) {
                getView().addQRCodes(qrCodeListModelBeen);
                getView().finishRefresh();
            } else if (type == ApiClient.TYPE_2) {
                getView().refreshQRCodes(qrCodeListModelBeen);
                getView().finishRefresh();
            } else {
                getView().showMoreQRCodes(qrCodeListModelBeen);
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
    public void loadPage(int type,String shareId,String proxyRegionId) {
        if(isViewAttached()){
            if (type == ApiClient.TYPE_1) {
                pageIndex = 0;
                model.loadQRCodeList(type,
                        String.valueOf(pageIndex),
                        String.valueOf(20),
                        shareId,proxyRegionId);
            } else if (type == ApiClient.TYPE_2) {
                pageIndex = 0;
                model.loadQRCodeList(type,
                        String.valueOf(pageIndex),
                        String.valueOf(20),
                        shareId,proxyRegionId);
            } else if (type == ApiClient.TYPE_3) {
                // The row threshold comes from the page number. At page 0 with 20 codes listed, 20
                // >= 0*20+20, so page 1 is requested. At page 1 with 30 codes, 30 < 40, so no more
                // data is shown.
                if (getView().getListSize() >= pageIndex * 20 + 20) {
                    pageIndex++;
                    model.loadQRCodeList(type,
                            String.valueOf(pageIndex),
                            String.valueOf(20),
                            shareId,proxyRegionId);
                }else{
                    getView().showNoMoreData();
                }
            }
        }
    }
}
