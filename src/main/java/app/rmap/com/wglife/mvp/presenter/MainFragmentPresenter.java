/*
 * Presenter for the hot-shop list. It owns a ShopBannerModel created with itself as the callback.
 * loadHotShops starts a model request only while a view is attached, and onHotShops passes the
 * resulting list to the view. The banner, detail, extra and failure callbacks only check
 * attachment and do nothing more.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.MainThreeHotShopContract;
import app.rmap.com.wglife.mvp.model.ShopBannerModel;
import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.model.bean.MainThreeHotShopFragmentModelBean;

import java.util.List;

public class MainFragmentPresenter extends BasePresenter<MainThreeHotShopContract.View>
        implements MainThreeHotShopContract.Presenter {
    /**
     * The model is given this presenter so its results come back through the on* callbacks below.
     */
    private final ShopBannerModel model=new ShopBannerModel(this);


    @Override
    public void onRequestFailed() {
        if(!isViewAttached()){
            return;
        }
    }

    @Override
    public void onHotShopBanner(MainOneFgmtBannerBean bean) {
        if (!isViewAttached()) {
            return;
        }
    }

    @Override
    public void onHotShopDetail(MainOneFgmtBannerBean bean) {
        if (!isViewAttached()) {
            return;
        }
    }

    @Override
    public void onHotShopExtra(MainOneFgmtBannerBean bean) {
        if (!isViewAttached()) {
            return;
        }
    }

    @Override
    public void onHotShops(List<MainThreeHotShopFragmentModelBean> beans) {
        // The list is forwarded only while a view is attached; a result that arrives after
        // detaching is dropped.
        if (isViewAttached()) {
            getView().onHotShops(beans);
        }

    }

    @Override
    public void loadHotShops() {
        if(!isViewAttached()){
            return;
        }
        model.loadHotShops();
    }
}
