/*
 * Reads the installed version name and code from the package manager, and falls back to the
 * AppConfig values when the lookup fails or the field is unset.
 */
package app.rmap.com.wglife.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.rmap.com.wglife.AppConfig;

/**
 * 应用版本信息
 */
public class AppInfo {

    /**
     * 版本名，清单中没有时用编译配置中的版本名
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? AppConfig.VERSION_NAME : info.versionName;
    }

    /**
     * 版本号，清单中没有时用编译配置中的版本号
     */
    public static String getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A versionCode of 0 counts as unset, and the number is returned as text, e.g. 12 becomes
        // "12".
        return String.valueOf(info == null || info.versionCode == 0 ? AppConfig.VERSION_CODE : info.versionCode);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup returns null, which both getters treat as missing.
            return null;
        }
    }
}
