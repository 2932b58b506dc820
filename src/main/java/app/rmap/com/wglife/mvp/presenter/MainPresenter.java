/*
 * Presenter for the main activity. It asks MainModel for the main list and the QR code, showing
 * progress while each loads, and it submits a response. The model replies through the on*
 * callbacks, which pass the data to the view and hide the progress indicator for the list, the QR
 * code and failures.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.MainActivityContract;
import app.rmap.com.wglife.mvp.model.MainModel;
import app.rmap.com.wglife.mvp.model.bean.MainModelBean;
import app.rmap.com.wglife.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;

import java.util.List;

public class MainPresenter extends BasePresenter<MainActivityContract.View> implements MainActivityContract.Presenter {
    /**
     * Created with this presenter, so the model's results come back through the on* methods of
     * this class.
     */
    private final MainModel model=new MainModel(this);

    @Override
    public void onMainList(List<MainModelBean> beans) {
        if (!isViewAttached()) {
            return;
        }
        getView().onMainList(beans);
        // Hides the progress shown by loadMainList once the list has been handed to the view.
        getView().hideProgress();
    }


    @Override
    public void onRespone(ResponeBean bean) {
        if (!isViewAttached()) {
            return;
        }
        getView().onRespone(bean);

    }

    @Override
    public void onQRCode(QRCodeModelBean bean) {
        // Unlike the other callbacks, this one calls the view without checking attachment.
        // Progress is hidden before the null check, so it also goes away when no bean arrives.
        getView().hideProgress();
        if (bean == null) {
            return;
        }
        // Code "200" delivers the bean to the view; any other code shows the returned message.
        // getCode() must not be null here, because equals is called on it.
        if (bean.getCode().equals("200")) {
            getView().onQRCode(bean);
        } else {
            getView().showDialog(true, bean.getMessage());
        }
    }


    @Override
    public void onRequestFailed() {
        if (!isViewAttached()) {
            return;
        }
        // Hides the progress on any failure callback while a view is attached.
        getView().hideProgress();
    }

    @Override
    public void loadMainList() {
        if(!isViewAttached()){
            return;
        }
        getView().showProgress(true,"加载数据");
        model.loadMain();
    }

    @Override
    public void submitMain(String xqId,String fwId,String zhid,String phNo) {

        if(!isViewAttached()){
            return;
        }
        // Unlike the two load methods, submitting shows no progress; the reply arrives through
        // onRespone.
        model.submitRespond(xqId,fwId,zhid,phNo);

    }

    @Override
    public void loadQRCode(String projectId) {
        if(!isViewAttached()){
            return;
        }
        // Shows the same loading text as loadMainList; onQRCode or onRequestFailed hides it again.
        getView().showProgress(true, "加载数据");
        model.loadQRCode(projectId);
    }
}
