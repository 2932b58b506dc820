/*
 * Configures the small-video recording library. setupVideoCache points its cache at a folder in
 * the public DCIM directory and initialises the library. createRecorderConfig builds the recording
 * settings.
 */
package app.rmap.com.wglife.utils;

import android.content.Context;
import android.os.Environment;

import com.mabeijianxi.smallvideorecord2.DeviceUtils;
import com.mabeijianxi.smallvideorecord2.JianXiCamera;
import com.mabeijianxi.smallvideorecord2.model.MediaRecorderConfig;

import java.io.File;

/**
 * Mabeijianxi对应的配置管理工具
 */

public class VideoRecordUtil {

    public static void setupVideoCache(Context context) {
        // 视频缓存放在DCIM目录下
        File filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

        // When DeviceUtils.isZte() is true and DCIM does not exist, "/sdcard/" in the path is
        // replaced with "/sdcard-ext/"; every other case uses the DCIM path as it is.
        if (DeviceUtils.isZte()) {
            if (filePath.exists()) {
                JianXiCamera.setVideoCachePath(filePath + "/lxpvideo/");
            } else {
                JianXiCamera.setVideoCachePath(filePath.getPath().replace("/sdcard/", "/sdcard-ext/") + "/lxpvideo/");
            }
        } else {
            JianXiCamera.setVideoCachePath(filePath + "/lxpvideo/");
        }
        JianXiCamera.initialize(false, null);
    }


    /**
     * 创建用于录制视频的配置
     *
     * @return 录制配置
     */
    public static MediaRecorderConfig createRecorderConfig() {
        // Full-screen recording at 360x480, lasting 1.5 to 6 seconds (1500 to 6000 ms), at no more
        // than 20 fps and a bitrate of 600,000.
        return new MediaRecorderConfig.Buidler()
                .fullScreen(true)
.smallVideoWidth(360)
                .smallVideoHeight(480)
                .recordTimeMax(6 * 1000)
                .recordTimeMin((int) (1.5f * 1000))
                .maxFrameRate(20)
                .videoBitrate(600 * 1000)
                .captureThumbnailsTime(1)
                .build();
    }
}
