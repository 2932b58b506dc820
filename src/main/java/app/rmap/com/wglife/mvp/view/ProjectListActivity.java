/*
 * Shows projects as a two-level expandable list and lets the user switch the current project.
 * Projects come in through loadProjectList, which fills the adapter. A child click reads the
 * chosen project from that adapter, updates the shared SessionHelper state and closes the screen.
 * When a full switch is needed, the session is cleared, the RongIM client is logged out and a
 * JPush alias update is posted to aliasHandler. That handler's callback re-posts the update after
 * a delay when JPush reports a timeout.
 */
package app.rmap.com.wglife.mvp.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.ProjectExpandableAdapter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.ProjectListContract;
import app.rmap.com.wglife.mvp.model.bean.ProjectListModelBean;
import app.rmap.com.wglife.mvp.presenter.ProjectListPresenter;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.utils.SharedPrefs;
import app.rmap.com.wglife.widget.OkToolBar;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.Set;

public class ProjectListActivity extends BaseActivity implements View.OnClickListener, ProjectListContract.ProjectListPresenter {
    public static final String TAG = "ProjectListActivity";
    /**
     * The what value for aliasHandler messages whose obj is the alias string; first attempts and
     * timed-out retries both use it.
     */
    private static final int MSG_SET_ALIAS = 1001;

    OkToolBar toolbar;
    ExpandableListView expandableListView;
    ProjectExpandableAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_projectlist);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        expandableListView = (ExpandableListView) findViewById(R.id.m_expand);
    }

    @Override
    public void initListener() {
        setSupportActionBar(toolbar);
        // Both the child click listener set in initData and loadProjectList use this adapter, so
        // it must exist before either runs.
        adapter = new ProjectExpandableAdapter(this);
        expandableListView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.project_select))
                .setLeftClickListener(this);

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // groupPosition picks the group bean and childPosition indexes into that group's
                // project list, matching the adapter's two levels.
                ProjectListModelBean.ProjectsEntity projectsEntity =adapter.getGroupBean(groupPosition).getProjects().get(childPosition);
                // 先点击一级，再点击二级，取出Model和项目Id
                if (!projectsEntity.getIsActive().equals("1")){ // 项目没开，提示一下
                    // Only a dialog is shown here; the session is left as it was and the activity
                    // stays open.
                    showDialog(true, getString(R.string.project_notopen));
                } else if (SessionHelper.getInstance().getProjectId().equals(projectsEntity.getId())){ // 当前项目与上次选择一致，不需要重新保存
                    finish();
                } else {// 当前项目与上次不一致，进行重新保存，并跳转
                    // When isLoginOfRefreshProjct is true for the new id, the rest of the session
                    // is kept and only the project, refresh flags and house are replaced;
                    // otherwise the whole session is cleared first.
                    if (SessionHelper.getInstance().isLoginOfRefreshProjct(projectsEntity.getId())){
                        SessionHelper.getInstance().setProjectName(projectsEntity.getName());
                        SessionHelper.getInstance().setProjectId(projectsEntity.getId());
                        // All three refresh flags are raised on both branches, so any reader of
                        // them sees the project change.
                        SessionHelper.getInstance().setIsOneRefresh(true);
                        SessionHelper.getInstance().setIsTwoRefresh(true);
                        SessionHelper.getInstance().setIsThreeRefresh(true);
                        // The house comes from the session for the new project id. Its name joins
                        // building, unit and number with no separator, e.g. "A", "2" and "301"
                        // give "A2301".
                        SessionHelper.HousesEntity housesEntity = SessionHelper.getInstance().getHouseOfRefreshProject(projectsEntity.getId());
                        // The house id is also written to SharedPrefs under key "4", besides being
                        // set on the session.
                        SharedPrefs.getInstance().putString2("4", housesEntity.getId());
                        SessionHelper.getInstance().setHouseId(housesEntity.getId());
                        SessionHelper.getInstance().setHouseName(String.format("%s%s%s", housesEntity.getBuilding(), housesEntity.getUnit(), housesEntity.getNumber()));
                    } else {
                        // 清除所有与项目相关的信息
                        SessionHelper.getInstance().clear();
                        SharedPrefs.getInstance().fromDefault().putBoolean2("1", false);
                        // 退出融云
                        RongIMClient.getInstance().logout();
                        //退出推送
                        aliasHandler.sendMessage(aliasHandler.obtainMessage(MSG_SET_ALIAS, "null"));
                        //存储项目id和名称
                        SessionHelper.getInstance().setProjectName(projectsEntity.getName());
                        // The project is stored only after clear() ran, so the clear cannot wipe
                        // the new id and name.
                        SessionHelper.getInstance().setProjectId(projectsEntity.getId());
                        SessionHelper.getInstance().setIsOneRefresh(true);
                        SessionHelper.getInstance().setIsTwoRefresh(true);
                        SessionHelper.getInstance().setIsThreeRefresh(true);
                    }

                    // Both switch branches end by closing the list, the same as picking the
                    // current project.
                    finish();
                }

                // Returning true marks the child click as handled.
                return true;
            }
        });

    }

    public ProjectListPresenter newPresenter() {
        return new ProjectListPresenter();
    }

    @Override
    public void loadData() {
        ((ProjectListPresenter) presenter).loadProjectList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    @Override
    public void loadProjectList(List<ProjectListModelBean> listModelBeans) {
        adapter.addItems(listModelBeans);
        adapter.notifyDataSetChanged();
    }

        /**
         * Built with the no-argument Handler constructor, so it runs on the looper of the thread
         * that creates the activity. aliasCallback is declared below, but it is only read when a
         * message is handled, and both fields are set by then.
         */
        private final Handler aliasHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_SET_ALIAS:
                    LogUtil.logDebug(TAG, "Set alias in handler.");
                    // Sends msg.obj as the alias with null tags; JPush reports the outcome to
                    // aliasCallback.
                    JPushInterface.setAliasAndTags(getApplicationContext(),(String) msg.obj,null,aliasCallback);
                    break;
                default:
                    LogUtil.logInfo(TAG, "Unhandled msg - " + msg.what);

            }
        }
    };

    private final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int i, String s, Set<String> set) {
            // Code 0 is logged as success; any other code falls into the inner switch.
            switch (i){
                case 0:
                    LogUtil.logInfo(TAG,"Set tag and alias success");
                    break;
                default:
                    switch (i){
                        case 6002:
                            LogUtil.logInfo(TAG,"Failed to set alias and tags due to timeout. Try again after 60s.");
                            // On 6002 the same alias s is posted again after 1000*60 = 60000 ms,
                            // so each timeout schedules one more attempt.
                            aliasHandler.sendMessageDelayed(aliasHandler.obtainMessage(MSG_SET_ALIAS,s),1000*60);
                            break;
                        default:
                            // Codes other than 0 and 6002 are only logged, with no retry.
                            LogUtil.logError(TAG,"Failed with errorCode = "+i);
                    }
            }
        }
    };
}
