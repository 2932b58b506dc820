/*
 * Fetches a single record by the string passed to loadComplainMine and shows it when the model
 * calls back. A result code of 0 goes to showComplainMine. Any other code goes to
 * showComplainMineItem, followed by a dialog with the bean's message.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ComplainMineContract;
import app.rmap.com.wglife.mvp.model.ComplainMineModel;
import app.rmap.com.wglife.mvp.model.bean.ComplainMineModelBean;

public class ComplainMinePresenter extends BasePresenter<ComplainMineContract.View2> implements ComplainMineContract.Presenter {

    private ComplainMineModel model = new ComplainMineModel(this);

    @Override
    public void onRequestFailed() {
        if (!isViewAttached()) {
            return;
        }
    }

    @Override
    public void onComplainMineLoaded(ComplainMineModelBean value) {
        if (!isViewAttached()) {
            return;
        }
        // Only the exact code 0 takes the first branch; every other value, including 200, goes to
        // the item view and the dialog.
        if(value.getCode()==0){
            getView().showComplainMine(value);
        }else{
            getView().showComplainMineItem(value);
            getView().showDialog(true,value.getMessage());
        }
    }
    @Override
    public void loadComplainMine(String value){
        if (!isViewAttached()) {
            return;
        }
        model.loadComplainMine(value);
    }
}
