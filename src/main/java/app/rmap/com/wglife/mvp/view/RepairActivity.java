/*
 * Builds a repair-request form where the user enters contact details, an address, a date with a
 * start and end time, a text description, up to six images, up to three recorded videos and one
 * voice clip. Pressing save checks the form and passes the text fields plus three "1"/"2"
 * attachment flags to the presenter. When the presenter reports the created record through
 * showRepairModel, images, videos and the voice file are each uploaded in a separate call keyed by
 * that record's id, and the screen closes two seconds later. The attachment lists and flags are
 * kept in step by onActivityResult, onNewIntent, the voice touch handler and the voice menu
 * callback. initData attaches listeners to adapters that initListener creates, so initListener
 * must run before initData.
 */
package app.rmap.com.wglife.mvp.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.PhotoAdapter;
import app.rmap.com.wglife.adapter.VideoAdapter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.RepairSubmitContract;
import app.rmap.com.wglife.mvp.presenter.RepairPresenter;
import app.rmap.com.wglife.mvp.model.bean.RepairModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.utils.StoragePermissionUtil;
import app.rmap.com.wglife.utils.VideoRecordUtil;
import app.rmap.com.wglife.utils.PictureSelectUtil;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.RegexUtils;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.NonStopDatePickerDialog;
import app.rmap.com.wglife.widget.NonStopTimePickerDialog;
import app.rmap.com.wglife.widget.RadioDialog;
import app.rmap.com.wglife.widget.RepairSelectorAddressDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.czt.mp3recorder.MP3Recorder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mabeijianxi.smallvideorecord2.MediaRecorderActivity;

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
 * 发布报修页面
 */
