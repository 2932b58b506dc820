/*
 * Drives a paged list for its view: loadPage chooses the request by type, and the model's
 * onPageLoaded callback routes the bean to show, refresh or append on the view. TYPE_1 and TYPE_2
 * reset to page 0, and TYPE_3 requests the next page of 20 only when the list looks full. Every
 * entry point returns early when no view is attached.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.FactorSpreadInfoListContract;
import app.rmap.com.wglife.mvp.model.FactorSpreadInfoListModel;
import app.rmap.com.wglife.mvp.model.bean.FactorSpreadInfoListModelBean;

public class FactorSpreadInfoListPresenter extends BasePresenter<FactorSpreadInfoListContract.View2> implements FactorSpreadInfoListContract.Presenter {

    private FactorSpreadInfoListModel model = new FactorSpreadInfoListModel(this);
    /**
     * Zero-based page number of the last request. It is sent as the page argument, not as an item
     * offset.
     */
    private int pageIndex;

    @Override
    public void onRequestFailed() {
        if (!isViewAttached()) {
            return;
        }
    }

    @Override
    public void onPageLoaded(int type, FactorSpreadInfoListModelBean value) {
        if (!isViewAttached()) {
            return;
        }
        if(type== ApiClient.TYPE_1){
            getView().showItem(value);
            getView().finishRefresh();
        }else if(type==ApiClient.TYPE_2){
            getView().refreshItem(value);
            getView().finishRefresh();
        }else{
            getView().showMoreItem(value);
            getView().finishLoadMore();
        }
    }
    @Override
    public void loadPage(int type,String value){
        if (!isViewAttached()) {
            return;
        }
        if(type== ApiClient.TYPE_1){
            pageIndex = 0;
            model.loadFactorSpreadInfoList(type,value,String.valueOf(pageIndex),String.valueOf(20));
        }else if(type==ApiClient.TYPE_2){
            pageIndex = 0;
            model.loadFactorSpreadInfoList(type,value,String.valueOf(pageIndex),String.valueOf(20));
        }else if(type==ApiClient.TYPE_3){
            // here pageIndex counts pages, not items
            if(getView().getListSize()>=(pageIndex*20+20)){
                // Example: pageIndex 0 with 20 items passes 0*20+20 and requests page 1. With 12
                // items the view shows no more data.
                pageIndex = pageIndex+1;
                model.loadFactorSpreadInfoList(type,value,String.valueOf(pageIndex),String.valueOf(20));
            }else{
                getView().showNoMoreData();
            }
        }
    }
}
