/*
 * Shows one repair order inside RepairDisposeActivity. It covers the original report (text, image
 * grid, video grid, one voice clip), an optional supplement with the same parts, and a recall
 * list. The host pushes data in through showRepairDetail and showRecallList, which fill the
 * adapters created in initView. Both voice rows share one AudioPlayer. playingAdd picks which path
 * is played and which time label the player's handler messages update, and playing blocks a second
 * start until completion or pause. Each row's idle duration label comes from a throwaway
 * MediaPlayer that is prepared asynchronously and then released.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.PhotoAdapter;
import app.rmap.com.wglife.adapter.RepairRecallAdapter;
import app.rmap.com.wglife.adapter.VideoAdapter;
import app.rmap.com.wglife.base.BaseSimpleFragment;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.ImagePreviewFragment;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.SingleEditDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairDisposeInfoFragment extends BaseSimpleFragment implements View.OnClickListener, SingleEditDialogFragment.OnEditConfirmListener {
    @BindView(R.id.parent)
    LinearLayout mParent;
    @BindView(R.id.m_date)
    TextView mDate;
    @BindView(R.id.m_address)
    TextView mAddress;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_image_div)
    LinearLayout mImageDiv;
    @BindView(R.id.m_voice_icon)
    ImageView mVoiceIcon;
    @BindView(R.id.m_voice_time)
    TextView mVoiceTime;
    @BindView(R.id.m_voice_ll)
    RelativeLayout mVoiceLl;
    @BindView(R.id.m_voice_div)
    LinearLayout mVoiceDiv;
    @BindView(R.id.m_rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.m_video_div)
    LinearLayout mVideoDiv;
    @BindView(R.id.m_order)
    TextView mOrder;
    @BindView(R.id.m_repair_add_parent)
    LinearLayout mRepairAddParent;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_time)
    TextView mEndTime;
    @BindView(R.id.m_content_add)
    TextView mContentAdd;
    @BindView(R.id.m_rv_image_add)
    RecyclerView mRvImageAdd;
    @BindView(R.id.m_image_div_add)
    LinearLayout mImageDivAdd;
    @BindView(R.id.m_voice_icon_add)
    ImageView mVoiceIconAdd;
    @BindView(R.id.m_voice_time_add)
    TextView mVoiceTimeAdd;
    @BindView(R.id.m_voice_ll_add)
    RelativeLayout mVoiceLlAdd;
    @BindView(R.id.m_voice_div_add)
    LinearLayout mVoiceDivAdd;
    @BindView(R.id.m_rv_video_add)
    RecyclerView mRvVideoAdd;
    @BindView(R.id.m_video_div_add)
    LinearLayout mVideoDivAdd;
    @BindView(R.id.m_recall_parent)
    LinearLayout mRecallParent;
    @BindView(R.id.m_rv_recall)
    RecyclerView mRvRecall;
    @BindView(R.id.m_category)
    TextView mCategory;
    @BindView(R.id.m_plan)
    TextView mPlan;
    @BindView(R.id.m_add_time)
    TextView mAddTime;
    @BindView(R.id.m_ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.m_ll_content_add)
    LinearLayout mLlContentAdd;
    @BindView(R.id.m_button_parent)
    LinearLayout mButtonParent;
    @BindView(R.id.m_username)
    TextView mUsername;
    @BindView(R.id.m_userphone)
    TextView mUserphone;

    /**
     * Argument keys written by newInstance and read back in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "RepairDisposeInfoFragment";
    private String mParam1;
    private String mParam2;
    private View rootView;
    private PhotoAdapter photoAdapter, photoAddAdapter;
    private VideoAdapter videoAdapter, videoAddAdapter;
    private RepairRecallAdapter recallAdapter;
    /**
     * A single player serves both the report and the supplement voice rows. It is created in
     * initParams, so playVoice must not run before initParams has.
     */
    com.shuyu.waveview.AudioPlayer voicePlayer;


    /**
     * These hold the URL of the first voice clip of the report and of the supplement, set in
     * showRepairDetail. clearVoicePath empties one of them when the player reports an error, and
     * after that playVoice shows a toast instead of playing.
     */
    String voicePath, voiceAddPath;
    /**
     * Idle labels for each voice row, filled from the MediaPlayer prepare callback. resetVoiceTime
     * puts them back after playback ends or is paused.
     */
    String voiceDurationText, voiceAddDurationText;
    /**
     * voiceDuration and voicePosition come from player messages and are shared by both rows.
     * formatTime treats them as milliseconds.
     */
    int voiceDuration, voicePosition, index = 0;
    String saveType;
    String pendingValue;
    /**
     * These are handed to PlayPhotoActivity on a tap. showRepairDetail replaces them with the
     * bean's own lists, so the tapped position indexes the same list the adapter shows.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private ArrayList<String> imageAddPaths = new ArrayList<>();
    /**
     * Each entry is a one-key map from "video_uri" to a URL, the shape the video click listeners
     * read back.
     */
    private List<Map<String, String>> videoList = new ArrayList<>();
    private List<Map<String, String>> videoAddList = new ArrayList<>();
    /**
     * This is true from playVoice until the complete message or onPause. While it is true, taps on
     * either voice row are ignored.
     */
    boolean playing = false;
    // 正在播放的是补充说明的语音
    boolean playingAdd = false;

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped when the fragment leaves the foreground. playingAdd still names the
        // row that was playing, so resetVoiceTime restores that row's label.
        if (playing && voicePlayer != null) {
            voicePlayer.pause();
            voicePlayer.stop();
            playing = false;
            resetVoiceTime();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Present only when the fragment was built through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_repairdispose_info, container, false);
        // Binding must come before any use of the @BindView fields, which are null until then.
        ButterKnife.bind(this, rootView);

        setupUI(mParent);
        return rootView;
    }

    @Override
    public void initParams() {


        // The no-argument Handler binds to the looper of the thread calling initParams, so the
        // player's messages, and the view updates below, run on that thread.
        voicePlayer = new com.shuyu.waveview.AudioPlayer(getActivity(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 0: playback finished, 1: current position, 2: total duration, -28: drop the voice path
                switch (msg.what) {

                    case com.shuyu.waveview.AudioPlayer.HANDLER_PREPARED:
                        // The prepared message carries the total length as an int. The label shows
                        // position over duration, e.g. position 0 and duration 65000 give "00:00 /
                        // 01:05". The active row is chosen by playingAdd.
                        voiceDuration = (int) msg.obj;

                        (playingAdd ? mVoiceTimeAdd : mVoiceTime).setText(formatTime(voicePosition) + " / " + formatTime(voiceDuration));
                        break;
                    case com.shuyu.waveview.AudioPlayer.HANDLER_CUR_TIME:

                        // Progress ticks update only the position. The duration stays whatever the
                        // prepared message stored.
                        voicePosition = (int) msg.obj;

                        (playingAdd ? mVoiceTimeAdd : mVoiceTime).setText(formatTime(voicePosition) + " / " + formatTime(voiceDuration));

                        break;
                    case com.shuyu.waveview.AudioPlayer.HANDLER_COMPLETE:
                        // Restores the idle label and clears playing, so the next tap on either
                        // row can start playback.
                        resetVoiceTime();
                        playing = false;
                        break;
                    case com.shuyu.waveview.AudioPlayer.HANDLER_ERROR:

                        // Only the path of the row that failed is emptied. Later taps on that row
                        // end in playVoice's toast.
                        clearVoicePath();
                        break;
                }
            }
        });
    }


    @Override
    public void initView() {

        // Report images use a three-column vertical grid. The supplement and both video lists
        // repeat this setup with their own layout managers.
        GridLayoutManager layoutManagerImage = new GridLayoutManager(getActivity(), 3);
        layoutManagerImage.setOrientation(OrientationHelper.VERTICAL);
        mRvImage.setLayoutManager(layoutManagerImage);
        mRvImage.addItemDecoration(new DividerItemDecoration2(getActivity(), 1, (int) getResources().getDimension(R.dimen.small_padding_big),
                ContextCompat.getColor(getActivity(), R.color.white)));

        // The report and the supplement get separate adapter instances so their item lists never
        // mix.
        photoAdapter = new PhotoAdapter(getActivity());
        mRvImage.setAdapter(photoAdapter);

        GridLayoutManager layoutManagerAddImage = new GridLayoutManager(getActivity(), 3);
        layoutManagerAddImage.setOrientation(OrientationHelper.VERTICAL);
        mRvImageAdd.setLayoutManager(layoutManagerAddImage);
        mRvImageAdd.addItemDecoration(new DividerItemDecoration2(getActivity(), 1, (int) getResources().getDimension(R.dimen.small_padding_big),
                ContextCompat.getColor(getActivity(), R.color.white)));

        photoAddAdapter = new PhotoAdapter(getActivity());
        mRvImageAdd.setAdapter(photoAddAdapter);

        GridLayoutManager layoutManagerVideo = new GridLayoutManager(getActivity(), 3);
        layoutManagerVideo.setOrientation(OrientationHelper.VERTICAL);
        mRvVideo.setLayoutManager(layoutManagerVideo);

        videoAdapter = new VideoAdapter(getActivity());
        mRvVideo.setAdapter(videoAdapter);

        GridLayoutManager layoutManagerVideoAdd = new GridLayoutManager(getActivity(), 3);
        layoutManagerVideoAdd.setOrientation(OrientationHelper.VERTICAL);
        mRvVideoAdd.setLayoutManager(layoutManagerVideoAdd);

        videoAddAdapter = new VideoAdapter(getActivity());
        mRvVideoAdd.setAdapter(videoAddAdapter);

        // Recall entries are shown in a plain vertical list.
        LinearLayoutManager layoutManagerRecall = new LinearLayoutManager(getContext());
        mRvRecall.setLayoutManager(layoutManagerRecall);

        recallAdapter = new RepairRecallAdapter(getActivity());
        mRvRecall.setAdapter(recallAdapter);

    }

    @Override
    public void initListener() {

        // Both voice rows go to onClick, which tells them apart by view id.
        mVoiceLl.setOnClickListener(this);
        mVoiceLlAdd.setOnClickListener(this);

        // These listeners dereference the adapters, so initView must have run first.
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                Intent intent = new Intent(getActivity(), PlayPhotoActivity.class);
                // The whole path list plus the tapped position lets the viewer open on that image.
                // TYPE_URL marks the entries as URLs.
                intent.putStringArrayListExtra(PlayPhotoActivity.EXTRA_PATHS, imagePaths);

                intent.putExtra(PlayPhotoActivity.EXTRA_POSITION, position);
                intent.putExtra(PlayPhotoActivity.EXTRA_TYPE, ImagePreviewFragment.TYPE_URL);
                startActivity(intent);
            }
        });

        photoAddAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                Intent intent = new Intent(getActivity(), PlayPhotoActivity.class);
                intent.putStringArrayListExtra(PlayPhotoActivity.EXTRA_PATHS, imageAddPaths);
                intent.putExtra(PlayPhotoActivity.EXTRA_POSITION, position);
                intent.putExtra(PlayPhotoActivity.EXTRA_TYPE, ImagePreviewFragment.TYPE_URL);
                startActivity(intent);
            }
        });

        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {

                // The model is one of the maps built in showRepairDetail, so the "video_uri" key
                // here must match the key used there.
                String path = ((Map<String, String>) model).get("video_uri");
                Intent intent = new Intent(getActivity(), PlayVideoActivity.class);
                intent.putExtra(PlayVideoActivity.EXTRA_PATH, path);
                startActivity(intent);

            }
        });

        videoAddAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {

                String path = ((Map<String, String>) model).get("video_uri");
                Intent intent = new Intent(getActivity(), PlayVideoActivity.class);
                intent.putExtra(PlayVideoActivity.EXTRA_PATH, path);
                startActivity(intent);

            }
        });


        // This casts the host, so the fragment must be attached to RepairDisposeActivity. Only in
        // TYPE_DISPOSE mode do the buttons show and category and plan get a click listener; in
        // other modes tapping them does nothing.
        if (((RepairDisposeActivity) getActivity()).disposeType.equals(RepairDisposeActivity.TYPE_DISPOSE)) {
            mButtonParent.setVisibility(View.VISIBLE);

            mCategory.setOnClickListener(this);
            mPlan.setOnClickListener(this);

        }
    }

    @Override
    public void onClick(View view) {
        // A tap is handled only when ClickUtils.isNotFastClick returns true.
        if (ClickUtils.isNotFastClick()) {
            switch (view.getId()) {
                case R.id.m_voice_ll:
                    // With only one shared player, a tap is ignored while anything is playing.
                    // playingAdd is set before playVoice so the path and label chosen inside match
                    // the tapped row.
                    if (!playing) {
                        playingAdd = false;
                        playVoice();
                    }

                    break;
                case R.id.m_voice_ll_add:
                    if (!playing) {
                        playingAdd = true;
                        playVoice();
                    }
                    break;
                case R.id.m_category:
                    ((RepairDisposeActivity) getActivity()).handleStatusAction("100");
                    break;
                case R.id.m_plan:
                    ((RepairDisposeActivity) getActivity()).handleStatusAction("101");
                    break;
                case R.id.m_save1:
                    saveType = "3";
                    break;

            }
        }
    }


    /**
     * The path cleared depends on playingAdd at the moment the error arrives.
     */
    private void clearVoicePath() {
        if (playingAdd) {
            voiceAddPath = "";
        } else {
            voicePath = "";
        }
    }

    /**
     * If the prepare callback in showRepairDetail has not fired yet, the saved text is still null
     * and the label is shown empty.
     */
    private void resetVoiceTime() {
        if (playingAdd) {
            mVoiceTimeAdd.setText(voiceAddDurationText);
        } else {
            mVoiceTime.setText(voiceDurationText);
        }
    }

    private void playVoice() {
        String path = playingAdd ? voiceAddPath : voicePath;
        // A path that was never set, or was cleared after an error, stops here with a "file does
        // not exist" toast.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getActivity(), "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // playing is set before playUrl so that a second tap during start-up is already ignored.
        playing = true;
        voicePlayer.playUrl(path);

    }

    public void showRepairDetail(RepairDisposeModelBean bean) {

        // The text is the same in both branches. When a classification already exists, the button
        // is made unclickable with the theme colour and the muted background; otherwise it is
        // clickable with black text.
        if (!TextUtils.isEmpty(bean.getClassify())) {
            mCategory.setText(getString(R.string.repair_category));
            mCategory.setClickable(false);
            mCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_background));
            mCategory.setBackgroundResource(R.drawable.repair_unsurivey);
        } else {
            mCategory.setText(getString(R.string.repair_category));
            mCategory.setClickable(true);
            mCategory.setBackgroundResource(R.drawable.selector_repair_close);
            mCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }


        // Each "IsHave" flag is compared with equals on the getter's result, so the bean must
        // supply it non-null. "1" means present.
        if (bean.getIsHavePlan().equals("1")) {
            mPlan.setClickable(false);
            mPlan.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_background));
            mPlan.setBackgroundResource(R.drawable.repair_unsurivey);
        } else {
            mPlan.setClickable(true);
            mPlan.setBackgroundResource(R.drawable.selector_repair_close);
            mPlan.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }


        mContent.setText(bean.getContent());
        // Shows the start date and the formatted start time, separated by two spaces.
        mStartTime.setText(String.format("%s  %s", bean.getStartDate(), TimeUtils.getInstance().formatTime(bean.getStartTime())));
        mEndTime.setText(bean.getEndTime());
        mUsername.setText(bean.getUserName());
        mUserphone.setText(bean.getUserPhone());
        mAddress.setText(bean.getHouse_address());
        mOrder.setText(String.format("%s %s", getString(R.string.order_number), bean.getOrderNumber()));
        mDate.setText(bean.getRecordDate());


        // The content block is only ever made visible here, never hidden, so its hidden state
        // comes from the layout.
        if (!TextUtils.isEmpty(bean.getContent())) {
            mLlContent.setVisibility(View.VISIBLE);
            mContent.setText(bean.getContent());
        }


        // An image section needs both flag "1" and a non-empty list. Otherwise the section keeps
        // its previous visibility and items.
        if (bean.getIsHaveImg().equals("1")) {
            if (bean.getImages() != null && bean.getImages().size() > 0) {
                mImageDiv.setVisibility(View.VISIBLE);

                // The cast needs getImages to return an ArrayList at runtime. imagePaths then
                // refers to the bean's list itself.
                imagePaths = (ArrayList<String>) bean.getImages();
                photoAdapter.clear();
                photoAdapter.addItems(imagePaths);
                photoAdapter.notifyDataSetChanged();


            }
        }


        if (bean.getIsHaveVideo().equals("1")) {
            if (bean.getVideo() != null && bean.getVideo().size() > 0) {
                mVideoDiv.setVisibility(View.VISIBLE);
                // The list is cleared and rebuilt so that repeated calls do not append duplicate
                // videos.
                if (videoList != null) {
                    videoList.clear();
                }
                for (String str : bean.getVideo()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("video_uri", str);
                    videoList.add(map);
                }
                videoAdapter.clear();
                videoAdapter.addItems(videoList);
                videoAdapter.notifyDataSetChanged();
            }
        }

        if (bean.getIsHaveVoice().equals("1")) {

            if (bean.getVoices() != null && bean.getVoices().size() > 0) {
                mVoiceDiv.setVisibility(View.VISIBLE);

                // This MediaPlayer only reads the clip length for the idle label. It is released
                // inside onPrepared.
                final MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        voiceDurationText = TimeUtils.getInstance().formatDuration(mp.getDuration());
                        mVoiceTime.setText(voiceDurationText);
                        mp.release();
                    }
                });
                // Only the first clip in the list is used, both for the label and for playback.
                voicePath = bean.getVoices().get(0);
                try {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);// 设置音乐流的类型
                    mediaPlayer.setDataSource(voicePath); // 设置数据源
                    // Preparation runs asynchronously, so the label fills in later from the
                    // callback, possibly after the user has already tapped.
                    mediaPlayer.prepareAsync();//异步
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        // When the flag is "1", getSupplement must return a non-null object, because every line
        // below dereferences it.
        if (bean.getIsHaveSupplement().equals("1")) {
            mRepairAddParent.setVisibility(View.VISIBLE);
            // Unlike the report's start time, this goes through the static TimeUtils.formatDate.
            mAddTime.setText(TimeUtils.formatDate(bean.getSupplement().getRecordDateX()));

            if (!TextUtils.isEmpty(bean.getSupplement().getContentX())) {
                mContentAdd.setVisibility(View.VISIBLE);
                mContentAdd.setText(bean.getSupplement().getContentX());
            }
            // Supplement images follow the same flag-plus-non-empty rule as the report, into their
            // own list and adapter.
            if (bean.getSupplement().getIsHaveImage().equals("1")) {
                if (bean.getSupplement().getImagesX() != null && bean.getSupplement().getImagesX().size() > 0) {
                    mImageDivAdd.setVisibility(View.VISIBLE);

                    imageAddPaths = (ArrayList<String>) bean.getSupplement().getImagesX();
                    photoAddAdapter.clear();
                    photoAddAdapter.addItems(imageAddPaths);
                    photoAddAdapter.notifyDataSetChanged();
                }
            }
            // Getter names are spelled as the bean defines them.
            if (bean.getSupplement().getIsHaveVedio().equals("1")) {
                if (bean.getSupplement().getVedios() != null && bean.getSupplement().getVedios().size() > 0) {
                    mVideoDivAdd.setVisibility(View.VISIBLE);
                    if (videoAddList != null) {
                        videoAddList.clear();
                    }
                    for (String str : bean.getSupplement().getVedios()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("video_uri", str);
                        videoAddList.add(map);
                    }
                    videoAddAdapter.clear();
                    videoAddAdapter.addItems(videoAddList);
                    videoAddAdapter.notifyDataSetChanged();

                }
            }
            if (bean.getSupplement().getIsHaveVoiceX().equals("1")) {

                if (bean.getSupplement().getVoicesX() != null && bean.getSupplement().getVoicesX().size() > 0) {
                    mVoiceDivAdd.setVisibility(View.VISIBLE);

                    // A second temporary player does the same duration probe for the supplement
                    // clip, filling voiceAddDurationText.
                    final MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            voiceAddDurationText = TimeUtils.getInstance().formatDuration(mp.getDuration());
                            mVoiceTimeAdd.setText(voiceAddDurationText);
                            mp.release();
                        }
                    });
                    // Only the first supplement clip is used.
                    voiceAddPath = bean.getSupplement().getVoicesX().get(0);
                    try {
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);// 设置音乐流的类型
                        mediaPlayer.setDataSource(voiceAddPath); // 设置数据源
                        mediaPlayer.prepareAsync();//异步
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    public void showRecallList(List<RepairRecallBean> list) {
        // A null or empty list leaves the section and its items as they were; it neither hides nor
        // clears them.
        if (list != null && list.size() > 0) {
            mRecallParent.setVisibility(View.VISIBLE);
            recallAdapter.clear();
            recallAdapter.addItems(list);
            recallAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The values go into the fragment's arguments Bundle, which Android keeps across fragment
     * recreation and onCreate reads back.
     */
    public static RepairDisposeInfoFragment newInstance(String param1, String param2) {
        RepairDisposeInfoFragment fragment = new RepairDisposeInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Required by SingleEditDialogFragment.OnEditConfirmListener. Confirming an edit has no effect
     * in this fragment.
     */
    @Override
    public void onConfirm(int type, String value) {

    }


    /**
     * A new formatter is built on each call, and the value is formatted as a Date in milliseconds
     * using only minutes and seconds. A length of an hour or more shows just the minutes past the
     * hour, e.g. 3725000 shows as 02:05.
     */
    private String formatTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        return format.format(time);
    }
}
