/*
 * Wraps the app's default SharedPreferences behind one instance and fetches them from the
 * application context on every call. A missing key reads as an empty string or false.
 */
package app.rmap.com.wglife.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * SharedPreferences读写封装，使用应用的默认配置文件
 * putXxx 异步提交(apply)，putXxx2 同步提交(commit)
 */
public class SharedPrefs {

    private SharedPrefs() {
    }

    public static SharedPrefs getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 使用默认配置文件
     */
    public SharedPrefs fromDefault() {
        // Returns the same instance so calls can chain, since there is no other file to choose.
        return this;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext());
    }

    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public void putString(String key, String value) {
        // apply returns at once and writes later, while the methods ending in 2 use commit, which
        // blocks until written and reports success.
        prefs().edit().putString(key, value).apply();
    }

    public boolean putString2(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean putBoolean2(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    private static class InstanceHolder {
        public static SharedPrefs INSTANCE = new SharedPrefs();
    }
}
