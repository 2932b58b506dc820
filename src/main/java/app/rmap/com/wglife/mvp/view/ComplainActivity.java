/*
 * Drives a complaint form that gathers a title, text, up to six photos, up to three recorded
 * videos and one press-and-hold voice note, then hands the text to ComplainPresenter. Attachment
 * state lives in imagePaths, videoList and voicePath. Each kind is mirrored into a status string,
 * "1" when something is attached and "2" when not, and submitComplain receives these alongside the
 * text. On success, showComplainSubmitted uploads each kind of attachment against the returned
 * record id and closes the screen two seconds later. initData registers click listeners on
 * adapters that initListener creates, so initListener has to run first.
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
import android.support.v7.widget.LinearLayoutManager;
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
import app.rmap.com.wglife.mvp.contract.ComplainContract;
import app.rmap.com.wglife.mvp.model.bean.ComplainModelBean;
import app.rmap.com.wglife.mvp.presenter.ComplainPresenter;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.utils.PictureSelectUtil;
import app.rmap.com.wglife.utils.StoragePermissionUtil;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.utils.VideoRecordUtil;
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
 * Implements the presenter's view callbacks and the radio dialog's button callbacks, and routes
 * clicks and touches through single handlers that switch on view id.
 */
public class ComplainActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
        ComplainContract.View2,RadioDialog.DoubleButtonListener {
    public static final String TAG = "ComplainActivity";
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_title)
    EditText mTitle;
    @BindView(R.id.m_voice)
    TextView mVoice;
    @BindView(R.id.m_voice_icon)
    ImageView mVoiceIcon;
    @BindView(R.id.m_voice_time)
    TextView mVoiceTime;
    @BindView(R.id.m_voice_ll)
    RelativeLayout mVoiceLl;
    @BindView(R.id.m_content)
    EditText mContent;
    @BindView(R.id.m_rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_save)
    TextView mSave;

    private PhotoAdapter photoAdapter;
    private VideoAdapter videoAdapter;
    /**
     * Local paths of chosen photos in display order; the photo grid shows these plus a trailing
     * empty string as the add tile while there are fewer than six.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * One map per recorded video, holding video_uri and video_screenshot; the grid shows an empty
     * map as the add tile while there are fewer than three.
     */
    private List<Map<String,String>> videoList = new ArrayList<>();
    private static final int REQUEST_SMALL_VIDEO = 10001;

    /**
     * Each of the three status strings starts at "2" in initListener and becomes "1" when its
     * attachment becomes present; the save check treats all three at "2" plus empty content as an
     * empty complaint.
     */
    String imageStatus;// 图片附件上传状态
    String voiceStatus;// 音频附件上传状态
    String videoStatus;// 视频附件上传状态
    @Override
    public void loadData() {

    }

    /**
     * createPresenter delegates here, so the presenter field holds a ComplainPresenter, which the
     * casts in onClick and showComplainSubmitted depend on.
     */
    public ComplainPresenter newPresenter() {
        return new ComplainPresenter();
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        // The layout has to be set before binding so the bound views exist.
        setContentView(R.layout.activity_complain);
        ButterKnife.bind(this);
        setupUI(mParent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends a recording still in progress and halts playback so neither keeps running while the
        // screen is paused.
        if (isRecording){
            stopRecording();
        }
        if (isPlaying){
            if (voicePlayer != null) {
                voicePlayer.pause();
                voicePlayer.stop();
            }
        }
    }

    /**
     * Created in initView; onPause checks it for null before stopping it.
     */
    com.shuyu.waveview.AudioPlayer voicePlayer;

    @Override
    public void initView() {
        // The handler is the player's channel back to the UI: it switches the time label between
        // the recorded duration and a current / total readout, and on error forgets voicePath.
        voicePlayer = new com.shuyu.waveview.AudioPlayer(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // playback ended
                    case AudioPlayer.HANDLER_COMPLETE:
                        // When playback ends the label goes back to the duration measured while
                        // recording, and isPlaying is cleared.
                        mVoiceTime.setText(voiceDuration);
                        isPlaying = false;
                        break;
                    // current playback time
                    case AudioPlayer.HANDLER_CUR_TIME:
                        // msg.obj carries the position as an int; it is kept so a later prepared
                        // message can pair it with the total.
                        voiceCurrent = (int)msg.obj;
                        mVoiceTime.setText(formatTime(voiceCurrent) + " / " + formatTime(voiceTotal));
                        break;
                    // total time
                    case AudioPlayer.HANDLER_PREPARED:
                        voiceTotal = (int)msg.obj;
                        mVoiceTime.setText(formatTime(voiceCurrent) + " / " + formatTime(voiceTotal));
                        break;
                    // playback error
                    case AudioPlayer.HANDLER_ERROR:
                        // Clearing voicePath makes the next press on the voice area start a new
                        // recording instead of offering playback.
                        clearVoicePath();
                        break;
                }
            }
        });
    }

    /**
     * Renders a millisecond count through a mm:ss date pattern, so only the minute and second
     * fields show.
     */
    private String formatTime(long millis){
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(millis);
    }

    /**
     * Latest playback position and total length in milliseconds, as reported by the player.
     */
    int voiceCurrent,voiceTotal;

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);

        imageStatus = "2";
        voiceStatus = "2";
        videoStatus = "2";

        // Photos and videos both use three-column grids.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvImage.setLayoutManager(layoutManager);
        mRvImage.addItemDecoration(new DividerItemDecoration2(this, LinearLayoutManager.VERTICAL,
                (int) getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoAdapter(this);
        // A trailing empty entry is appended only while below the cap, so with six photos there is
        // no add tile; the same clear, add all, maybe add placeholder, notify sequence is repeated
        // wherever the lists change.
        photoAdapter.addItems(imagePaths);
        if (imagePaths.size()<6){
            photoAdapter.addItem(new String());
        }
        mRvImage.setAdapter(photoAdapter);

        GridLayoutManager layoutManager1 = new GridLayoutManager(this,3);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRvVideo.setLayoutManager(layoutManager1);
        videoAdapter = new VideoAdapter(this);
        videoAdapter.addItems(videoList);
        // Cap of three videos; for example, with two videos the adapter holds three items, the
        // last being the empty add tile.
        if (videoList.size() < 3){
            Map<String,String>item = new HashMap<>();
            videoAdapter.addItem(item);
        }
        mRvVideo.setAdapter(videoAdapter);
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.complain_apply));
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                String url = (String) item;
                // An empty url means the add tile was tapped; the picker gets the cap of six and
                // the current count, and opens only once the storage permission check passes.
                if (TextUtils.isEmpty(url)) {
                    if (StoragePermissionUtil.checkStoragePermission(ComplainActivity.this)) {
                        PictureSelectUtil.openMultiPicker(6 , imagePaths.size(), ComplainActivity.this);
                    }
                }else {
                    // Tapping an existing photo opens a deletable preview of the whole list at
                    // that position; any edits come back through onActivityResult with
                    // RESULT_CHANGED.
                    Intent intent = new Intent(ComplainActivity.this, PlayPhotoActivity.class);
                    intent.putStringArrayListExtra(PlayPhotoActivity.EXTRA_PATHS, imagePaths);
                    intent.putExtra(PlayPhotoActivity.EXTRA_POSITION, position);
                    intent.putExtra(PlayPhotoActivity.EXTRA_DELETABLE, true);
                    startActivityForResult(intent, REQUEST_PLAY_PHOTO);
                }
            }
        });

        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Map<String, String> newItem = (Map<String, String>) item;
                String path = newItem.get("video_uri");
                // The add tile launches the small video recorder with this activity's class name;
                // this class reads video_uri and video_screenshot extras in onNewIntent.
                if (TextUtils.isEmpty(path)) {
                    MediaRecorderActivity.goSmallVideoRecorder(ComplainActivity.this, ComplainActivity.class.getName(),
                            VideoRecordUtil.createRecorderConfig());
                } else {
                    // A stored clip opens a deletable player; a deletion comes back through
                    // onActivityResult as RESULT_VIDEO_DELETED with the clip path.
                    Intent intent = new Intent(ComplainActivity.this, PlayVideoActivity.class);
                    intent.putExtra(PlayVideoActivity.EXTRA_PATH, path);
                    intent.putExtra(PlayVideoActivity.EXTRA_DELETABLE, true);
                    startActivityForResult(intent, REQUEST_PLAY_VIDEO);
                }
            }
        });

        mSave.setOnClickListener(this);
        // Voice recording is driven by raw touches rather than clicks so press and release can be
        // timed.
        mVoiceLl.setOnTouchListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every click first passes the ClickUtils gate, so a rejected click does nothing.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_save:
                    String content = mContent.getText().toString().trim();
                    String title = mTitle.getText().toString().trim();

                    // A complaint needs either text or at least one attachment; for example, empty
                    // text with one photo passes because imageStatus is "1". A title is required
                    // in every case.
                    if (TextUtils.isEmpty(content)&&imageStatus.equals("2")&&voiceStatus.equals("2")&&videoStatus.equals("2")){
                        showDialog(true,getString(R.string.hint_dialog_content_notnull));
                        break;
                    }

                    if (TextUtils.isEmpty(title)){
                        showDialog(true,getString(R.string.hint_dialog_title_notnull));
                        break;
                    }

                    ((ComplainPresenter)presenter).submitComplain(title,content,
                            imageStatus,voiceStatus,videoStatus);

                    break;
            }
        }
    }

    // 提交成功
    @Override
    public void showComplainSubmitted(ComplainModelBean applyBean) {
        // On success this flags a refresh in the session, stops further save clicks and clears the
        // text before the uploads.
        SessionHelper.getInstance().setIsTwoRefresh(true);
        mSave.setClickable(false);
        mContent.setText(new String());
        LogUtil.logDebug(TAG,"---------------------");
        LogUtil.logDebug(TAG,"图片上传判断");
        if (imagePaths.size()>0){
            LogUtil.logDebug(TAG,"图片上传触发");
            // Photos go as one map of parts, each typed image/png; every upload call gets the same
            // "apply_complain" string twice and the new record id.
            Map<String,RequestBody> files = new HashMap<>();
            for (int i = 0 ; i < imagePaths.size() ; i ++){
                File file = new File(imagePaths.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file); //表单类型

                // The key embeds quotes and a filename clause after the name imgs, with the index
                // as file name; for i = 2 it reads imgs"; filename="2. Because a HashMap holds
                // them, iteration order of the parts need not follow list order.
                String fileName = String.format("imgs\"; filename=\"%d",i);
                files.put(fileName, requestBody);

            }
            ((ComplainPresenter) presenter).uploadComplainFiles(files, RequestBody.create(null, "apply_complain"),
                    RequestBody.create(null,applyBean.getId()),RequestBody.create(null,"apply_complain"));
        }

        // Videos reuse the same imgs key pattern with video/mp4 parts and go through
        // uploadComplainVideos.
        if (videoList.size()>0){
            LogUtil.logDebug(TAG,"视频上传触发");
            Map<String,RequestBody> files = new HashMap<>();
            for (int i = 0 ; i < videoList.size() ; i ++){
                File file = new File(videoList.get(i).get("video_uri"));
                RequestBody requestBody = RequestBody.create(MediaType.parse("video/mp4"), file);
                String fileName = String.format("imgs\"; filename=\"%d",i);
                files.put(fileName, requestBody);
            }
            ((ComplainPresenter) presenter).uploadComplainVideos(files, RequestBody.create(null, "apply_complain"),
                    RequestBody.create(null,applyBean.getId()), RequestBody.create(null, "apply_complain"));
        }

        // The single voice note, if any, is sent as part 0 typed audio/mpeg.
        if (!TextUtils.isEmpty(voicePath)){
            LogUtil.logDebug(TAG,"语音上传触发");
            Map<String,RequestBody> files = new HashMap<>();
            File file = new File(voicePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("audio/mpeg"), file);
            String fileName = String.format("imgs\"; filename=\"%d",0);
            files.put(fileName, requestBody);
            ((ComplainPresenter) presenter).uploadComplainAudio(files, RequestBody.create(null, "apply_complain"),
                    RequestBody.create(null,applyBean.getId()),RequestBody.create(null, "apply_complain"));
        }

        // The close is scheduled 2000 ms after the upload calls are made, without waiting on their
        // outcome.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }


    @Override
    public void showComplainFailed(ComplainModelBean applyBean) {
        // Re-enables save so the user can retry.
        mSave.setEnabled(true);
    }

    /**
     * Result code that onActivityResult treats as a deleted clip from the video player.
     */
    public static final int RESULT_VIDEO_DELETED = 104;
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.logError(TAG,"onNewINtent执行了");
        // Replaces the stored intent so getIntent reflects the latest delivery.
        this.setIntent(intent);
        // Reads the output extras; folderUri is only logged. Each arrival appends one clip,
        // rebuilds the grid with the add tile while under three, and marks videoStatus "1".
        String folderUri = intent.getStringExtra("output_directory");
        String videoUri = intent.getStringExtra("video_uri");
        String videoPicUri = intent.getStringExtra("video_screenshot");
        LogUtil.logError(TAG,"文件夹地址：" + folderUri);
        LogUtil.logError(TAG,"视频地址：" + videoUri);
        LogUtil.logError(TAG,"视频截图地址：" + videoPicUri);
        Map<String,String> item = new HashMap<>();
        item.put("video_uri",videoUri);
        item.put("video_screenshot",videoPicUri);
        videoList.add(item);
        videoAdapter.clear();
        videoAdapter.addItems(videoList);
        if (videoList.size() < 3){
            Map<String,String> item2 = new HashMap<>();
            videoAdapter.addItem(item2);
        }
        videoAdapter.notifyDataSetChanged();
        if (videoList.size() > 0){
            videoStatus = "1";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatch is on result code first, and each branch returns, so a result is handled by at
        // most one branch.
        if (resultCode == RESULT_VIDEO_DELETED){
            if (requestCode == REQUEST_PLAY_VIDEO){
                // 视频被删除,删除条目
                String path = data.getStringExtra(PlayVideoActivity.EXTRA_PATH);
                // The matching entry is the first whose values contain the returned path, so
                // either its video_uri or its screenshot can match.
                int delete = -1;
                for (int i = 0 ; i < videoList.size() ;i ++){
                    if (videoList.get(i).containsValue(path)){
                         delete = i;
                        break;
                    }
                }
                videoList.remove(delete);
                videoAdapter.clear();
                videoAdapter.addItems(videoList);
                if (videoList.size() < 3){
                    videoAdapter.addItem(new HashMap<String,String>());
                }
                videoAdapter.notifyDataSetChanged();
                // Unlike the add paths, deletion can drop videoStatus back to "2".
                if (videoList.size() > 0){
                    videoStatus = "1";
                } else {
                    videoStatus = "2";
                }
            }
            return;
        }

        if (resultCode == PlayPhotoActivity.RESULT_CHANGED){
            if (requestCode == REQUEST_PLAY_PHOTO){
                // The preview returns the full surviving list, which replaces imagePaths rather
                // than merging into it; a null list leaves everything unchanged.
                ArrayList<String> list = data.getStringArrayListExtra(PlayPhotoActivity.EXTRA_RESULT_PATHS);
                if (list != null) {
                    imagePaths.clear();
                    for (String item : list){
                        LogUtil.logDebug(TAG,"预览后返回的图片url:" + item);
                        imagePaths.add(item);
                    }
                    photoAdapter.clear();
                    photoAdapter.addItems(imagePaths);
                    if (imagePaths.size()<6){
                        photoAdapter.addItem(new String());
                    }
                    photoAdapter.notifyDataSetChanged();

                    if (imagePaths.size() > 0){
                        imageStatus = "1";
                    } else {
                        imageStatus = "2";
                    }
                }
            }
            return;
        }

        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) { // 图片选择结果回调
                // Picked images are appended by their compressed path, so existing photos stay and
                // the new ones follow them.
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images != null) {
                    for (LocalMedia item : images){
                        LogUtil.logDebug(TAG,item.getCompressPath());
                        imagePaths.add(item.getCompressPath());
                    }
                    photoAdapter.clear();
                    photoAdapter.addItems(imagePaths);
                    if (imagePaths.size()<6){
                        photoAdapter.addItem(new String());
                    }
                    photoAdapter.notifyDataSetChanged();
                    if (imagePaths.size() > 0){
                        imageStatus = "1";
                    }
                }
            }
        }
    }

    /**
     * Voice note state: voicePath is empty when no note exists, and that emptiness decides whether
     * a press records or a release offers play and delete.
     */
    MP3Recorder recorder;
    String voicePath;
    boolean isRecording = false;
    boolean isPlaying = false;
    /**
     * Set just after recording starts; release time minus this gives the note length.
     */
    private long pressStartTime = 0; // 发起录音点击动作时刻

    /**
     * Makes sure the app folder exists, then records into a fresh randomly named .mp3 inside it;
     * isRecording is set only after start returned without an exception.
     */
    private void startRecording(){
        LogUtil.logDebug(TAG,"开始录音1");
        voicePath  = com.shuyu.waveview.FileUtils.getAppPath();
        File dir = new File(voicePath);
        if(!dir.exists() && !dir.mkdirs()){ //目录不存在
            Toast.makeText(this,"创建文件失败",Toast.LENGTH_SHORT).show();
            return;
        }
        // Random UUID names keep earlier recordings from being overwritten.
        voicePath = com.shuyu.waveview.FileUtils.getAppPath() + UUID.randomUUID().toString()+".mp3";
        recorder = new MP3Recorder(new File(voicePath));//录音输出文件
        try {
            recorder.setErrorHandler(new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // On error message 22 the handler discards the file, resets isRecording and
                    // restores the hold-to-record hint.
                    if (msg.what == 22) {
                        Toast.makeText(ComplainActivity.this,"没有麦克风权限",Toast.LENGTH_SHORT).show();
                        cancelRecording();
                        isRecording = false;
                        mVoice.setText(getString(R.string.post_voice_longclick));
                        mVoice.setTextColor(ContextCompat.getColor(ComplainActivity.this , R.color.text_gray_dark));
                    }
                }
            });
            recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this,"录音出现异常",Toast.LENGTH_SHORT).show();
            // A failed start deletes the partial file and empties voicePath, so the next press
            // tries again.
            cancelRecording();
            return;
        }
        LogUtil.logDebug(TAG,"开始录音2");
        isRecording = true;
    }
    
    /**
     * Tolerates a null or idle recorder and clears isRecording in every case.
     */
    private void stopRecording(){
        LogUtil.logDebug(TAG,"停止录音");
        if(recorder!=null&&recorder.isRecording()){
            recorder.setPause(false);
            recorder.stop();
            LogUtil.logDebug(TAG,"参数1：" + recorder.getRealVolume());
            LogUtil.logDebug(TAG,"参数2：" + recorder.getVolume());
            LogUtil.logDebug(TAG,"参数3：" + recorder.getMaxVolume());
        }
        isRecording = false;
    }

    /**
     * Deletes the output file and forgets its path, then stops the recorder if it still runs; it
     * leaves isRecording untouched, so callers reset it themselves.
     */
    private void cancelRecording(){
        LogUtil.logDebug(TAG,"录音异常");
        com.shuyu.waveview.FileUtils.deleteFile(voicePath);
        voicePath = "";
        if(recorder!=null&&recorder.isRecording()){
            recorder.stop();
        }
    }

    private void clearVoicePath(){
        voicePath = "";
    }

    /**
     * Plays only if the path is set and the file is still on disk; otherwise shows a toast.
     */
    private void playVoice(){
        if (!TextUtils.isEmpty(voicePath)&&new File(voicePath).exists()){
            isPlaying = true;
            voicePlayer.playUrl(voicePath);
        }else {
            Toast.makeText(this,"文件不存在",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * After a too-short recording, every touch on the voice area is swallowed for one second from
     * this time.
     */
    private long lastRejectTime = 0; // 保护时间
    String voiceDuration;//录音时长
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // For example, a note rejected at time T makes every event until T + 1000 ms return true
        // without any action.
        if (System.currentTimeMillis() - lastRejectTime < 1000){
            LogUtil.logDebug(TAG,"不响应任何事件");
            return true;
        }

        switch (v.getId()){
            case R.id.m_voice_ll:
                // 录音部分
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    LogUtil.logDebug(TAG,"按钮已经按下");
                    // 未录音或者放音未开状态
                    if (TextUtils.isEmpty(voicePath)){
                        LogUtil.logDebug(TAG,"按钮已经按下——无文件");
                        mVoice.setText(getString(R.string.post_voice_tape));
                        mVoice.setTextColor(ContextCompat.getColor(ComplainActivity.this , R.color.theme));
                        startRecording();
                        pressStartTime = System.currentTimeMillis();
                    }else {
                        LogUtil.logDebug(TAG,"按钮已经按下——有文件");
                        //已经录制过了
                    }
                }
                // CANCEL is handled like UP so a gesture taken over by a parent view still ends
                // the recording.
                if ((event.getAction() == MotionEvent.ACTION_UP)||(event.getAction() == MotionEvent.ACTION_CANCEL)){
                    LogUtil.logDebug(TAG,"按钮已经弹起");
                    if (isRecording){
                        mVoice.setText(getString(R.string.post_voice_longclick));
                        mVoice.setTextColor(ContextCompat.getColor(ComplainActivity.this , R.color.text_gray_dark));
                        stopRecording();
                        long pressStopTime = System.currentTimeMillis();// 按钮弹起时刻
                        // Holds under one second are discarded: for example, 800 ms deletes the
                        // file, clears the path and starts the one-second guard, while 2500 ms
                        // keeps the note and shows its formatted duration.
                        if ((pressStopTime - pressStartTime) < 1000){
                            LogUtil.logDebug(TAG,"时间太短");
                            com.shuyu.waveview.FileUtils.deleteFile(voicePath);
                            clearVoicePath();
                            showToast(getString(R.string.time_short));
                            lastRejectTime = System.currentTimeMillis();
                        }else {
                            LogUtil.logDebug(TAG,"时间合格");
                            mVoiceIcon.setVisibility(View.VISIBLE);
                            mVoiceTime.setVisibility(View.VISIBLE);
                            mVoice.setVisibility(View.INVISIBLE);
                            voiceDuration = TimeUtils.getInstance().formatDuration(pressStopTime - pressStartTime);
                            LogUtil.logDebug(TAG,"time:" + (pressStopTime - pressStartTime));
                            mVoiceTime.setText(voiceDuration);
                            pressStartTime = pressStopTime;
                            voiceStatus = "1";
                        }
                    }else if (!TextUtils.isEmpty(voicePath)) {
                        // 播放音频，删除音频确认框
                        ArrayList<String> array = new ArrayList<>();
                        // The two options map to REQUEST_PLAY_VOICE and REQUEST_DELETE_VOICE as
                        // strings, which onSecondButtonClick compares against.
                        array.add(getString(R.string.player_voice));
                        array.add(getString(R.string.delete_voice));
                        ArrayList<String> array2 = new ArrayList<>();
                        array2.add(String.valueOf(REQUEST_PLAY_VOICE));
                        array2.add(String.valueOf(REQUEST_DELETE_VOICE));
                        showRadioDialog(array,RADIO_DIALOG_VOICE_REQUEST,array2,null,false,null,null);
                    }
                }
                break;
        }
        // Returns true for every event so the view keeps receiving the gesture through to its UP.
        return true;
    }
    /**
     * Shared between removeRadioDialog, which opens it, and showRadioDialog, which shows the
     * dialog through it, so removing an old dialog and adding the new one happen in the same
     * transaction.
     */
    FragmentTransaction transaction3;
    public static final int REQUEST_DELETE_VOICE = 102;
    public static final int REQUEST_PLAY_VOICE = 101;
    public static final int RADIO_DIALOG_VOICE_REQUEST = 100;
    public static final int REQUEST_PLAY_VIDEO = 103;
    public static final int REQUEST_PLAY_PHOTO = 105;
    /**
     * 单选框的方法
     */
    @Override
    public void showRadioDialog(ArrayList keyList, int identifer, ArrayList resultValues, String title, boolean isSingle, String firstButtonText, String secondButtonText) {
        // Has to run first: it creates transaction3, which show then uses to add and commit the
        // dialog.
        removeRadioDialog();

        RadioDialog radioDialog = RadioDialog.newInstance(keyList, identifer,resultValues,title,isSingle,firstButtonText,secondButtonText);
        radioDialog.show(transaction3, "radiodialog");
    }

    @Override
    public void removeRadioDialog() {
        // Starts a new transaction and queues removal of any dialog tagged radiodialog; nothing is
        // committed here.
        transaction3 = getSupportFragmentManager().beginTransaction();
        Fragment prev3 = getSupportFragmentManager().findFragmentByTag("radiodialog");
        if (prev3 != null) {
            transaction3.remove(prev3);
        }
    }

    @Override
    public void onFirstButtonClick(int identifier, String result) {
        LogUtil.logDebug(TAG,"取消按钮触发");
    }

    @Override
    public void onSecondButtonClick(int identifier, String result) {
        LogUtil.logDebug(TAG,"确定按钮触发");
        // Only the voice dialog is handled; any result other than the play value deletes the note
        // and resets the icon, time label and voiceStatus.
        if (identifier == RADIO_DIALOG_VOICE_REQUEST){
            if (result.equals(String.valueOf(REQUEST_PLAY_VOICE))){
                LogUtil.logDebug(TAG,"播放语音");
                playVoice();
            }else {
                LogUtil.logDebug(TAG,"删除文件");
                // 删除音频
                com.shuyu.waveview.FileUtils.deleteFile(voicePath);
                clearVoicePath();
                // 图标变化，语音文字变化
                mVoiceIcon.setVisibility(View.INVISIBLE);
                mVoiceTime.setVisibility(View.INVISIBLE);
                mVoice.setVisibility(View.VISIBLE);
                voiceStatus = "2";
            }
        }
    }
}
