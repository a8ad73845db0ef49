/* Stand-in for the vivo push SDK's logger (com.vivo.push.util.LogUtils), missing from the tree: to logcat. */
package com.vivo.push.util;

import android.content.Context;
import android.util.Log;

public class LogUtils {
    private static final String TAG = "VivoPush";

    public static void d(String tag, String msg) {
        Log.d(TAG, tag + " " + msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(TAG, tag + " " + msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(TAG, tag + " " + msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(TAG, tag + " " + msg);
    }

    public static void w(String tag, String msg) {
        Log.w(TAG, tag + " " + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(TAG, tag + " " + msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(TAG, tag + " " + msg, t);
    }

    public static void error(String tag, String msg) {
        Log.e(TAG, tag + " " + msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(TAG, tag + " " + msg);
    }

    public static void logError(String tag, String msg, Throwable t) {
        Log.e(TAG, tag + " " + msg, t);
    }

    public static void logWithContext(Context context, String msg) {
        Log.i(TAG, (context == null ? "" : context.getPackageName() + " ") + msg);
    }
}
