/*
 * Collects three star ratings and a written comment for the item whose id arrives in the launching
 * intent, then passes them to a presenter and closes with a result code. The launcher supplies an
 * image url, a title, an id and a result code as extras; initContentView reads them, initListener
 * shows the image and title, and initData wires the toolbar, the three star rows and the submit
 * button. Each row of five check boxes has its own listener that keeps a score field between 0 and
 * 5 for that row. Submit requires all three scores to be non-zero and the text to be non-empty
 * before calling submitStar, and showBaseResult sets the stored result code and finishes two
 * seconds later.
 */
package app.rmap.com.wglife.mvp.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

public class ShopStarActivity extends BaseActivity implements View.OnClickListener, StarContract.StarView {
    public static final String LOG_TAG = "StarActivity";
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.m_des_star1)
    CheckBox mDesStar1;
    @BindView(R.id.m_des_star2)
    CheckBox mDesStar2;
    @BindView(R.id.m_des_star3)
    CheckBox mDesStar3;
    @BindView(R.id.m_des_star4)
    CheckBox mDesStar4;
    @BindView(R.id.m_des_star5)
    CheckBox mDesStar5;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_service_star1)
    CheckBox mServiceStar1;
    @BindView(R.id.m_service_star2)
    CheckBox mServiceStar2;
    @BindView(R.id.m_service_star3)
    CheckBox mServiceStar3;
    @BindView(R.id.m_service_star4)
    CheckBox mServiceStar4;
    @BindView(R.id.m_service_star5)
    CheckBox mServiceStar5;
    @BindView(R.id.m_ship_star1)
    CheckBox mShipStar1;
    @BindView(R.id.m_ship_star2)
    CheckBox mShipStar2;
    @BindView(R.id.m_ship_star3)
    CheckBox mShipStar3;
    @BindView(R.id.m_ship_star4)
    CheckBox mShipStar4;
    @BindView(R.id.m_ship_star5)
    CheckBox mShipStar5;
    @BindView(R.id.m_submit)
    TextView mSubmit;
    @BindView(R.id.m_text)
    EditText mText;
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    /**
     * Filled from the launching intent in initContentView: url feeds the image, name the title, id
     * goes to submitStar and resultCode is handed back through setResult.
     */
    String url;
    String name;
    String id;
    int resultCode;
    /**
     * One score per row, where 0 means no star is selected; submit will not proceed while any of
     * the three is 0.
     */
    int desScore = 0;
    int shipScore = 0;
    int serviceScore = 0;
    /**
     * Launches for a result with request code 1000; the result argument is not the request code
     * but a value that showBaseResult later passes back through setResult.
     */
    public static void start(Activity context, String url, String title, String id, int result) {
        Intent starter = new Intent(context, ShopStarActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("name", title);
        starter.putExtra("id", id);
        starter.putExtra("result", result);
        context.startActivityForResult(starter, 1000);
    }

    /**
     * Returns the StarPresenterImpl that the submit branch of onClick later casts presenter to.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.shop_star_activity);
        // Binding has to come before setupUI(mParent), because mParent stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        setupUI(mParent);
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        // Defaults to 0 when the launcher supplied no result extra.
        resultCode = getIntent().getIntExtra("result", 0);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Uses url and name, so it relies on initContentView having read the extras first.
        setSupportActionBar(mToolbar);
        Glide.with(this).load(url).into(imageView);
        mTitle.setText(name);
    }

    @Override
    public void initData() {
        // Left toolbar clicks are routed to onClick, which finishes the activity.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.pjm_star_title));
        // Each row shares one listener, which tells its five boxes apart by view id.
        mDesStar1.setOnCheckedChangeListener(desListener);
        mDesStar2.setOnCheckedChangeListener(desListener);
        mDesStar3.setOnCheckedChangeListener(desListener);
        mDesStar4.setOnCheckedChangeListener(desListener);
        mDesStar5.setOnCheckedChangeListener(desListener);
        mShipStar1.setOnCheckedChangeListener(shipListener);
        mShipStar2.setOnCheckedChangeListener(shipListener);
        mShipStar3.setOnCheckedChangeListener(shipListener);
        mShipStar4.setOnCheckedChangeListener(shipListener);
        mShipStar5.setOnCheckedChangeListener(shipListener);
        mServiceStar1.setOnCheckedChangeListener(serviceListener);
        mServiceStar2.setOnCheckedChangeListener(serviceListener);
        mServiceStar3.setOnCheckedChangeListener(serviceListener);
        mServiceStar4.setOnCheckedChangeListener(serviceListener);
        mServiceStar5.setOnCheckedChangeListener(serviceListener);
// Submit also goes through onClick, where the validation happens.
mSubmit.setOnClickListener(this);
    }

    /**
     * Makes the description row act as a star bar: checking star N checks stars 1 to N, unchecks
     * the rest and stores N in desScore, while unchecking any star clears the whole row and resets
     * desScore to 0. A setChecked call that changes a box's state calls this listener again for
     * that box, so these updates nest inside one another. From a fresh row, tapping star 1 changes
     * no other box, leaving only star 1 checked and desScore at 1.
     */
    CompoundButton.OnCheckedChangeListener desListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.m_des_star1:
                        mDesStar1.setChecked(isChecked);
                        mDesStar2.setChecked(!isChecked);
                        mDesStar3.setChecked(!isChecked);
                        mDesStar4.setChecked(!isChecked);
                        mDesStar5.setChecked(!isChecked);
                        desScore = 1;
                        break;
                    case R.id.m_des_star2:
                        mDesStar1.setChecked(isChecked);
                        mDesStar2.setChecked(isChecked);
                        mDesStar3.setChecked(!isChecked);
                        mDesStar4.setChecked(!isChecked);
                        mDesStar5.setChecked(!isChecked);
                        desScore = 2;
                        break;
                    case R.id.m_des_star3:
                        mDesStar1.setChecked(isChecked);
                        mDesStar2.setChecked(isChecked);
                        mDesStar3.setChecked(isChecked);
                        mDesStar4.setChecked(!isChecked);
                        mDesStar5.setChecked(!isChecked);
                        desScore = 3;
                        break;
                    case R.id.m_des_star4:
                        mDesStar1.setChecked(isChecked);
                        mDesStar2.setChecked(isChecked);
                        mDesStar3.setChecked(isChecked);
                        mDesStar4.setChecked(isChecked);
                        mDesStar5.setChecked(!isChecked);
                        desScore = 4;
                        break;
                    case R.id.m_des_star5:
                        mDesStar1.setChecked(isChecked);
                        mDesStar2.setChecked(isChecked);
                        mDesStar3.setChecked(isChecked);
                        mDesStar4.setChecked(isChecked);
                        mDesStar5.setChecked(isChecked);
                        desScore = 5;
                        break;
                }
            } else {
                // Reached when a box is unchecked, either by the user or by a nested setChecked
                // call above; all five boxes are cleared.
                mDesStar1.setChecked(isChecked);
                mDesStar2.setChecked(isChecked);
                mDesStar3.setChecked(isChecked);
                mDesStar4.setChecked(isChecked);
                mDesStar5.setChecked(isChecked);
                desScore = 0;
            }
        }
    };
    /**
     * Same star-bar rule as desListener, applied to the ship row and shipScore.
     */
    CompoundButton.OnCheckedChangeListener shipListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.m_ship_star1:
                        mShipStar1.setChecked(isChecked);
                        mShipStar2.setChecked(!isChecked);
                        mShipStar3.setChecked(!isChecked);
                        mShipStar4.setChecked(!isChecked);
                        mShipStar5.setChecked(!isChecked);
                        shipScore = 1;
                        break;
                    case R.id.m_ship_star2:
                        mShipStar1.setChecked(isChecked);
                        mShipStar2.setChecked(isChecked);
                        mShipStar3.setChecked(!isChecked);
                        mShipStar4.setChecked(!isChecked);
                        mShipStar5.setChecked(!isChecked);
                        shipScore = 2;
                        break;
                    case R.id.m_ship_star3:
                        mShipStar1.setChecked(isChecked);
                        mShipStar2.setChecked(isChecked);
                        mShipStar3.setChecked(isChecked);
                        mShipStar4.setChecked(!isChecked);
                        mShipStar5.setChecked(!isChecked);
                        shipScore = 3;
                        break;
                    case R.id.m_ship_star4:
                        mShipStar1.setChecked(isChecked);
                        mShipStar2.setChecked(isChecked);
                        mShipStar3.setChecked(isChecked);
                        mShipStar4.setChecked(isChecked);
                        mShipStar5.setChecked(!isChecked);
                        shipScore = 4;
                        break;
                    case R.id.m_ship_star5:
                        mShipStar1.setChecked(isChecked);
                        mShipStar2.setChecked(isChecked);
                        mShipStar3.setChecked(isChecked);
                        mShipStar4.setChecked(isChecked);
                        mShipStar5.setChecked(isChecked);
                        shipScore = 5;
                        break;
                }
            } else {
                mShipStar1.setChecked(isChecked);
                mShipStar2.setChecked(isChecked);
                mShipStar3.setChecked(isChecked);
                mShipStar4.setChecked(isChecked);
                mShipStar5.setChecked(isChecked);
                shipScore = 0;
            }
        }
    };
    /**
     * Same star-bar rule as desListener, applied to the service row and serviceScore.
     */
    CompoundButton.OnCheckedChangeListener serviceListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.m_service_star1:
                        mServiceStar1.setChecked(isChecked);
                        mServiceStar2.setChecked(!isChecked);
                        mServiceStar3.setChecked(!isChecked);
                        mServiceStar4.setChecked(!isChecked);
                        mServiceStar5.setChecked(!isChecked);
                        serviceScore = 1;
                        break;
                    case R.id.m_service_star2:
                        mServiceStar1.setChecked(isChecked);
                        mServiceStar2.setChecked(isChecked);
                        mServiceStar3.setChecked(!isChecked);
                        mServiceStar4.setChecked(!isChecked);
                        mServiceStar5.setChecked(!isChecked);

                        serviceScore = 2;
                        break;
                    case R.id.m_service_star3:
                        mServiceStar1.setChecked(isChecked);
                        mServiceStar2.setChecked(isChecked);
                        mServiceStar3.setChecked(isChecked);
                        mServiceStar4.setChecked(!isChecked);
                        mServiceStar5.setChecked(!isChecked);

                        serviceScore = 3;
                        break;
                    case R.id.m_service_star4:
                        mServiceStar1.setChecked(isChecked);
                        mServiceStar2.setChecked(isChecked);
                        mServiceStar3.setChecked(isChecked);
                        mServiceStar4.setChecked(isChecked);
                        mServiceStar5.setChecked(!isChecked);

                        serviceScore = 4;
                        break;
                    case R.id.m_service_star5:
                        mServiceStar1.setChecked(isChecked);
                        mServiceStar2.setChecked(isChecked);
                        mServiceStar3.setChecked(isChecked);
                        mServiceStar4.setChecked(isChecked);
                        mServiceStar5.setChecked(isChecked);

                        serviceScore = 5;
                        break;
                }
            } else {

                mServiceStar1.setChecked(isChecked);
                mServiceStar2.setChecked(isChecked);
                mServiceStar3.setChecked(isChecked);
                mServiceStar4.setChecked(isChecked);
                mServiceStar5.setChecked(isChecked);
                serviceScore = 0;
            }
        }
    };

    /**
     * Supplies createPresenter's result, so the cast in onClick depends on this return type.
     */
    public StarPresenterImpl newPresenter() {
        return new StarPresenterImpl();
    }

    /**
     * Nothing is fetched up front; everything this screen shows comes from the intent extras.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        // A click is handled only when ClickUtils.canClick() returns true; otherwise it is
        // dropped.
        if (ClickUtils.canClick())
            switch (v.getId()) {
                // Closes without setting a result.
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_submit:
                    // Trimmed so that a comment made only of spaces counts as empty.
                    String content = mText.getText().toString().trim();
                    // Scores are checked before the text, so when both are missing only the rating
                    // prompt is shown.
                    if (desScore == 0 || shipScore == 0 || serviceScore == 0) {
                        showDialog(true, "请为本次服务打分");
                        return;
                    }
                    if (TextUtils.isEmpty(content)) {
                        showDialog(true, "请输入您对本次维修服务的意见");
                        return;
                    }
                    ((StarPresenterImpl) presenter).submitStar(id, content, desScore, shipScore, serviceScore);
                    break;
            }
    }

    @Override
    public void showBaseResult(BaseResponse baseResponse) {
         // Hands back the code received from the launcher rather than a fixed value, so the caller
         // decides which code marks a finished rating.
         setResult(resultCode);
        // The Handler is bound to the calling thread's looper, and finish runs 2000 ms later, so
        // the screen stays visible briefly after the response.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
}
