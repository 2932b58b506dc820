/*
 * Declares the hot shop contract. The presenter loads a shop list with no arguments and takes
 * banner, detail and extra results, all of the same banner bean type. The view has matching
 * callbacks plus showTopBanner.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.model.bean.MainThreeHotShopFragmentModelBean;

import java.util.List;

public interface MainThreeHotShopContract {
    interface Presenter {
        void onRequestFailed();
        void onHotShops(List<MainThreeHotShopFragmentModelBean> list);
        void loadHotShops();
        void onHotShopBanner(MainOneFgmtBannerBean bid);
        void onHotShopDetail(MainOneFgmtBannerBean bean);
        void onHotShopExtra(MainOneFgmtBannerBean bean);
    }

    interface View {
        void showProgress(boolean show, String message);
        void hideProgress();
        void onHotShops(List<MainThreeHotShopFragmentModelBean> list);
        void onHotShopBanner(MainOneFgmtBannerBean bean);
        void showTopBanner(MainOneFgmtBannerBean bean);
        void onHotShopExtra(MainOneFgmtBannerBean bean);
    }
}
