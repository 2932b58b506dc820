/*
 * Plays one video in a VideoView with standard media controls, starting as soon as the player is
 * prepared. The path is read in initParams. initData chooses URI playback for http(s) addresses
 * and file playback for anything else, and adds a delete action when the deletable extra is set.
 * The delete action removes nothing itself: it returns the path with RESULT_DELETED and closes the
 * screen.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseSmallActivity;
import app.rmap.com.wglife.widget.OkToolBar;

/**
 * 视频播放：1000 为本地路径或网络地址；1001 为 true 时可删除，删除后以结果码 104 带回该路径（1000）
 */
public class PlayVideoActivity extends BaseSmallActivity implements View.OnClickListener {

    /**
     * The keys are the strings "1000" and "1001", and EXTRA_PATH is also used as the key of the
     * returned path.
     */
    public static final String EXTRA_PATH = String.valueOf(1000);
    public static final String EXTRA_DELETABLE = String.valueOf(1001);
    public static final int RESULT_DELETED = 104;

    OkToolBar mToolbar;
    VideoView mVideoView;

    String path;

    @Override
    public void initParams() {
        setContentView(R.layout.activity_playvideo);
        path = getIntent().getStringExtra(EXTRA_PATH);
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mVideoView = (VideoView) findViewById(R.id.m_videoview);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Starts playback automatically; without this call the video would wait for the
                // play button.
                mVideoView.start();
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                showToast("视频无法播放");
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own and the completion callback is not called.
                return true;
            }
        });
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText("视频");
        if (getIntent().getBooleanExtra(EXTRA_DELETABLE, false)) {
            mToolbar.setRightText("删除").setRightClickListener(this);
        }
        // A missing or empty path only shows a toast, and the player stays empty.
        if (TextUtils.isEmpty(path)) {
            showToast("文件不存在");
        } else if (path.startsWith("http://") || path.startsWith("https://")) {
            mVideoView.setVideoURI(Uri.parse(ApiClient.server(path)));
        } else {
            mVideoView.setVideoPath(path);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.header_layout_rightview_container:
                Intent data = new Intent();
                // Returns the same path under the same key it arrived with.
                data.putExtra(EXTRA_PATH, path);
                setResult(RESULT_DELETED, data);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused when the screen leaves the foreground, and nothing here resumes it on
        // return.
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the media player before the activity is destroyed.
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
