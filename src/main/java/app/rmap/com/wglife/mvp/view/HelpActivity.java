/*
 * Lets a user compose a help request with a title, a body, up to six photos, up to three videos
 * and one voice clip, and submits it through HelpPresenter. The text is sent first through
 * submitHelp. Attachments are uploaded only when showHelpSubmitted gets back the created record,
 * each under that record's id, and the screen closes two seconds later. The photo and video lists
 * are copied into grid adapters, which add a blank "add" tile while under their limit. Each
 * attachment kind keeps a "1"/"2" flag that is sent with the text, and an empty voicePath means no
 * clip exists.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.PhotoAdapter;
import app.rmap.com.wglife.adapter.VideoAdapter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.HelpContract;
import app.rmap.com.wglife.mvp.presenter.HelpPresenter;
import app.rmap.com.wglife.mvp.model.bean.HelpModelBean;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.utils.PictureSelectUtil;
import app.rmap.com.wglife.utils.StoragePermissionUtil;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.utils.VideoRecordUtil;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.RadioDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.czt.mp3recorder.MP3Recorder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mabeijianxi.smallvideorecord2.MediaRecorderActivity;
import com.shuyu.waveview.AudioPlayer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * desc: 发布求助
 */
public class HelpActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, HelpContract.View2, RadioDialog.DoubleButtonListener {
    public static final String TAG = "HelpActivity";
    /**
     * Request and result codes shared with the preview screens and the radio dialog.
     * RESULT_VIDEO_DELETED is compared against resultCode, not requestCode. The two OPTION values
     * travel as strings in the dialog's data list and come back in onSecondButtonClick.
     */
    public static final int REQUEST_PREVIEW_PHOTO = 105;
    public static final int REQUEST_PLAY_VIDEO = 103;
    public static final int RESULT_VIDEO_DELETED = 104;
    public static final int OPTION_PLAY_VOICE = 101;
    public static final int OPTION_DELETE_VOICE = 102;
    public static final int REQUEST_VOICE_OPTIONS = 100;

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_title)
    EditText mTitle;
    @BindView(R.id.m_content)
    EditText mContent;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_voice)
    TextView mVoice;
    @BindView(R.id.m_voice_icon)
    ImageView mVoiceIcon;
    @BindView(R.id.m_voice_time)
    TextView mVoiceTime;
    @BindView(R.id.m_voice_ll)
    RelativeLayout mVoiceLl;

    //"1" 表示有对应附件，"2" 表示没有
    String photoUploadFlag;
    /**
     * Every flag starts as "2" in initListener and changes whenever the matching list or voicePath
     * changes.
     */
    String voiceUploadFlag;
    String videoUploadFlag;


    //记录当前选中的图片，视频
    //记录当前选中的图片信息，视频信息
    private PhotoAdapter photoAdapter;
    /**
     * Each adapter holds a copy of its list plus, below the limit, a trailing blank placeholder.
     * It is rebuilt from the list after every change rather than edited in place.
     */
    private VideoAdapter videoAdapter;

    /**
     * The photo list is the one the upload reads. It holds local file paths, compressed ones when
     * they come from the picker.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Each map holds the keys "video_uri" and "video_screenshot". An empty map in the adapter
     * marks the add tile.
     */
    private List<Map<String, String>> videoItems = new ArrayList<>();

    //声音录制工具
    com.shuyu.waveview.AudioPlayer voicePlayer;
    MP3Recorder voiceRecorder;
    /**
     * recording becomes true only after the recorder has started without an exception.
     * playingVoice is set by playVoice and cleared when playback completes.
     */
    boolean recording = false;
    boolean playingVoice = false;
    /**
     * recordStartTime measures how long the voice area was held. lastShortRecordTime marks the
     * last too-short recording and drives the one-second lockout in onTouch.
     */
    private long recordStartTime = 0L;
    private long lastShortRecordTime = 0L;
    /**
     * Empty or null means no clip. startRecording briefly stores the directory here and then the
     * full .mp3 path.
     */
    String voicePath;
    /**
     * The formatted length of the kept recording, shown again when playback completes.
     */
    String voiceDuration;

    /**
     * The last position and the total length reported by the player, both shown through
     * formatTime.
     */
    int voiceProgress;
    int voiceTotal;

    //dialog
    FragmentTransaction fragmentTransaction;

    @Override
    public BasePresenter createPresenter() {
        // The presenter therefore holds a HelpPresenter, which onClick and showHelpSubmitted cast
        // to.
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        setupUI(mParent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen ends any recording in progress, so the press-and-hold gesture cannot
        // leave the recorder running. It also halts playback.
        if (recording) {
            stopRecording();
        }
        if (playingVoice && voicePlayer != null) {
            voicePlayer.pause();
            voicePlayer.stop();
        }
    }

    @Override
    public void initView() {
        // Player events arrive as messages. The current-time and prepared messages refresh the
        // "position / total" label, an error forgets the clip, and completion restores the
        // recorded length.
        voicePlayer = new com.shuyu.waveview.AudioPlayer(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case AudioPlayer.HANDLER_CUR_TIME:
                        voiceProgress = (int) (msg.obj);
                        mVoiceTime.setText(formatTime(voiceProgress) + " / " + formatTime(voiceTotal));
                        break;
                    case AudioPlayer.HANDLER_PREPARED:
                        voiceTotal = (int) (msg.obj);
                        mVoiceTime.setText(formatTime(voiceProgress) + " / " + formatTime(voiceTotal));
                        break;
                    case AudioPlayer.HANDLER_ERROR:
                        // Emptying voicePath makes the next press on the voice area start a new
                        // recording instead of opening the options.
                        clearVoicePath();
                        break;
                    case AudioPlayer.HANDLER_COMPLETE://播放完成
                        // Clearing playingVoice keeps onPause from stopping a player that has
                        // already finished.
                        mVoiceTime.setText(voiceDuration);
                        playingVoice = false;
                        break;
                }
            }
        });
    }

    /**
     * The value is formatted as a Date in the default time zone. With a whole-hour offset, 65000
     * ms gives "01:05".
     */
    private String formatTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        return format.format(time);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        photoUploadFlag = "2";
        voiceUploadFlag = "2";
        videoUploadFlag = "2";

        //init recyclerview
        GridLayoutManager lmImage = new GridLayoutManager(this, 3);
        lmImage.setOrientation(GridLayoutManager.VERTICAL);
        mRvImage.setLayoutManager(lmImage);
        mRvImage.addItemDecoration(new DividerItemDecoration2(this, GridLayoutManager.VERTICAL, (int) getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoAdapter(this);
        photoAdapter.addItems(photoPaths);
        if (photoPaths.size() < 6) {
            // The empty string is the add tile. The click listener in initData tells it apart from
            // real paths by checking for emptiness.
            photoAdapter.addItem(new String());
        }
        mRvImage.setAdapter(photoAdapter);


        GridLayoutManager lmVideo = new GridLayoutManager(this, 3);
        lmVideo.setOrientation(GridLayoutManager.VERTICAL);
        mRvVideo.setLayoutManager(lmVideo);
        videoAdapter = new VideoAdapter(this);
        videoAdapter.addItems(videoItems);
        // Three is the video limit: with three videos there is no add tile.
        if (videoItems.size() < 3) {
            videoAdapter.addItem(new HashMap<String, String>());
        }
        mRvVideo.setAdapter(videoAdapter);


    }

    @Override
    public void initData() {
        // This relies on photoAdapter and videoAdapter already existing, as created in
        // initListener.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.help_apply));
        mSave.setOnClickListener(this);

        mVoiceLl.setOnTouchListener(this);

        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                String tag = (String) data;
                // The add tile opens the picker only if the storage check passes, passing the
                // limit 6 and the current count. A real photo opens the deletable preview, whose
                // RESULT_CHANGED reply is handled in onActivityResult.
                if (TextUtils.isEmpty(tag)) {
                    if (StoragePermissionUtil.checkStoragePermission(HelpActivity.this))
                        PictureSelectUtil.openMultiPicker(6, photoPaths.size(), HelpActivity.this);
                } else {
                    Intent intent = new Intent(HelpActivity.this, PlayPhotoActivity.class);
                    intent.putStringArrayListExtra(PlayPhotoActivity.EXTRA_PATHS, photoPaths);
                    intent.putExtra(PlayPhotoActivity.EXTRA_POSITION, position);
                    intent.putExtra(PlayPhotoActivity.EXTRA_DELETABLE, true);
                    startActivityForResult(intent, REQUEST_PREVIEW_PHOTO);
                }
            }
        });
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                Map<String, String> info = (Map<String, String>) data;
                String videoPath = info.get("video_uri");

                // The recorder gets this class's name and returns here with the new video through
                // onNewIntent, not through onActivityResult. A tile that has a path opens
                // playback, which can report a deletion.
                if (TextUtils.isEmpty(videoPath))
                    MediaRecorderActivity.goSmallVideoRecorder(HelpActivity.this, HelpActivity.class.getName(), VideoRecordUtil.createRecorderConfig());
                else {
                    Intent intent = new Intent(HelpActivity.this, PlayVideoActivity.class);
                    intent.putExtra(PlayVideoActivity.EXTRA_PATH, videoPath);
                    intent.putExtra(PlayVideoActivity.EXTRA_DELETABLE, true);
                    startActivityForResult(intent, REQUEST_PLAY_VIDEO);
                }
            }
        });
    }

    public HelpPresenter newPresenter() {
        return new HelpPresenter();
    }

    @Override
    public void onClick(View v) {
        // The whole click is ignored when ClickUtils rejects it.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:    //返回键
                    finish();
                    break;
                case R.id.m_save:
                    String title = mTitle.getText().toString().trim();
                    String content = mContent.getText().toString().trim();
                    // The text is trimmed, so whitespace-only input counts as empty. The title is
                    // checked before the content, so only one hint dialog appears at a time.
                    if (title == null || title.isEmpty()) {
                        showDialog(true, getString(R.string.hint_dialog_title_notnull));
                    } else if (content == null || content.isEmpty()) {
                        showDialog(true, getString(R.string.hint_dialog_content_notnull));
                    } else {
                        ((HelpPresenter) presenter).submitHelp(title, content, photoUploadFlag, voiceUploadFlag, videoUploadFlag);

                    }
                    break;
            }
        }
    }

    @Override
    public void loadData() {

    }


    @Override
    public void showHelpSubmitted(HelpModelBean model) {
        SessionHelper.getInstance().setIsTwoRefresh(true);
        // Disabling save blocks a second submission during the two-second wait before closing.
        mSave.setClickable(false);
        LogUtil.logDebug(TAG, "---------------------");
        LogUtil.logDebug(TAG, "图片上传判断");
        // Photos, videos and audio are uploaded through separate presenter calls, and each kind is
        // sent only if present. All of them use the id of the record just created.
        if (photoPaths.size() > 0) {
            LogUtil.logDebug(TAG, "图片上传触发");
            Map<String, RequestBody> maps = new HashMap<>();
            for (int i = 0; i < photoPaths.size(); i++) {
                File file = new File(photoPaths.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // The quotes inside the key carry the index into the part as a filename. For
                // example, the third photo's key is imgs"; filename="2. The index also keeps the
                // keys distinct in the map.
                maps.put(String.format("imgs\"; filename=\"%d", i), requestBody);
            }
            ((HelpPresenter) presenter).uploadHelpFiles(maps, RequestBody.create(null, "apply_help"), RequestBody.create(null, model.getId()), RequestBody.create(null, "apply_help"));
        }
        if (videoItems.size() > 0) {
            LogUtil.logDebug(TAG, "视频上传触发");
            Map<String, RequestBody> maps = new HashMap<>();
            for (int i = 0; i < videoItems.size(); i++) {
                // The path comes from the map's "video_uri" entry.
                File file = new File(videoItems.get(i).get("video_uri"));
                RequestBody requestBody = RequestBody.create(MediaType.parse("video/mp4"), file);
                maps.put(String.format("imgs\"; filename=\"%d", i), requestBody);
            }
            ((HelpPresenter) presenter).uploadHelpVideos(maps, RequestBody.create(null, "apply_help"), RequestBody.create(null, model.getId()), RequestBody.create(null, "apply_help"));
        }
        if (!TextUtils.isEmpty(voicePath)) {
            LogUtil.logDebug(TAG, "语音上传触发");
            Map<String, RequestBody> audios = new HashMap<>();
            File file = new File(voicePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("audio/mpeg"), file);
            // Only one clip exists, so its index is always 0.
            audios.put(String.format("imgs\"; filename=\"%d", 0), requestBody);
            ((HelpPresenter) presenter).uploadHelpAudio(audios, RequestBody.create(null, "apply_help"), RequestBody.create(null, model.getId()), RequestBody.create(null, "apply_help"));
        }

        // The screen closes two seconds after the uploads are started, without waiting for them to
        // finish.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void showHelpFailed(HelpModelBean model) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.logError(TAG, "onNewINtent执行了");
        // setIntent makes later getIntent calls return the recorder's reply rather than the
        // launching intent.
        setIntent(intent);
        String outputDilectory = intent.getStringExtra("output_directory");//视频文件夹地址
        String videoUri = intent.getStringExtra("video_uri");//视频地址
        String videoScreenshotUri = intent.getStringExtra("video_screenshot");//视频截图地址
        LogUtil.logError(TAG, "文件夹地址：" + outputDilectory);
        LogUtil.logError(TAG, "视频地址：" + videoUri);
        LogUtil.logError(TAG, "视频截图地址：" + videoScreenshotUri);

        // Each return from the recorder appends one video with its path and screenshot.
        Map<String, String> temp = new HashMap<>();
        temp.put("video_uri", videoUri);
        temp.put("video_screenshot", videoScreenshotUri);
        videoItems.add(temp);
        // The adapter is rebuilt in the same way as everywhere else: clear, add the list, add a
        // placeholder below the limit, then notify.
        videoAdapter.clear();
        videoAdapter.addItems(videoItems);
        if (videoItems.size() < 3) {
            videoAdapter.addItem(new HashMap<String, String>());
        }
        videoAdapter.notifyDataSetChanged();

        // A video has just been added, so the flag can only become "1" here.
        if (videoItems.size() > 0) {
            videoUploadFlag = "1";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_VIDEO_DELETED) {//删除视频
            if (requestCode == REQUEST_PLAY_VIDEO) {
                String videoUri = data.getStringExtra(PlayVideoActivity.EXTRA_PATH);

                // containsValue matches the path against both the "video_uri" and the
                // "video_screenshot" values of each map.
                int pos = -1;
                for (int j = 0; j < videoItems.size(); j++) {
                    if (videoItems.get(j).containsValue(videoUri)) {
                        pos = j;
                        break;
                    }
                }
                videoItems.remove(pos);
                videoAdapter.clear();
                videoAdapter.addItems(videoItems);
                if (videoItems.size() < 3) {
                    videoAdapter.addItem(new HashMap<String, String>());
                }
                videoAdapter.notifyDataSetChanged();
                if (videoItems.size() > 0) {
                    videoUploadFlag = "1";
                } else {
                    videoUploadFlag = "2";
                }
            }
        } else if (resultCode == PlayPhotoActivity.RESULT_CHANGED) {//从预览页面返回
            if (requestCode == REQUEST_PREVIEW_PHOTO) {
                ArrayList<String> photoUris = data.getStringArrayListExtra(PlayPhotoActivity.EXTRA_RESULT_PATHS);
                if (photoUris != null) {
                    // The preview returns the whole remaining list, so it replaces photoPaths
                    // instead of merging into it. A null list leaves everything unchanged.
                    photoPaths.clear();
                    for (String tem : photoUris) {
                        LogUtil.logDebug(TAG, "预览后返回的图片url:" + tem);
                        photoPaths.add(tem);
                    }
                    photoAdapter.clear();
                    photoAdapter.addItems(photoPaths);
                    if (photoPaths.size() < 6) {
                        photoAdapter.addItem(new String());
                    }
                    photoAdapter.notifyDataSetChanged();
                    if (photoPaths.size() > 0) {
                        photoUploadFlag = "1";
                    } else {
                        photoUploadFlag = "2";
                    }
                }
            }
        } else if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {//图片选择器返回
                // Picker results are appended to the existing photos using each item's compressed
                // path.
                List<LocalMedia> pics = PictureSelector.obtainMultipleResult(data);
                if (pics != null) {
                    for (LocalMedia tem : pics) {
                        LogUtil.logDebug(TAG, tem.getCompressPath());
                        photoPaths.add(tem.getCompressPath());
                    }
                    photoAdapter.clear();
                    photoAdapter.addItems(photoPaths);
                    if (photoPaths.size() < 6) {
                        photoAdapter.addItem(new String());
                    }
                    photoAdapter.notifyDataSetChanged();
                    if (photoPaths.size() > 0) {
                        photoUploadFlag = "1";
                    }
                }
            }
        }

    }

    //////////////////////////////////////////////////////////////
    //
    //      声音相关代码
    //
    //////////////////////////////////////////////////////////////
    private void startRecording() {
        LogUtil.logDebug(TAG, "开始录音1");
        // The directory is created first. If mkdirs fails, the method returns before any recorder
        // exists, leaving voicePath set to the directory.
        voicePath = com.shuyu.waveview.FileUtils.getAppPath();
        File file = new File(voicePath);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Toast.makeText(this, "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // A random UUID gives each recording its own file, so deleting a discarded clip never
        // touches another one.
        voicePath = com.shuyu.waveview.FileUtils.getAppPath() + UUID.randomUUID() + ".mp3";

        voiceRecorder = new MP3Recorder(new File(voicePath));
        voiceRecorder.setErrorHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 22) {
                    Toast.makeText(HelpActivity.this, "没有麦克风权限", Toast.LENGTH_SHORT).show();
                    discardRecording();
                }
            }
        });

        try {
            voiceRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "录音出现异常", Toast.LENGTH_SHORT).show();
            discardRecording();
            return;
        }
        LogUtil.logDebug(TAG, "开始录音2");
        recording = true;
    }

    private void stopRecording() {
        LogUtil.logDebug(TAG, "停止录音");
        if (voiceRecorder != null && voiceRecorder.isRecording()) {
            voiceRecorder.setPause(false);
            voiceRecorder.stop();
            LogUtil.logDebug(TAG, "参数1：" + voiceRecorder.getRealVolume());
            LogUtil.logDebug(TAG, "参数2：" + voiceRecorder.getVolume());
            LogUtil.logDebug(TAG, "参数3：" + voiceRecorder.getMaxVolume());
        }
        // The flag is cleared even when the recorder was not running, for example after a failed
        // start.
        recording = false;
    }

    private void discardRecording() {
        LogUtil.logDebug(TAG, "录音异常");
        // The file is deleted before clearVoicePath runs, because clearing first would lose the
        // path to delete.
        com.shuyu.waveview.FileUtils.deleteFile(voicePath);
        clearVoicePath();
        if (voiceRecorder != null && voiceRecorder.isRecording()) {
            voiceRecorder.stop();
        }
        recording = false;
    }

    private void clearVoicePath() {
        // An empty string, not null, is what the rest of the class tests with TextUtils.isEmpty.
        voicePath = "";
    }

    private void playVoice() {
        // Playback needs both a non-empty path and an existing file. Otherwise a toast is shown
        // and playingVoice stays unchanged.
        if (!TextUtils.isEmpty(voicePath) && new File(voicePath).exists()) {
            playingVoice = true;
            voicePlayer.playUrl(voicePath);
        } else {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // For one second after a too-short recording, every touch is swallowed. For example, after
        // a short clip at t=5000, touches up to t=5999 are ignored.
        if ((System.currentTimeMillis() - lastShortRecordTime) < 1000) {
            LogUtil.logDebug(TAG, "不响应任何事件");
            return true;
        }
        if (v.getId() == R.id.m_voice_ll) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                LogUtil.logDebug(TAG, "按钮已经按下");
                // A press with no clip starts recording. A press with a clip does nothing, and the
                // release then opens the play/delete options.
                if (TextUtils.isEmpty(voicePath)) {
                    LogUtil.logDebug(TAG, "按钮已经按下——无文件");
                    mVoice.setText(getString(R.string.post_voice_tape));
                    mVoice.setTextColor(ContextCompat.getColor(this, R.color.theme));
                    startRecording();
                    // The start time is set even if startRecording failed. In that case recording
                    // stays false, so the release takes the branch that only resets the label.
                    recordStartTime = System.currentTimeMillis();
                } else {
                    LogUtil.logDebug(TAG, "按钮已经按下——有文件");
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                LogUtil.logDebug(TAG, "按钮已经弹起");
                if (recording) {
                    mVoice.setText(getString(R.string.post_voice_longclick));
                    mVoice.setTextColor(ContextCompat.getColor(this, R.color.text_gray_dark));
                    stopRecording();
                    long timeNow = System.currentTimeMillis();
                    // A hold under one second is treated as accidental. For example, 800 ms is
                    // discarded, while 1500 ms is kept and shown through TimeUtils.
                    if ((timeNow - recordStartTime) < 1000) {
                        LogUtil.logDebug(TAG, "时间太短");
                        //误触发按钮，文件时间太短可忽略
                        com.shuyu.waveview.FileUtils.deleteFile(voicePath);
                        clearVoicePath();
                        showToast(getString(R.string.time_short));
                        lastShortRecordTime = System.currentTimeMillis();
                    } else {
                        LogUtil.logDebug(TAG, "时间合格");
                        mVoiceIcon.setVisibility(View.VISIBLE);
                        mVoiceTime.setVisibility(View.VISIBLE);
                        mVoice.setVisibility(View.INVISIBLE);
                        voiceDuration = TimeUtils.getInstance().formatDuration((timeNow - recordStartTime));
                        LogUtil.logDebug(TAG, "time:" + (timeNow - recordStartTime));
                        mVoiceTime.setText(voiceDuration);
                        recordStartTime = timeNow;
                        voiceUploadFlag = "1";
                    }

                } else if (TextUtils.isEmpty(voicePath)) {
                    mVoice.setText(getString(R.string.post_voice_longclick));
                    mVoice.setTextColor(ContextCompat.getColor(this, R.color.text_gray_dark));
                } else {
                    // texts and data are parallel lists: "play" pairs with "101" and "delete" with
                    // "102".
                    ArrayList<String> texts = new ArrayList();
                    texts.add(getString(R.string.player_voice));
                    texts.add(getString(R.string.delete_voice));
                    ArrayList<String> data = new ArrayList<>();
                    data.add(String.valueOf(OPTION_PLAY_VOICE));
                    data.add(String.valueOf(OPTION_DELETE_VOICE));
                    showRadioDialog(texts, REQUEST_VOICE_OPTIONS, data, null, false, null, null);
                }
            }
        }
        // Returning true consumes every event, so the voice area receives the whole
        // press-and-release gesture.
        return true;
    }

    //////////////////////////////////////////////////////////////
    //
    //      DialogFragment结果回调相关
    //
    //////////////////////////////////////////////////////////////
    @Override
    public void showRadioDialog(ArrayList texts, int requestCode, ArrayList data, String text, boolean isHide, String cancelText, String confirmText) {
        // removeRadioDialog must run first, because it creates the transaction that show uses and
        // removes any earlier dialog under the same tag.
        removeRadioDialog();
        RadioDialog radioDialog = RadioDialog.newInstance(texts, requestCode, data, text, isHide, cancelText, confirmText);
        // The tag "radiodialog" is what removeRadioDialog looks up the next time a dialog is
        // shown.
        radioDialog.show(fragmentTransaction, "radiodialog");
    }

    @Override
    public void removeRadioDialog() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    @Override
    public void onFirstButtonClick(int requsetCode, String data) {
        LogUtil.logDebug(TAG, "取消按钮触发");
    }

    @Override
    public void onSecondButtonClick(int requsetCode, String data) {
        LogUtil.logDebug(TAG, "确定按钮触发");
        if (requsetCode == REQUEST_VOICE_OPTIONS) {
            // Any value other than the play option is treated as delete.
            if (data.equals(String.valueOf(OPTION_PLAY_VOICE))) {
                LogUtil.logDebug(TAG, "播放语音");
                playVoice();
            } else {
                LogUtil.logDebug(TAG, "删除文件");
                // Deleting also restores the "hold to record" label and resets the voice flag to
                // "2".
                com.shuyu.waveview.FileUtils.deleteFile(voicePath);
                clearVoicePath();
                mVoiceIcon.setVisibility(View.INVISIBLE);
                mVoiceTime.setVisibility(View.INVISIBLE);
                mVoice.setVisibility(View.VISIBLE);

                voiceUploadFlag = "2";
            }
        }
    }
}
