/*
 * Forwards debug, info and error messages to android.util.Log, each skipped while logDisabled is
 * set.
 */
package app.util3;

import android.util.Log;

/**
 * 调试输出工具类
 */
public class LogUtils {

    /**
     * One shared switch for all three methods; it is false by default, so logging stays on until
     * it is set.
     */
    public static boolean logDisabled;

    /**
     * Debug 级别日志输出
     */
    public static void logDebug(String tag, String log) {
        if (!logDisabled) {
            Log.d(tag, log, null);
        }
    }

    /**
     * Info 级别日志输出
     */
    public static void logInfo(String tag, String log) {
        if (!logDisabled) {
            Log.i(tag, log, null);
        }
    }

    /**
     * Error 级别日志输出
     */
    public static void logError(String tag, String log) {
        if (!logDisabled) {
            Log.e(tag, log, null);
        }
    }

}
