/*
 * Submits a shop order with payment and rate details through ShopModel2 and shows the result on
 * the attached view. submitShop shows progress and calls the model. onShopLoaded hides progress,
 * then shows the shop on code 200 or the item otherwise, with the server message in a dialog
 * either way.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ShopContract;
import app.rmap.com.wglife.mvp.model.ShopModel2;
import app.rmap.com.wglife.mvp.model.bean.ShopModelBean;

public class ShopPresenter extends BasePresenter<ShopContract.View2>
        implements ShopContract.Presenter {

    private ShopModel2 model;

    public ShopPresenter() {
        model = new ShopModel2(this);
    }

    @Override
    public void onShopLoaded(ShopModelBean bean) {
        if (isViewAttached()){
            getView().hideProgress();

            // On 200 the dialog is shown before showShop. On other codes showShopItem runs first
            // and the dialog after it.
            if (bean.getCode() == 200){
                getView().showDialog(true, bean.getMessage());
                getView().showShop(bean);
            } else {
                getView().showShopItem(bean);
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void loadShop() {
        if (isViewAttached()){
            // Only hides progress. Nothing is requested or shown.
            getView().hideProgress();
        }
    }

    @Override
    public void submitShop(String fPropertyFeeId, Integer needCaifu, String paytime, Integer expectRate, String model, String esf) {
        if (isViewAttached()){
            getView().showProgress(true, null);
            // The parameter named model hides the field, so this.model is needed to reach the
            // ShopModel2 instance. The String argument model is forwarded as the fifth value.
            this.model.loadShop(fPropertyFeeId, needCaifu, paytime, expectRate, model,esf);
        }
    }
}
