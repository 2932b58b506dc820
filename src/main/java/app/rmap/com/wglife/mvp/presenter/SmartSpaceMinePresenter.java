/*
 * Fetches one record by the string given to loadSmartSpaceMine and shows it when the model calls
 * back through onItemLoaded. A code of 0 goes to showItem. Any other code goes to showItemDetail,
 * followed by a dialog with the bean's message. Nothing happens when no view is attached.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.SmartSpaceMineContract;
import app.rmap.com.wglife.mvp.model.SmartSpaceMineModel;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceMineModelBean;

public class SmartSpaceMinePresenter extends BasePresenter<SmartSpaceMineContract.View2> implements SmartSpaceMineContract.Presenter {

    private SmartSpaceMineModel model = new SmartSpaceMineModel(this);

    @Override
    public void onRequestFailed() {
        if (!isViewAttached()) {
            return;
        }
    }

    @Override
    public void onItemLoaded(SmartSpaceMineModelBean value) {
        if (!isViewAttached()) {
            return;
        }
        // Only the exact code 0 takes this branch; every other code also opens the message dialog.
        if(value.getCode()==0){
            getView().showItem(value);
        }else{
            getView().showItemDetail(value);
            getView().showDialog(true,value.getMessage());
        }
    }
    @Override
    public void loadSmartSpaceMine(String value){
        if (!isViewAttached()) {
            return;
        }
        model.loadSmartSpaceMine(value);
    }
}
