/*
 * Shows a forum list in a RecyclerView under a toolbar with left and right actions. initView looks
 * up the toolbar and list by id. initListener attaches the layout manager and adapter to that
 * list. initData wires the toolbar and the item click handler onto that adapter, so each step
 * needs the fields set by the one before. loadData asks the presenter for entries, and showList
 * hands them to the adapter and redraws the whole list.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.ForumAdapter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ForumECContract;
import app.rmap.com.wglife.mvp.model.bean.ForumECModelBean;
import app.rmap.com.wglife.mvp.presenter.ForumECPresenter;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import java.util.List;

public class ForumECActivity extends BaseActivity implements View.OnClickListener, ForumECContract.View2 {

    public static final String TAG = "Main2Activity";
    OkToolBar toolbar;
    RecyclerView recyclerView;
    ForumAdapter forumAdapter;
    LinearLayoutManager layoutManager;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_forumec);

    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
    }

    @Override
    public void initListener() {
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        forumAdapter = new ForumAdapter(this);
        recyclerView.setAdapter(forumAdapter);
    }

    @Override
    public void initData() {
        // Both toolbar sides report to onClick, which reacts only to the left container id.
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftText("回退")
                .setRightText("发帖")
                .setMiddleText("社区娱乐")
                .setLeftClickListener(this)
                .setRightClickListener(this);
        // Item taps pass the adapter position, which is shown as text in a short Snackbar anchored
        // to the tapped view.
        forumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object o) {
                // 单击
                Snackbar.make(v, position + "", Snackbar.LENGTH_SHORT).show();
            }
        });


    }

    public ForumECPresenter newPresenter() {
        return new ForumECPresenter();
    }

    @Override
    public void loadData() {
        ((ForumECPresenter) presenter).loadForumEC();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            // The left toolbar action opens TestActivity without finishing this screen, so this
            // screen stays on the back stack.
            Intent intent = new Intent(this, TestActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showList(List<ForumECModelBean> forumECModelBeen) {
        // notifyDataSetChanged rebinds every row, since replacing the whole list gives no narrower
        // changed range.
        forumAdapter.setEntries(forumECModelBeen);
        forumAdapter.notifyDataSetChanged();
    }
}
