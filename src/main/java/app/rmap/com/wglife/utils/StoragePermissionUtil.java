/*
 * Checks the external-storage write permission for an activity. If it is granted, the method
 * returns true. If it is missing, the method either shows a toast pointing the user to the
 * settings screen or starts the permission request with REQUEST_CODE_STORAGE; the request's
 * outcome arrives later in the activity's onRequestPermissionsResult.
 */
package app.rmap.com.wglife.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

/**
 * @desc 瞬时授权的工具类
 */

public class StoragePermissionUtil {
    public static final String TAG = "TransientAuthorUtil";
    public static final int REQUEST_CODE_STORAGE = 8;

    //---------------------------------------------------------------------------------------

    /**
     * 检查STORAGE的权限
     */
    public static boolean checkStoragePermission(final Activity activity) {
        int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // 如果不能获取，进行权限请求
        if (permission != PackageManager.PERMISSION_GRANTED) {
            LogUtil.logInfo(TAG, "\u9700\u8981\u6388\u6743:STORAGE ");
            // This is true after an earlier denial without "don't ask again"; in that case no
            // request is made, and only the toast appears.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                LogUtil.logInfo(TAG, "\u62d2\u7edd\u8fc7\u4e86:STORAGE");
                Toast.makeText(activity, "\u8bf7\u5728 \u8bbe\u7f6e-\u5e94\u7528\u7ba1\u7406 \u4e2d\u5f00\u542f\u6b64\u5e94\u7528\u7684\u50a8\u5b58\u6388\u6743\u3002", Toast.LENGTH_SHORT).show();
            } else {
                LogUtil.logInfo(TAG, "\u8fdb\u884c\u6388\u6743:STORAGE");
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
            }
            // false is also returned right after a request, because the grant is decided
            // asynchronously.
            return false;
        } else {
            LogUtil.logInfo(TAG, "\u4e0d\u9700\u8981\u6388\u6743:STORAGE ");
            return true;
        }
    }

}
