/*
 * Catches every otherwise uncaught exception in the process. init stores a context and installs
 * the singleton as the default handler. On a crash, a new thread passes the exception text to
 * LogUtil, then clears the stored account through AccountManager and kills the process. init must
 * run before any crash for the handler to take effect.
 */
package app.rmap.com.wglife.utils;

import android.content.Context;
import android.os.Process;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler sInstance;
    /**
     * Lock guarding the lazy creation of sInstance.
     */
    private static Object LOCK = new Object();
    private Context context;

    private CrashHandler() {

    }

    /**
     * Every call takes LOCK; the instance is created on the first call and returned unchanged
     * afterwards.
     */
    public static CrashHandler getInstance() {
        synchronized (LOCK) {
            if (sInstance == null) {
                synchronized (LOCK) {
                    if (sInstance == null) {
                        sInstance = new CrashHandler();
                    }
                }
            }
            return sInstance;
        }
    }

    public void init(Context context) {
        this.context = context;
        // Any previously installed default handler is replaced and never called by this class.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 将异常的堆栈信息转换为字符串
     *
     * @return 堆栈信息
     * @throws IOException
     */
    private static String getStackTraceString(Throwable tr) throws IOException {
        if (tr == null) {
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(outputStream);
        try {
            tr.printStackTrace(printStream);
        } finally {
            outputStream.close();
        }
        return outputStream.toString();
    }

    @Override
    public void uncaughtException(Thread t, final Throwable throwable) {
        // The logging and exit run on a new thread, and uncaughtException returns without waiting
        // for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtil.logError("crashHandler", throwable.toString());
                exitApp();
            }
        }).start();
    }

    /***
     * 程序崩溃后清除账号并结束进程
     */
    public void exitApp() {
        // The account is cleared before the process is killed.
        AccountManager.getInstance().clearAccount();
        Process.killProcess(Process.myPid());
        System.exit(1);
        System.gc();
    }
}
