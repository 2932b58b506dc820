/*
 * Screen for composing a forum post, either new or editing a draft handed in through the intent.
 * initContentView decides the mode from the tag extra and loads the draft, and initListener then
 * builds a three-column photo grid, a wrapping tag list and, in draft mode, fills them from that
 * draft, so it must run after initContentView. mImagePaths is the shared list of images; the
 * picker and preview results change it, and the photo adapter is rebuilt from it each time with an
 * empty-string "add" cell at the end. Submitting checks the input and opens a publish/save-draft
 * dialog whose value reaches onSingleButtonClick and then the presenter. On success,
 * onApplySuccess uploads the local images under the returned primary key and closes the screen two
 * seconds later.
 */
package app.rmap.com.wglife.mvp.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.PhotoAdapter;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.data.forum.ForumPostListModelBean;
import app.rmap.com.wglife.data.forum.MeApplyModelBean;
import app.rmap.com.wglife.data.forum.MeApplyTagModelBean;
import app.rmap.com.wglife.mvp.view.PlayPhotoActivity;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.utils.PictureSelectUtil;
import app.rmap.com.wglife.utils.StoragePermissionUtil;
import app.rmap.com.wglife.utils.SimpleDividerDecoration;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.RadioDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发帖
 */
public class ForumPostApplyActivity extends BaseActivity implements View.OnClickListener, MeApplyContract.MeApplyView, RadioDialog.SingleButtonListener {
    /**
     * Request code for the photo preview screen; onActivityResult only handles preview results
     * carrying this code.
     */
    public static final int REQUEST_PREVIEW = 105;
    /**
     * Any non-empty tag other than TYPE_NEW puts the screen in draft mode, so TYPE_DRAFT takes
     * effect by not being equal to TYPE_NEW.
     */
    public static final String TYPE_NEW = "1";
    public static final String TYPE_DRAFT = "2";
    /**
     * Intent extra key for the mode tag; the same string is also used as a log tag.
     */
    public static final String EXTRA_ACTIVITY_TAG = "AddressEditActivity";

    @Override
    public BasePresenter createPresenter() {
        // onApplySuccess and onSingleButtonClick cast presenter to MeApplyPresenterImpl, which
        // holds only because this returns that type.
        return createForumPostPresenter();
    }

    @BindView(R.id.m_content)
    EditText mContent;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;

    private PhotoAdapter mPhotoAdapter;
    /**
     * Holds local file paths from the picker, or remote URLs (containing "http") from a draft; the
     * photo adapter shows these plus one trailing empty entry as the add cell.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImave;

    @BindView(R.id.rv_tag)
    RecyclerView mRvTag;

    TagAdapter mTagAdapter;
    /**
     * mThemeId comes from a tag click or the draft; mPrimaryKey is set only from a draft, so it
     * stays null for a new post when passed to submitApply.
     */
    String mThemeId, mContentText, mPrimaryKey;
    /**
     * Set to "2" in initListener and to "1" once the image list is non-empty; it is sent as the
     * has-image flag and lets a post with no text pass validation.
     */
    String mHaveImage;
    FlexboxLayoutManager mTagLayoutManager;

    ForumPostListModelBean.DataEntity mDraft;
    int mPendingPosition;
    int mPendingCount;

    /**
     * Launches without a tag extra, so the screen opens in new-post mode.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ForumPostApplyActivity.class);
        context.startActivity(starter);
    }

    /**
     * Opens with request code 1000; the draft goes in as a Serializable extra and is read back
     * with getSerializableExtra.
     */
    public static void startForResult(Activity activity, String tag, ForumPostListModelBean.DataEntity draft) {
        Intent starter = new Intent(activity, ForumPostApplyActivity.class);
        starter.putExtra(EXTRA_ACTIVITY_TAG, tag);
        starter.putExtra("data", draft);
        activity.startActivityForResult(starter, 1000);
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.forum_post_apply_activity);
        ButterKnife.bind(ForumPostApplyActivity.this);
        setupUI(mParent);

