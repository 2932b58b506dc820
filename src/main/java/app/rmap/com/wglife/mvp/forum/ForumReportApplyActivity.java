/*
 * Lets the user report a post or a comment. start passes the target's id, text, author name and an
 * object type through the Intent, and the screen lists the report tags in a wrapping Flexbox
 * layout. The submit button checks that a reason was typed and a tag chosen, then hands everything
 * to ForumReportPresenterImpl. When a report result arrives, the screen clears the input and
 * closes itself two seconds later. initListener builds the tag adapter that initData uses, so it
 * must run first.
 */
package app.rmap.com.wglife.mvp.forum;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.data.forum.ForumReportBean;
import app.rmap.com.wglife.data.forum.ForumReprotApplyTagModelBean;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.SimpleDividerDecoration;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class ForumReportApplyActivity extends BaseActivity implements View.OnClickListener, ForumReportContract.ForumReportView {

    public static final String TAG = "ForumReportApplyActivity";
    /**
     * These four are read from the Intent in initContentView. objectType "1" means a post and any
     * other value a comment; it must not be null, since initData calls equals on it.
     */
    String postId;
    String content;
    String postName;
    String objectType;
    FlexboxLayoutManager flexLayoutManager;
    ForumTagAdapter tagAdapter;
    /**
     * Id of the last tag tapped. It stays null until a tag is tapped, and while null it blocks
     * submission.
     */
    String selectedTagId;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.post_name2)
    TextView mPostName2;
    @BindView(R.id.post_content2)
    TextView mPostContent2;
    @BindView(R.id.rv_tag)
    RecyclerView mRvTag;
    @BindView(R.id.m_content)
    EditText mContent;
    @BindView(R.id.m_submit)
    TextView mSubmit;

    /**
     * postId travels under the TAG key and the other values under their own keys.
     * startActivityForResult with request code 1000 lets the calling activity's onActivityResult
     * see when this screen closes.
     */
    public static void start(Activity act, String postId, String content, String name, String object) {

        Intent intent = new Intent(act, ForumReportApplyActivity.class);
        intent.putExtra(TAG, postId);
        intent.putExtra("content", content);
        intent.putExtra("name", name);
        intent.putExtra("object", object);
        act.startActivityForResult(intent, 1000);

    }

    @Override
    public BasePresenter createPresenter() {
        return this.newPresenter();
    }

    @Override
    public void initContentView() {

        setContentView(R.layout.forum_report_apply_activity);
        ButterKnife.bind(this);
        setupUI(mParent);
        postId = getIntent().getStringExtra(TAG);
        content = getIntent().getStringExtra("content");
        postName = getIntent().getStringExtra("name");
        objectType = getIntent().getStringExtra("object");

    }

    @Override
    public void initListener() {

        setSupportActionBar(mToolbar);

        flexLayoutManager = new FlexboxLayoutManager(this);
        flexLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexLayoutManager.setAlignItems(AlignItems.STRETCH);
        mRvTag.setLayoutManager(flexLayoutManager);
        mRvTag.addItemDecoration(new SimpleDividerDecoration(this, 1, Math.round(getResources().getDimension(R.dimen.com_padding)), ContextCompat.getColor(this, R.color.white)));
        tagAdapter = new ForumTagAdapter(this);
        mRvTag.setAdapter(tagAdapter);
        // The list is cleared before the fixed tag set is added, so a repeated call does not add
        // the tags twice.
        tagAdapter.clearTags();
        tagAdapter.addTags(ForumReprotApplyTagModelBean.getAll());
        tagAdapter.notifyDataSetChanged();
        mPostContent2.setText(content);

    }

    @Override
    public void initData() {

        mToolbar.attachActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this);
        if (objectType.equals("1")) {
            mToolbar.setMiddleText("举报帖子");
            mPostName2.setText("举报" + postName + "的帖子:");
        } else {
            mToolbar.setMiddleText("举报评论");
            mPostName2.setText("举报" + postName + "的评论:");
        }
        // Tapping a tag only records its id; the last tap wins.
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object object) {
                selectedTagId = ((ForumReprotApplyTagModelBean) object).getId();
            }
        });
        mSubmit.setOnClickListener(this);

    }

    public ForumReportPresenterImpl newPresenter() {

        return new ForumReportPresenterImpl();
    }

    @Override
    public void onClick(View view) {

        // Clicks are ignored whenever ClickUtils.canClick returns false.
        if (ClickUtils.canClick()) {
            switch (view.getId()) {
                case R.id.m_submit: {

                    // The text is trimmed, so input of only spaces counts as empty. The checks run
                    // in order, text first and then tag, and only input that passes both reaches
                    // the presenter.
                    String content = mContent.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {

                        showDialog(true, getString(R.string.content_notnull));
                    } else if (TextUtils.isEmpty(selectedTagId)) {

                        showDialog(true, "请选择类型");
                    } else {

                        ((ForumReportPresenterImpl) presenter).submitReport(postId, content, selectedTagId, objectType);
                    }
                }
                break;
                // Back navigation: the screen finishes without sending anything.
                case R.id.header_layout_leftview_container: {

                    finish();
                }
                break;
            }
        }

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void showReportResult(ForumReportBean bean) {

        // Clears the typed text, then finishes after 2000 ms. The no-argument Handler binds to the
        // calling thread's Looper, so this must run on the main thread.
        mContent.setText(new String());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
}
