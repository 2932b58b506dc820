/*
 * Describes a paged fee list screen and its presenter. loadFeeList takes a mode and a house id,
 * and onFeeListLoaded hands the rows to the view to replace, reload or append. The view exposes
 * its item count and can show a no-more state. The same contract also covers confirming fees and
 * invoices.
 */
package app.rmap.com.wglife.mvp.fee;

import app.rmap.com.wglife.data.BaseBean;
import app.rmap.com.wglife.data.fee.FeeInfoBean;

import java.util.List;

public interface FeeListContract {

  interface View2 {
    void showFeeList(List<FeeInfoBean> entities);

    void showMoreFeeList(List<FeeInfoBean> entities);

    void appendFeeList(List<FeeInfoBean> entities);

    void finishRefresh();

    void finishLoadMore();

    void showNoMore();

    int getItemCount();

    void showConfirmResult(BaseBean bean);

    void showInvoiceResult(BaseBean bean);

    void showProgress(boolean show, String tips);

    void hideProgress();

    void showDialog(boolean clickBack, String msg);

    void showInvoiceConfirmResult(BaseBean bean);

  }

  interface Presenter {

    void loadFeeList(int TYPE, String houseId);

    void refreshList();

    void onFeeListLoaded(int TYPE, List<FeeInfoBean> response);

    void onLoadFailed();

    void confirmFee(String id);

    void onFeeConfirmed(BaseBean bean);

    void confirmInvoice(String id);

    void onInvoiceConfirmed(BaseBean bean);

    void onInvoiceApplied(BaseBean bean);
  }
}
