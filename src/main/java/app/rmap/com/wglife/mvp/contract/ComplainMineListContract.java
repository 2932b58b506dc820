package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ComplainMineListModelBean;

import java.util.List;

public interface ComplainMineListContract {
    interface Presenter {
        void loadComplainMineList();

        void onPageLoaded(int orderNo, List<ComplainMineListModelBean> complainMineListModelBeans);

        void onPageError(int orderNo, String clazz);
    }

    interface View2 {
        void showList(List<ComplainMineListModelBean> repairMineListModelBeans);

        void showSearchResults(List<ComplainMineListModelBean> repairMineListModelBeans);

        void appendList(List<ComplainMineListModelBean> repairMineListModelBeans);

        int getPageIndex();

        void finishRefresh();

        void finishLoadMore();

        void showEmpty();

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
