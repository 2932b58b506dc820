/*
 * Shows a list backed by one request. Only TYPE_1 reaches the model, with the fixed first argument
 * "1", offset 0 and a size of 20. TYPE_2 just stops the refresh indicator and TYPE_3 reports no
 * more data, so the view keeps the first page. onPageLoaded still routes by type to show, refresh
 * or append.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.UserHelpContract;
import app.rmap.com.wglife.mvp.model.UserHelpModel;
import app.rmap.com.wglife.mvp.model.bean.UserHelpModelBean;

public class UserHelpPresenter extends BasePresenter<UserHelpContract.View2> implements UserHelpContract.Presenter {

    private UserHelpModel model = new UserHelpModel(this);
    /**
     * Set to 0 for TYPE_1 and never changed anywhere else in this class.
     */
    private int offset;

    @Override
    public void onRequestFailed() {
        if (!isViewAttached()) {
            return;
        }
    }

    @Override
    public void onPageLoaded(int type, UserHelpModelBean value) {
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
    public void loadPage(int type){
        if (!isViewAttached()) {
            return;
        }
        if(type== ApiClient.TYPE_1){
            offset = 0;
            model.loadUserHelp(type, "1",String.valueOf(offset),String.valueOf(20));
        }else if(type==ApiClient.TYPE_2){
            // Sends no request, so a pull-to-refresh ends without new data.
            getView().finishRefresh();
        }else if(type==ApiClient.TYPE_3){
            getView().showNoMoreData();
        }
    }
}
