/*
 * Logging facade whose log methods all have empty bodies, so calls through it produce no output.
 * disableLogging removes every adapter from the Logger library.
 */
package app.rmap.com.wglife.utils;

import com.orhanobut.logger.Logger;

/**
 * 日志工具
 */
public class LogUtil {
    public static final boolean DEBUG = false;

    public static void disableLogging() {
        Logger.clearLogAdapters();
    }

    public static void logVerbose(String tag, String logData) {

    }

    public static void logVerboseWithThrowable(String tag, String logData, Throwable throwable) {

    }

    public static void logThrowable(String tag, Throwable throwable) {

    }

    public static void logDebug(String tag, String logData) {

    }

    public static void logDebugWithThrowable(String tag, String logData, Throwable throwable) {

    }

    public static void logInfo(String tag, String logData) {

    }

    public static void logWarn(String tag, String logData) {

    }

    public static void logError(String tag, String logData) {

    }

    public static void logWtf(String tag, String logData) {

    }
}
