/*
 * Pages a list for the session's current project. loadPage takes only a type and reads the project
 * id from SessionHelper on each request, sending an item offset and a page size of 20. The model's
 * onPageLoaded callback routes the result to show, refresh or append. Unlike the other list
 * presenters here, it stops the refresh or load-more indicator as soon as the request is sent, and
 * onPageLoaded stops it again when data arrives.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.SkillContract;
import app.rmap.com.wglife.mvp.model.SkillModel;
import app.rmap.com.wglife.mvp.model.bean.SkillModelBean;

public class SkillPresenter extends BasePresenter<SkillContract.View2> implements SkillContract.Presenter{

    private SkillModel model = new SkillModel(this);
    /**
     * Item offset of the last request, moved in steps of 20 and reset to 0 by TYPE_1 and TYPE_2.
     */
    private int offset;

    @Override
    public void onRequestFailed() {
        if (!isViewAttached()) {
            return;
        }
    }

    @Override
    public void onPageLoaded(int type, SkillModelBean value) {
        if (!isViewAttached()) {
            return;
        }
        if(type== ApiClient.TYPE_1){
            getView().showItem(value);
            getView().finishRefresh();
        }else if(type==ApiClient.TYPE_2){
            getView().refreshItem(value);
            getView().finishRefresh();
        }else{
            getView().showMoreItem(value);
            getView().finishLoadMore();
        }
    }
    @Override
    public void loadPage(int type){
        if (!isViewAttached()) {
            return;
        }
        if(type== ApiClient.TYPE_1){
            offset = 0;
            model.loadSkill(type, SessionHelper.getInstance().getProjectId(), String.valueOf(offset),String.valueOf(20));
        }else if(type==ApiClient.TYPE_2){
            offset = 0;
            model.loadSkill(type, SessionHelper.getInstance().getProjectId(),String.valueOf(offset),String.valueOf(20));
            // Finished right after the request is issued and before any result, so the
            // pull-to-refresh animation ends at once.
            getView().finishRefresh();
        }else if(type==ApiClient.TYPE_3){
            // Runs before the size check, so the load-more indicator stops whether or not a
            // further page is requested.
            getView().finishLoadMore();
            // request the next page only while the loaded pages came back full
            if(getView().getListSize()>=(offset+20)){
                // Example: offset 20 with 40 items in the view (40 >= 40) requests offset 40. With
                // 35 items the view shows no more data.
                offset = offset+20;
                model.loadSkill(type, SessionHelper.getInstance().getProjectId(),String.valueOf(offset),String.valueOf(20));
            }else{
                getView().showNoMoreData();
            }
        }
    }
}
