// Stand-in for SmallVideoRecord2 (com.mabeijianxi.smallvideorecord2.MediaRecorderActivity): there is no camera here.
// The screen "records" at once into a new folder under JianXiCamera's cache path (a minimal MP4 header as the video
// and a blank JPEG of the configured size as its screenshot) and, as the library does, starts the activity the caller
// named with the extras output_directory, video_uri and video_screenshot (the caller's instance gets them in
// onNewIntent).
package com.mabeijianxi.smallvideorecord2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.mabeijianxi.smallvideorecord2.model.MediaRecorderConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaRecorderActivity extends Activity {
    public static final String OVER_ACTIVITY_NAME = "over_activity_name";
    public static final String MEDIA_RECORDER_CONFIG_KEY = "media_recorder_config_key";
    public static final String OUTPUT_DIRECTORY = "output_directory";
    public static final String VIDEO_URI = "video_uri";
    public static final String VIDEO_SCREENSHOT = "video_screenshot";

    /** ftyp box: an MP4 container with no tracks */
    private static final byte[] MP4_HEADER = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '2'};

    public static void goSmallVideoRecorder(Activity activity, String overGOActivityName,
                                            MediaRecorderConfig mediaRecorderConfig) {
        activity.startActivity(new Intent(activity, MediaRecorderActivity.class)
                .putExtra(OVER_ACTIVITY_NAME, overGOActivityName)
                .putExtra(MEDIA_RECORDER_CONFIG_KEY, mediaRecorderConfig));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaRecorderConfig config = (MediaRecorderConfig) getIntent().getSerializableExtra(MEDIA_RECORDER_CONFIG_KEY);
        String name = String.valueOf(System.currentTimeMillis());
        File folder = new File(JianXiCamera.getVideoCachePath(), name);
        File video = new File(folder, name + ".mp4");
        File screenshot = new File(folder, name + ".jpg");
        FileOutputStream out = null;
        try {
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("cannot create " + folder);
            }
            out = new FileOutputStream(video);
            // Only this 24-byte ftyp box is written, so the file has no tracks and will not play
            // as a recording.
            out.write(MP4_HEADER);
            out.close();
            out = new FileOutputStream(screenshot);
            Bitmap bitmap = Bitmap.createBitmap(config.getSmallVideoWidth(), config.getSmallVideoHeight(),
                    Bitmap.Config.ARGB_8888);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            bitmap.recycle();
        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }

        startActivity(new Intent()
                .setClassName(this, getIntent().getStringExtra(OVER_ACTIVITY_NAME))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(OUTPUT_DIRECTORY, folder.getPath())
                .putExtra(VIDEO_URI, video.getPath())
                .putExtra(VIDEO_SCREENSHOT, screenshot.getPath()));
        finish();
    }
}
