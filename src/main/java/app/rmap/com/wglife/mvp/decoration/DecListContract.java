/*
 * Declares the paging exchange for the fitment list. The presenter loads a page by request type
 * and house id. View2 replaces or extends its rows, reports how many it holds, and ends the
 * refresh or load-more states.
 */
package app.rmap.com.wglife.mvp.decoration;

import app.rmap.com.wglife.data.decoration.DecInfoBean;

import java.util.List;

public interface DecListContract {

    interface Presenter {
        //请求页面列表
        void loadList(int type, String houseId);

        //请求列表结果
        void handleListResult(int requestType, List<DecInfoBean> infoBeanList);

        //请求错误
        void handleListError();
    }

    interface View2 {

        void showProgress(boolean flag, String text);

        void showDialog(boolean flag, String text);

        //初始化数据
        void setData(List<DecInfoBean> infoBeanList);

        //刷新数据
        void refreshData(List<DecInfoBean> infoBeanList);

        //追加数据
        void appendData(List<DecInfoBean> infoBeanList);

        /**
         * The presenter uses this count to judge whether a further page can exist.
         */
        int getDataCount();

        void finishRefresh();

        void finishLoadMore();

        void finishLoadMoreWithNoMoreData();

        void hideProgress();
    }
}
