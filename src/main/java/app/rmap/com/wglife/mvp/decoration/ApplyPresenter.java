/*
 * Submits a fitment application through DecModel and sends the asynchronous reply back to the
 * attached View2. applyFitment shows progress and starts the request. The Retrofit callback passes
 * a parsed body to handleApplyResult, and a missing body or a network failure to
 * handleApplyFailure; both paths hide the progress indicator. Every step first checks
 * isViewAttached, so a reply that arrives after the view has detached is dropped.
 */
package app.rmap.com.wglife.mvp.decoration;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.decoration.DecInfoBean;
import app.rmap.com.wglife.data.decoration.DecModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyPresenter extends BasePresenter<DecApplyContract.View2> implements DecApplyContract.Presenter {

    private DecModel decModel = new DecModel();

    @Override
    public void handleApplyResult(DecInfoBean bean) {
        if (isViewAttached()) {
            getView().hideProgress();
            // Code 0 counts as success and shows the returned bean before the fixed success
            // dialog; any other code shows only the server's message.
            if (bean.getCode() == 0) {
                getView().showApplyResult(bean);
                getView().showDialog(true, "申请成功");
            } else {
                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void handleApplyFailure() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    @Override
    public void applyFitment(String projectId, String houseId, String typeIds, String title,
                             String content, String startTime, String endTime) {
        if (isViewAttached()) {
            getView().showProgress(true, "");
            decModel.applyFitment(new Callback<DecInfoBean>() {
                @Override
                public void onResponse(Call<DecInfoBean> call, Response<DecInfoBean> response) {
                    DecInfoBean decInfoBean = response.body();
                    // A response with no parsable body, such as one with an error status, is
                    // handled the same way as a network failure.
                    if (decInfoBean == null) {
                        handleApplyFailure();
                        return;
                    }
                    handleApplyResult(decInfoBean);
                }

                @Override
                public void onFailure(Call<DecInfoBean> call, Throwable t) {
                    handleApplyFailure();
                    t.printStackTrace();
                }
            }, projectId, houseId, typeIds, title, content, startTime, endTime);
        }
    }
}
