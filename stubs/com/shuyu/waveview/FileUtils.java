// Stand-in for WaveView (com.shuyu.waveview): only the members this app calls.
package com.shuyu.waveview;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /** 录音文件目录，以分隔符结尾 */
    public static String getAppPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "WaveView" + File.separator;
    }

    public static void deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }
}
