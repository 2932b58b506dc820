/*
 * Loads a list for the forum screen and hands it to the view. loadForumEC shows progress and asks
 * ForumECModel, which is built with this presenter and replies through onListLoaded or
 * onRequestFailed. Both of those paths hide the progress again.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ForumECContract;
import app.rmap.com.wglife.mvp.model.ForumECModel;
import app.rmap.com.wglife.mvp.model.bean.ForumECModelBean;

import java.util.List;

public class ForumECPresenter extends BasePresenter<ForumECContract.View2> implements ForumECContract.Presenter {

    private ForumECModel model = new ForumECModel(this);

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    @Override
    public void onListLoaded(List<ForumECModelBean> data) {
        if (isViewAttached()) {
            // The list is shown before the indicator is hidden, and the data is passed on as
            // received.
            getView().showList(data);
            getView().hideProgress();
        }
    }

    @Override
    public void loadForumEC() {
        if (isViewAttached()) {
            getView().showProgress(true, "加载数据");
            model.loadForumEc();
        }
    }
}