public class RepairActivity extends BaseActivity<RepairSubmitContract.View2, RepairPresenter> implements View.OnClickListener, View.OnTouchListener, RepairSubmitContract.View2, RadioDialog.DoubleButtonListener, RepairSelectorAddressDialog.OnClickRepairSelectorAddressDialogListener {
    public static final String TAG = "RepairActivity";
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_contact_et)
    EditText mContactEt;
    @BindView(R.id.m_contact_phone_et)
    EditText mContactPhoneEt;
    @BindView(R.id.m_address)
    TextView mAddress;
    @BindView(R.id.m_date)
    TextView mDate;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_time)
    TextView mEndTime;
    @BindView(R.id.m_content)
    EditText mContent;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.m_voice)
    TextView mVoice;
    @BindView(R.id.m_voice_ll)
    RelativeLayout mVoiceLl;
    @BindView(R.id.m_voice_time)
    TextView mVoiceTime;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImave;
    @BindView(R.id.m_rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.m_voice_icon)
    ImageView mVoiceIcon;
    /**
     * Shared by both dialog pairs. Each remove method replaces it with a fresh transaction that
     * may remove the old dialog, and the matching show method passes that same transaction to
     * DialogFragment.show, which adds and commits it. A remove call must therefore come before
     * every show.
     */
    FragmentTransaction fragmentTransaction;

    /**
     * Chosen repair date. month is zero-based, as DatePickerDialog delivers it, so every text
     * format adds 1. The date picker reopens on these values.
     */
    int year;
    int month;
    int day;
    /**
     * Chosen start and end hour and minute. The time pickers reopen on them, so each picker starts
     * at the last accepted value.
     */
    int startHour;
    int startMinute;
    int endHour;
    int endMinute;
    /**
     * Display strings: the date as year-MM-dd and the times as HH:mm. Save joins them into "date
     * time:00" timestamps.
     */
    String dateText;
    String startTimeText;
    String endTimeText;
    String imageFlag;//上传类型 1：需要上传 2：不需要上传
    /**
     * voiceFlag and videoFlag follow the same "1"/"2" convention as imageFlag. All three start at
     * "2" in initListener. Together with the text content they decide whether the empty-content
     * check on save passes.
     */
    String voiceFlag;
    /**
     * Path of the recorded mp3. An empty or null value means there is no clip. A non-empty value
     * makes a press on the voice area open the play/delete menu instead of recording, and it
     * triggers the audio upload after submission.
     */
    String voicePath;
    String videoFlag;
    /**
     * Both are filled from the player handler and formatted by formatTime, which reads them as
     * milliseconds.
     */
    int voiceDuration;
    int currentVoicePosition;
    /**
     * True while the address is the session default. The address dialog callback sets it from its
     * isOriginal argument, and it is sent to the presenter on submit.
     */
    boolean addressConfirmed;
    private PhotoAdapter photoAdapter;
    /**
     * Paths of the chosen images. The photo adapter shows these plus one empty-string tile while
     * fewer than six exist, and tapping that tile opens the picker.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private VideoAdapter videoAdapter;
    /**
     * Each entry maps "video_uri" and "video_screenshot" to the recorder's file paths. The video
     * adapter gets an empty map as its add tile while fewer than three entries exist.
     */
    private List<Map<String, String>> videoList = new ArrayList<>();
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            RepairActivity.this.year = year;
            month = monthOfYear;
            day = dayOfMonth;
            // Pads month and day to two digits: year Y, monthOfYear 2 and day 7 give "Y-03-07".
            dateText = String.format("%d-%s-%s", year, month + 1 < 10 ? "0" + (month + 1) : String.valueOf(month + 1), day < 10 ? "0" + day : String.valueOf(day));
            mDate.setText(dateText);
        }

    };
    private TimePickerDialog.OnTimeSetListener startTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            RepairActivity.this.startHour = hourOfDay;
            startMinute = minute;
            // Pads values below 10 with a zero: hour 9 and minute 5 give "09:05", while 14 and 30
            // stay "14:30".
            startTimeText = String.format("%s:%s", startHour < 10 ? "0" + startHour : startHour, startMinute < 10 ? "0" + startMinute : startMinute);
            //开始时间修改之后 结束时间自动显示为开始时间
            endTimeText = startTimeText;
            mEndTime.setText(endTimeText);
            endHour = startHour;//结束时间选择器的初始值同步为开始时间
            endMinute = startMinute;
            mStartTime.setText(startTimeText);
        }
    };
    private TimePickerDialog.OnTimeSetListener endTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            RepairActivity.this.endHour = hourOfDay;
            endMinute = minute;
            endTimeText = String.format("%s:%s", endHour < 10 ? "0" + endHour : endHour, endMinute < 10 ? "0" + endMinute : endMinute);
            // If isStartBeforeEnd rejects the pair, the end fields go back to the start values.
            // This keeps the shown end and the end picker's next initial value in step with the
            // start.
            if (!TimeUtils.getInstance().isStartBeforeEnd(startTimeText, endTimeText)) {
                //结束时间小于开始时间，则开始时间和结束时间为相同时间
                showDialog(true, "开始时间大于结束时间");
                endTimeText = startTimeText;
                endHour = startHour;
                endMinute = startMinute;
            }
            mEndTime.setText(endTimeText);
        }
    };
    /**
     * Plays the recorded clip. initView creates it with a handler that writes progress, total
     * length, completion and errors back into this activity's fields and mVoiceTime.
     */
    com.shuyu.waveview.AudioPlayer voicePlayer;
    MP3Recorder mp3Recorder;
    /**
     * isRecording becomes true only after mp3Recorder.start succeeds. stopRecording and the
     * recorder's error handler clear it. onPause reads both flags to stop an active recording and
     * any playback.
     */
    boolean isRecording = false;
    boolean isPlaying = false;
    /**
     * recordStartTime marks the press so the clip length can be measured on release. lastTouchTime
     * is set only after a too-short recording, and onTouch then ignores every event for one
     * second.
     */
    private long recordStartTime = 0;
    private long lastTouchTime = 0;
    String voiceTimeText;
    /**
     * VOICE_MENU_REQUEST_CODE tags the voice radio dialog, and PLAY and DELETE are sent as its
     * string values. REQUEST_VIDEO_PLAY and REQUEST_PREVIEW_IMAGES are startActivityForResult
     * codes. onActivityResult treats RESULT_VIDEO_DELETED as a video having been removed.
     */
    public static final int VOICE_MENU_REQUEST_CODE = 100;
    public static final int PLAY_VOICE_ACTION = 101;
    public static final int DELETE_VOICE_ACTION = 102;
    public static final int REQUEST_VIDEO_PLAY = 103;
    public static final int RESULT_VIDEO_DELETED = 104;
    public static final int REQUEST_PREVIEW_IMAGES = 105;
    private static final int PERMISSION_REQUEST_CODE = 10001;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_repair);
        ButterKnife.bind(this);
        // mParent is injected by ButterKnife.bind, so binding must come before setupUI.
        setupUI(mParent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isRecording) {
            stopRecording();
        }
        if (isPlaying && voicePlayer != null) {
            voicePlayer.pause();
            voicePlayer.stop();
        }
    }

    @Override
    public void loadData() {

    }


    @Override
    public void initView() {
        // Progress and prepared messages refresh the "position / total" label. Completion restores
        // the recorded-length text. An error empties voicePath, so the next press on the voice
        // area records a new clip.
        voicePlayer = new com.shuyu.waveview.AudioPlayer(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case com.shuyu.waveview.AudioPlayer.HANDLER_CUR_TIME: {//播放进度
                        currentVoicePosition = (int) msg.obj;
                        // With position 5000 and duration 12000, the label reads 00:05 / 00:12.
                        mVoiceTime.setText(formatTime(currentVoicePosition) + " / " + formatTime(voiceDuration));
                        break;
                    }
                    case com.shuyu.waveview.AudioPlayer.HANDLER_PREPARED: {//语音总时长
                        voiceDuration = (int) msg.obj;
                        mVoiceTime.setText(formatTime(currentVoicePosition) + " / " + formatTime(voiceDuration));
                        break;
                    }
                    case com.shuyu.waveview.AudioPlayer.HANDLER_COMPLETE: {//播放完成
                        // Shows the length measured when recording stopped, not the last progress
                        // value.
                        mVoiceTime.setText(voiceTimeText);
                        isPlaying = false;
                        break;
                    }
                    case com.shuyu.waveview.AudioPlayer.HANDLER_ERROR: {//播放出错
                        //如果播放出错，则清除语音路径
                        clearVoicePath();
                        break;
                    }
                }
            }
        });
    }

    /**
     * SimpleDateFormat reads the number as milliseconds and prints minutes and seconds, so 65000
     * shows as 01:05. A new formatter is built on every call.
     */
    private String formatTime(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
        return dateFormat.format(time);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        //初始化默认值
        imageFlag = "2";
        voiceFlag = "2";
        videoFlag = "2";
        //初始化数据
        mAddress.setText(String.format("%s%s%s", SessionHelper.getInstance().getProjectCity(), SessionHelper.getInstance().getProjectName(), SessionHelper.getInstance().getHouseName()));
        mContactEt.setText(SessionHelper.getInstance().getEmpName());
        mContactPhoneEt.setText(SessionHelper.getInstance().getEmpPhone());
        year = TimeUtils.getInstance().getYear();
        month = TimeUtils.getInstance().getMonth();
        day = TimeUtils.getInstance().getDay();
        startHour = TimeUtils.getInstance().getHour();
        startMinute = TimeUtils.getInstance().getMinute();
        endHour = TimeUtils.getInstance().getHour();
        endMinute = TimeUtils.getInstance().getMinute();
        dateText = String.format("%d-%s-%s", year, month + 1 < 10 ? "0" + (month + 1) : String.valueOf(month + 1), day < 10 ? "0" + day : String.valueOf(day));
        startTimeText = String.format("%s:%s", startHour < 10 ? "0" + startHour : startHour, startMinute < 10 ? "0" + startMinute : startMinute);
        endTimeText = String.format("%s:%s", endHour < 10 ? "0" + endHour : endHour, endMinute < 10 ? "0" + endMinute : endMinute);
        mDate.setText(dateText);
        mStartTime.setText(startTimeText);
        mEndTime.setText(endTimeText);
        //初始化图片
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImave.setLayoutManager(layoutManager);
        mRvImave.addItemDecoration(new DividerItemDecoration2(this, 1, (int) getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoAdapter(this);
        photoAdapter.addItems(imagePaths);
        // The empty string is the add tile: the item click handler treats an empty value as a
        // request to open the picker. The cap of six matches the limit passed to openMultiPicker.
        if (imagePaths.size() < 6) {
            photoAdapter.addItem(new String());
        }
        mRvImave.setAdapter(photoAdapter);
        //初始化视频
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        layoutManager2.setOrientation(GridLayoutManager.VERTICAL);
        mRvVideo.setLayoutManager(layoutManager2);
        videoAdapter = new VideoAdapter(this);
        videoAdapter.addItems(videoList);
        // Same pattern for video with a cap of three. An empty map has no "video_uri", so tapping
        // it starts the recorder.
        if (videoList.size() < 3) {
            videoAdapter.addItem(new HashMap<>());
        }
        mRvVideo.setAdapter(videoAdapter);
        //地址初始化默认是确认
        addressConfirmed = true;
    }

    @Override
    public void initData() {
        // The left view's listener is this activity. onClick finishes the screen for the
        // header_layout_leftview_container id.
        mToolbar.attachActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this).setMiddleText(getString(R.string.repair_apply));
        //图片控件点击事件
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                String picUrl = (String) data;
                // An empty path means the add tile. The picker opens only when the storage check
                // passes, and it gets the limit of six and the number of images already chosen.
                if (TextUtils.isEmpty(picUrl)) {
                    //打开相册
                    if (StoragePermissionUtil.checkStoragePermission(RepairActivity.this)) {
                        PictureSelectUtil.openMultiPicker(6, imagePaths.size(), RepairActivity.this);
                    }
                } else {
                    // An existing image opens the preview with the whole list and the tapped
                    // index. Deletions there come back as RESULT_CHANGED with the remaining paths,
                    // which onActivityResult applies.
                    Intent intent = new Intent(RepairActivity.this, PlayPhotoActivity.class);
                    intent.putStringArrayListExtra(PlayPhotoActivity.EXTRA_PATHS, imagePaths);
                    intent.putExtra(PlayPhotoActivity.EXTRA_POSITION, position);
                    intent.putExtra(PlayPhotoActivity.EXTRA_DELETABLE, true);
                    startActivityForResult(intent, REQUEST_PREVIEW_IMAGES);
                }
            }
        });
        //视频控件点击事件
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // For the add tile's empty map this is null, and TextUtils.isEmpty treats null as
                // empty.
                String vedioUrl = (String) ((Map) data).get("video_uri");
                if (TextUtils.isEmpty(vedioUrl)) {
                    //录像
                    MediaRecorderActivity.goSmallVideoRecorder(RepairActivity.this,
                            RepairActivity.class.getName(), VideoRecordUtil.createRecorderConfig());
                } else {
                    Intent intent = new Intent(RepairActivity.this, PlayVideoActivity.class);
                    intent.putExtra(PlayVideoActivity.EXTRA_PATH, vedioUrl);
                    intent.putExtra(PlayVideoActivity.EXTRA_DELETABLE, true);
                    startActivityForResult(intent, REQUEST_VIDEO_PLAY);
                }
            }
        });
        //初始化点击事件
        mDate.setOnClickListener(this);
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mSave.setOnClickListener(this);
        mAddress.setOnClickListener(this);
        // The voice area uses a touch listener so that pressing can start recording and releasing
        // can stop it. A click listener would report only the finished tap.
        mVoiceLl.setOnTouchListener(this);
    }

    @Override
    public RepairPresenter createPresenter() {
        return new RepairPresenter();
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickUtils.isValidClick rejects are dropped before any case runs.
        if (!ClickUtils.isValidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.header_layout_leftview_container: {
                finish();
                break;
            }
            case R.id.m_date: {
                // The pickers open on the current field values, so each one reopens at the last
                // accepted choice.
                new NonStopDatePickerDialog(this, dateSetListener, year, month, day).show();
                break;
            }
            case R.id.m_start_time: {
                new NonStopTimePickerDialog(this, startTimeSetListener, startHour, startMinute, true).show();
                break;
            }
            case R.id.m_end_time: {
                new NonStopTimePickerDialog(this, endTimeSetListener, endHour, endMinute, true).show();
                break;
            }
            case R.id.m_address: {
                // The dialog gets the session-derived default address, not the current text. Its
                // onClick(boolean, String) callback writes back both the text and
                // addressConfirmed.
                showAddressDialog(String.format("%s%s%s", SessionHelper.getInstance().getProjectCity(), SessionHelper.getInstance().getProjectName(), SessionHelper.getInstance().getHouseName()), this);
                break;
            }
            case R.id.m_save: {
                //提交数据
                String startTimeStr = String.format("%s %s%s", dateText, startTimeText, ":00");
                String endTimeStr = String.format("%s %s%s", dateText, endTimeText, ":00");
                String contact = mContactEt.getText().toString().trim();
                String contactPhone = mContactPhoneEt.getText().toString().trim();
                String address = mAddress.getText().toString().trim();
                String projectId = SessionHelper.getInstance().getProjectId();
                String content = mContent.getText().toString().trim();
                // The checks run in order, and the first failure shows its message and stops:
                // contact, phone present, phone format, content or attachment, then address. The
                // content may be empty only when at least one of the three flags is "1".
                if (TextUtils.isEmpty(contact)) {
                    showDialog(true, getString(R.string.contact_notnull));
                    break;
                }
                if (TextUtils.isEmpty(contactPhone)) {
                    showDialog(true, getString(R.string.contact_phone_notnull));
                    break;
                }
                if (!RegexUtils.PHONE_PATTERN.matcher(contactPhone).matches()) {
                    showDialog(true, getString(R.string.contact_phone_notright));
                    break;
                }
                if (TextUtils.isEmpty(content) && imageFlag.equals("2") && voiceFlag.equals("2") && videoFlag.equals("2")) {
                    showDialog(true, getString(R.string.content_notnull));
                    break;
                }
                if (TextUtils.isEmpty(address)) {
                    showDialog(true, getString(R.string.address_notnull));
                    break;
                }
                // Only the flags are sent here, not files. The uploads wait for showRepairModel,
                // which supplies the created record's id. After this call the case falls into
                // default, which just breaks.
                presenter.submitDetailedRepair(startTimeStr, endTimeStr, contact, contactPhone, address, projectId, content, imageFlag, voiceFlag, videoFlag, addressConfirmed);
            }
            default:
                break;
        }
    }

    @Override
    public void showRepairModel(RepairModelBean bean) {
        //防止重复提交
        mSave.setClickable(false);
        mContent.setText(new String());
        //刷新首页列表
        SessionHelper.getInstance().setIsTwoRefresh(true);
        LogUtil.logDebug(TAG, "---------------------");
        LogUtil.logDebug(TAG, "图片上传判断");
        if (imagePaths.size() > 0) {
            LogUtil.logDebug(TAG, "图片上传触发");
            Map<String, RequestBody> map = new HashMap<>();
            for (int i = 0; i < imagePaths.size(); i++) {
                File file = new File(imagePaths.get(i));
                RequestBody imgRB = RequestBody.create(MediaType.parse("image/png"), file);
                // The key holds quote characters so that a writer placing it inside name="…"
                // yields a part named imgs whose filename is the index: 0, 1, 2 and so on. Every
                // file is sent as image/png.
                map.put(String.format("imgs\"; filename=\"%d", i), imgRB);
            }
            // Three plain-text parts follow: the literal apply_repair, the record id from bean,
            // and apply_repair again.
            presenter.uploadRepairImages(map, RequestBody.create(null, "apply_repair"),
                    RequestBody.create(null, bean.getId()),
                    RequestBody.create(null, "apply_repair"));
        }
        if (videoList.size() > 0) {
            LogUtil.logDebug(TAG, "视频上传触发");
            Map<String, RequestBody> map = new HashMap<>();
            for (int i = 0; i < videoList.size(); i++) {
                // The part body is the video file itself, not its screenshot. Keys use the same
                // imgs/index scheme as the images.
                File file = new File(videoList.get(i).get("video_uri"));
                RequestBody imgRB = RequestBody.create(MediaType.parse("video/mp4"), file);
                map.put(String.format("imgs\"; filename=\"%d", i), imgRB);
            }
            presenter.uploadRepairVideos(map, RequestBody.create(null, "apply_repair"),
                    RequestBody.create(null, bean.getId()),
                    RequestBody.create(null, "apply_repair"));
        }
        // Voice is uploaded only when voicePath is non-empty. A cancelled, too-short or deleted
        // recording leaves it empty. The single part gets index 0.
        if (!TextUtils.isEmpty(voicePath)) {
            LogUtil.logDebug(TAG, "语音上传触发");
            Map<String, RequestBody> map = new HashMap<>();
            File file = new File(voicePath);
            RequestBody imgRB = RequestBody.create(MediaType.parse("audio/mpeg"), file);
            map.put(String.format("imgs\"; filename=\"%d", 0), imgRB);
            presenter.uploadRepairAudio(map, RequestBody.create(null, "apply_repair"),
                    RequestBody.create(null, bean.getId()),
                    RequestBody.create(null, "apply_repair"));
        }
        //延时两秒
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.logError(TAG, "onNewINtent执行了");
        // After setIntent, later getIntent calls see this result instead of the intent that
        // launched the screen.
        setIntent(intent);
        String outputDirectory = intent.getStringExtra("output_directory");
        String videoUri = intent.getStringExtra("video_uri");
        String videoScreenshotUri = intent.getStringExtra("video_screenshot");
        LogUtil.logError(TAG, "文件夹地址：" + outputDirectory);
        LogUtil.logError(TAG, "视频地址：" + videoUri);
        LogUtil.logError(TAG, "视频截图地址：" + videoScreenshotUri);
        Map<String, String> videoMap = new HashMap<>();
        videoMap.put("video_uri", videoUri);
        videoMap.put("video_screenshot", videoScreenshotUri);
        videoList.add(videoMap);
        videoAdapter.clear();
        videoAdapter.addItems(videoList);
        if (videoList.size() < 3) {
            videoAdapter.addItem(new HashMap<>());
        }
        videoAdapter.notifyDataSetChanged();
        if (videoList.size() > 0) {
            videoFlag = "1";
        }
    }

    @Override
    public void showRepairItem(RepairModelBean bean) {
        // Turns save back on when the presenter calls this view method.
        mSave.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == RESULT_VIDEO_DELETED) {//删除了视频
            if (requestCode == REQUEST_VIDEO_PLAY) {
                // The returned path is compared against every value in each map, so a match on
                // either the video or the screenshot path finds the entry. The first match is
                // removed.
                String videoPath = intent.getStringExtra(PlayVideoActivity.EXTRA_PATH);
                int deleteIndex = -1;
                for (int i = 0; i < videoList.size(); i++) {
                    if (videoList.get(i).containsValue(videoPath)) {
                        deleteIndex = i;
                        break;
                    }
                }
                videoList.remove(deleteIndex);
                videoAdapter.clear();
                videoAdapter.addItems(videoList);
                if (videoList.size() < 3) {
                    videoAdapter.addItem(new HashMap<>());
                }
                videoAdapter.notifyDataSetChanged();
                if (videoList.size() > 0) {
                    videoFlag = "1";
                } else {
                    videoFlag = "2";
                }
            }
        } else if (resultCode == PlayPhotoActivity.RESULT_CHANGED) {//在预览界面删除了图片
            if (requestCode == REQUEST_PREVIEW_IMAGES) {
                // The preview returns the full list of remaining images, which replaces imagePaths
                // entirely. A null list leaves both the list and the flag unchanged.
                ArrayList<String> urls = intent.getStringArrayListExtra(PlayPhotoActivity.EXTRA_RESULT_PATHS);
                if (urls != null) {
                    imagePaths.clear();
                    for (String url : urls) {
                        LogUtil.logDebug(TAG, "预览后返回的图片url:" + url);
                        imagePaths.add(url);
                    }
                    photoAdapter.clear();
                    photoAdapter.addItems(imagePaths);
                    if (imagePaths.size() < 6) {
                        photoAdapter.addItem(new String());
                    }
                    photoAdapter.notifyDataSetChanged();
                    if (imagePaths.size() > 0) {
                        imageFlag = "1";
                    } else {
                        imageFlag = "2";
                    }
                }
            }
        } else if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {//选择了图片
                // New selections are added after the existing ones, using each item's
                // compressed-file path. This branch only ever sets imageFlag to "1".
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                if (selectList != null) {
                    for (LocalMedia file : selectList) {
                        LogUtil.logDebug(TAG, file.getCompressPath());
                        imagePaths.add(file.getCompressPath());
                    }
                    photoAdapter.clear();
                    photoAdapter.addItems(imagePaths);
                    if (imagePaths.size() < 6) {
                        photoAdapter.addItem(new String());
                    }
                    photoAdapter.notifyDataSetChanged();
                    if (imagePaths.size() > 0) {
                        imageFlag = "1";
                    }
                }
            }
        }
    }

    /**
     * First uses voicePath to hold the app directory and creates that directory if missing. It
     * then points voicePath at a new random-UUID mp3 inside it and starts MP3Recorder. If start
     * throws IOException, cancelRecording deletes the file and empties voicePath, and isRecording
     * stays false.
     */
    private void startRecording() {
        LogUtil.logDebug(TAG, "开始录音1");
        voicePath = com.shuyu.waveview.FileUtils.getAppPath();
        File targetFileData = new File(voicePath);
        if (!targetFileData.exists()) {
            if (!targetFileData.mkdirs()) {
                Toast.makeText(RepairActivity.this, "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        voicePath = com.shuyu.waveview.FileUtils.getAppPath() + UUID.randomUUID().toString() + ".mp3";
        mp3Recorder = new MP3Recorder(new File(voicePath));
        mp3Recorder.setErrorHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only this message code is handled. It removes the partial file through
                // cancelRecording, clears isRecording and resets the voice label to its idle text
                // and colour.
                if (msg.what == 22) {//录音出错
                    Toast.makeText(RepairActivity.this, "没有麦克风权限", Toast.LENGTH_SHORT).show();
                    cancelRecording();
                    isRecording = false;
                    mVoice.setText(getString(R.string.post_voice_longclick));
                    mVoice.setTextColor(ContextCompat.getColor(RepairActivity.this, R.color.text_gray_dark));
                }
            }
        });
        try {
            mp3Recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(RepairActivity.this, "录音出现异常", Toast.LENGTH_SHORT).show();
            cancelRecording();
            return;
        }
        LogUtil.logDebug(TAG, "开始录音2");
        isRecording = true;
    }

    /**
     * Unpauses the recorder before stopping it. Without an active recorder it only clears
     * isRecording. The three volume reads are used only for logging.
     */
    private void stopRecording() {
        LogUtil.logDebug(TAG, "停止录音");
        if (mp3Recorder != null && mp3Recorder.isRecording()) {
            mp3Recorder.setPause(false);
            mp3Recorder.stop();
            LogUtil.logDebug(TAG, "参数1：" + mp3Recorder.getRealVolume());
            LogUtil.logDebug(TAG, "参数2：" + mp3Recorder.getVolume());
            LogUtil.logDebug(TAG, "参数3：" + (mp3Recorder.getMaxVolume()));
        }
        isRecording = false;
    }

    /**
     * Deletes the file before stopping the recorder and empties voicePath, so the next press on
     * the voice area records again.
     */
    private void cancelRecording() {
        LogUtil.logDebug(TAG, "录音异常");
        com.shuyu.waveview.FileUtils.deleteFile(voicePath);
        voicePath = "";
        if (mp3Recorder != null && mp3Recorder.isRecording()) {
            mp3Recorder.stop();
        }
    }

    private void clearVoicePath() {
        voicePath = "";
    }

    /**
     * Plays only if the path is non-empty and the file still exists, otherwise shows a toast. The
     * player's completion message clears isPlaying.
     */
    private void playVoice() {
        if (!TextUtils.isEmpty(voicePath) && new File(voicePath).exists()) {
            isPlaying = true;
            voicePlayer.playUrl(voicePath);
        } else {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //防止点击过度
        if (System.currentTimeMillis() - lastTouchTime < 1000) {
            LogUtil.logDebug(TAG, "不响应任何事件");
            return true;
        }
        if (v.getId() == R.id.m_voice_ll) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                LogUtil.logDebug(TAG, "按钮已经按下");
                // When a clip already exists, pressing does nothing; the menu opens on release.
                if (!TextUtils.isEmpty(voicePath)) {
                    LogUtil.logDebug(TAG, "按钮已经按下\u2014\u2014有文件");
                } else {
                    LogUtil.logDebug(TAG, "按钮已经按下\u2014\u2014无文件");
                    mVoice.setText(getString(R.string.post_voice_tape));
                    mVoice.setTextColor(ContextCompat.getColor(this, R.color.theme));
                    startRecording();
                    recordStartTime = System.currentTimeMillis();
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                LogUtil.logDebug(TAG, "按钮已经弹起");
                if (isRecording) {
                    mVoice.setText(getString(R.string.post_voice_longclick));
                    mVoice.setTextColor(ContextCompat.getColor(this, R.color.text_gray_dark));
                    stopRecording();
                    long stopRecordTime = System.currentTimeMillis();
                    // Held for 800 ms, the clip is discarded. Held for 2500 ms, it is kept and
                    // formatDuration(2500) becomes the shown length.
                    if (stopRecordTime - recordStartTime < 1000) {
                        //录音过短,不保留文件
                        LogUtil.logDebug(TAG, "时间太短");
                        com.shuyu.waveview.FileUtils.deleteFile(voicePath);
                        clearVoicePath();
                        showToast(getString(R.string.time_short));
                        lastTouchTime = System.currentTimeMillis();
                        return true;
                    } else {
                        LogUtil.logDebug(TAG, "时间合格");
                        mVoiceIcon.setVisibility(View.VISIBLE);
                        mVoiceTime.setVisibility(View.VISIBLE);
                        mVoice.setVisibility(View.INVISIBLE);
                        voiceTimeText = TimeUtils.getInstance().formatDuration((stopRecordTime - recordStartTime));
                        LogUtil.logDebug(TAG, "time:" + (stopRecordTime - recordStartTime));
                        mVoiceTime.setText(voiceTimeText);
                        recordStartTime = stopRecordTime;
                        voiceFlag = "1";
                    }
                } else if (!TextUtils.isEmpty(voicePath)) {
                    //处于录音停止的状态，点击触发
                    ArrayList<String> elements = new ArrayList<>();
                    elements.add(getString(R.string.player_voice));
                    elements.add(getString(R.string.delete_voice));
                    ArrayList<String> tags = new ArrayList<>();
                    tags.add(String.valueOf(PLAY_VOICE_ACTION));
                    tags.add(String.valueOf(DELETE_VOICE_ACTION));
                    // The values are the action codes as strings. onSecondButtonClick receives the
                    // chosen one and compares it against PLAY_VOICE_ACTION.
                    showRadioDialog(elements, VOICE_MENU_REQUEST_CODE, tags, null, false, null, null);
                }
            }
        }
        return true;
    }

    @Override
    public void showRadioDialog(ArrayList elements, int requestCode, ArrayList values, String title, boolean singleBtn, String btnOneTitle, String btnTwoTitle) {
        removeRadioDialog();
        DialogFragment picker = RadioDialog.newInstance(elements, requestCode, values, title, singleBtn, btnOneTitle, btnTwoTitle);
        picker.show(fragmentTransaction, "radiodialog");
    }

    @Override
    public void removeRadioDialog() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    /**
     * Same remove-then-show order as the radio dialog, using its own tag, so at most one address
     * dialog is attached at a time.
     */
    public void showAddressDialog(String projectAddress, RepairSelectorAddressDialog.OnClickRepairSelectorAddressDialogListener listener) {
        removeAddressDialog();
        RepairSelectorAddressDialog picker = RepairSelectorAddressDialog.newInstance(projectAddress, listener);
        picker.show(fragmentTransaction, "RepairSelectorAddressDialog");
    }

    public void removeAddressDialog() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("RepairSelectorAddressDialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    @Override
    public void onClick(boolean isOriginal, String address) {
        mAddress.setText(address);
        addressConfirmed = isOriginal;
    }

    @Override
    public void onFirstButtonClick(int requestCode, String selected) {
        LogUtil.logDebug(TAG, "取消按钮触发");
    }

    @Override
    public void onSecondButtonClick(int requestCode, String selected) {
        LogUtil.logDebug(TAG, "确定按钮触发");
        if (requestCode == VOICE_MENU_REQUEST_CODE) {
            if (selected.equals(String.valueOf(PLAY_VOICE_ACTION))) {
                LogUtil.logDebug(TAG, "播放语音");
                playVoice();
            } else {
                LogUtil.logDebug(TAG, "删除文件");
                com.shuyu.waveview.FileUtils.deleteFile(voicePath);
                clearVoicePath();
                mVoiceIcon.setVisibility(View.INVISIBLE);
                mVoiceTime.setVisibility(View.INVISIBLE);
                mVoice.setVisibility(View.VISIBLE);
                voiceFlag = "2";
            }
        }
    }

    @Override
    public void showSubmitResult(ResponeBean bean) {

    }
}
