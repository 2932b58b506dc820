package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.LostContract;
import app.rmap.com.wglife.mvp.model.LostModel;
import app.rmap.com.wglife.mvp.model.bean.LostModelBean;

public class LostListPresenter extends BasePresenter<LostContract.View> implements LostContract.Presenter {

    private LostModel model = new LostModel(this);
    private int pageIndex;

    @Override
    public void loadLostList() {
        if (isViewAttached()) {
            getView().showEmpty();
            getView().hideRefresh();
        }
    }

    @Override
    public void onLostItem(int type, LostModelBean data) {
        if (isViewAttached()) {
            if (type == ApiClient.TYPE_1) {
                getView().showLost(data);
                getView().showEmpty();
            } else if (type == ApiClient.TYPE_2) {
                getView().appendLost(data);
                getView().showEmpty();
            } else {
                getView().refreshLost(data);
                getView().hideRefresh();
            }
        }
    }

    @Override
    public void loadPage(int type) {
        if (isViewAttached()) {
            if (type == ApiClient.TYPE_1) {
                this.pageIndex = 0;
                model.loadLostList(type, SessionHelper.getInstance().getProjectId(), String.valueOf(pageIndex),
                        String.valueOf(20));
            } else if (type == ApiClient.TYPE_2) {
                pageIndex = 0;
                model.loadLostList(type, SessionHelper.getInstance().getProjectId(), String.valueOf(pageIndex),
                        String.valueOf(20));
                getView().showEmpty();
            } else if (type == ApiClient.TYPE_3) {
                getView().hideRefresh();
                // only request the next offset while the shown list filled the last page
                if (getView().getListSize() >= pageIndex + 20) {
                    pageIndex += 20;
                    model.loadLostList(type, SessionHelper.getInstance().getProjectId(), String.valueOf(pageIndex),
                            String.valueOf(20));
                } else {
                    getView().showLoadMoreEnd();
                }
            }
        }
    }
}
