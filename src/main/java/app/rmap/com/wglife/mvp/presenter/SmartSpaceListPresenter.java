/*
 * Pages a list for the view using an item offset and a page size of 20. loadPage picks the request
 * by type, and the model's onPageLoaded callback sends the list to show, refresh or append by that
 * same type. TYPE_1 and TYPE_2 start again at offset 0, and TYPE_3 advances only while the view
 * holds a full set of pages.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.SmartSpaceListContract;
import app.rmap.com.wglife.mvp.model.SmartSpaceListModel;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceListModelBean;

import java.util.List;

public class SmartSpaceListPresenter extends BasePresenter<SmartSpaceListContract.View2> implements SmartSpaceListContract.Presenter {

    private SmartSpaceListModel model = new SmartSpaceListModel(this);
    /**
     * Item offset of the last request. It is sent as a string and grows by 20 for each further
     * page.
     */
    private int offset;

    @Override
    public void onRequestFailed() {
        if (!isViewAttached()) {
            return;
        }
    }

    @Override
    public void onPageLoaded(int type, List<SmartSpaceListModelBean> value) {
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
    public void loadPage(int type,String value){
        if (!isViewAttached()) {
            return;
        }
        if(type== ApiClient.TYPE_1){
            offset = 0;
            model.loadSmartSpaceList(type,value,String.valueOf(offset),String.valueOf(20));
        }else if(type==ApiClient.TYPE_2){
            offset = 0;
            model.loadSmartSpaceList(type,value,String.valueOf(offset),String.valueOf(20));
        }else if(type==ApiClient.TYPE_3){
            // request the next page only while the loaded pages came back full
            if(getView().getListSize()>=(offset+20)){
                // Example: offset 0 and 20 items in the view give 20 >= 20, so the next request
                // uses offset 20. With 19 items no request is sent and the view shows no more
                // data.
                offset = offset+20;
                model.loadSmartSpaceList(type,value,String.valueOf(offset),String.valueOf(20));
            }else{
                getView().showNoMoreData();
            }
        }
    }
}
