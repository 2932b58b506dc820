/*
 * Screen for adding a supplement to an existing repair record, taking text, up to six photos, up
 * to three recorded videos and one press-and-hold voice clip, with the record id read from the
 * launching intent's "id" extra. The media lists, the voice path and three string state flags ("1"
 * when that kind has content, "2" when not) are shared by the adapters, the picker and recorder
 * results and the submit step. initListener builds the two adapters and initData then attaches
 * their click listeners, so initData needs initListener to have run first. Submitting sends the
 * text and flags through RepairPresenter; only when showSubmitResult is called back are the files
 * uploaded against the returned primary key, after which the screen sets result 1234 and finishes
 * two seconds later.
 */
package app.rmap.com.wglife.mvp.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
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
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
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
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.NonStopDatePickerDialog;
import app.rmap.com.wglife.widget.NonStopTimePickerDialog;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.RadioDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class RepairAddActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, RepairSubmitContract.View2, RadioDialog.DoubleButtonListener {
    private final static int DEFAULT_REQUEST_CODE = 10001;
    public static final String TAG = "RepairAddActivity";

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_content)
    EditText mContent; //内容
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage; //图片
    @BindView(R.id.m_rv_video)
    RecyclerView mRvVideo; //视频
    @BindView(R.id.m_voice)
    TextView mVoice; //语音文字
    @BindView(R.id.m_voice_icon)
    ImageView mVoiceIcon;   //语音图标
    @BindView(R.id.m_voice_time)
    TextView mVoiceTime;    //语音时间
    @BindView(R.id.m_voice_ll)
    RelativeLayout mVoiceLl;    //语音长按
    @BindView(R.id.m_submit)
    TextView mSubmit; //提交

    private PhotoAdapter photoAdapter; //图片
    private VideoAdapter videoAdapter;  //视频
    @BindView(R.id.parent)
    CoordinatorLayout parent;

    /**
     * Local file paths of the chosen images; the photo grid is rebuilt from this list after every
     * change, and it is also the set of files uploaded after submit.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Each entry holds the "video_uri" and "video_screenshot" values built in onNewIntent; the
     * upload reads only "video_uri".
     */
    private List<Map<String, String>> videoList = new ArrayList<>();
    /**
     * Codes 100 to 102 belong to the voice radio dialog: 100 tags the dialog, and 101 and 102 are
     * passed as string values and compared again in onSecondButtonClick. 103 and 105 are request
     * codes for the video and photo viewers, and 104 is the result code the video viewer returns
     * on delete.
     */
    public static final int VOICE_DIALOG_ID = 100;    //默认dialog Id标识1(保修单详情申请补充语音)
    public static final int PLAY_VOICE_ITEM = 101; //播放语言文件
    public static final int DELETE_VOICE_ITEM = 102; //删除语音
    public static final int REQUEST_PLAY_VIDEO = 103; //播放视频
    public static final int RESULT_VIDEO_DELETE = 104; //删除视频
    public static final int REQUEST_PLAY_PHOTO = 105; //播放图片
    /**
     * month is zero-based as DatePicker reports it, so it is shown as month + 1; start and end
     * hour and minute are what the time pickers open on.
     */
    int year;
    int month;
    int day;
    int startHour;
    int startMinute;
    int endHour;
    int endMinute;
    String date;
    String startTime;
    String endTime;
    String repairId;
    /**
     * These flags start at "2" in initListener and are sent unchanged to submitRepairInfo; submit
     * is refused while the text is empty and all three are still "2".
     */
    String imageState;  //图片是否操作过
    String voiceState;  //语音是否操作过
    String videoState;  //视频是否操作过

    /**
     * Stores the picked date and rebuilds date as zero-padded year-month-day; for example month
     * index 2 and day 5 give "-03-05" after the year.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            RepairAddActivity.this.year = year;
            RepairAddActivity.this.month = monthOfYear;
            RepairAddActivity.this.day = dayOfMonth;

            date = String.format("%d-%s-%s", RepairAddActivity.this.year, RepairAddActivity.this.month + 1 < 10 ? "0" + (RepairAddActivity.this.month + 1) : String.valueOf(RepairAddActivity.this.month + 1), RepairAddActivity.this.day < 10 ? "0" + RepairAddActivity.this.day : String.valueOf(RepairAddActivity.this.day));
        }
    };

    /**
     * A new start time also moves the end time to the same value, so the range starts out empty
     * and the end picker opens on the start.
     */
    private TimePickerDialog.OnTimeSetListener startTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            RepairAddActivity.this.startHour = hourOfDay;
            RepairAddActivity.this.startMinute = minute;

            // %s accepts both the padded String and the unpadded Integer branch of each ternary;
            // for example 9 and 5 become "09:05".
            startTime = String.format("%s:%s", RepairAddActivity.this.startHour < 10 ? "0" + RepairAddActivity.this.startHour : RepairAddActivity.this.startHour, RepairAddActivity.this.startMinute < 10 ? "0" + RepairAddActivity.this.startMinute : RepairAddActivity.this.startMinute);
            endTime = startTime;
            endHour = startHour;
            endMinute = startMinute;
        }
    };

    /**
     * Formats the picked end time the same way as the start, then checks that it is not before the
     * start.
     */
    private TimePickerDialog.OnTimeSetListener endTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            RepairAddActivity.this.endHour = hourOfDay;
            RepairAddActivity.this.endMinute = minute;

            endTime = String.format("%s:%s", RepairAddActivity.this.endHour < 10 ? "0" + RepairAddActivity.this.endHour : RepairAddActivity.this.endHour, RepairAddActivity.this.endMinute < 10 ? "0" + RepairAddActivity.this.endMinute : RepairAddActivity.this.endMinute);

            boolean result = TimeUtils.getInstance().isValidRange(startTime, endTime);
            // On an invalid range the end falls back to the start time, so start and end stay
            // ordered after the warning dialog.
            if (!result) {
                showDialog(true, "开始时间大于结束时间");
                endTime = startTime;
                endHour = startHour;
                endMinute = startMinute;
            }
        }
    };
    /**
     * Created by removeRadioDialog and then committed by showRadioDialog, which is why
     * showRadioDialog calls removeRadioDialog first.
     */
    private FragmentTransaction fragmentTransaction;

    @Override
    public BasePresenter createPresenter() {
        // Other code casts presenter to RepairPresenter, so this has to return that type.
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_addrepair);
        ButterKnife.bind(this);
        setupUI(parent);
        //get repair_id
        repairId = getIntent().getStringExtra("id");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isRecording) {
            stopRecording();
        }
        if (isPlaying) {
            if (voicePlayer != null) {
                voicePlayer.pause();
                voicePlayer.stop();
            }
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

        // The player reports through this handler. Progress and prepared messages update the
        // "mm:ss / mm:ss" label from voiceProgress and voiceDuration, completion restores the
        // recorded-length label and clears isPlaying, and an error clears voicePath, so the next
        // press records a new clip.
        voicePlayer = new com.shuyu.waveview.AudioPlayer(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case com.shuyu.waveview.AudioPlayer.HANDLER_CUR_TIME:
                        //播放中的状态
                        voiceProgress = (int) msg.obj;
                        mVoiceTime.setText(formatTime(voiceProgress) + " / " + formatTime(voiceDuration));
                        break;
                    case com.shuyu.waveview.AudioPlayer.HANDLER_COMPLETE:
                        //播放完毕
                        mVoiceTime.setText(voiceTimeText);
                        isPlaying = false;
                        break;
                    case com.shuyu.waveview.AudioPlayer.HANDLER_PREPARED:
                        //歌曲的总时间
                        voiceDuration = (int) msg.obj;
                        mVoiceTime.setText(formatTime(voiceProgress) + " / " + formatTime(voiceDuration));
                        break;
                    case com.shuyu.waveview.AudioPlayer.HANDLER_ERROR:
                        clearVoicePath();
                        break;
                }
            }
        });
    }

    /**
     * Formats milliseconds as minutes and seconds, e.g. 75000 gives "01:15"; only mm and ss are
     * printed, so the pattern covers durations under an hour.
     */
    private String formatTime(long ms) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        return format.format(ms);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        // All three media kinds start as empty ("2"); they become "1" only when media is added.
        imageState = "2";
        voiceState = "2";
        videoState = "2";
        //================================Initialize date=========================
        year = TimeUtils.getInstance().getYear();
        month = TimeUtils.getInstance().getMonth();
        day = TimeUtils.getInstance().getDay();
        startHour = TimeUtils.getInstance().getHour();
        startMinute = TimeUtils.getInstance().getMinute();
        endHour = TimeUtils.getInstance().getHour();
        endMinute = TimeUtils.getInstance().getMinute();

        date = String.format("%d-%s-%s", year, month + 1 < 10 ? "0" + (month + 1) : String.valueOf(month + 1), day < 10 ? "0" + day : String.valueOf(day));

        startTime = String.format("%s:%s", startHour < 10 ? "0" + startHour : startHour, startMinute < 10 ? "0" + startMinute : startMinute);
        endTime = String.format("%s:%s", endHour < 10 ? "0" + endHour : endHour, endMinute < 10 ? "0" + endMinute : endMinute);

        //=============================Initialize image adapter================================
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL); //列表方向
        mRvImage.setLayoutManager(layoutManager);

        mRvImage.addItemDecoration(new DividerItemDecoration2(this, 1, (int) getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoAdapter(this);
        photoAdapter.addItems(imagePaths);
        // The empty string is a placeholder item that acts as the "add" tile; it is left out once
        // six images exist, so six paths show six tiles and no add tile.
        if (imagePaths.size() < 6)
            photoAdapter.addItem(new String());

        mRvImage.setAdapter(photoAdapter);

        //=============================Initialize video adapter================================
        GridLayoutManager videoLayoutManager = new GridLayoutManager(this, 3);
        videoLayoutManager.setOrientation(GridLayoutManager.VERTICAL); //列表方向
        mRvVideo.setLayoutManager(videoLayoutManager);

        videoAdapter = new VideoAdapter(this);
        videoAdapter.addItems(videoList);
        // Same placeholder scheme for videos, using an empty map, with a cap of three.
        if (videoList.size() < 3)
            videoAdapter.addItem(new HashMap<String, String>());

        mRvVideo.setAdapter(videoAdapter);


        //========================end=====================
    }

    @Override
    public void initData() {
        // The left toolbar view sends its clicks to onClick, where
        // header_layout_leftview_container finishes the screen.
        mToolbar
                .attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.repair_add));
        //==============================photo adapter click listener========================================
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // An empty item is the add tile. After the storage check it opens the multi-picker
                // with the cap of six and the current count; the selection is handled in
                // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                if (TextUtils.isEmpty((String) data)) {
                    if (StoragePermissionUtil.checkStoragePermission(RepairAddActivity.this))
                        PictureSelectUtil.openMultiPicker(6, imagePaths.size(), RepairAddActivity.this);
                } else {
                    // A real image opens the viewer on the whole list at the tapped position with
                    // deleting allowed; any edits come back as RESULT_CHANGED with request code
                    // REQUEST_PLAY_PHOTO.
                    Intent intent = new Intent(RepairAddActivity.this,PlayPhotoActivity.class);
                    intent.putStringArrayListExtra(PlayPhotoActivity.EXTRA_PATHS,imagePaths);
                    intent.putExtra(PlayPhotoActivity.EXTRA_POSITION,position);
                    intent.putExtra(PlayPhotoActivity.EXTRA_DELETABLE,true);
                    startActivityForResult(intent, REQUEST_PLAY_PHOTO);
                }
            }
        });

        //=====================video click listener===========================================
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The placeholder map has no "video_uri" key, so get returns null and
                // TextUtils.isEmpty treats it as the add tile.
                String videoUri = (String) ((Map) data).get("video_uri");
                if (TextUtils.isEmpty(videoUri)) {
                    // The recorder is given this activity's class name, and the finished clip's
                    // paths come back as extras read in onNewIntent rather than in
                    // onActivityResult.
                    MediaRecorderActivity.goSmallVideoRecorder(RepairAddActivity.this, RepairAddActivity.class.getName(), VideoRecordUtil.createRecorderConfig());
                } else {
                    // A real clip opens the player on its path with deleting allowed; a delete
                    // comes back as RESULT_VIDEO_DELETE.
                    Intent intent = new Intent(RepairAddActivity.this, PlayVideoActivity.class);
                    intent.putExtra(PlayVideoActivity.EXTRA_PATH, videoUri);
                    intent.putExtra(PlayVideoActivity.EXTRA_DELETABLE, true);
                    startActivityForResult(intent, REQUEST_PLAY_VIDEO);
                }

            }
        });

        mSubmit.setOnClickListener(this);

        mVoiceLl.setOnTouchListener(this);
    }

    public RepairPresenter newPresenter() {
        return new RepairPresenter();
    }

    @Override
    public void onClick(View view) {
        // Clicks that ClickUtils reports as too fast are dropped before any branch runs.
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_submit:
                //================================获取用户的输入====================
                String content = mContent.getText().toString().trim();
                // Any one of text, images, voice or video is enough to submit; the dialog appears
                // only when all four are empty.
                if (TextUtils.isEmpty(content) && imageState.equals("2") && voiceState.equals("2") && videoState.equals("2")) {
                    showDialog(true, getString(R.string.content_notnull));
                    break;
                }
                ((RepairPresenter) presenter).submitRepairInfo(repairId, content, imageState, voiceState, videoState);
                break;
            case R.id.m_start_time: //开始时间
                new NonStopTimePickerDialog(this, startTimeSetListener, startHour, startMinute, true).show();
                break;
            case R.id.m_end_time: //结束时间
                new NonStopTimePickerDialog(this, endTimeSetListener, endHour, endMinute, true).show();
                break;
            case R.id.m_date: //选择时间
                new NonStopDatePickerDialog(this, dateSetListener, year, month, day).show();
                break;
            case R.id.header_layout_leftview_container:  //返回
                finish();
                break;
        }
    }


    /**
     * Called after the submit succeeds. It blocks a second submit, clears the text, starts up to
     * three separate uploads (images, videos, voice) tied to the returned primary key, then
     * finishes the screen.
     */
    @Override
    public void showSubmitResult(ResponeBean responeBean) {
        showDialog(true, "提交成功");
        mSubmit.setClickable(false);
        mContent.setText(new String());

        LogUtil.logDebug(TAG, "---------------------");

        LogUtil.logDebug(TAG, "图片上传判断");
        // No image request is made when the list is empty; the same guard applies to videos and
        // voice below.
        if (imagePaths.size() > 0) {
            LogUtil.logDebug(TAG, "图片上传触发");
            Map<String, RequestBody> map = new HashMap<>();
            for (int i = 0; i < imagePaths.size(); i++) {
                File file = new File(imagePaths.get(i));
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                // Each key is the literal text imgs"; filename="i" with i the list index, e.g. i =
                // 2 gives imgs"; filename="2", so each file gets its own entry in the HashMap.
                String fileName = String.format("imgs\"; filename=\"%d", i);
                map.put(fileName, fileBody);
            }
            ((RepairPresenter) presenter).uploadRepairImages(map,
                    RequestBody.create(null, "apply_repair_supplement"),
                    RequestBody.create(null, responeBean.getPrimaryKey()),
                    RequestBody.create(null, "apply_repair_supplement"));
        }

        //========================================Individual handle all videos============================================
        if (videoList.size() > 0) {
            LogUtil.logDebug(TAG, "视频上传触发");
            Map<String, RequestBody> map = new HashMap<>();
            // Videos use the same index-based key scheme as the images, read from each entry's
            // "video_uri".
            for (int i = 0; i < videoList.size(); i++) {
                File file = new File(videoList.get(i).get("video_uri"));
                RequestBody fileBody = RequestBody.create(MediaType.parse("video/mp4"), file);
                String fileName = String.format("imgs\"; filename=\"%d", i);
                map.put(fileName, fileBody);
            }
            ((RepairPresenter) presenter).uploadRepairVideos(map,
                    RequestBody.create(null, "apply_repair_supplement"),
                    RequestBody.create(null, responeBean.getPrimaryKey()),
                    RequestBody.create(null, "apply_repair_supplement"));
        }


        //================================Audio=========================
        if (!TextUtils.isEmpty(voicePath)) {
            LogUtil.logDebug(TAG, "语音上传触发");
            Map<String, RequestBody> map = new HashMap<>();

            File file = new File(voicePath);
            RequestBody fileBody = RequestBody.create(MediaType.parse("audio/mpeg"), file);
            String fileName = String.format("imgs\"; filename=\"%d", 0);
            map.put(fileName, fileBody);

            ((RepairPresenter) presenter).uploadRepairAudio(map,
                    RequestBody.create(null, "apply_repair_supplement"),
                    RequestBody.create(null, responeBean.getPrimaryKey()),
                    RequestBody.create(null, "apply_repair_supplement"));
        }

        // Result code 1234 is returned to the caller; the delayed finish leaves the success dialog
        // on screen for 2000 ms after the uploads have been started.
        setResult(1234);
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
        // setIntent makes later getIntent calls return this result instead of the launch intent.
        setIntent(intent);

        String folder = intent.getStringExtra("output_directory");
        String videoUri = intent.getStringExtra("video_uri");
        String videoScreenUri = intent.getStringExtra("video_screenshot");
        LogUtil.logError(TAG, "文件夹地址：" + folder);
        LogUtil.logError(TAG, "视频地址：" + videoUri);
        LogUtil.logError(TAG, "视频截图地址：" + videoScreenUri);

        Map<String, String> map = new HashMap<>();
        map.put("video_uri", videoUri);
        map.put("video_screenshot", videoScreenUri);

        // There is no count check here; the three-clip cap comes from the add tile no longer being
        // shown once three clips exist.
        videoList.add(map);

        // The adapter is emptied and refilled from videoList, with the placeholder re-added below
        // three, which keeps the grid in step with the list.
        videoAdapter.clear();
        videoAdapter.addItems(videoList);
        if (videoList.size() < 3)
            videoAdapter.addItem(new HashMap<String, String>());
        videoAdapter.notifyDataSetChanged();
        if (videoList.size() > 0)
            videoState = "1";
    }

    @Override
    public void showRepairItem(RepairModelBean repairItem) {
        // Re-enables the submit view whenever a repair item is delivered.
        mSubmit.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //视频删除
        if (resultCode == RESULT_VIDEO_DELETE) {
            if (requestCode == REQUEST_PLAY_VIDEO) {
                String videoUri = data.getStringExtra(PlayVideoActivity.EXTRA_PATH);
                int position = -1;
                // Finds the entry whose map contains the returned path among its values, which
                // matches either the clip or the screenshot path.
                for (int index = 0; index < videoList.size(); index++) {
                    if (videoList.get(index).containsValue(videoUri)) {
                        position = index;
                        break;
                    }
                }
                videoList.remove(position);
                //更新视频
                videoAdapter.clear();
                videoAdapter.addItems(videoList);
                if (videoList.size() < 3)
                    videoAdapter.addItem(new HashMap<String, String>());
                videoAdapter.notifyDataSetChanged();
                // Unlike onNewIntent, deletion can empty the list, so the flag is recomputed in
                // both directions.
                if (videoList.size() > 0)
                    videoState = "1";
                else
                    videoState = "2";
            }
        }
        //图片删除
        else if (resultCode == PlayPhotoActivity.RESULT_CHANGED) {
            if (requestCode == REQUEST_PLAY_PHOTO) {
                // The viewer returns the full surviving list, which replaces imagePaths; a null
                // list leaves the images as they were.
                ArrayList<String> p_images = data.getStringArrayListExtra(PlayPhotoActivity.EXTRA_RESULT_PATHS);
                if (p_images != null) {
                    imagePaths.clear();
                    for (String url : p_images) {
                        LogUtil.logDebug(TAG, "预览后返回的图片url:" + url);
                        imagePaths.add(url);
                    }
                    photoAdapter.clear();
                    photoAdapter.addItems(imagePaths);
                    if (imagePaths.size() < 6)
                        photoAdapter.addItem(new String());
                    photoAdapter.notifyDataSetChanged();
                    if (imagePaths.size() > 0)
                        imageState = "1";
                    else
                        imageState = "2";
                }
            }

        }

        // This check is a separate if rather than else, and RESULT_OK differs from the codes
        // checked above, so it handles only the picker's result.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null) {
                for (LocalMedia media : selectList) {
                    LogUtil.logDebug(TAG, media.getCompressPath());
                    // The compressed path of each pick is appended after the existing paths, so
                    // earlier selections are kept.
                    imagePaths.add(media.getCompressPath());
                }
                photoAdapter.clear();
                photoAdapter.addItems(imagePaths);
                if (imagePaths.size() < 6)
                    photoAdapter.addItem(new String());
                photoAdapter.notifyDataSetChanged();
                // Adding cannot empty the list, so this branch only ever sets the flag to "1".
                if (imagePaths.size() > 0)
                    imageState = "1";

            }
        }
    }

    /**
     * An empty or null value means there is no clip; startRecording sets it, and deleting, a
     * too-short press, a player error or a recording failure clear it.
     */
    String voicePath;
    com.czt.mp3recorder.MP3Recorder mp3Recorder;
    com.shuyu.waveview.AudioPlayer voicePlayer;
    String voiceTimeText;

    int voiceDuration;  //语音总时长
    int voiceProgress;  //进度

    /**
     * Makes sure the app's audio folder exists, then records into a new file named by a random
     * UUID with an .mp3 ending; isRecording is set only after start succeeds, which is what
     * ACTION_UP checks to tell a real recording.
     */
    private void startRecording() {
        LogUtil.logDebug(TAG, "开始录音1");
        // Here voicePath briefly holds the folder path, used only for the exists/mkdirs check; it
        // is replaced by the full file path below.
        voicePath = com.shuyu.waveview.FileUtils.getAppPath();
        File path = new File(voicePath);
        if (!path.exists()) {
            if (!path.mkdirs()) {
                Toast.makeText(RepairAddActivity.this, "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        voicePath = com.shuyu.waveview.FileUtils.getAppPath() + UUID.randomUUID().toString() + ".mp3";
        mp3Recorder = new com.czt.mp3recorder.MP3Recorder(new File(voicePath));
        // The handler reacts only to message code 22, reported with the no-microphone-permission
        // toast: it deletes the partial file, clears the recording flag and restores the hint
        // text.
        mp3Recorder.setErrorHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 22) {
                    Toast.makeText(RepairAddActivity.this, "没有麦克风权限", Toast.LENGTH_SHORT).show();
                    cancelRecording();
                    isRecording = false;
                    mVoice.setText(getString(R.string.post_voice_longclick));
                    mVoice.setTextColor(ContextCompat.getColor(RepairAddActivity.this, R.color.text_gray_dark));
                }
            }
        });
        try {
            mp3Recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(RepairAddActivity.this, "录音出现异常", Toast.LENGTH_SHORT).show();
            // A failed start deletes the file and clears voicePath before returning, so
            // isRecording stays false.
            cancelRecording();
            return;
        }
        LogUtil.logDebug(TAG, "开始录音2");
        isRecording = true;
    }

    boolean isRecording = false;
    boolean isPlaying = false;
    private long pressStartTime = 0;
    private long lastVoiceTouchTime = 0;

    /**
     * Stops the recorder only while it is active, but always clears isRecording so the touch logic
     * treats the press as over.
     */
    private void stopRecording() {
        LogUtil.logDebug(TAG, "停止录音");
        if (mp3Recorder != null && mp3Recorder.isRecording()) {
            mp3Recorder.setPause(false);
            mp3Recorder.stop();
            LogUtil.logDebug(TAG, "参数1：" + mp3Recorder.getRealVolume());
            LogUtil.logDebug(TAG, "参数2：" + mp3Recorder.getVolume());
            LogUtil.logDebug(TAG, "参数3：" + mp3Recorder.getMaxVolume());
        }
        isRecording = false;
    }

    /**
     * Deletes whatever file voicePath names and empties it, then stops the recorder if it is still
     * running.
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
     * Plays only when a path is set and the file still exists; isPlaying is what onPause checks to
     * stop playback.
     */
    private void playVoice() {
        if (TextUtils.isEmpty(voicePath) || !new File(voicePath).exists()) {
            Toast.makeText(RepairAddActivity.this, "文件不存在", Toast.LENGTH_SHORT).show();
        } else {
            isPlaying = true;
            voicePlayer.playUrl(voicePath);
        }
    }

    /**
     * Handles the press-and-hold voice area. A press with no clip starts recording. Releasing
     * after at least 1000 ms keeps the clip and shows its length, while a shorter press deletes
     * it. A release when a clip already exists opens a play/delete dialog.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // For one second after a too-short recording every touch is swallowed; for example a
        // release at time T blocks presses until T + 1000 ms.
        if (System.currentTimeMillis() - lastVoiceTouchTime < 1000) {
            LogUtil.logDebug(TAG, "不响应任何事件");
            return true;
        }

        switch (v.getId()) {
            case R.id.m_voice_ll:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    LogUtil.logDebug(TAG, "按钮已经按下");
                    // A press while a clip exists does nothing here; the play/delete choice is
                    // offered on release instead.
                    if (TextUtils.isEmpty(voicePath)) {
                        LogUtil.logDebug(TAG, "按钮已经按下——无文件");
                        mVoice.setText(getString(R.string.post_voice_tape));
                        mVoice.setTextColor(ContextCompat.getColor(this, R.color.theme));
                        startRecording();
                        pressStartTime = System.currentTimeMillis();
                    } else {
                        LogUtil.logDebug(TAG, "按钮已经按下——有文件");
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    LogUtil.logDebug(TAG, "按钮已经弹起");
                    if (isRecording) {
                        mVoice.setText(getString(R.string.post_voice_longclick));
                        mVoice.setTextColor(ContextCompat.getColor(this, R.color.text_gray_dark));
                        stopRecording();

                        long pressEndTime = System.currentTimeMillis();
                        // Example: a 700 ms hold deletes the file, shows the too-short toast and
                        // starts the one-second lockout; a 3400 ms hold keeps the file and its
                        // label comes from formatDuration(3400).
                        if (pressEndTime - pressStartTime < 1000) {

                            LogUtil.logDebug(TAG, "时间太短");
                            com.shuyu.waveview.FileUtils.deleteFile(voicePath);
                            clearVoicePath();
                            showToast(getString(R.string.time_short));
                            lastVoiceTouchTime = System.currentTimeMillis();
                        } else {
                            LogUtil.logDebug(TAG, "时间合格");
                            // The icon and time label replace the hint text, and voiceTimeText is
                            // kept so the player's completion message can restore it.
                            mVoiceIcon.setVisibility(View.VISIBLE);
                            mVoiceTime.setVisibility(View.VISIBLE);
                            mVoice.setVisibility(View.INVISIBLE);
                            voiceTimeText = TimeUtils.getInstance().formatDuration(pressEndTime - pressStartTime);
                            LogUtil.logDebug(TAG, "time:" + (pressEndTime - pressStartTime));
                            mVoiceTime.setText(voiceTimeText);
                            pressStartTime = pressEndTime;
                            //========================Initialize voice value============================================
                            voiceState = "1";
                        }


                    } else if (!TextUtils.isEmpty(voicePath)) {

                        ArrayList<String> items = new ArrayList<>();
                        items.add(getString(R.string.player_voice));
                        items.add(getString(R.string.delete_voice));
                        ArrayList<String> values = new ArrayList<>();
                        values.add(String.valueOf(PLAY_VOICE_ITEM));
                        values.add(String.valueOf(DELETE_VOICE_ITEM));
                        showRadioDialog(items, VOICE_DIALOG_ID,
                                values,
                                null,
                                false, null, null);
                    }
                }
                break;
        }

        // Returning true on ACTION_DOWN is what keeps the later ACTION_UP and ACTION_CANCEL events
        // coming to this listener.
        return true;
    }

    //==============================A dialog==========================
    @Override
    public void showRadioDialog(ArrayList items, int requestCode, ArrayList values, @Nullable String tips, boolean isBold, @Nullable String contentProxy, @Nullable String content) {
        // Builds the transaction and queues removal of any earlier dialog with the same tag, so
        // only one radio dialog is shown; show then commits that same transaction.
        removeRadioDialog();
        RadioDialog.newInstance(items, requestCode, values, tips, isBold, contentProxy, content).show(fragmentTransaction, "radiodialog");
    }

    @Override
    public void removeRadioDialog() {
        // Each call makes a new transaction, which the following show call uses.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment f = getSupportFragmentManager().findFragmentByTag("radiodialog");
        if (f != null)
            fragmentTransaction.remove(f);
    }

    @Override
    public void onFirstButtonClick(int requestCode, String value) {
        // Cancelling the voice dialog changes no state.
        LogUtil.logDebug(TAG, "取消按钮触发");
    }

    @Override
    public void onSecondButtonClick(int requestCode, String value) {
        LogUtil.logDebug(TAG, "确定按钮触发");
        // Only the voice dialog is handled: the value "101" plays the clip, and any other value
        // deletes the file, clears the path, restores the hint text and marks voice as empty
        // again.
        if (requestCode == VOICE_DIALOG_ID) {
            if (value.equals(String.valueOf(PLAY_VOICE_ITEM))) {
                LogUtil.logDebug(TAG, "播放语音");
                playVoice();
            } else {
                LogUtil.logDebug(TAG, "删除文件");
                com.shuyu.waveview.FileUtils.deleteFile(voicePath);
                clearVoicePath();
                mVoiceIcon.setVisibility(View.INVISIBLE);
                mVoiceTime.setVisibility(View.INVISIBLE);
                mVoice.setVisibility(View.VISIBLE);
                voiceState = "2";
            }
        }
    }

    @Override
    public void showRepairModel(RepairModelBean repairModel) {

    }
}
