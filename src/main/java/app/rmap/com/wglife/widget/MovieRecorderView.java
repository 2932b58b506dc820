/*
 * Shows a live back-camera preview on this surface and records camera video with microphone audio
 * into a new mp4 under the app cache. Recording stops on request or after ten seconds. The camera
 * opens when the surface is created, startRecord lends it to a MediaRecorder, and stopRecord or
 * the main-thread timeout takes it back and notifies the listener. Destroying the surface stops
 * any recording and releases the camera, so startRecord is meant to run while the surface exists.
 */
package app.rmap.com.wglife.widget;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.rmap.com.wglife.utils.LogUtil;

import java.io.File;

/**
 * 小视频录制控件：预览后置摄像头，录制到缓存目录的 mp4 文件，最长 MAX_RECORD_TIME 后自动结束
 */
public class MovieRecorderView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "MovieRecorderView";
    /**
     * 10 * 1000 milliseconds, so a recording ends ten seconds after it starts.
     */
    private static final long MAX_RECORD_TIME = 10 * 1000;

    private Camera camera;
    private MediaRecorder mediaRecorder;
    /**
     * Replaced on each startRecord attempt before recording begins, so it points at the newest
     * attempt's path even when that attempt fails.
     */
    private File mVecordFile;
    private RecordListener recordListener;
    /**
     * Bound to the main looper, so the timeout runs stopRecord on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            stopRecord();
        }
    };

    public MovieRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /**
     * 开始录制，结束（手动停止或到达最长时间）时回调
     */
    public void startRecord(RecordListener listener) {
        // A recorder exists only from a start until releaseRecorder, so a second start while
        // recording is ignored and keeps the first listener.
        if (mediaRecorder != null) {
            return;
        }
        recordListener = listener;
        // Uses external cache storage and falls back to the internal cache when that is
        // unavailable. The mkdirs result is ignored because it is also false when the directory
        // already exists. Files are named like recording_<millis>.mp4.
        File dir = new File(getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir(), "video");
        dir.mkdirs();
        mVecordFile = new File(dir, "recording_" + System.currentTimeMillis() + ".mp4");
        try {
            // Covers a start before surfaceCreated or after a failed open. openCamera logs the
            // problem and leaves camera null if it fails.
            if (camera == null) {
                openCamera();
            }
            mediaRecorder = new MediaRecorder();
            // The camera must be unlocked before MediaRecorder can take it over. releaseRecorder
            // locks it again.
            if (camera != null) {
                camera.unlock();
                mediaRecorder.setCamera(camera);
            }
            mediaRecorder.setPreviewDisplay(getHolder().getSurface());
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // MediaRecorder requires this order: sources first, then output format, then encoders
            // and size, then output file, prepare and start. Calls out of order throw
            // IllegalStateException.
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // 640x480 at 1024 * 1024 = 1,048,576 bits per second. If the device rejects these
            // settings, the failure lands in the catch below.
            mediaRecorder.setVideoSize(640, 480);
            mediaRecorder.setVideoEncodingBitRate(1024 * 1024);
            // Writes a 90-degree rotation into the file to match the 90-degree preview set in
            // openCamera.
            mediaRecorder.setOrientationHint(90);
            mediaRecorder.setOutputFile(mVecordFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            // Posted only after start succeeds, so a failed start leaves no timeout pending.
            handler.postDelayed(timeoutTask, MAX_RECORD_TIME);
        } catch (Exception e) {
            LogUtil.logError(TAG, "录制失败：" + e.getMessage());
            releaseRecorder();
        }
    }

    /**
     * 停止录制
     */
    public void stopRecord() {
        // Removed first so that a manual stop cancels the pending timeout.
        handler.removeCallbacks(timeoutTask);
        // Makes a call while idle, such as from surfaceDestroyed, do nothing, and it skips the
        // listener too.
        if (mediaRecorder == null) {
            return;
        }
        try {
            // stop throws a RuntimeException when no valid data was captured, for example right
            // after start. The exception is logged and cleanup still runs.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            LogUtil.logError(TAG, "停止录制失败：" + e.getMessage());
        }
        releaseRecorder();
        // Called after cleanup whether or not stop succeeded.
        if (recordListener != null) {
            recordListener.onRecordFinished();
        }
    }

    /**
     * @return 最近一次录制的视频文件
     */
    public File getmVecordFile() {
        return mVecordFile;
    }

    /**
     * Starts a preview rotated by 90 degrees on this view's holder. Any failure, including no back
     * camera or a camera in use, is logged and released, leaving camera null.
     */
    private void openCamera() {
        try {
            camera = Camera.open();
            if (camera != null) {
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(getHolder());
                camera.startPreview();
            }
        } catch (Exception e) {
            LogUtil.logError(TAG, "打开摄像头失败：" + e.getMessage());
            releaseCamera();
        }
    }

    /**
     * Frees the recorder and relocks the camera so this view gets it back for preview. The camera
     * itself stays open, and lock failures are ignored.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
            }
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * The recording is stopped before the camera it uses is released.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopRecord();
        releaseCamera();
    }

    public interface RecordListener {
        void onRecordFinished();
    }
}
