/*
 * Shows the detail of one help record whose id arrives in the "id" intent extra: loadData asks
 * HelpMinePresenter for it, and the view callback showHelpMine fills the title, dates, status
 * badge and applicant. For status "2" it also fills the service block. It reveals the content,
 * image, video and voice sections only when the record carries them. Tapping an image or video
 * cell opens PlayPhotoActivity or PlayVideoActivity. A short-lived MediaPlayer only reads the
 * voice clip's length, while playback runs through AudioPlayer, whose Handler messages update the
 * time label and reset the shared isPlaying flag that onClick and onPause also read.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.PhotoAdapter;
import app.rmap.com.wglife.adapter.VideoAdapter;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.mvp.contract.HelpMineContract;
import app.rmap.com.wglife.mvp.presenter.HelpMinePresenter;
import app.rmap.com.wglife.mvp.model.bean.HelpMineModelBean;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.ImagePreviewFragment;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.shuyu.waveview.AudioPlayer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpMineActivity extends BaseActivity implements View.OnClickListener, HelpMineContract.View2 {
    public static final String EXTRA_ID = "id";

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.m_voice)
    TextView mVoice;
    @BindView(R.id.m_voice_icon)
    ImageView mVoiceIcon;
    @BindView(R.id.m_voice_time)
    TextView mVoiceTime;
    @BindView(R.id.m_voice_ll)
    RelativeLayout mVoiceLl;
    @BindView(R.id.m_voice_div)
    LinearLayout mVoiceDiv;
    @BindView(R.id.textView2)
    TextView mTextView2;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_content_ll)
    LinearLayout mContentLl;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_image_div)
    LinearLayout mImageDiv;
    @BindView(R.id.m_rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.m_video_div)
    LinearLayout mVideoDiv;
    @BindView(R.id.m_icon)
    ImageView mIcon;
    @BindView(R.id.m_service_name)
    TextView mServiceName;
    @BindView(R.id.m_service_text)
    TextView mServiceText;
    @BindView(R.id.m_service_project)
    TextView mServiceProject;
    @BindView(R.id.m_ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.m_order_number)
    TextView mOrderNumber;
    @BindView(R.id.m_app_icon)
    ImageView mAppIcon;
    @BindView(R.id.m_app_name)
    TextView mAppName;
    @BindView(R.id.m_app_time)
    TextView mAppTime;
    @BindView(R.id.m_close_time)
    TextView mCloseTime;
    @BindView(R.id.m_status)
    TextView mStatus;
    @BindView(R.id.m_app_address)
    TextView mAppAddress;

    /**
     * Read from the intent in initContentView; when the extra is absent it stays null and loadData
     * sends no request.
     */
    String helpId;
    /**
     * First voice URL from showHelpMine; playVoice shows a toast instead of playing while it is
     * null or empty, and an AudioPlayer error sets it to "".
     */
    String voicePath;
    private PhotoAdapter photoAdapter;
    private VideoAdapter videoAdapter;
    /**
     * Handed whole to PlayPhotoActivity together with the tapped index, so the viewer gets every
     * image; showHelpMine replaces this reference with the bean's own list.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    //视频数据
    private List<Map<String, String>> videoList = new ArrayList<>();


    /**
     * Both in milliseconds, taken from AudioPlayer messages; voicePosition keeps its last value
     * until the next progress message.
     */
    int voicePosition, voiceDuration;
    /**
     * Total length text set when the MediaPlayer probe is prepared, and shown again when playback
     * completes.
     */
    String voiceDurationText;
    AudioPlayer voicePlayer;


    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_helpmine);
        ButterKnife.bind(this);
        helpId = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    public void initView() {
        // The no-argument Handler is bound to the looper of the thread that constructs it, so
        // these messages run there and can update the time label.
        voicePlayer = new AudioPlayer(this, new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                switch (message.what) {
                    // 播放结束
                    case AudioPlayer.HANDLER_COMPLETE:
                        // On completion the label goes back from "position / duration" to the
                        // plain total, and clearing isPlaying lets the next tap call playVoice
                        // again.
                        mVoiceTime.setText(voiceDurationText);
                        isPlaying = false;
                        break;
                    // 当前播放进度
                    case AudioPlayer.HANDLER_CUR_TIME:
                        // message.obj holds the position in milliseconds; the label shows it
                        // against the duration captured by the prepared message.
                        voicePosition = (int) message.obj;
                        mVoiceTime.setText(formatTime(voicePosition) + " / " + formatTime(voiceDuration));
                        break;
                    // 总时长
                    case AudioPlayer.HANDLER_PREPARED:
                        // When this arrives before any progress message, voicePosition is still 0,
                        // so the label starts at "0:00 / total".
                        voiceDuration = (int) message.obj;
                        mVoiceTime.setText(formatTime(voicePosition) + " / " + formatTime(voiceDuration));
                        break;
                    // 播放出错
                    case AudioPlayer.HANDLER_ERROR:
                        // Clearing the path makes later taps show the "file missing" toast instead
                        // of requesting the same URL again.
                        resetVoicePath();
                        break;
                }
            }
        });
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        // Both images and videos use three-column vertical grids; only the image grid gets a white
        // divider sized by small_padding_big.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRvImage.setLayoutManager(manager);
        mRvImage.addItemDecoration(new DividerItemDecoration2(this, OrientationHelper.VERTICAL, (int) getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoAdapter(this);
        mRvImage.setAdapter(photoAdapter);
        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        manager1.setOrientation(OrientationHelper.VERTICAL);
        mRvVideo.setLayoutManager(manager1);
        videoAdapter = new VideoAdapter(this);
        mRvVideo.setAdapter(videoAdapter);
    }

    @Override
    public void initData() {
        // The toolbar's left button reports to onClick, which finishes the activity when the
        // clicked view's id is header_layout_leftview_container.
        mToolbar.attachActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this).setMiddleText(getString(R.string.detail_help));
        mVoiceLl.setOnClickListener(this);
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object e) {
                // The full URL list and the tapped index go together, with TYPE_URL as the type
                // extra.
                Intent it = new Intent(HelpMineActivity.this, PlayPhotoActivity.class);
                it.putStringArrayListExtra(PlayPhotoActivity.EXTRA_PATHS, imageUrls);
                it.putExtra(PlayPhotoActivity.EXTRA_POSITION, position);
                it.putExtra(PlayPhotoActivity.EXTRA_TYPE, ImagePreviewFragment.TYPE_URL);
                startActivity(it);
            }
        });
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Items are the single-key maps built in showHelpMine, so "video_uri" is the only
                // key to read.
                Map<String, String> maps = (Map<String, String>) item;
                String vUri = maps.get("video_uri");
                Intent it = new Intent(HelpMineActivity.this, PlayVideoActivity.class);
                it.putExtra(PlayVideoActivity.EXTRA_PATH, vUri);
                startActivity(it);
            }
        });

    }

    public HelpMinePresenter buildPresenter() {
        return new HelpMinePresenter();
    }

    @Override
    public void loadData() {
        if (helpId != null)
            ((HelpMinePresenter) presenter).loadHelpMine(helpId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is halted when the activity is paused and the flag is cleared, so a later tap
        // starts playVoice again.
        if (isPlaying && voicePlayer != null) {
            voicePlayer.pause();
            voicePlayer.stop();
            isPlaying = false;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_voice_ll:
                // Taps while isPlaying is true are ignored; there is no pause or toggle on this
                // view.
                if (!isPlaying) {
                    playVoice();
                }
                break;
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    boolean isPlaying = false;

    private void resetVoicePath() {
        voicePath = "";
    }

    private void playVoice() {
        // TextUtils.isEmpty covers both null, when the record has no voice, and "", set after a
        // player error.
        if (TextUtils.isEmpty(voicePath)) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // The flag is set before playUrl, so taps while the clip is still loading are also
        // ignored.
        isPlaying = true;
        voicePlayer.playUrl(voicePath);
    }

    @Override
    public void showHelpMine(final HelpMineModelBean data) {
        mTitle.setText(data.getTitle());
        mAppTime.setText(TimeUtils.formatDate(data.getRecordDate()));
        mCloseTime.setText(TimeUtils.formatDate(data.getDisposeDate()));
        // The label prefix is added only when an order number exists; otherwise the field is blank
        // rather than showing a bare label.
        mOrderNumber.setText(TextUtils.isEmpty(data.getOrderNumber()) ? "" : getString(R.string.qrcode_order_number) + data.getOrderNumber());

        // Only "1" gets the apply text, colour and background; any other value, "2" included, gets
        // the finished style.
        switch (data.getStatus()) {
            case "1":
                mStatus.setText(getString(R.string.status_apply));
                mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_apply));
                mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatuspink);
                break;
            default:
                mStatus.setText(getString(R.string.begin_over));
                mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_over));
                mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatusuover);
                break;
        }
        mAppAddress.setText(getString(R.string.phs_address_hint) + data.getAddress());
        mAppName.setText(data.getApplyUserName());
        if (!TextUtils.isEmpty(data.getApplyUserIcon())) {
            // Loading as a Bitmap lets setResource wrap it in a circular, anti-aliased drawable;
            // with an empty URL no load is started and the view keeps what it has.
            Glide.with(this).asBitmap().load(data.getApplyUserIcon()).apply(new RequestOptions().centerCrop()).into(new BitmapImageViewTarget(mAppIcon) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    circularBitmapDrawable.getPaint().setAntiAlias(true);
                    mAppIcon.setImageDrawable(circularBitmapDrawable);
                }
            });
        }

        // The service block with its provider icon, name, content and project is made visible only
        // for status "2".
        if (data.getStatus().equals("2")) {
            mLlBottom.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getServiceIcon())) {
                Glide.with(this).asBitmap().load(data.getServiceIcon()).apply(new RequestOptions().centerCrop()).into(new BitmapImageViewTarget(mIcon) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        circularBitmapDrawable.getPaint().setAntiAlias(true);
                        mIcon.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
            mServiceName.setText(data.getServiceName());
            mServiceText.setText(data.getServiceContent());
            mServiceProject.setText(data.getProjectName());
        }

        if (!TextUtils.isEmpty(data.getContent())) {
            mContentLl.setVisibility(View.VISIBLE);
            mContent.setText(data.getContent());
        }
        // Each media section needs both its "1" flag and a non-empty list; with either missing it
        // stays as laid out.
        if (data.getIsHaveImage() != null && data.getIsHaveImage().equals("1") && data.getImages() != null && data.getImages().size() > 0) {
            mImageDiv.setVisibility(View.VISIBLE);
            imageUrls = (ArrayList<String>) data.getImages();
            photoAdapter.clear();
            photoAdapter.addItems(imageUrls);
            photoAdapter.notifyDataSetChanged();
        }
        if (data.getIsHaveVedio() != null && data.getIsHaveVedio().equals("1") && data.getVedios() != null && data.getVedios().size() > 0) {
            mVideoDiv.setVisibility(View.VISIBLE);
            // Each URL is wrapped in a map under "video_uri", the key the video click listener
            // reads back.
            for (String url : data.getVedios()) {
                Map<String, String> mapping = new HashMap<>();
                mapping.put("video_uri", url);
                videoList.add(mapping);
            }
            videoAdapter.clear();
            videoAdapter.addItems(videoList);
            videoAdapter.notifyDataSetChanged();
        }
        // Only the first voice URL is used. The MediaPlayer is prepared asynchronously just to
        // read its length and is released in onPrepared.
        if (data.getIsHaveVoice() != null && data.getIsHaveVoice().equals("1") && data.getVoices() != null && data.getVoices().size() > 0) {
            mVoiceDiv.setVisibility(View.VISIBLE);
            MediaPlayer player = new MediaPlayer();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // getDuration is in milliseconds and is formatted by TimeUtils, not by
                    // formatTime.
                    voiceDurationText = TimeUtils.getInstance().formatDuration(mp.getDuration());
                    mVoiceTime.setText(voiceDurationText);
                    mp.release();
                }
            });
            voicePath = data.getVoices().get(0);
            try {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setDataSource(voicePath);
                player.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showHelpMineItem(HelpMineModelBean data) {

    }

    /**
     * The milliseconds are formatted as a Date with pattern "m:ss"; for example, 83000 ms is 1
     * minute 23 seconds and prints "1:23".
     */
    private String formatTime(long time) {
        SimpleDateFormat myFmt2 = new SimpleDateFormat("m:ss"); //初始化Formatter的转换格式。
        return myFmt2.format(time);
    }
}
