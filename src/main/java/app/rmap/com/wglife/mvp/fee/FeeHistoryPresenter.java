/*
 * Drives the fee history screen. loadHistory sets the paging offset from the mode and asks
 * FeeModel for 20 records; the callback routes the list to onHistoryLoaded, which decides whether
 * the view replaces or appends rows. Confirm, invoice and order requests go through FeeModel the
 * same way, and their results come back through the matching on... methods. Every result method
 * first checks that the view is still attached, since replies can arrive after the screen is gone.
 * pageOffset is the only state, and it carries over between loadHistory calls.
 */
package app.rmap.com.wglife.mvp.fee;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.Constants;
import app.rmap.com.wglife.data.BaseBean;
import app.rmap.com.wglife.data.fee.FeeHistoryListBean;
import app.rmap.com.wglife.data.fee.FeeModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeeHistoryPresenter extends BasePresenter<FeeHistoryContract.View2>
    implements FeeHistoryContract.Presenter {

  private FeeModel model;
  /**
   * Record offset of the last requested page; TYPE_1 and TYPE_2 reset it to 0, and each TYPE_3
   * load raises it by 20.
   */
  private int pageOffset;

  public FeeHistoryPresenter() {
    model = new FeeModel();
  }

  @Override
  public void onHistoryLoaded(int TYPE, List<FeeHistoryListBean> response) {
    if (!isViewAttached())
      return;

    if (TYPE == Constants.TYPE_1) {
      getView().showHistoryFirstPage(response);
      getView().finishRefresh();
    } else if (TYPE == Constants.TYPE_2) {
      getView().showHistoryPage(response);
      getView().finishRefresh();
    } else {
      getView().appendHistory(response);
      getView().finishLoadMore();
    }
  }

  @Override
  public void onFeeConfirmed(BaseBean bean) {
    if (!isViewAttached() || bean == null)
      return;
    if(bean.getCode() == 200){
      getView().showConfirmResult(bean);
      getView().showDialog(true, bean.getMessage());
    }else {
      getView().showDialog(true, bean.getMessage());
    }
  }

  @Override
  public void onInvoiceConfirmed(BaseBean bean) {
    if (!isViewAttached() || bean == null)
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
    if (!isViewAttached() || bean == null)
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
    // Progress is hidden before the null check, so a null body still clears the indicator that
    // getOrderString turned on.
    if (bean == null)
      return;
    if(bean.getCode() == 200){
      getView().showOrderInfo(bean);
    }else {
      getView().showDialog(true, bean.getMessage());
    }
  }

  @Override
  public void onLoadFailed() {
    // Clears the progress and both pull states, because a failure can come from a refresh, a page
    // load, a confirm or an order request.
    if (isViewAttached()) {
      getView().hideProgress();
      getView().finishRefresh();
      getView().finishLoadMore();
    }
  }

  @Override
  public void loadHistory(final int TYPE, String houseId, String isPay, String isInvoice, String date) {
    if (!isViewAttached())
      return;

    if (TYPE == Constants.TYPE_1) {
      pageOffset = 0;
    } else if (TYPE == Constants.TYPE_2) {
      pageOffset = 0;
    } else if (TYPE == Constants.TYPE_3) {
      // A next page is fetched only if the view holds every row asked for so far. With offset 0
      // and 20 rows shown, 20 < 20 is false, so the offset becomes 20. With 15 rows shown, 15 < 20
      // is true, so the view shows no more and no request is made.
      if (getView().getHistoryCount() < pageOffset + 20) {
        getView().showNoMore();
        return;
      } else {
        pageOffset += 20;
      }
    }

    // Requests 20 records starting at pageOffset, both sent as strings; TYPE is final so the
    // callback can pass it through.
    model.getFeeHistory(new Callback<List<FeeHistoryListBean>>() {

      @Override
      public void onResponse(Call<List<FeeHistoryListBean>> call, Response<List<FeeHistoryListBean>> response) {
        // Retrofit gives a null body for a non-success HTTP status, and it is passed on unchanged.
        List<FeeHistoryListBean> list = response.body();
        FeeHistoryPresenter.this.onHistoryLoaded(TYPE, list);
      }

      @Override
      public void onFailure(Call<List<FeeHistoryListBean>> call, Throwable t) {
        onLoadFailed();
        t.printStackTrace();
      }
    } , houseId, isPay, isInvoice, date, String.valueOf(pageOffset), String.valueOf(20));
  }

  @Override
  public void confirmFee(String id) {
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
        // This progress is hidden again by onOrderInfoLoaded or onLoadFailed.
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
