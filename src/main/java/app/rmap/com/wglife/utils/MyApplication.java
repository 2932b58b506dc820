/*
 * Application class that sets up global state and third-party SDKs when the process starts. A
 * static block registers default SmartRefreshLayout header and footer factories, and the
 * constructor sets the QQ Zone and WeChat share credentials. attachBaseContext installs MultiDex
 * and Bugly's Tinker support. onCreate stores the static instance read by getAppContext and getApp
 * and runs the main-process-only SDK setup. In every process except LeakCanary's analyzer process,
 * it then initialises Bugly with crash upload enabled only for the main process.
 */
package app.rmap.com.wglife.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Process;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.squareup.leakcanary.LeakCanary;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;

import java.util.List;

public class MyApplication extends Application {
    /**
     * 上下文
     */
    private static MyApplication myApplication;
    /**
     * Log tag, assigned at the end of the static block.
     */
    private static String TAG;

    static {
        // 设置全局默认的刷新头和刷新尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {

            @Override
            public com.scwang.smartrefresh.layout.api.RefreshHeader createRefreshHeader(Context context, com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
                // Every SmartRefreshLayout without its own header gets a ClassicsHeader with title
                // text size 20.
                return new ClassicsHeader(context).setTextSizeTitle(20.0F);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {

            @Override
            public com.scwang.smartrefresh.layout.api.RefreshFooter createRefreshFooter(Context context, com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
                // Every SmartRefreshLayout without its own footer likewise gets a ClassicsFooter
                // with title text size 20.
                return new ClassicsFooter(context).setTextSizeTitle(20.0F);
            }
        });
        TAG = "MyApplication";
    }

    public MyApplication(){

        {
            // These share credentials are registered when the Application object is constructed,
            // before attachBaseContext and onCreate run.
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        }
    }
    /**
     * Throws until onCreate has stored the instance, including in the LeakCanary analyzer process,
     * where it is never stored.
     */
    public static Context getAppContext() {
        if (myApplication == null)
            throw new RuntimeException("Please AndroidManifest. XML configuration MyApplication");

        return myApplication;
    }

    /**
     * Same instance and same check as getAppContext, typed as Application.
     */
    public static Application getApp() {
        if (myApplication == null)
            throw new RuntimeException("Please AndroidManifest. XML configuration MyApplication");

        return myApplication;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // be loaded.
        MultiDex.install(this);
        // Tinker is set up at the same early point, before any other initialisation.
        Beta.installTinker();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The LeakCanary heap-analysis process gets no setup at all and leaves myApplication null.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);
        myApplication = this;
        // The name is looked up through ActivityManager first, with ProcessNameReader as the
        // fallback when that finds nothing.
        String processName = getProcessName(this, Process.myPid());
        if (processName == null) {
            processName = ProcessNameReader.readProcessName(Process.myPid());
        }
        // A null name counts as the main process; otherwise the name must end with the package
        // name, so "pkg" passes but "pkg:push" does not.
        if (processName == null || processName.endsWith(getPackageName())) {

            LogUtil.logDebug(TAG, "\u4e3b\u8fdb\u7a0b\u521d\u59cb\u5316");
            LogUtil.logDebug(TAG, "\u521d\u59cb\u5316\u8fdb\u7a0b\u540d\uff1a" + processName);
            LogUtil.logDebug(TAG, "\u521d\u59cb\u5316\u5305\u540d\uff1a" + getPackageName());

            // -------------------------------------------------------------------------------------------

            LogUtil.logDebug(TAG, "\u4e3b\u8fdb\u7a0b\u521d\u59cb\u5316,\u5168\u5c40\u5f02\u5e38\u5904\u7406");
            CrashHandler.getInstance().init(this);

            LogUtil.logDebug(TAG, "\u4e3b\u8fdb\u7a0b\u521d\u59cb\u5316,\u65e5\u5fd7\u63a7\u5236");
            // Logger adapters are cleared, so Logger output stays off unless adapters are added
            // again later.
            LogUtil.disableLogging();

            LogUtil.logDebug(TAG, "\u4e3b\u8fdb\u7a0b\u521d\u59cb\u5316,\u4e25\u82db\u6a21\u5f0f\u63a7\u5236");
            DebugConfig.init();

            LogUtil.logDebug(TAG, "\u4e3b\u8fdb\u7a0b\u521d\u59cb\u5316,\u5c0f\u89c6\u9891\u521d\u59cb\u5316");
            // Sets the recording cache folder under the public DCIM directory; see
            // VideoRecordUtil.
            VideoRecordUtil.setupVideoCache(this);

            LogUtil.logDebug(TAG, "\u4e3b\u8fdb\u7a0b\u521d\u59cb\u5316,\u4e8c\u7ef4\u7801\u626b\u63cf\u521d\u59cb\u5316");
            ZXingLibrary.initDisplayOpinion(this);

            LogUtil.logDebug(TAG, "\u4e3b\u8fdb\u7a0b\u521d\u59cb\u5316,\u6781\u5149\u63a8\u9001\u521d\u59cb\u5316");
            // JPush debug output is switched on whatever the value of DebugConfig.DEBUG.
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);

            LogUtil.logDebug(TAG, "\u4e3b\u8fdb\u7a0b\u521d\u59cb\u5316,\u53cb\u76df\u5206\u4eab\u521d\u59cb\u5316");
            UMShareAPI.get(this);

            LogUtil.logDebug(TAG, "\u4e3b\u8fdb\u7a0b\u521d\u59cb\u5316,MOB\u77ed\u4fe1\u9a8c\u8bc1\u521d\u59cb\u5316");
            MobSDK.init(this, null, null);

            LogUtil.logDebug(TAG, "\u4e3b\u8fdb\u7a0b\u521d\u59cb\u5316,\u878d\u4e91\u521d\u59cb\u5316");
            RongIM.init(this);
            // Swaps Rong's DefaultExtensionModule for CustomExtensionModule. The first matching
            // module is found and unregistered, and the custom one is registered in its place; if
            // none is present, nothing is registered.
            List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
            IExtensionModule defaultModule = null;
            if (moduleList != null) {
                for (IExtensionModule module : moduleList) {
                    if (module instanceof DefaultExtensionModule) {
                        defaultModule = module;
                        break;
                    }
                }
                if (defaultModule != null) {
                    RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                    RongExtensionManager.getInstance().registerExtensionModule(new CustomExtensionModule());
                }
            }

        }

        // This code runs in the main process and in any other process of the app.
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        // This name comes only from ProcessNameReader, and the upload check below needs an exact
        // match with the package name, unlike the endsWith check above.
        String currentProcessName = ProcessNameReader.readProcessName(Process.myPid());

        // -------------------------------------------------------------------------------------------
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // 设置是否为上报进程
        strategy.setUploadProcess(currentProcessName == null || currentProcessName.equals(packageName));

        // Bugly runs last, with debug mode off; crash reports upload only from the main process,
        // or when the process name could not be read.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Returns the name of the calling process from the running-process list, or null when it is
     * not listed.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * 配置改变时触发这个方法
     *
     * @param newConfig 新配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 低内存的时候执行
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    //------------------------------------------------------------------------------------------------------------------


    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    public static String getProcessName(Context context, int pid) {
        // Scans the running processes for the given pid; returns null when the list is null or
        // nothing matches.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }
}
