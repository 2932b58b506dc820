/*
 * Loads a house's fee list in pages of 20 and runs three single-shot requests through FeeModel,
 * passing each Retrofit result to the attached view. loadFeeList picks the paging mode from its
 * type: TYPE_1 and TYPE_2 restart at offset 0, and TYPE_3 moves pageOffset forward by one page.
 * The on* methods handle results from the anonymous callbacks. Each re-checks isViewAttached,
 * because a response can arrive after the view has gone. pageOffset is the only state shared
 * between calls.
 */
package app.rmap.com.wglife.mvp.fee;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.BaseBean;
import app.rmap.com.wglife.data.fee.FeeInfoBean;
import app.rmap.com.wglife.data.fee.FeeModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 费用列表的Presenter
 */
public class FeePresenter2 extends BasePresenter<FeeListContract.View2>
        implements FeeListContract.Presenter{

    private FeeModel feeModel;
    /**
     * Start offset sent with each list request. It is 0 after TYPE_1 or TYPE_2 and grows by 20
     * with each accepted TYPE_3 load.
     */
    private int pageOffset = 0;
    public FeePresenter2() {

        feeModel = new FeeModel();
    }

    /**
     * Chooses how the page is shown from the request type: TYPE_1 uses showFeeList, TYPE_2 uses
     * appendFeeList, and any other type, TYPE_3 included, uses showMoreFeeList. The first two end
     * the refresh spinner and the last ends load-more. The list is whatever response.body() gave,
     * so it can be null and is passed on unchanged.
     */
    @Override
    public void onFeeListLoaded(int type,List<FeeInfoBean> list) {
        if (isViewAttached()){
            if (type== ApiClient.TYPE_1){
                getView().showFeeList(list);
                getView().finishRefresh();
            }else if (type==ApiClient.TYPE_2){
                getView().appendFeeList(list);
                getView().finishRefresh();
            }else {
                getView().showMoreFeeList(list);
                getView().finishLoadMore();
            }
            getView().hideProgress();
        }
    }

    @Override
    public void onFeeConfirmed(BaseBean result) {
        // Progress is hidden before the null check, so an empty body still clears the spinner.
        // Code 200 shows the result and also opens a dialog with the message. Any other code shows
        // only the dialog.
        if(isViewAttached()){
            getView().hideProgress();
            if (result == null){
                return;
            }
            if (result.getCode()==200){
                getView().showConfirmResult(result);
                getView().showDialog(true,result.getMessage());
            }else{
                getView().showDialog(true,result.getMessage());
            }
        }
    }

    @Override
    public void onInvoiceConfirmed(BaseBean result) {
        // Same handling as onFeeConfirmed, except that a 200 result is shown without a dialog.
        if(isViewAttached()){
            getView().hideProgress();
            if (result == null){
                return;
            }
            if (result.getCode()==200){
                getView().showInvoiceConfirmResult(result);
            }else {
                getView().showDialog(true,result.getMessage());
            }
        }
    }

    @Override
    public void onInvoiceApplied(BaseBean result) {
        // Called from refreshList's callback. A 200 result goes to showInvoiceResult and anything
        // else opens a message dialog.
        if(isViewAttached()){
            getView().hideProgress();
            if (result == null){
                return;
            }
            if (result.getCode()==200){
                getView().showInvoiceResult(result);
            }else {
                getView().showDialog(true,result.getMessage());
            }
        }
    }

    /**
     * Shared by every failure callback, which cannot tell which gesture started the request, so it
     * ends both the refresh and the load-more indicators.
     */
    @Override
    public void onLoadFailed() {
        if (isViewAttached()){
            getView().hideProgress();
            getView().finishRefresh();
            getView().finishLoadMore();
        }
    }

    @Override
    public void loadFeeList(final int type, String houseId) {
        if (isViewAttached()){
            if (type== ApiClient.TYPE_1){
                getView().showProgress(true,"加载数据");
                pageOffset =0;
            }else if (type==ApiClient.TYPE_2){
                getView().showProgress(true,"加载数据");
                pageOffset = 0;
            }else if (type==ApiClient.TYPE_3){
                // Load-more goes ahead only if the view holds at least one full page past the
                // current offset. Example: with offset 0 and 20 rows, 20 < 20 is false, so the
                // offset becomes 20 and rows 20 to 39 are requested. With 15 rows, showNoMore is
                // called and nothing is sent.
                int count = getView().getItemCount();
                if (count<pageOffset+20){
                    getView().showNoMore();
                    return;
                }
                pageOffset = pageOffset+20;
            }
            // The offset and page size go out as strings. The type is final so the callback can
            // hand it back to onFeeListLoaded.
            feeModel.getFeeListByHouse(new Callback<List<FeeInfoBean>>() {
                @Override
                public void onResponse(Call<List<FeeInfoBean>> call, Response<List<FeeInfoBean>> response) {
                    List<FeeInfoBean> feeListBeans = response.body();
                    onFeeListLoaded(type,feeListBeans);
                }

                @Override
                public void onFailure(Call<List<FeeInfoBean>> call, Throwable t) {
                    onLoadFailed();
                }
            },houseId,String.valueOf(pageOffset),String.valueOf(20));
        }
    }

    @Override
    public void confirmFee(String houseId) {
        if (isViewAttached()){
            getView().showProgress(true,"加载数据");
            // Fires one confirmation request for the house. Its result, or a failure, comes back
            // through onFeeConfirmed or onLoadFailed.
            feeModel.feeConfirm(new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    BaseBean baseResponse = response.body();
                    onFeeConfirmed(baseResponse);
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onLoadFailed();
                }
            },houseId);
        }
    }

    @Override
    public void confirmInvoice(String houseId) {
        if (isViewAttached()){
            getView().showProgress(true,"加载数据");
            // Requests getOrderStringAboutYjf for the house and reports it through
            // onInvoiceConfirmed.
            feeModel.getOrderStringAboutYjf(new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    BaseBean baseResponse = response.body();
                    onInvoiceConfirmed(baseResponse);
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onLoadFailed();
                }
            },houseId);
        }
    }

    /**
     * Does not reload the fee list. It requests yjfElecUrl with no arguments and reports the body
     * through onInvoiceApplied.
     */
    @Override
    public void refreshList() {
        if (isViewAttached()){
            getView().showProgress(true,"加载数据");
            feeModel.yjfElecUrl(new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    BaseBean result = response.body();
                    onInvoiceApplied(result);
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    onLoadFailed();
                }
            });
        }
    }
}
