/*
 * Keeps one process-wide list of open activities so they can all be finished at once, for example
 * after the login session is cleared. The list methods synchronize on the single instance.
 */
package app.rmap.com.wglife.utils;

import android.app.Activity;

import app.rmap.com.wglife.constant.SessionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理：记录打开的页面，账号失效或程序崩溃时统一关闭
 */
public class AccountManager {

    private final List<Activity> activities = new ArrayList<>();

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Duplicates are ignored, so each activity is listed once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有页面
     */
    public synchronized void clear() {
        // The list is copied and emptied before any activity finishes, so a removeActivity call
        // made while finishing cannot change the list being looped over; activities that are
        // already finishing are skipped.
        List<Activity> list = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 清除登录信息并关闭所有页面
     */
    public void clearAccount() {
        SessionHelper.getInstance().clear();
        clear();
    }

    private static class InstanceHolder {
        public static AccountManager INSTANCE = new AccountManager();
    }
}
