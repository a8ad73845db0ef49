package com.ss.android.downloadlib.util;

import android.util.Log;

/** Stand-in for com.ss.android.downloadlib.util.AdEventLogger (the download SDK; written from its callers in this tree): the ad download library's log, to logcat. */
public class AdEventLogger {
    public static void log(String tag, String msg, Throwable t) {
        Log.d(String.valueOf(tag), String.valueOf(msg), t);
    }

    public static void logEvent(String tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }

    public static void logEvent(String tag, String msg, Throwable t) {
        Log.i(String.valueOf(tag), String.valueOf(msg), t);
    }

    public static void logRenderProcessGone(String msg) {
        Log.w("AdEventLogger", String.valueOf(msg));
    }
}
