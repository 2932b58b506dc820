/*
 * Shows a list of StartModelBean entries in a vertically stacked RecyclerView backed by
 * ForumAdapter. loadData asks StartPresenter to fetch the entries, and showStarts, the view
 * callback, hands them to the adapter and redraws the list. Tapping an item shows its position in
 * a Snackbar, and the toolbar's left button opens TestActivity.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.ForumAdapter;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.mvp.contract.StartContract;
import app.rmap.com.wglife.mvp.model.bean.StartModelBean;
import app.rmap.com.wglife.mvp.presenter.StartPresenter;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import java.util.List;

public class StartActivity extends BaseActivity implements View.OnClickListener,StartContract.View2 {
    OkToolBar toolbar;
    RecyclerView recyclerView;
    ForumAdapter adapter;
    LinearLayoutManager layoutManager;

    @Override
    public BasePresenter createPresenter() {
        return this.newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_start);
    }

    @Override
    public void initView() {
        // initListener uses both views found here, so this has to run before it.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
    }

    @Override
    public void initListener() {
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ForumAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // getSupportActionBar depends on setSupportActionBar in initListener, which also creates
        // the adapter configured below.
        toolbar.attachActionBar(getSupportActionBar()).setLeftText("回退").setRightText("发帖")
                .setMiddleText("社区娱乐").setLeftClickListener(this).setRightClickListener(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Only the position is shown; the data argument is not used.
                Snackbar.make(view,""+position,Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    public StartPresenter newPresenter() {
        return new StartPresenter();
    }

    /**
     * The cast relies on createPresenter returning the StartPresenter from newPresenter.
     */
    @Override
    public void loadData() {
        ((StartPresenter)presenter).loadStarts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            this.startActivity(new Intent(this, TestActivity.class));
        }
    }

    @Override
    public void showStarts(List<StartModelBean> list) {
        // notifyDataSetChanged makes the RecyclerView rebind all rows after the new entries are
        // handed over.
        adapter.setEntries((List) list);
        adapter.notifyDataSetChanged();
    }
}
