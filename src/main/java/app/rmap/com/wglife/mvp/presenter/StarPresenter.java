/*
 * Submits a rating: submitStar shows progress and forwards the four caller values to the model
 * unchanged. onStarLoaded or onRequestFailed hides the progress again. The result code decides
 * which view method gets the bean.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.StarContract;
import app.rmap.com.wglife.mvp.model.StarModel;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;

public class StarPresenter extends BasePresenter<StarContract.View2> implements StarContract.Presenter {

    private StarModel model = new StarModel(this);

    @Override
    public void onRequestFailed() {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
    }

    @Override
    public void onStarLoaded(StarModleBean value) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
        // Both branches show the bean's message. Code 200 sends the bean to showStar, and any
        // other code sends it to showStarItem.
        if(value.getCode()==200){
            getView().showStar(value);
            getView().showDialog(true,value.getMessage());
        }else {
            getView().showStarItem(value);
            getView().showDialog(true,value.getMessage());
        }
    }
    @Override
    public void submitStar(String value1,String value2,String value3,String value4){
        if (!isViewAttached()) {
            return;
        }
        getView().showProgress(true,null);
        model.submitStar(value1,value2,value3,value4);
    }
}
