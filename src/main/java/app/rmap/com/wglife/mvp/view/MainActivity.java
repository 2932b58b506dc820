/*
 * The app's home screen: a four-page ViewPager kept in step with a four-button tab bar, and a
 * toolbar whose title and right action change per page. The open and write buttons lead into the
 * app's QR, login and house-registration flows depending on the session state. At start-up it
 * listens for IM connection changes, where one status logs the user out and relaunches this screen
 * with a clear action. It also checks for an app update and shows a dialog when the server's
 * version code is higher. It animates a wave view from 0 to 100 with a Timer, retries push alias
 * setup after a timeout, and finishes only on a second back press within two seconds.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.MainPagerAdapter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.bean.UpdateBean;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.MainActivityContract;
import app.rmap.com.wglife.mvp.forum.ForumPostApplyActivity;
import app.rmap.com.wglife.mvp.model.bean.MainModelBean;
import app.rmap.com.wglife.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.presenter.MainPresenter;
import app.rmap.com.wglife.utils.AccountManager;
import app.rmap.com.wglife.utils.AppInfo;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.utils.SharedPrefs;
import app.rmap.com.wglife.utils.UpdateChecker;
import app.rmap.com.wglife.widget.DialogNotHouse;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OpenWaveView;
import app.rmap.com.wglife.widget.CommonDialogFragment;
import app.rmap.com.wglife.widget.UpdateDialogFragment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import io.rong.imkit.RongIM;
import io.rong.imkit.RongIMClientWrapper;
import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity  implements View.OnClickListener, MainActivityContract.View, CommonDialogFragment.ComDialogListener, UpdateDialogFragment.UpdateDialogListener {
    public static final String TAG = "MainActivity";


    /**
     * Intent extra key; relaunching with value ACTION_CLEAR makes initListener show the "logged in
     * on another phone" dialog.
     */
    public static final String EXTRA_ACTION = "action";
    public static final String ACTION_CLEAR = "clear";


    OkToolBar toolbar;
    ViewPager viewPager;
    MainPagerAdapter pagerAdapter;
    RadioGroup tabGroup;
    RadioButton tabOne, tabTwo, tabThree, tabFour;
    String title;
    ImageView spinner;
    AppBarLayout appBar;
    OpenWaveView waveView;
    ImageView openButton, writeButton;

    boolean ready;
    /**
     * Applied to the title only when page 0 is selected; other pages use the default typeface.
     */
    Typeface titleTypeface;
    /**
     * Started in removeUpdateDialog and committed by the dialog's show call, so the removal of an
     * old dialog and the adding of a new one go through one transaction.
     */
    FragmentTransaction updateTransaction;


    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }



    @Override
    public void initContentView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        appBar = (AppBarLayout) findViewById(R.id.m_appbar);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabGroup = (RadioGroup) findViewById(R.id.rg_group);
        tabOne = (RadioButton) findViewById(R.id.rb_one);
        tabTwo = (RadioButton) findViewById(R.id.rb_two);
        tabThree = (RadioButton) findViewById(R.id.rb_three);
        tabFour = (RadioButton) findViewById(R.id.rb_four);
        openButton = (ImageView) findViewById(R.id.m_open);
        writeButton = (ImageView) findViewById(R.id.m_write);
        spinner = (ImageView) findViewById(R.id.m_spinner);
        // The spinner image is hidden from the start.
        spinner.setVisibility(View.GONE);
        waveView = (OpenWaveView) findViewById(R.id.m_wave);

        initPager();
        initTabs();

        // The wave runs from 0 to max 100; the progress field is the value pushed in by
        // progressHandler.
        waveView.setMode("drawable");

        waveView.setWaveColor(ContextCompat.getColor(this,R.color.open));
        waveView.setSpeed(OpenWaveView.DEFAULT_SPEED);

        waveView.setMax(100);

        waveView.setProgress(progress);
        // When the view reports the wave finished, the timer is stopped (which resets progress to
        // 0) and then started again, so the animation loops.
        waveView.setProgressListener(new OpenWaveView.ProgressListener() {
            @Override
            public void onProgress(boolean isFinish, long current, long max) {
                LogUtil.logInfo("wave", "max " + max + "prgress " + current);
                if (isFinish) {
                    stopProgressTimer();
                    startProgressTimer();
                }

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here cancels the Timer while the screen is not visible and sets progress back
        // to 0.
        stopProgressTimer();
    }

    @Override
    public void initListener() {
        setSupportActionBar(toolbar);

        String action = getIntent().getStringExtra(EXTRA_ACTION);
        // Checking for null before equals means a plain launch without the extra shows no dialog.
        if (action != null && action.equals(ACTION_CLEAR)) {
            showDialog(true, getString(R.string.ex_other_phone));
        }

        // Default title; initData reads it, so this method must run before initData. initData also
        // needs the action bar set above.
        title = "示例社区";
    }
    public void promptRegisterHouse() {
        // The dialog's button opens RegisterHouseActivity for a user who has no house.
        showNotHouseDialog(new DialogNotHouse.OnClickDialogNotHouseListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, RegisterHouseActivity.class);
                startActivity(intent);

            }
        });
    }
    public void showHouseRequestDialog() {
        // Request code 120 is what onOkClick matches to open house registration in update mode.
        showDialog(false, getString(R.string.hint_house_request), 120,R.string.button_okstr_update, R.string.button_canel);
    }

    @Override
    public void initData() {
        // The middle and right toolbar areas report to onClick through their container ids.
        toolbar.attachActionBar(getSupportActionBar()).setMiddleText(title).setMiddleClickListener(this).setRightClickListener(this);
        openButton.setOnClickListener(this);
        writeButton.setOnClickListener(this);

        RongIM.getInstance().getRongIMClient();
        RongIMClientWrapper.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                // For status value 3 the session, the stored flag under key "1", the IM login and
                // the account are all cleared. An alias update carrying the text "null" is queued,
                // and this activity is started again with ACTION_CLEAR.
                if (connectionStatus.getValue() == 3) {
                    SessionHelper.getInstance().clear();
                    SharedPrefs.getInstance().fromDefault().putBoolean2("1", false);
                    RongIMClient.getInstance().logout();
                    aliasHandler.sendMessage(aliasHandler.obtainMessage(ALIAS_RETRY_WHAT, "null"));
                    AccountManager.getInstance().clear();
                    Intent intent = new Intent();
                    intent.setClass(MainActivity.this, MainActivity.class);
                    intent.putExtra(EXTRA_ACTION, ACTION_CLEAR);
                    startActivity(intent);
                }
            }

        });


        UpdateChecker.getInstance().checkUpdate(new UpdateChecker.UpdateCallback() {
            @Override
            public void onUpdateResult(UpdateBean updateBean) {
                // Both version codes are parsed as long. For example, server "12" against app "11"
                // shows the dialog, while an equal or lower code, a null bean or an empty code
                // shows nothing. A non-numeric code makes Long.parseLong throw.
                if(updateBean!=null && !TextUtils.isEmpty(updateBean.getVersionCode())) {
                    //服务器的版本高于当前版本号
                    if (Long.parseLong(updateBean.getVersionCode())> Long.parseLong(AppInfo.getVersionCode(MainActivity.this))){
                        showUpdateDialog(updateBean);
                    }
                }
            }

        });

    }

    public void showUpdateDialog(UpdateBean updateBean) {
        // Must run first: it creates the transaction that show below commits.
        removeUpdateDialog();
        UpdateDialogFragment.
                newInstance(updateBean,1)
                .show(updateTransaction, "updatedialog");
    }
    public void removeUpdateDialog(){
        updateTransaction = getSupportFragmentManager().beginTransaction();
        // Any dialog already shown under the tag is removed, so repeated checks never stack two
        // update dialogs.
        Fragment update = getSupportFragmentManager()
                .findFragmentByTag("updatedialog");
        if (update != null) {
            updateTransaction.remove(update);
        }
    }

    @Override
    public void onSecondaryClick(int requestCode) {
        // The secondary button sends the user to the app market for this package and closes the
        // home screen.
        UpdateChecker.openAppMarket(getPackageName(),this);
        finish();
    }

    private void initPager() {
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 keeps every page from positions 0 to 3 alive while the others are shown.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page checks its tab, sets the title text and font, and chooses whether the
                // title and the right image respond. Only page 0 shows the right image and makes
                // the title clickable; only page 3 hides the app bar and shows an empty title.
                switch (position) {
                    case 0:
                        tabOne.setChecked(true);
                        toolbar.setMiddleText(title);
                        toolbar.getMiddleText().setTypeface(titleTypeface);
                        toolbar.setMiddleClickable(true);
                        toolbar.getRightImage().setVisibility(View.VISIBLE);
                        toolbar.setRightClickable(true);

                        appBar.setVisibility(View.VISIBLE);


                        break;
                    case 1:
                        tabTwo.setChecked(true);
                        toolbar.setMiddleText(getString(R.string.main_act_title_two));
                        toolbar.getMiddleText().setTypeface(Typeface.DEFAULT);
                        toolbar.getRightImage().setVisibility(View.GONE);
                        toolbar.setRightClickable(false);
                        toolbar.setMiddleClickable(false);

                        appBar.setVisibility(View.VISIBLE);


                        break;
                    case 2:
                        tabThree.setChecked(true);
                        toolbar.setMiddleText(getString(R.string.main_act_title_three));
                        toolbar.getMiddleText().setTypeface(Typeface.DEFAULT);
                        toolbar.getRightImage().setVisibility(View.GONE);
                        toolbar.setRightClickable(false);
                        toolbar.setMiddleClickable(false);

                        appBar.setVisibility(View.VISIBLE);

                        break;
                    case 3:
                        tabFour.setChecked(true);
                        // The app bar is hidden for this page.
                        toolbar.setMiddleText(new String());
                        toolbar.getMiddleText().setTypeface(Typeface.DEFAULT);
                        toolbar.setMiddleClickable(false);
                        toolbar.getRightImage().setVisibility(View.GONE);
                        toolbar.setRightClickable(false);

                        appBar.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTabs() {
        // The tab buttons and pages stay in step both ways. A tab check calls setCurrentItem, and
        // a swipe checks the tab in onPageSelected. The echo is a no-op, because the page is
        // already current and the button already checked.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.rb_one:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.rb_four:
                        viewPager.setCurrentItem(3);
                        break;
                }
            }
        });

    }

    public void setTitleText(String text) {
        // Only stores the text; refreshTitle or selecting page 0 puts it on screen.
        title = text;
    }

    public void showMessage(String msg) {

    }

    public MainPresenter newPresenter() {
        return new MainPresenter();
    }



    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View v) {

        // The order of the checks matters: login comes first, then a pending house verification,
        // then whether a house exists, and only then the register prompt.
        switch (v.getId()) {
            case R.id.header_layout_middleview_container:
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, ProjectListActivity.class);
                startActivity(intent);
                break;
            case R.id.header_layout_rightview_container:
                if (!SessionHelper.getInstance().isLogin()) {
                    Intent intent1 = new Intent();
                    intent1.setClass(MainActivity.this, LoginActivity.class);
                    startActivity(intent1);
                }else if(SessionHelper.getInstance().isVerifyHouse()){
                    showHouseRequestDialog();
                } else if (SessionHelper.getInstance().isHaveHouse()) {
                    Intent intent2 = new Intent();
                    intent2.setClass(MainActivity.this, QRCodeReviewActivity.class);
                    startActivity(intent2);
                } else {
                    promptRegisterHouse();
                }

                break;
            case R.id.m_open:
                // Same gate as the toolbar's right button, but it ends in MainQRActivity. The
                // early returns skip the break for the login and register cases.
                if (!SessionHelper.getInstance().isLogin()) {
                    openLogin();
                    return;
                }
                if(SessionHelper.getInstance().isVerifyHouse()){
                    showHouseRequestDialog();
                }else {
                    if (!SessionHelper.getInstance().isHaveHouse()) {
                        promptRegisterHouse();
                        return;
                    }
                    Intent intent2 = new Intent();
                    intent2.setClass(MainActivity.this, MainQRActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.m_write:
                 // Writing a post needs no session check here.
                 ForumPostApplyActivity.start(this);

                break;
            default:
                break;
        }
    }


    @Override
    public void onMainList(List<MainModelBean> icons) {

    }


    @Override
    public void onQRCode(QRCodeModelBean qrCodeBean) {
        // The caption joins the project name and house name with no separator, for example "A" and
        // "101" give "A101".
        showQrCodeDialog(SessionHelper.getInstance().getEmpIcon(), SessionHelper.getInstance().getEmpName(), String.format("%s%s", SessionHelper.getInstance().getProjectName(), SessionHelper.getInstance().getHouseName()), qrCodeBean.getQrcard());
    }

    @Override
    public void onRespone(ResponeBean responeBean) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onPrimaryClick(int requestCode) {

    }

    @Override
    public void onOkClick(int requestCode) {
        // Request code 1 and the clear-cache code are handed to the fourth page's fragment, if the
        // adapter has created it.
        if (requestCode == 1 || requestCode == MainFourFragment.CLEAR_CACHE_CODE) {
            if (pagerAdapter.getMainFourFragment() != null) {
                pagerAdapter.getMainFourFragment().onOkClick(requestCode);
            }
        }
        // Reached from the OK button of showHouseRequestDialog.
        if (requestCode == 120) {
            Intent intent = new Intent();
            intent.setClass(this,RegisterHouseActivity.class);
            intent.putExtra(RegisterHouseActivity.EXTRA_TYPE, RegisterHouseActivity.TYPE_UPDATE);
            startActivity(intent);
        }
    }

    public void openLogin() {
        Intent intent1 = new Intent();
        intent1.setClass(MainActivity.this, LoginActivity.class);
        startActivity(intent1);
    }

    private long lastBackPress = 0;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the down action of back is counted. The first press, or one more than 2000 ms after
        // the last, shows a toast and is consumed. A press within 2000 ms finishes the activity.
        // For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms show
        // the toast twice.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            long currBack = System.currentTimeMillis();
            if (currBack - lastBackPress >= 2 * 1000) {
                Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
                lastBackPress = currBack;
                return true;
            } else {
                finish();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void refreshTitle() {
        toolbar.setMiddleText(title);
    }

    public boolean isFirstTabChecked() {
        return tabOne.isChecked();
    }

    /**
     * Message code for the alias retry; it is also used for the immediate alias reset after a
     * forced logout.
     */
    private static final int ALIAS_RETRY_WHAT = 1001;
    private final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String tag, Set<String> alias) {
            switch (code) {
                case 0:
                    LogUtil.logInfo(TAG, "Set tag and alias success");
                    break;
                case 6002:
                    LogUtil.logInfo(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    // For result code 6002 the same call is retried after 60 seconds; any other
                    // non-zero code is only logged.
                    aliasHandler.sendMessageDelayed(aliasHandler.obtainMessage(ALIAS_RETRY_WHAT, tag), 1000 * 60);
                    break;
                default:
                    LogUtil.logError(TAG, "Failed with errorCode = " + code);

            }
        }
    };
    /**
     * A Handler created with no arguments uses the looper of the thread that builds the activity,
     * so both retries and resets run on that thread.
     */
    private final Handler aliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ALIAS_RETRY_WHAT:
                    LogUtil.logDebug(TAG,"Set alias in handler.");
                    // The message payload is sent as the alias with no tags, and the result comes
                    // back to aliasCallback, which may schedule another retry.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, aliasCallback);
                    break;
                default:
                    LogUtil.logInfo(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };


    /**
     * Serves both as the message code and as the upper bound of progress in progressHandler.
     */
    private static final int WAVE_TICK = 100;
    int progress = 0;
    private Handler progressHandler = new Handler() {

        @Override
        public void handleMessage(
                Message msg) {
            super.handleMessage(msg);
            // Progress 0 to 100 is pushed to the wave view one step per tick. At 101 the timer is
            // stopped, which sets progress to 0, and the increment after it leaves progress at 1.
            if (msg.what == WAVE_TICK) {
                if (WAVE_TICK >= progress) {
                    LogUtil.logDebug("demo", progress + "");
                    waveView.setProgress(progress);
                } else {
                    stopProgressTimer();
                }
                progress++;
            }
        }
    };

    private TimerTask progressTask = new TimerTask() {
        @Override
        public void run() {
            progressHandler.sendEmptyMessage(WAVE_TICK);
        }
    };
    /**
     * These initial instances are replaced by startProgressTimer, which builds a new task and
     * Timer each time, because a cancelled Timer cannot take new tasks.
     */
    private Timer progressTimer = new Timer();


    public void startProgressTimer() {
        progressTask = new TimerTask() {
            @Override
            public void run() {
                progressHandler.sendEmptyMessage(WAVE_TICK);
            }
        };
        progressTimer = new Timer();
        // A first tick after 40 ms and then one every 40 ms, so 0 to 100 takes about 4 seconds.
        progressTimer.schedule(progressTask, 40, 40);
    }

    private void stopProgressTimer() {
        // Resetting progress here lets the next start begin from 0; both cancels are guarded
        // because the fields are null after a previous stop.
        progress = 0;
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = null;
        if (progressTask != null) {
            progressTask.cancel();
        }
        progressTask = null;
    }
}
