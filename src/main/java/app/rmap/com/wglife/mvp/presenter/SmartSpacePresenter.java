/*
 * Submits an application: submitSmartSpace shows progress and passes the caller's seven values, in
 * order, to the model. The model reports back through onSpaceLoaded or onRequestFailed, and both
 * hide the progress. The result code decides which view method receives the bean, and a dialog
 * shows the server message in both cases.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.SmartSpaceContract;
import app.rmap.com.wglife.mvp.model.SmartSpaceModel;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceModelBean;

public class SmartSpacePresenter extends BasePresenter<SmartSpaceContract.View2> implements SmartSpaceContract.Presenter {

    private SmartSpaceModel model = new SmartSpaceModel(this);

    @Override
    public void onRequestFailed() {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
    }

    @Override
    public void onSpaceLoaded(SmartSpaceModelBean value) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
        // On code 200 the message appears before showSpace. On any other code showSpaceItem runs
        // first and the message follows.
        if(value.getCode()==200){
            getView().showDialog(true,value.getMessage());
            getView().showSpace(value);
        }else {
            getView().showSpaceItem(value);
            getView().showDialog(true,value.getMessage());
        }
    }
    @Override
    public void submitSmartSpace(String value1,String value2,String value3,String value4,String value5,String value6,String value7){
        if (!isViewAttached()) {
            return;
        }
        getView().showProgress(true,null);
        model.submitSpaceApply(value1,value2,value3,value4,value5,value6,value7);
    }
}