        //区别两种状态 编辑、新发表
        final String tag = getIntent().getStringExtra(EXTRA_ACTIVITY_TAG);
        // A null tag or "1" gives new-post mode; a tag such as "2" gives draft mode.
        if (!TextUtils.isEmpty(tag) && !tag.equals(TYPE_NEW)) {
            mIsDraftEdit = true;
            // mDraft is loaded only in draft mode, and initListener dereferences it only under the
            // same flag.
            mDraft = (ForumPostListModelBean.DataEntity) getIntent().getSerializableExtra("data");
        } else {
            mIsDraftEdit = false;
        }
    }

    private String formatDuration(long duration) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        return format.format(duration);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        // Starts as "no image" until the draft or a picker result adds one.
        mHaveImage = "2";

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvImave.setLayoutManager(layoutManager);
        mRvImave.addItemDecoration(new DividerItemDecoration2(this, DividerItemDecoration.VERTICAL,
                (int) getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(ForumPostApplyActivity.this, R.color.white)));

        mPhotoAdapter = new PhotoAdapter(ForumPostApplyActivity.this);
        mPhotoAdapter.addItems(mImagePaths);
        // The empty string is the add cell; the item click handler treats an empty model as a
        // request to pick more photos.
        if (mImagePaths.size() < 6)
            mPhotoAdapter.addItem(new String());
        mRvImave.setAdapter(mPhotoAdapter);

        mTagLayoutManager = new FlexboxLayoutManager(this);
        mTagLayoutManager.setFlexDirection(FlexDirection.ROW);
        mTagLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mTagLayoutManager.setAlignItems(AlignItems.STRETCH);
        mRvTag.setLayoutManager(mTagLayoutManager);
        mRvTag.addItemDecoration(new SimpleDividerDecoration(this, LinearLayout.VERTICAL,
                Math.round(getResources().getDimension(R.dimen.com_padding)), ContextCompat.getColor(ForumPostApplyActivity.this, R.color.white)));
        mTagAdapter = new TagAdapter(this);
        mRvTag.setAdapter(mTagAdapter);
        // Replaces any tags with the fixed set from MeApplyTagModelBean.getAll().
        mTagAdapter.clearTags();
        mTagAdapter.addTags(MeApplyTagModelBean.getAll());
        mTagAdapter.notifyDataSetChanged();

        //填充内容
        if (mIsDraftEdit) {
            mContent.setText(mDraft.getContent());
            // The tag index is the theme id minus one, so theme "3" selects position 2; a
            // non-numeric id makes Integer.valueOf throw NumberFormatException.
            mTagAdapter.setSelectedPosition(Integer.valueOf(mDraft.getThemeId()) - 1);
            mThemeId = mDraft.getThemeId();
            mPrimaryKey = mDraft.getPrimaryKey();
            mHaveImage = mDraft.getIsHaveImage();
            // Copies the draft's images (which may be remote URLs) into the shared list and
            // rebuilds the adapter with the add cell.
            mImagePaths.clear();
            for (final String obj : mDraft.getImages()) {
                LogUtil.logDebug(EXTRA_ACTIVITY_TAG, "预览后返回的图片url:" + obj);
                mImagePaths.add(obj);
            }
            mPhotoAdapter.clear();
            mPhotoAdapter.addItems(mImagePaths);
            if (mImagePaths.size() < 6)
                mPhotoAdapter.addItem(new String());
            mPhotoAdapter.notifyDataSetChanged();
            // Overrides the draft's own flag with "1" whenever it has at least one image.
            if (mImagePaths.size() > 0)
                mHaveImage = "1";
        }
    }

    /**
     * Set in initContentView, which runs before initListener reads it.
     */
    boolean mIsDraftEdit = false;

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.forum_post_applly))
                .setRightText(getString(R.string.submit))
                .setRightClickListener(this);

        // Overwrites the middle text set in the chain above, so a draft edit shows its own title.
        if (mIsDraftEdit)
            mToolbar.setMiddleText("草稿编辑");
        else
            mToolbar.setMiddleText(getString(R.string.forum_post_applly));

        mPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                // An empty model is the add cell; the picker opens only if the storage permission
                // check passes, and it gets both the maximum and the current count.
                if (TextUtils.isEmpty((String) model)) {
                    if (StoragePermissionUtil.checkStoragePermission(ForumPostApplyActivity.this)) {
                        PictureSelectUtil.openMultiPicker(PictureSelectUtil.MAX_PHOTO_COUNT, mImagePaths.size(), ForumPostApplyActivity.this);
                    }
                } else {
                    // A real image opens the deletable preview at the tapped position; edits come
                    // back through onActivityResult with RESULT_CHANGED.
                    Intent intent = new Intent(ForumPostApplyActivity.this, PlayPhotoActivity.class);
                    intent.putStringArrayListExtra(PlayPhotoActivity.EXTRA_PATHS, mImagePaths);
                    intent.putExtra(PlayPhotoActivity.EXTRA_POSITION, position);
                    intent.putExtra(PlayPhotoActivity.EXTRA_DELETABLE, true);
                    startActivityForResult(intent, REQUEST_PREVIEW);
                }
            }
        });

        mTagAdapter.setTagClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                MeApplyTagModelBean tagBean = (MeApplyTagModelBean) model;
                // The theme is whatever tag was tapped last; there is no deselect path here.
                mThemeId = tagBean.getId();
            }
        });
    }

    public MeApplyPresenterImpl createForumPostPresenter() {
        return new MeApplyPresenterImpl();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeat taps, so one press cannot open two dialogs.
        if (ClickUtils.isNotFastClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;

                case R.id.header_layout_rightview_container:
                    mContentText = mContent.getText().toString().trim();
                    // A post needs text or at least one image, then a theme; for example, empty
                    // text with mHaveImage "1" moves on to the theme check.
                    if (TextUtils.isEmpty(mContentText) && !mHaveImage.equals("1")) {
                        showDialog(true, getString(R.string.content_notnull));
                    } else if (TextUtils.isEmpty(mThemeId)) {
                        showDialog(true, getString(R.string.forum_themeId_notnull));
                    } else {
                        ArrayList<String> btns = new ArrayList<>();
                        btns.add("直接发布");
                        btns.add("保存草稿");

                        // Matched by index to the buttons: "1" publish now, "2" save draft; the
                        // chosen value reaches onSingleButtonClick as the status.
                        ArrayList<String> contents = new ArrayList<>();  //状态values
                        contents.add("1");
                        contents.add("2");
                        showRadioDialog(btns, 0, contents, "发布帖子", true, null, null);
                        // The caller's result is set as soon as the dialog is shown, before any
                        // submission outcome.
                        setResult(1000);
                    }
                    break;
            }
        }
    }

    ////回调逻辑
    @Override
    public void onApplySuccess(MeApplyModelBean txtData) {
        mContent.setText(new String());
        SessionHelper.getInstance().setIsTwoRefresh(true);
        LogUtil.logDebug("AddressEditActivity", "---------------------");
        LogUtil.logDebug("AddressEditActivity", "图片上传判断");
        // Only runs once the text post has been accepted, because the upload needs its primary
        // key.
        if (mImagePaths.size() > 0) {
            LogUtil.logDebug("AddressEditActivity", "图片上传触发");
            Map<String, RequestBody> files = new HashMap<>(); // 上传参数
            for (int i = 0; i < mImagePaths.size(); i++) {
                // Remote URLs kept from a draft are skipped; only local paths are sent as files.
                if (!mImagePaths.get(i).contains("http")) {
                    File file = new File(mImagePaths.get(i));
                    RequestBody fileRQ = RequestBody.create(MediaType.parse("image/png"), file);
                    // The part name carries a filename into the multipart header; index 2 gives
                    // the key imgs"; filename="2, and using the list index keeps the keys unique.
                    files.put(String.format("imgs\"; filename=\"%d", i), fileRQ);
                }
            }
            ((MeApplyPresenterImpl) presenter).uploadImages(files,
                    RequestBody.create(null, "forum"), RequestBody.create(null, txtData.getPrimaryKey()), RequestBody.create(null, "forum"));
        }

        //2s后退出
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void onApplyFailed(MeApplyModelBean txtData) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // The preview returns the full list after deletions, so it replaces mImagePaths rather
        // than merging into it.
        if (resultCode == PlayPhotoActivity.RESULT_CHANGED) {
            //图片预览返回
            if (requestCode == REQUEST_PREVIEW) {
                ArrayList<String> changeImages = data.getStringArrayListExtra(PlayPhotoActivity.EXTRA_RESULT_PATHS);
                if (changeImages != null) {
                    mImagePaths.clear();
                    for (final String obj : changeImages) {
                        LogUtil.logDebug("AddressEditActivity", "预览后返回的图片url:" + obj);
                        mImagePaths.add(obj);
                    }
                    mPhotoAdapter.clear();
                    mPhotoAdapter.addItems(mImagePaths);
                    // The add cell is shown only while the count is below the picker limit.
                    if (mImagePaths.size() < PictureSelectUtil.MAX_PHOTO_COUNT)
                        mPhotoAdapter.addItem(new String());
                    mPhotoAdapter.notifyDataSetChanged();
                    if (mImagePaths.size() > 0)
                        mHaveImage = "1";
                }
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null) {
                        for (LocalMedia media : selectList) {
                            LogUtil.logDebug("AddressEditActivity", media.getCompressPath()); // 图片文件路径
                            mImagePaths.add(media.getCompressPath());
                        }
                        mPhotoAdapter.clear();
                        mPhotoAdapter.addItems(mImagePaths);
                        if (mImagePaths.size() < PictureSelectUtil.MAX_PHOTO_COUNT)
                            mPhotoAdapter.addItem(new String());
                        mPhotoAdapter.notifyDataSetChanged();
                        if (mImagePaths.size() > 0)
                            mHaveImage = "1";
                    }
                    break;
            }
        }
    }


    @Override
    public void onSingleButtonClick(int buttonPosition, String value) {
        // Only button position 0 submits, using the text captured at submit time rather than the
        // current editor text.
        switch (buttonPosition) {
            case 0:
                ((MeApplyPresenterImpl) presenter).submitApply(mPrimaryKey, mThemeId, null, mContentText, value, mHaveImage);
                break;
        }
    }
}
