// Stand-in for LeakCanary 1.x (com.squareup.leakcanary): only the members this app calls.
package com.squareup.leakcanary;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * 页面泄漏监视：页面销毁一段时间后还没被回收就打日志。
 * 监视器自己的分析进程（进程名以 ":leakcanary" 结尾）里 Application 不做初始化。
 */
public final class LeakCanary {

    private static final String TAG = "LeakCanary";
    private static final String ANALYZER_PROCESS_SUFFIX = ":leakcanary";
    private static final long WATCH_DELAY = 5000;

    private LeakCanary() {
    }

    /** 当前进程是监视器自己的进程时返回 true */
    public static boolean isInAnalyzerProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName.endsWith(ANALYZER_PROCESS_SUFFIX);
            }
        }
        return false;
    }

    /** 监视之后销毁的每个页面 */
    public static void install(Application application) {
        // Unlike LeakCanary 1.x, whose install returns a RefWatcher and dumps and analyses the
        // heap when a destroyed activity stays reachable, this stub returns nothing and only logs
        // a warning.
        final Handler handler = new Handler(Looper.getMainLooper());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                final WeakReference<Activity> reference = new WeakReference<>(activity);
                final String name = activity.getClass().getName();
                Log.d(TAG, "destroyed: " + name);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Runtime.getRuntime().gc();
                        if (reference.get() != null) {
                            Log.w(TAG, "possible leak, not collected " + WATCH_DELAY + "ms after destroy: " + name);
                        }
                    }
                }, WATCH_DELAY);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
