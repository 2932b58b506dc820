/*
 * Pages the list of records shown in its view. loadPage sends the key string, an item offset and a
 * page size of 20 to the model, and onPageLoaded hands the returned list to show, refresh or
 * append according to the type. TYPE_1 and TYPE_2 reset the offset to 0. TYPE_3 advances by 20
 * when the view already holds a full set of pages.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.SmartSpaceMineListContract;
import app.rmap.com.wglife.mvp.model.SmartSpaceMineListModel;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceMineListModelBean;

import java.util.List;

public class SmartSpaceMineListPresenter extends BasePresenter<SmartSpaceMineListContract.View2> implements SmartSpaceMineListContract.Presenter {

    private SmartSpaceMineListModel model = new SmartSpaceMineListModel(this);
    /**
     * Item offset of the last request. It stays a multiple of 20 because it only ever changes by 0
     * or +20.
     */
    private int offset;

    @Override
    public void onRequestFailed() {
        if (!isViewAttached()) {
            return;
        }
    }

    @Override
    public void onPageLoaded(int type, List<SmartSpaceMineListModelBean> value) {
        if (!isViewAttached()) {
            return;
        }
        if(type== ApiClient.TYPE_1){
            getView().showList(value);
            getView().finishRefresh();
        }else if(type==ApiClient.TYPE_2){
            getView().refreshList(value);
            getView().finishRefresh();
        }else{
            getView().showMoreList(value);
            getView().finishLoadMore();
        }
    }
    @Override
    public void loadPage(int type, String value){
        if (!isViewAttached()) {
            return;
        }
        if(type== ApiClient.TYPE_1){
            offset = 0;
            model.loadSmartSpaceMineList(type, value, String.valueOf(offset), String.valueOf(20));
        }else if(type==ApiClient.TYPE_2){
            offset = 0;
            model.loadSmartSpaceMineList(type, value, String.valueOf(offset), String.valueOf(20));
        }else if(type==ApiClient.TYPE_3){
            // request the next page only while the loaded pages came back full
            if(getView().getListSize()>=(offset+20)){
                // Example: offset 40 with 60 items in the view requests offset 60. With 50 items
                // the view shows no more data and the offset stays 40.
                offset = offset+20;
                model.loadSmartSpaceMineList(type, value, String.valueOf(offset), String.valueOf(20));
            }else{
                getView().showNoMoreData();
            }
        }
    }
}
