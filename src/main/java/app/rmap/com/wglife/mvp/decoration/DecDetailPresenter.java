/*
 * Fetches one fitment record, and submits status changes for it, through DecModel, then passes the
 * replies to the attached View2. loadDetail sends a non-null body to handleDetailResult and sends
 * a null body or a failure to handleRequestError. disposeFitment forwards any body, even null, to
 * handleDisposeResult, which routes null to handleRequestError itself. This presenter never shows
 * or hides a progress indicator.
 */
package app.rmap.com.wglife.mvp.decoration;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.BaseBean;
import app.rmap.com.wglife.data.decoration.DecInfoBean;
import app.rmap.com.wglife.data.decoration.DecModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DecDetailPresenter extends BasePresenter<DecDetailContract.View2> implements DecDetailContract.Presenter {

    private DecModel decModel = new DecModel();

    @Override
    public void handleDetailResult(DecInfoBean infoBean) {
        if (isViewAttached()) {
            getView().showDetail(infoBean);
        }
    }

    @Override
    public void handleDisposeResult(BaseBean baseBean) {
        if (isViewAttached()) {
            if (baseBean == null) {
                handleRequestError();
            } else if (baseBean.getCode() == 200) {
                getView().showDisposeResult(baseBean);
                getView().showDialog(true, baseBean.getMessage());
            } else {
                getView().showDialog(true, baseBean.getMessage());
            }
        }
    }

    @Override
    public void handleRequestError() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void loadDetail(String id) {
        if (isViewAttached()) {
            decModel.fitmentDetail(new Callback<DecInfoBean>() {
                @Override
                public void onResponse(Call<DecInfoBean> call, Response<DecInfoBean> response) {
                    DecInfoBean infoBean = response.body();
                    if (infoBean == null) {
                        handleRequestError();
                        return;
                    }
                    handleDetailResult(infoBean);
                }

                @Override
                public void onFailure(Call<DecInfoBean> call, Throwable t) {
                    handleRequestError();
                    t.printStackTrace();
                }
            }, id);
        }
    }

    @Override
    public void disposeFitment(String id, String status) {
        // Nothing is checked before the request is sent; handleDisposeResult and
        // handleRequestError check attachment when the reply arrives.
        decModel.fitmentDispose(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                handleDisposeResult(baseBean);
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                handleRequestError();

            }
        }, id, status);
    }
}
