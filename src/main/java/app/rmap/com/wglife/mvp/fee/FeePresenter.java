/*
 * Runs the single-fee screen. Each request method checks that a view is attached, shows progress,
 * and calls FeeModel with a callback that hands the body to the matching result method, or to
 * onLoadFailed on failure. Each result method checks the view again, since replies can arrive
 * after it detaches, and then hides the progress. The BaseBean results are dropped when null. On
 * code 200 they update the view; for any other code they show the server message in a dialog.
 */
package app.rmap.com.wglife.mvp.fee;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.BaseBean;
import app.rmap.com.wglife.data.fee.FeeInfoBean;
import app.rmap.com.wglife.data.fee.FeeModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeePresenter extends BasePresenter<FeeContract.View2>
        implements FeeContract.Presenter {

    private FeeModel model;

    public FeePresenter() {
        model = new FeeModel();
    }

    @Override
    public void onFeeLoaded(FeeInfoBean response) {
        if (!isViewAttached())
            return;

        getView().hideProgress();
        // Unlike the BaseBean result methods, this one passes a null body to the view unchanged.
        getView().showFeeInfo(response);
    }

    @Override
    public void onFeeConfirmed(BaseBean bean) {
      if (!isViewAttached())
        return;
      getView().hideProgress();
      // Progress is hidden before the null check, so a null body still clears the indicator
      // started by confirmFee.
      if (bean == null)
        return;
      if(bean.getCode() == 200){
        getView().showConfirmResult(bean);
        // On success the view is updated first, and then the dialog shows the server message;
        // every dialog in this class passes true as clickBack.
        getView().showDialog(true, bean.getMessage());
      }else {
        getView().showDialog(true, bean.getMessage());
      }
    }

    @Override
    public void onInvoiceConfirmed(BaseBean bean) {
        if (!isViewAttached())
            return;
        getView().hideProgress();
        if (bean == null)
            return;
        if(bean.getCode() == 200){
            getView().showInvoiceConfirmResult(bean);
            getView().showDialog(true, bean.getMessage());
        }else {
            getView().showDialog(true, bean.getMessage());
        }
    }

    @Override
    public void onInvoiceApplied(BaseBean bean) {
        if (!isViewAttached())
            return;
        getView().hideProgress();
        if (bean == null)
            return;
        if(bean.getCode() == 200){
            getView().showInvoiceResult(bean);
            getView().showDialog(true, bean.getMessage());
        }else {
            getView().showDialog(true, bean.getMessage());
        }
    }

    @Override
    public void onOrderInfoLoaded(BaseBean bean) {
        if (!isViewAttached())
            return;
        getView().hideProgress();
        if (bean == null)
            return;
        // A successful order result shows no dialog; the message appears only for a code other
        // than 200.
        if(bean.getCode() == 200){
            getView().showOrderInfo(bean);
        }else {
            getView().showDialog(true, bean.getMessage());
        }
    }

    @Override
    public void onLoadFailed() {
        // Only hides the progress; just loadFee's callback prints the failure, and the user sees
        // nothing else.
        if (!isViewAttached())
            return;
        getView().hideProgress();
    }

    @Override
    public void loadFee(String id) {
        if (!isViewAttached())
            return;
        getView().showProgress(true, "加载数据");
        model.getFee(new Callback<FeeInfoBean>() {
            @Override
            public void onResponse(Call<FeeInfoBean> call, Response<FeeInfoBean> response) {
                // A non-success HTTP reply gives a null body, which reaches showFeeInfo as null.
                onFeeLoaded(response.body());
            }

            @Override
            public void onFailure(Call<FeeInfoBean> call, Throwable t) {
                onLoadFailed();
                t.printStackTrace();
            }
        } ,id);
    }

  @Override
  public void confirmFee(String id) {
    if (!isViewAttached())
      return;
    getView().showProgress(true, "加载数据");

    model.feeConfirm(new Callback<BaseBean>() {
      @Override
      public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        BaseBean response1 = response.body();
        onFeeConfirmed(response1);
      }

      @Override
      public void onFailure(Call<BaseBean> call, Throwable t) {
        onLoadFailed();
      }
    }, id);
  }

    @Override
    public void confirmInvoice(String id) {
        if (!isViewAttached())
            return;
        getView().showProgress(true, "加载数据");

        model.feeConfirmInvoice(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean response1 = response.body();
                onInvoiceConfirmed(response1);
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                onLoadFailed();
            }
        }, id);
    }

    @Override
    public void applyInvoice(String id) {
        if (!isViewAttached())
            return;
        // Same pattern as confirmFee: progress is shown now and hidden by onInvoiceApplied or
        // onLoadFailed.
        getView().showProgress(true, "加载数据");

        model.feeApplyInvoice(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean response1 = response.body();
                onInvoiceApplied(response1);
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                onLoadFailed();
            }
        }, id);
    }

    @Override
    public void getOrderString(String id) {
        if (!isViewAttached())
            return;
        // The indicator started here is hidden by onOrderInfoLoaded even when the body is null.
        getView().showProgress(true, "加载数据");
        model.getOrderStringAboutYjf(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean response1 = response.body();
                onOrderInfoLoaded(response1);
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                onLoadFailed();
            }
        } ,id);
    }
}
