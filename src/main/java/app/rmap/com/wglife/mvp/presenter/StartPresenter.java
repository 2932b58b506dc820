/*
 * Loads a list for the view: loadStarts shows progress with a fixed message and asks the model for
 * data. onStartsLoaded hands the list to the view and then hides the progress, and onRequestFailed
 * only hides it.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.StartContract;
import app.rmap.com.wglife.mvp.model.StartModel;
import app.rmap.com.wglife.mvp.model.bean.StartModelBean;

import java.util.List;

public class StartPresenter extends BasePresenter<StartContract.View2> implements StartContract.Presenter {

    private StartModel model = new StartModel(this);

    @Override
    public void onRequestFailed() {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
    }

    @Override
    public void onStartsLoaded(List<StartModelBean> value) {
        if (!isViewAttached()) {
            return;
        }
        getView().showStarts(value);
        getView().hideProgress();
    }
    @Override
    public void loadStarts(){
        if (!isViewAttached()) {
            return;
        }
        getView().showProgress(true,"加载数据");
        model.loadStart();
    }
}
