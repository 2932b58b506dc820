/*
 * Presents a menu of the user's service records below a toolbar with a back button. initParams
 * sets the layout and binds the views, and initListener installs the toolbar as support action
 * bar. initData then attaches that action bar to the toolbar and routes every entry's clicks to
 * onClick. onClick closes the screen for the left header container and otherwise, only for a
 * logged-in session, opens the list screen for the tapped entry.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseSmallActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.decoration.DecListActivity;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ServeActivity extends BaseSmallActivity implements View.OnClickListener {


    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.mprocenter_ll_repair)
    LinearLayout mProcenterLlRepair;
    @BindView(R.id.mprocenter_ll_help)
    LinearLayout mProcenterLlHelp;
    @BindView(R.id.mprocenter_ll_complain)
    LinearLayout mProcenterLlComplain;
    @BindView(R.id.mprocenter_ll_proxy)
    LinearLayout mProcenterLlProxy;
    @BindView(R.id.mprocenter_ll_space)
    LinearLayout mProcenterLlSpace;
    @BindView(R.id.mprocenter_ll_house)
    LinearLayout mProcenterLlHouse;
    @BindView(R.id.mprocenter_ll_dec)
    LinearLayout mProcenterLlDec;

    @Override
    public void initParams() {
        setContentView(R.layout.activity_serve);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        // initData calls getSupportActionBar, which returns the bar set here, so this must run
        // before initData.
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initData() {

        // The toolbar's left click listener is this activity, so onClick also handles the back
        // action.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.percenter_serve));

        mProcenterLlRepair.setOnClickListener(this);
        mProcenterLlHelp.setOnClickListener(this);
        mProcenterLlComplain.setOnClickListener(this);
        mProcenterLlProxy.setOnClickListener(this);
        mProcenterLlSpace.setOnClickListener(this);
        mProcenterLlHouse.setOnClickListener(this);
        mProcenterLlDec.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        } else {
            // A new Intent is made per click, and each case sets its own target class before
            // starting it.
            Intent intent = new Intent();
            //是否登录
            if (SessionHelper.getInstance().isLogin()) {
                switch (v.getId()) {
                    case R.id.mprocenter_ll_repair:
                        intent.setClass(this, RepairMineListActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.mprocenter_ll_help:
                        intent.setClass(this, HelpMineListActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.mprocenter_ll_complain:
                        intent.setClass(this, ComplainMineListActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.mprocenter_ll_proxy:
                        intent.setClass(this, ProxyMineListActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.mprocenter_ll_space:
                        intent.setClass(this, SmartSpaceMineListActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.mprocenter_ll_house:
                        intent.setClass(this, HouseHoldMineListActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.mprocenter_ll_dec:
                        // The decoration list is opened through its own start helper with the
                        // session's house id, so the Intent built above stays unused in this case.
                        DecListActivity.start(this, SessionHelper.getInstance().getHouseId());
                        break;
                }
            }
        }
    }
}
