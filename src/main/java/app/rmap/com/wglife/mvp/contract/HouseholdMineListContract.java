/*
 * Declares a paged list contract. The presenter loads a page by load type and project id and
 * receives the rows tagged with a refresh type. The view can show a first page, append more rows,
 * replace rows on refresh, end each gesture, and report its current row count.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.HouseHoldMineListModelBean;

import java.util.List;

public interface HouseholdMineListContract {
    interface Presenter {
        void onRequestFailed();
        void onListLoaded(int refreshType, List<HouseHoldMineListModelBean> listBeen);
        void loadPage(int loadType, String projectId);
    }

    interface View {
        void showProgress(boolean show, String message);
        void hideProgress();
        void showList(List<HouseHoldMineListModelBean> listBeen);
        void showMoreList(List<HouseHoldMineListModelBean> listBeen);
        void refreshList(List<HouseHoldMineListModelBean> listBeen);
        void finishRefresh();
        void finishLoadMore();
        int getListSize();
        void showLoadMoreEnd();
    }
}
