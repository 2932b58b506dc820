/*
 * Records a video with MovieRecorderView and plays the recorded file on a SurfaceView through one
 * MediaPlayer. Buttons start and stop recording, play the file from its start, and toggle pause.
 * When the screen is paused mid-playback, onPause stores the position and stops the player; when
 * the surface is created again, the callback replays the file and seeks to that position.
 * onDestroy releases the player.
 */
package app.rmap.com.wglife.mvp.view;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.widget.MovieRecorderView;

public class VideoActivity extends AppCompatActivity {

    private MediaPlayer mediaPlayer;
    private MovieRecorderView recorderView;
    private Button startButton;
    private Button stopButton;
    private Button playButton;
    private Button pauseButton;
    private SurfaceView surfaceView;
    /**
     * Playback position in milliseconds saved by onPause; 0 means there is nothing to resume.
     */
    int seekPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        findViews();
        setupListeners();
        // Runs after setContentView because it looks up the surface view; mediaPlayer must exist
        // before onPause can query it.
        initPlayer();
    }

    private void initPlayer() {
        mediaPlayer = new MediaPlayer();
        surfaceView = (SurfaceView) findViewById(R.id.play_surfaceV);
        // Push-buffer type is what older Android versions need to show video on a SurfaceView;
        // newer versions set it themselves and ignore this call.
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // resume playback at the position saved in onPause
                if(seekPosition > 0){
                    try{
                        // playVideo prepares the player synchronously, so seekTo acts on a ready
                        // player; e.g. if paused at 4200 ms, playback restarts the file and jumps
                        // to 4200.
                        playVideo();
                        mediaPlayer.seekTo(seekPosition);
                        // Reset so that a later surface creation without a new pause does not seek
                        // again.
                        seekPosition = 0;
                    }catch (Exception e){}
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

            }
        });
    }

    private void findViews() {
        recorderView = (MovieRecorderView) findViewById(R.id.moive_rv);
        startButton = (Button) findViewById(R.id.start_btn);
        stopButton = (Button) findViewById(R.id.stop_btn);
        playButton = (Button) findViewById(R.id.play_btn);
        pauseButton = (Button) findViewById(R.id.pause_btn);
    }

    private void setupListeners() {
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recorderView.startRecord(new MovieRecorderView.RecordListener() {
                    @Override
                    public void onRecordFinished() {
                    }
                });
            }
        });
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recorderView.stopRecord();
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo();
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing keeps the position, so start continues from the same point.
                if(mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                }else {
                    mediaPlayer.start();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        if(mediaPlayer.isPlaying()){
            // Saved only while playing; stop leaves the player needing a new prepare, which
            // playVideo does after reset.
            seekPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.stop();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The field is nulled after release, and a released player cannot be used again, hence the
        // null check.
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    private void playVideo() {
        try{
            LogUtil.logDebug("play:","");
            // reset returns the player to its idle state from any state, so playVideo can run
            // again while playing or after stop.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Plays whatever file recorderView returns from getmVecordFile.
            String path = recorderView.getmVecordFile().getAbsolutePath();
            mediaPlayer.setDataSource(path);
            LogUtil.logDebug("play:",path);
            mediaPlayer.setDisplay(surfaceView.getHolder());
            // prepare blocks until the file is ready, so calling start right after it is valid.
            mediaPlayer.prepare();
            mediaPlayer.start();
        }catch (Exception e){

        }
    }
}
