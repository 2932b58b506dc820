/*
 * Declares a paged repair list: loadRepairList takes an int loadType and a project id, and
 * onPageLoaded carries that loadType with a List of RepairMineListModelBean.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.RepairMineListModelBean;

import java.util.List;

public interface RepairMineListContract {
    interface Presenter {
        void onRequestFailed();
        void onPageLoaded(int loadType,List<RepairMineListModelBean> repairMineListModelBeans);
        void loadRepairList(int loadType, String projectId);
    }

    interface View2 {
        void showList(List<RepairMineListModelBean> repairMineListModelBeans);
        void showMoreList(List<RepairMineListModelBean> repairMineListModelBeans);
        void refreshList(List<RepairMineListModelBean> repairMineListModelBeans);
        int getListSize();
        void finishLoadMore();
        void finishRefresh();
        /**
         * Unlike the sibling list contracts, this view declares no showNoMoreData, so the end of
         * the list has no dedicated call.
         */
        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
