/*
 * Sends feedback through ResponseModel and reports the server's reply to the attached view.
 * submitFeedback shows a progress indicator and starts the request. The model is built with this
 * presenter and answers through onResponse or onRequestFailed, and both of those hide the progress
 * again.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.SimpleResultContract;
import app.rmap.com.wglife.mvp.model.ResponseModel;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;

public class AccountPresenter extends BasePresenter<SimpleResultContract.View2> implements SimpleResultContract.Presenter {

    private ResponseModel model = new ResponseModel(this);

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    @Override
    public void onResponse(ResponeBean data) {
        if (isViewAttached()) {
            getView().hideProgress();
            // Progress is hidden before this null check, so an empty reply still clears the
            // indicator but shows nothing else.
            if (data == null) {
                return;
            }
            // Both branches show the server message in a dialog, but only code 200 also passes the
            // whole reply to showResponse.
            if (data.getCode() == 200) {
                getView().showDialog(true, data.getMessage());
                getView().showResponse(data);
            } else {
                getView().showDialog(true, data.getMessage());
            }
        }
    }

    @Override
    public void submitFeedback(String content, String city) {
        if (isViewAttached()) {
            getView().showProgress(true, "加载数据");
            model.submitFeedback(content, city);
        }
    }
}
