/*
 * Declares a paged lost-item contract. The presenter loads by load type alone, with no project id,
 * and gets back one bean per page. The view shows that bean, appends it, or uses it to replace its
 * content.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.LostModelBean;

public interface LostContract {
    interface Presenter {
        void onRequestFailed();
        void loadPage(int loadType);
        void onLostItem(int refreshType, LostModelBean lostBean);
    }

    interface View {
        void setLoading(boolean active, String msg);
        void finishLoadMore();
        void hideLoading();

        void showLost(LostModelBean lostBean);
        void showMoreLost(LostModelBean lostBean);
        void refreshLost(LostModelBean lostBean);
        int getListSize();
        void showLoadMoreEnd();
        void finishRefresh();
    }
}
