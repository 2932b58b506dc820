/*
 * Pairs a paged fee history view with its presenter. loadHistory takes a mode constant that picks
 * first page, reload or next page. The view reports how many rows it holds, so the presenter can
 * judge whether another page may exist. The contract also covers confirming a fee, invoice actions
 * and fetching order info.
 */
package app.rmap.com.wglife.mvp.fee;

import app.rmap.com.wglife.data.BaseBean;
import app.rmap.com.wglife.data.fee.FeeHistoryListBean;

import java.util.List;

public interface FeeHistoryContract {

  interface View2 {
    void showHistoryFirstPage(List<FeeHistoryListBean> entities);

    void showHistoryPage(List<FeeHistoryListBean> entities);

    void appendHistory(List<FeeHistoryListBean> entities);

    void finishRefresh();

    void finishLoadMore();

    void showNoMore();

    /**
     * Read by the presenter before it fetches the next page; a count below the current offset plus
     * one page means there is no more data.
     */
    int getHistoryCount();

    void showConfirmResult(BaseBean bean);

    void showInvoiceResult(BaseBean bean);

    void showInvoiceConfirmResult(BaseBean bean);

    void showProgress(boolean show, String tips);

    void hideProgress();

    void showDialog(boolean clickBack, String msg);

    void showOrderInfo(BaseBean bean);

  }

  interface Presenter {

    void loadHistory(int TYPE, String houseId, String isPay, String isInvoice, String date);

    void onHistoryLoaded(int TYPE, List<FeeHistoryListBean> response);

    void onLoadFailed();

    void confirmFee(String id);

    void onFeeConfirmed(BaseBean bean);

    void confirmInvoice(String id);

    void onInvoiceConfirmed(BaseBean bean);

    void applyInvoice(String id);

    void onInvoiceApplied(BaseBean bean);

    void getOrderString(String id);

    void onOrderInfoLoaded(BaseBean bean);

  }
}
