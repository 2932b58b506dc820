/*
 * Defines both sides of a single-fee screen. The presenter sends each request by fee id and gets
 * the result back through a matching on... method. The view is only told what to render, and when
 * to show or hide progress and dialogs.
 */
package app.rmap.com.wglife.mvp.fee;

import app.rmap.com.wglife.data.BaseBean;
import app.rmap.com.wglife.data.fee.FeeInfoBean;

public interface FeeContract {

  interface View2 {
    void showFeeInfo(FeeInfoBean response);

    void showConfirmResult(BaseBean bean);

    void showInvoiceResult(BaseBean bean);

    void showInvoiceConfirmResult(BaseBean bean);

    void showOrderInfo(BaseBean bean);

    void showProgress(boolean show, String tips);

    void hideProgress();

    void showDialog(boolean clickBack, String msg);
  }

  interface Presenter {
    void loadFee(String id);

    /**
     * FeePresenter hides the progress shown by loadFee before passing this result on, even when it
     * is null.
     */
    void onFeeLoaded(FeeInfoBean response);

    void confirmFee(String id);

    void onFeeConfirmed(BaseBean bean);

    void confirmInvoice(String id);

    void onInvoiceConfirmed(BaseBean bean);

    void applyInvoice(String id);

    void onInvoiceApplied(BaseBean bean);

    void getOrderString(String id);

    void onOrderInfoLoaded(BaseBean bean);

    void onLoadFailed();
  }
}
