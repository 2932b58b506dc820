/*
 * Shows one repair order, identified by the intent's id extra. The presenter loads its details,
 * and showRepairMine fills in the header, the media sections, the progress timeline and the rating
 * area. The voice note plays through one MediaPlayer that is created on first bind, paused in
 * onPause and released in onDestroy. Image and video taps open the viewer activities using the
 * lists kept from the last bind. Submitting a rating goes through the presenter, and its success
 * callback locks the rating and reloads the details.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.PhotoAdapter;
import app.rmap.com.wglife.adapter.VideoAdapter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.RepairMineContract;
import app.rmap.com.wglife.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wglife.mvp.model.bean.RepairMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;
import app.rmap.com.wglife.mvp.presenter.RepairMinePresenter;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.ImagePreviewFragment;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.TimeLineCoreView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的报修详情：报修内容、处理进度，完工后评价
 */
public class RepairMineActivity extends BaseActivity implements View.OnClickListener, RepairMineContract.View2 {

    /**
     * This is the intent extra key for the repair id. Without it, loadData requests nothing.
     */
    public static final String EXTRA_ID = "id";

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_order)
    TextView mOrder;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_content_ll)
    LinearLayout mContentLl;
    @BindView(R.id.m_content_l)
    View mContentL;
    @BindView(R.id.m_icon_5)
    TimeLineCoreView mIcon5;
    @BindView(R.id.m_5_date)
    TextView m5Date;
    @BindView(R.id.m_5_time)
    TextView m5Time;
    @BindView(R.id.m_ll_5)
    LinearLayout mLl5;
    @BindView(R.id.m_icon_4)
    TimeLineCoreView mIcon4;
    @BindView(R.id.m_4_date)
    TextView m4Date;
    @BindView(R.id.m_4_time)
    TextView m4Time;
    @BindView(R.id.m_ll_4)
    LinearLayout mLl4;
    @BindView(R.id.m_icon_3)
    TimeLineCoreView mIcon3;
    @BindView(R.id.m_3_date)
    TextView m3Date;
    @BindView(R.id.m_3_time)
    TextView m3Time;
    @BindView(R.id.m_ll_3)
    LinearLayout mLl3;
    @BindView(R.id.m_icon_2)
    TimeLineCoreView mIcon2;
    @BindView(R.id.m_2_date)
    TextView m2Date;
    @BindView(R.id.m_2_time)
    TextView m2Time;
    @BindView(R.id.dispose_icon)
    ImageView mdisposeIcon;
    @BindView(R.id.house_2_1)
    TextView house21;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_time)
    TextView mEndTime;
    @BindView(R.id.m_ll_2)
    LinearLayout mLl2;
    @BindView(R.id.m_icon_1)
    TimeLineCoreView mIcon1;
    @BindView(R.id.m_1_date)
    TextView m1Date;
    @BindView(R.id.m_ll_1)
    LinearLayout mLl1;
    @BindView(R.id.ratingBar)
    RatingBar mStar;
    @BindView(R.id.m_star_hint_score)
    LinearLayout mStarHintScore;
    @BindView(R.id.m_ll_score)
    LinearLayout mLLScore;
    @BindView(R.id.m_ll_save)
    LinearLayout mLLSave;
    @BindView(R.id.m_star_content)
    EditText mStarContent;
    @BindView(R.id.m_star_score)
    LinearLayout mStarScore;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.m_voice)
    TextView mVoice;
    @BindView(R.id.m_voice_icon)
    ImageView mVoiceIcon;
    @BindView(R.id.m_voice_time)
    TextView mVoiceTime;
    @BindView(R.id.m_voice_ll)
    RelativeLayout mVoiceLl;
    @BindView(R.id.m_rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_voice_div)
    LinearLayout mVoiceDiv;
    @BindView(R.id.m_voice_line)
    View mVoiceLine;
    @BindView(R.id.m_video_div)
    LinearLayout mVideoDiv;
    @BindView(R.id.m_video_line)
    View mVideoLine;
    @BindView(R.id.m_image_div)
    LinearLayout mImageDiv;
    @BindView(R.id.m_image_line)
    View mImageLine;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;

    private PhotoAdapter photoAdapter;
    private VideoAdapter videoAdapter;
    /**
     * Replaced on every bind, so the photo click always passes the list currently shown.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    String repairId;
    /**
     * Created at most once, on the first bind that has a voice note, and released in onDestroy.
     */
    MediaPlayer voicePlayer;
    /**
     * Holds the formatted duration cached when the player is prepared, so it can be shown again
     * after playback ends.
     */
    String voiceDuration;

    @Override
    public BasePresenter createPresenter() {
        return new RepairMinePresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_repairmine);
        ButterKnife.bind(this);
        setupUI(mParent);
        repairId = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    public void initView() {
        // Images and videos are both laid out in three-column grids. Only the image grid gets the
        // divider decoration, sized by small_padding_big and coloured white.
        GridLayoutManager imageLayoutManager = new GridLayoutManager(this, 3);
        mRvImage.setLayoutManager(imageLayoutManager);
        mRvImage.addItemDecoration(new DividerItemDecoration2(this, GridLayoutManager.VERTICAL,
                (int) getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoAdapter(this);
        mRvImage.setAdapter(photoAdapter);

        GridLayoutManager videoLayoutManager = new GridLayoutManager(this, 3);
        mRvVideo.setLayoutManager(videoLayoutManager);
        videoAdapter = new VideoAdapter(this);
        mRvVideo.setAdapter(videoAdapter);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        mVoiceLl.setOnClickListener(this);
        mSave.setOnClickListener(this);
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                Intent intent = new Intent(RepairMineActivity.this, PlayPhotoActivity.class);
                intent.putStringArrayListExtra(PlayPhotoActivity.EXTRA_PATHS, imagePaths);
                intent.putExtra(PlayPhotoActivity.EXTRA_POSITION, position);
                intent.putExtra(PlayPhotoActivity.EXTRA_TYPE, ImagePreviewFragment.TYPE_URL);
                startActivity(intent);
            }
        });
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // The cast relies on bindMedia having built every video item as a map holding its
                // address under "video_uri".
                Map<String, String> item = (Map<String, String>) object;
                Intent intent = new Intent(RepairMineActivity.this, PlayVideoActivity.class);
                intent.putExtra(PlayVideoActivity.EXTRA_PATH, item.get("video_uri"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.repair_detail));
    }

    @Override
    public void loadData() {
        // With no id in the intent nothing is requested, and the screen keeps its layout defaults.
        if (repairId != null) {
            ((RepairMinePresenter) presenter).loadDetail(repairId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground. The label keeps the playing text
        // until a later completion resets it.
        if (voicePlayer != null && voicePlayer.isPlaying()) {
            voicePlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player before super.onDestroy, and nulls it so no later call can reach a
        // released player.
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_voice_ll:
                // Starts playback only if a player exists and is idle, so repeated taps do not
                // restart a note that is already playing.
                if (voicePlayer != null && !voicePlayer.isPlaying()) {
                    voicePlayer.start();
                    mVoiceTime.setText("播放中");
                }
                break;
            case R.id.m_save:
                // The rating is truncated to an int. For example, 3.5 stars is sent as "3", and
                // anything below 1 counts as no rating.
                int star = (int) mStar.getRating();
                String content = mStarContent.getText().toString().trim();
                if (star <= 0) {
                    showDialog(true, "请为本次维修服务评分");
                } else if (star < 5 && TextUtils.isEmpty(content)) {
                    // 未满五星时必须填写意见
                    showDialog(true, "请输入您对本次维修服务的意见");
                } else {
                    ((RepairMinePresenter) presenter).submitStar(repairId, String.valueOf(star), content);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showRepairMine(RepairMineModelBean bean) {
        // An empty or null order number leaves the label blank instead of showing the prefix
        // alone.
        mOrder.setText(TextUtils.isEmpty(bean.getOrderNumber()) ? "" :
                String.format("%s：%s", getString(R.string.order_number), bean.getOrderNumber()));
        mTime.setText(bean.getRecordDate());
        if (!TextUtils.isEmpty(bean.getContent())) {
            mContentLl.setVisibility(View.VISIBLE);
            mContentL.setVisibility(View.VISIBLE);
            mContent.setText(bean.getContent());
        }
        bindMedia(bean);
        bindSteps(bean);
        bindStar(bean);
    }

    /**
     * 语音、视频、图片
     */
    private void bindMedia(RepairMineModelBean bean) {
        // Each media section needs its flag to be "1" and a non-empty list. Otherwise the section
        // keeps its layout visibility.
        if ("1".equals(bean.getIsHaveImg()) && bean.getImages() != null && bean.getImages().size() > 0) {
            mImageDiv.setVisibility(View.VISIBLE);
            mImageLine.setVisibility(View.VISIBLE);
            imagePaths = new ArrayList<>(bean.getImages());
            photoAdapter.clear();
            photoAdapter.addItems(imagePaths);
            photoAdapter.notifyDataSetChanged();
        }
        if ("1".equals(bean.getIsHaveVideo()) && bean.getVideo() != null && bean.getVideo().size() > 0) {
            mVideoDiv.setVisibility(View.VISIBLE);
            mVideoLine.setVisibility(View.VISIBLE);
            List<Map<String, String>> videoList = new ArrayList<>();
            for (String url : bean.getVideo()) {
                Map<String, String> item = new HashMap<>();
                item.put("video_uri", url);
                videoList.add(item);
            }
            videoAdapter.clear();
            videoAdapter.addItems(videoList);
            videoAdapter.notifyDataSetChanged();
        }
        if ("1".equals(bean.getIsHaveVoice()) && bean.getVoices() != null && bean.getVoices().size() > 0
                && voicePlayer == null) {
            mVoiceDiv.setVisibility(View.VISIBLE);
            mVoiceLine.setVisibility(View.VISIBLE);
            voicePlayer = new MediaPlayer();
            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    voiceDuration = TimeUtils.getInstance().formatDuration(mp.getDuration());
                    mVoiceTime.setText(voiceDuration);
                }
            });
            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mVoiceTime.setText(voiceDuration);
                }
            });
            try {
                voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                voicePlayer.setDataSource(bean.getVoices().get(0));
                // prepareAsync returns at once, and the prepared listener later writes the
                // duration. If setDataSource throws, the trace is printed and the voice row stays
                // visible with no duration.
                voicePlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理进度：1 提交 2 受理 3 上门 4 开始维修 5 完工；已完成的步骤连线
     */
    private void bindSteps(RepairMineModelBean bean) {
        int status;
        try {
            // A missing or non-numeric status is treated as step 1, which shows only the submitted
            // row.
            status = Integer.parseInt(bean.getStatus());
        } catch (NumberFormatException e) {
            status = 1;
        }
        mLl1.setVisibility(View.VISIBLE);
        m1Date.setText(bean.getRecordDate());
        mIcon1.setLineTop(false);
        // Each row's bottom line is drawn only when the next step has been reached. For status 3,
        // rows 1 to 3 are shown, icons 1 and 2 get bottom lines, and icon 3 does not.
        mIcon1.setLineBottom(status >= 2);
        if (status >= 2) {
            mLl2.setVisibility(View.VISIBLE);
            m2Date.setText(bean.getManageDate());
            m2Time.setText(bean.getManageTime());
            mIcon2.setLineBottom(status >= 3);
            house21.setText(String.format("%s%s %s", getString(R.string.pjm_repair_mine),
                    nonNull(bean.getDisposeUserName()), nonNull(bean.getDisposePhone())));
            if (!TextUtils.isEmpty(bean.getStartTime())) {
                mStartTime.setText(String.format("%s%s", getString(R.string.main_start_time), bean.getStartTime()));
            }
            if (!TextUtils.isEmpty(bean.getEndTime())) {
                mEndTime.setText(String.format("结束时间：%s", bean.getEndTime()));
            }
            if (!TextUtils.isEmpty(bean.getDisposeUserIcon())) {
                // Loads the handler's photo centre-cropped as a bitmap and wraps it in a circular
                // drawable before setting it.
                Glide.with(this).asBitmap().load(bean.getDisposeUserIcon()).apply(new RequestOptions().centerCrop())
                        .into(new BitmapImageViewTarget(mdisposeIcon) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                mdisposeIcon.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            }
        }
        if (status >= 3) {
            mLl3.setVisibility(View.VISIBLE);
            m3Date.setText(bean.getCallDate());
            m3Time.setText(bean.getCallTime());
            mIcon3.setLineBottom(status >= 4);
        }
        if (status >= 4) {
            mLl4.setVisibility(View.VISIBLE);
            m4Date.setText(bean.getWorkDate());
            m4Time.setText(bean.getWorkTime());
            mIcon4.setLineBottom(status >= 5);
        }
        if (status >= 5) {
            mLl5.setVisibility(View.VISIBLE);
            m5Date.setText(bean.getOverDate());
            m5Time.setText(bean.getOverTime());
            mIcon5.setLineBottom(false);
        }
    }

    /**
     * 完工后评价；已评价时只显示评分与意见
     */
    private void bindStar(RepairMineModelBean bean) {
        // There are three states. Status "5" with no rating date gives an editable rating, a
        // rating date gives a read-only rating, and otherwise the rating area is hidden. This
        // check matches the raw string "5", whereas bindSteps parses the number.
        if ("5".equals(bean.getStatus()) && TextUtils.isEmpty(bean.getStarDate())) {
            mLLScore.setVisibility(View.VISIBLE);
            mStarHintScore.setVisibility(View.VISIBLE);
            mStarScore.setVisibility(View.VISIBLE);
            mLLSave.setVisibility(View.VISIBLE);
            mStar.setIsIndicator(false);
            mStarContent.setEnabled(true);
        } else if (!TextUtils.isEmpty(bean.getStarDate())) {
            mLLScore.setVisibility(View.VISIBLE);
            mStarHintScore.setVisibility(View.GONE);
            mStarScore.setVisibility(View.VISIBLE);
            mLLSave.setVisibility(View.GONE);
            try {
                // A missing or non-numeric star number shows as 0 stars instead of failing the
                // bind.
                mStar.setRating(Float.parseFloat(bean.getStarNumber()));
            } catch (NumberFormatException | NullPointerException e) {
                mStar.setRating(0);
            }
            mStar.setIsIndicator(true);
            mStarContent.setText(bean.getStarContent());
            mStarContent.setEnabled(false);
        } else {
            mLLScore.setVisibility(View.GONE);
            mLLSave.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty string for null and otherwise the value unchanged.
     */
    private String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void showRepairMineItem(RepairMineModelBean bean) {
    }

    @Override
    public void showStarDetail(StarModleBean bean) {
        // 评价成功：锁定评分并刷新详情
        mLLSave.setVisibility(View.GONE);
        mStar.setIsIndicator(true);
        mStarContent.setEnabled(false);
        // loadData runs showRepairMine again, and bindStar then switches to the read-only state if
        // the reloaded details carry a rating date.
        loadData();
    }

    @Override
    public void showStarItem(StarModleBean bean) {
    }

    @Override
    public void showAuditDetail(RepairAuditModleBean bean) {
        // Reloads the details so the screen reflects the result of the audit.
        loadData();
    }

    @Override
    public void showAuditItem(RepairAuditModleBean bean) {
    }
}
