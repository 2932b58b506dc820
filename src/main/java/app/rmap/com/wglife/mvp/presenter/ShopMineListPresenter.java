/*
 * Pages the user's shop list for a project, 20 records at a time, with the same offset scheme as
 * the other list presenters. Pages come back through onPageLoaded, whose load type decides
 * replace, refresh or append on the view. onMessage sends an update for a single entry with
 * progress shown. onResponse hides that progress and shows the server message.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ShopMineListContract;
import app.rmap.com.wglife.mvp.model.ShopMineListModel;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.model.bean.ShopMineListModelBean;

import java.util.List;

public class ShopMineListPresenter extends BasePresenter<ShopMineListContract.View2>
        implements ShopMineListContract.Presenter {

    private ShopMineListModel model;
    /**
     * Offset of the most recently requested page. It is reset by TYPE_1 and TYPE_2 loads and
     * raised by 20 only when a TYPE_3 page is actually requested.
     */
    private int offset;

    public ShopMineListPresenter() {
        model = new ShopMineListModel(this);
    }

    @Override
    public void onPageLoaded(int pageType, List<ShopMineListModelBean> beanList) {
        if (isViewAttached()) {
            if (pageType == ApiClient.TYPE_1) {
                getView().showList(beanList);
                getView().finishRefresh();
            } else if (pageType == ApiClient.TYPE_2) {
                getView().refreshList(beanList);
                getView().finishRefresh();
            } else {
                // Every pageType other than TYPE_1 and TYPE_2 is appended and ends the load-more
                // state.
                getView().showMoreList(beanList);
                getView().finishLoadMore();
            }
        }
    }

    @Override
    public void onResponse(ResponeBean bean) {
        if (isViewAttached()){
            getView().hideProgress();

            // The message dialog is shown for every code. Only 200 also passes the bean to
            // showResponse.
            if (bean.getCode() == 200){
                getView().showDialog(true, bean.getMessage());
                getView().showResponse(bean);
            } else {
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {
            // Ends both list states, since either kind of load may have failed. The progress
            // indicator is left as it is.
            getView().finishRefresh();
            getView().finishLoadMore();
        }
    }

    @Override
    public void loadPage(int loadType, String projectId, String userId) {
        if (isViewAttached()) {
            if (loadType == ApiClient.TYPE_1) {
                offset = 0;
                model.loadShopMineList(loadType, projectId, userId, String.valueOf(offset), String.valueOf(20));
            } else if (loadType == ApiClient.TYPE_2) {
                offset = 0;
                model.loadShopMineList(loadType, projectId, userId, String.valueOf(offset), String.valueOf(20));
            } else if (loadType == ApiClient.TYPE_3) {
                // Requires a full previous page. For example, 40 rows at offset 20 requests offset
                // 40, while 33 rows tells the view there is no more data.
                if (getView().getListSize() >= offset + 20) {
                    offset += 20;
                    model.loadShopMineList(loadType, projectId, userId, String.valueOf(offset), String.valueOf(20));
                } else {
                    getView().showNoMoreData();
                }
            }
        }
    }

    @Override
    public void onMessage(String cancelId) {
        if (isViewAttached()){
            // Progress is shown before the model's updateShop call with the given id. Of this
            // class's callbacks, only onResponse hides it.
            getView().showProgress(true, null);
            model.updateShop(cancelId);
        }
    }
}
