/*
 * Shows the detail of one complaint whose id arrives in the "id" intent extra. loadData asks
 * ComplainMinePresenter for it, and the presenter answers through showComplainMine. That method
 * fills the text views and reveals only the sections the bean reports: content, images, videos,
 * voice and service reply. The image and video grids are built in initListener and their click
 * listeners set in initData, so initListener has to run first. The voice clip's length comes from
 * a throwaway MediaPlayer. Playback goes through an AudioPlayer whose Handler messages drive the
 * time label and the isPlaying flag, and onPause stops any playback.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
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
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.mvp.contract.ComplainMineContract;
import app.rmap.com.wglife.mvp.model.bean.ComplainMineModelBean;
import app.rmap.com.wglife.mvp.presenter.ComplainMinePresenter;
import app.rmap.com.wglife.utils.ClickUtils;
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

public class ComplainMineActivity extends BaseActivity implements View.OnClickListener, ComplainMineContract.View2 {

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.m_time)
    TextView mTime;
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
    @BindView(R.id.m_voice_line)
    View mVoiceLine;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_content_ll)
    LinearLayout mContentLl;
    @BindView(R.id.m_content_l)
    View mContentL;
    @BindView(R.id.m_rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.m_video_div)
    LinearLayout mVideoDiv;
    @BindView(R.id.m_video_line)
    View mVideoLine;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_image_div)
    LinearLayout mImageDiv;
    @BindView(R.id.m_icon)
    ImageView mIcon;
    @BindView(R.id.m_service_name)
    TextView mServiceName;
    @BindView(R.id.m_service_text)
    TextView mServiceText;
    @BindView(R.id.m_service_project)
    TextView mServiceProject;
    @BindView(R.id.m_order_number)
    TextView mOrderNumber;
    @BindView(R.id.m_ll_bottomm)
    LinearLayout mLlBottomm;
    @BindView(R.id.m_ll_bottomm_line)
    View mLlBottommLine;
    /**
     * Both adapters are created in initListener and stay null until then, so initData and
     * showComplainMine rely on it having run.
     */
    private PhotoAdapter photoAdapter;
    private VideoAdapter videoAdapter;
    /**
     * Starts empty and is replaced by the bean's image list in showComplainMine; the photo click
     * listener reads this field at click time, so the viewer gets the list current at that moment.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();
    /**
     * Each video URL is wrapped in a one-entry map under "video_uri", the key the video click
     * listener reads back.
     */
    private List<Map<String,String>> videoList = new ArrayList<>();

    /**
     * Intent extra key under which ComplainMineListActivity passes the complaint id.
     */
    public static final String EXTRA_ID = "id";
    /**
     * Read in initContentView; loadData requests nothing when it is null.
     */
    String complainId;

    /**
     * voicePath is the first voice URL, emptied on a playback error; durationText is the formatted
     * full length shown when idle; isPlaying blocks a second playUrl while one runs;
     * currentPosition and voiceDuration hold the latest player values, shown together as "position
     * / total".
     */
    AudioPlayer voicePlayer;
    String voicePath;
    String durationText;
    boolean isPlaying = false;
    int currentPosition;
    int voiceDuration;

    @Override public ComplainMinePresenter createPresenter() {
        return new ComplainMinePresenter();
    }

    /**
     * Acts only on a running playback, and clears isPlaying so a tap after returning can start the
     * clip again.
     */
    @Override protected void onPause() {
        super.onPause();
        if (isPlaying && voicePlayer != null) {
            voicePlayer.pause();
            voicePlayer.stop();
            isPlaying = false;
        }
    }

    @Override public void initContentView() {
        setContentView(R.layout.activity_complainmine);
        ButterKnife.bind(this);
        // Null when the extra is missing, in which case loadData skips the request and the screen
        // stays unfilled.
        complainId = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override public void initView() {
        // The Handler is created on the UI thread, so its messages run there and may update the
        // views directly.
        voicePlayer = new AudioPlayer(this, new Handler() {
            @Override public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // total duration reported
                    case AudioPlayer.HANDLER_PREPARED:
                        // The label always combines both fields; before any HANDLER_CUR_TIME
                        // arrives currentPosition is still 0, so a total of 75000 shows "00:00 /
                        // 01:15".
                        voiceDuration = (int) msg.obj;
                        mVoiceTime.setText(formatTime(currentPosition) + " / " + formatTime(voiceDuration));
                        break;
                    // playback position reported
                    case AudioPlayer.HANDLER_CUR_TIME:
                        currentPosition = (int) msg.obj;
                        mVoiceTime.setText(formatTime(currentPosition) + " / " + formatTime(voiceDuration));
                        break;
                    // playback finished
                    case AudioPlayer.HANDLER_COMPLETE:
                        // Restores the plain length text measured in showComplainMine, replacing
                        // the position / total form.
                        mVoiceTime.setText(durationText);
                        isPlaying = false;
                        break;
                    // playback error
                    case AudioPlayer.HANDLER_ERROR:
                        // Emptying the path makes the next tap on the voice row show the toast
                        // instead of retrying the URL.
                        resetVoicePath();
                        break;
                }
            }
        });
    }

    @Override public void initListener() {
        setSupportActionBar(mToolbar);
        // Both grids use three columns; only the image grid gets the white divider sized by
        // small_padding_big.
        GridLayoutManager girdLayoutManager = new GridLayoutManager(this,3);
        girdLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImage.setLayoutManager(girdLayoutManager);
        mRvImage.addItemDecoration(new DividerItemDecoration2(this,GridLayoutManager.VERTICAL,(int)getResources().getDimension(R.dimen.small_padding_big),ContextCompat.getColor(this,R.color.white)));
        photoAdapter = new PhotoAdapter(this);
        mRvImage.setAdapter(photoAdapter);

        GridLayoutManager girdLayoutManager2 = new GridLayoutManager(this,3);
        girdLayoutManager2.setOrientation(GridLayoutManager.VERTICAL);
        mRvVideo.setLayoutManager(girdLayoutManager2);
        videoAdapter = new VideoAdapter(this);
        mRvVideo.setAdapter(videoAdapter);
    }

    @Override public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.detail_complain));
        // Taps on the voice row come back to onClick under the m_voice_ll id.
        mVoiceLl.setOnClickListener(this);
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // The viewer receives the whole path list and the tapped index, with the TYPE_URL
                // display type.
                Intent intent = new Intent(ComplainMineActivity.this,PlayPhotoActivity.class);
                intent.putStringArrayListExtra(PlayPhotoActivity.EXTRA_PATHS, imagePaths);
                intent.putExtra(PlayPhotoActivity.EXTRA_POSITION, position);
                intent.putExtra(PlayPhotoActivity.EXTRA_TYPE, ImagePreviewFragment.TYPE_URL);
                startActivity(intent);
            }
        });

        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // The clicked object is one of the maps built in showComplainMine, so "video_uri"
                // holds the video URL.
                Map<String,String> maps = (Map<String,String>) object;
                String surl = maps.get("video_uri");
                Intent intent = new Intent(ComplainMineActivity.this,PlayVideoActivity.class);
                intent.putExtra(PlayVideoActivity.EXTRA_PATH,surl);
                startActivity(intent);
            }
        });
    }

    @Override public void loadData() {
        if (complainId != null) {
            ((ComplainMinePresenter) presenter).loadComplainMine(complainId);
        }
    }

    /**
     * Each optional section is only ever made visible here, never hidden, and only when its data
     * is present.
     */
    @Override public void showComplainMine(ComplainMineModelBean complainMineModelBean) {
        mTitle.setText(complainMineModelBean.getTitle());
        mTime.setText(complainMineModelBean.getRecordDate());
        // With a null or empty order number the label is cleared rather than showing the bare
        // prefix.
        String orderNumberStr = TextUtils.isEmpty(complainMineModelBean.getOrderNumber()) ? "" : getString(R.string.qrcode_order_number) + complainMineModelBean.getOrderNumber();
        mOrderNumber.setText(orderNumberStr);
        if (!TextUtils.isEmpty(complainMineModelBean.getContent())) {
            mContentLl.setVisibility(View.VISIBLE);
            mContentL.setVisibility(View.VISIBLE);
            mContent.setText(complainMineModelBean.getContent());
        }
        // equals is called on the flag strings, so they must be non-null; images show only with
        // flag "1" and at least one entry, and the cast below requires getImages to return an
        // ArrayList.
        if (complainMineModelBean.getIsHaveImg().equals("1") && complainMineModelBean.getImages() != null && complainMineModelBean.getImages().size() > 0) {
            mImageDiv.setVisibility(View.VISIBLE);
            imagePaths = (ArrayList<String>)complainMineModelBean.getImages();
            photoAdapter.addItems(imagePaths);
            photoAdapter.notifyDataSetChanged();
        }
        if (complainMineModelBean.getIsHaveVideo().equals("1") && complainMineModelBean.getVideo() != null && complainMineModelBean.getVideo().size() > 0) {
            mVideoDiv.setVisibility(View.VISIBLE);
            mVideoLine.setVisibility(View.VISIBLE);
            Map<String,String> videiMap = null;
            // Wraps each URL in a one-entry map and appends it to videoList, which is then handed
            // to the adapter.
            for(String object : complainMineModelBean.getVideo()){
                videiMap = new HashMap<>();
                videiMap.put("video_uri",object);
                videoList.add(videiMap);
            }
            videoAdapter.addItems(videoList);
            videoAdapter.notifyDataSetChanged();
        }
        if (complainMineModelBean.getIsHaveVoice().equals("1") && complainMineModelBean.getVoices() != null && complainMineModelBean.getVoices().size() > 0) {
            mVoiceDiv.setVisibility(View.VISIBLE);
            mVoiceLine.setVisibility(View.VISIBLE);
            // This player only measures the clip; it is released once onPrepared has read the
            // duration, and playback itself goes through voicePlayer.
            final MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override public void onPrepared(MediaPlayer mp) {
                    // getDuration is in milliseconds; TimeUtils turns it into durationText, which
                    // HANDLER_COMPLETE later restores.
                    durationText = TimeUtils.getInstance().formatDuration(mp.getDuration());
                    mVoiceTime.setText(durationText);
                    mp.release();
                }
            });
            // Only the first voice URL is used, both for measuring and for playing.
            voicePath = complainMineModelBean.getVoices().get(0);
            try {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(voicePath);
                // prepareAsync returns at once and the duration arrives later in onPrepared; an
                // IOException from setDataSource is only logged, leaving the time label unset.
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Status "2" reveals the service reply block with its icon, name, content and project.
        if (complainMineModelBean.getStatus().equals("2")) {
            mLlBottomm.setVisibility(View.VISIBLE);
            mLlBottommLine.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(complainMineModelBean.getServiceIcon())) {
                // Glide decodes the icon as a Bitmap so setResource can wrap it in a circular
                // drawable before it reaches mIcon.
                Glide.with(this).asBitmap().load(complainMineModelBean.getServiceIcon()).apply(new RequestOptions().centerCrop()).into(new BitmapImageViewTarget(mIcon){
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        // 设置是否为圆形，如果不为圆形的话，你就看不到效果啦
                        circularBitmapDrawable.setCircular(true);
                        circularBitmapDrawable.getPaint().setAntiAlias(true);
                        mIcon.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
            mServiceName.setText(complainMineModelBean.getServiceName());
            mServiceText.setText(complainMineModelBean.getServiceContent());
            mServiceProject.setText(complainMineModelBean.getProjectName());
        }
    }

    @Override public void showComplainMineItem(ComplainMineModelBean complainMineModelBean) {
    }

    @Override public void onClick(View view) {
        // Returns early when ClickUtils refuses the click; both the back button and the voice row
        // pass through this check.
        if (!ClickUtils.isClickAllowed()) return;
        switch (view.getId()) {
            // The toolbar's left container is the back button registered in initData.
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_voice_ll:
                // A tap during playback is ignored, so one clip cannot be started twice.
                if (!isPlaying) {
                    playVoice();
                }
                break;
            default:
                break;
        }
    }

    private void resetVoicePath() {
        voicePath = "";
    }

    /**
     * An empty path covers both a complaint without voice and one whose playback failed earlier.
     */
    private void playVoice() {
        if (TextUtils.isEmpty(voicePath)) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before playUrl so a quick second tap is ignored; HANDLER_COMPLETE clears it again.
        isPlaying = true;
        voicePlayer.playUrl(voicePath);
    }

    /**
     * Formats the value as milliseconds into minutes and seconds, so 75000 gives "01:15"; a new
     * formatter per call keeps no shared state.
     */
    private String formatTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(time);
    }
}
