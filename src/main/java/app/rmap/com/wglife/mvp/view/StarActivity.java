/*
 * Collects a one-to-five star rating and a written comment for a record whose id arrives in the
 * launching Intent, then hands them to StarPresenter for submission. The five check boxes share
 * one listener that makes them act as a rating bar and stores the chosen count in starLevel. The
 * toolbar's right button later checks that count against the comment text before submitting. When
 * the presenter reports back through showStar, the screen blocks further submits, sets result code
 * 102 and closes itself two seconds later.
 */
package app.rmap.com.wglife.mvp.view;

import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.mvp.contract.StarContract;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;
import app.rmap.com.wglife.mvp.presenter.StarPresenter;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class StarActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, StarContract.View2 {
    public static final String TAG = "StarActivity";

    /**
     * Intent extra key under which the caller passes the id of the record being rated.
     */
    public static final String EXTRA_ID = "id";

    @BindView(R.id.parent)
    CoordinatorLayout mParent;

    @BindView(R.id.toolbar)
    OkToolBar      mToolbar;
    @BindView(R.id.m_star1)
    CheckBox       mStar1;
    @BindView(R.id.m_star2)
    CheckBox       mStar2;
    @BindView(R.id.m_star3)
    CheckBox       mStar3;
    @BindView(R.id.m_star4)
    CheckBox       mStar4;
    @BindView(R.id.m_star5)
    CheckBox       mStar5;
    @BindView(R.id.m_text)
    EditText       mText;

    String             recordId;
    /**
     * Ranges from 0 to 5; written only by onCheckedChanged and read by onClick to choose between a
     * prompt and a submit.
     */
    int                starLevel = 0;//0代表没选

    @Override
    public BasePresenter createPresenter() {
        // onClick casts presenter to StarPresenter, which relies on this returning the
        // StarPresenter built by newPresenter.
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_star);
        ButterKnife.bind(this);
        setupUI(mParent);
        // Read once at setup; when the extra is absent getStringExtra returns null, and that null
        // is what submitStar later receives.
        recordId = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initData() {
        // getSupportActionBar returns the toolbar registered in initListener, so this needs
        // initListener to have run first; both toolbar sides report to this activity's onClick,
        // which tells them apart by container id.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.pjm_star_title))
                .setRightClickListener(this)
                .setRightText(getString(R.string.pjm_star_yes));
        // All five boxes share onCheckedChanged, which maps each box id to its star count.
        mStar1.setOnCheckedChangeListener(this);
        mStar2.setOnCheckedChangeListener(this);
        mStar3.setOnCheckedChangeListener(this);
        mStar4.setOnCheckedChangeListener(this);
        mStar5.setOnCheckedChangeListener(this);
    }

    public StarPresenter newPresenter() {
        return new StarPresenter();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View view) {
        // Returns early when ClickUtils.isClickAllowed() is false, so those taps neither close the
        // screen nor submit.
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.header_layout_leftview_container) {
            this.finish();
        } else if (id == R.id.header_layout_rightview_container) {
            // Emptiness is judged on the trimmed text, so a comment of only spaces counts as
            // empty: starLevel 3 with "  " shows the comment prompt, while starLevel 5 with no
            // text submits "5" and "".
            String s = mText.getText().toString().trim();
            // 未满五星时必须填写意见
            if (starLevel == 0) {
                // A zero level means no box has set a rating, so this prompt wins before the text
                // is looked at.
                this.showDialog(true, "请为本次服务打分");
            } else if (starLevel<5 && TextUtils.isEmpty(s)) {
                this.showDialog(true, "请输入您对本次维修服务的意见");
            } else {
                ((StarPresenter) presenter).submitStar(recordId,starLevel+"", s,"apply_repair");
            }
        }
    }

    @Override
    public void showStarItem(StarModleBean bean) {

    }

    @Override
    public void showStar(StarModleBean bean) {
        // Disabling the right button stops a second submit during the two-second wait before the
        // screen closes.
        mToolbar.setRightClickable(false);
        // Result code 102 goes back to a caller that started this screen for a result.
        setResult(102);
        // Handler() binds to the looper of the calling thread, and the Runnable closes the screen
        // after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StarActivity.this.finish();
            }
        }, 2000);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // For a newly checked box n, its case calls setChecked(true) on boxes 1 to n and
        // setChecked(false) on those above, then sets starLevel to n; for box 3 that means boxes 1
        // to 3 true, 4 and 5 false, starLevel 3.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.m_star1:
                    mStar1.setChecked(isChecked);
                    mStar2.setChecked(!isChecked);
                    mStar3.setChecked(!isChecked);
                    mStar4.setChecked(!isChecked);
                    mStar5.setChecked(!isChecked);
                    starLevel = 1;
                    break;
                case R.id.m_star2:
                    mStar1.setChecked(isChecked);
                    mStar2.setChecked(isChecked);
                    mStar3.setChecked(!isChecked);
                    mStar4.setChecked(!isChecked);
                    mStar5.setChecked(!isChecked);
                    starLevel = 2;
                    break;
                case R.id.m_star3:
                    mStar1.setChecked(isChecked);
                    mStar2.setChecked(isChecked);
                    mStar3.setChecked(isChecked);
                    mStar4.setChecked(!isChecked);
                    mStar5.setChecked(!isChecked);
                    starLevel = 3;
                    break;
                case R.id.m_star4:
                    mStar1.setChecked(isChecked);
                    mStar2.setChecked(isChecked);
                    mStar3.setChecked(isChecked);
                    mStar4.setChecked(isChecked);
                    mStar5.setChecked(!isChecked);
                    starLevel = 4;
                    break;
                case R.id.m_star5:
                    mStar1.setChecked(isChecked);
                    mStar2.setChecked(isChecked);
                    mStar3.setChecked(isChecked);
                    mStar4.setChecked(isChecked);
                    mStar5.setChecked(isChecked);
                    starLevel = 5;
                    break;
            }
        } else {
            // Unchecking any box clears all five and resets starLevel to 0, so the rating has to
            // be picked again.
            mStar1.setChecked(isChecked);
            mStar2.setChecked(isChecked);
            mStar3.setChecked(isChecked);
            mStar4.setChecked(isChecked);
            mStar5.setChecked(isChecked);
            starLevel = 0;
        }

    }
}
