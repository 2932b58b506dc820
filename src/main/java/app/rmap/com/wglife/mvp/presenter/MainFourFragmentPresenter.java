/*
 * Loads the data for one main screen fragment and shows it. loadFourFragment asks
 * MainFourFragmentModel, which is built with this presenter and replies through
 * onFourFragmentLoaded. Only a reply whose code equals "200" reaches the view.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.MainFourFragmentContract;
import app.rmap.com.wglife.mvp.model.MainFourFragmentModel;
import app.rmap.com.wglife.mvp.model.bean.MainFourFragmentModelBean;

public class MainFourFragmentPresenter extends BasePresenter<MainFourFragmentContract.View>
        implements MainFourFragmentContract.Presenter {

    private MainFourFragmentModel model = new MainFourFragmentModel(this);

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void onFourFragmentLoaded(MainFourFragmentModelBean data) {
        if (isViewAttached()) {
            // The code arrives as a string, so it is compared as text with "200" rather than as a
            // number. Any other code is dropped and the view keeps its current content.
            if (data.getCode().equals(String.valueOf(200))) {
                getView().showFourFragment(data);
            }
        }
    }

    @Override
    public void loadFourFragment() {
        if (isViewAttached()) {
            model.loadMainFourFragment();
        }
    }
}
