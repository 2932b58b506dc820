/*
 * Sends a report through ForumModel. It shows progress first, then routes the Retrofit result to
 * onReportSaved, or to onRequestError when the request fails or returns no body. Both handlers
 * update the view only while it is attached, and both hide progress.
 */
package app.rmap.com.wglife.mvp.forum;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.forum.ForumModel;
import app.rmap.com.wglife.data.forum.ForumReportBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForumReportPresenterImpl extends BasePresenter<ForumReportContract.ForumReportView> implements ForumReportContract.ForumReportPresenter {

    private ForumModel forumModel;

    public ForumReportPresenterImpl(){
        forumModel = new ForumModel();
    }

    @Override
    public void onReportSaved(ForumReportBean data) {
        if(isViewAttached()){
            getView().hideProgress();
            // Code 0 shows a success dialog and passes the result to the view. Any other code
            // shows the server message.
            if(data.getCode() == 0){
                getView().showDialog(true, "提交成功");
                getView().showReportResult(data);
            }else{
                getView().showDialog(true, data.getMessage());
            }
        }
    }

    @Override
    public void onRequestError() {
        if(isViewAttached()){
            getView().hideProgress();
        }
    }

    @Override
    public void submitReport(String ObjectId, String ReportReason, String TagId, String ObjectType) {
        if(isViewAttached()){
            // Progress starts here and is hidden by whichever handler runs when the request ends.
            getView().showProgress(false,"");
            forumModel.postReport(new Callback<ForumReportBean>() {
                @Override
                public void onResponse(Call<ForumReportBean> call, Response<ForumReportBean> response) {
                    ForumReportBean data=response.body();
                    // A missing body counts as a failure, so onReportSaved never receives null.
                    if(data == null){
                        onRequestError();
                        return;
                    }
                    onReportSaved(data);
                }

                @Override
                public void onFailure(Call<ForumReportBean> call, Throwable t) {
                    onRequestError();
                }
            }, ObjectId, ReportReason, TagId, ObjectType);
        }
    }
}
