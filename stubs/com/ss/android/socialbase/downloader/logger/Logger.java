package com.ss.android.socialbase.downloader.logger;

import android.util.Log;

/** Stand-in for com.ss.android.socialbase.downloader.logger.Logger (the download SDK; written from its callers in this tree): the download SDK's log, to logcat. */
public class Logger {
    public static volatile boolean debug;

    public static boolean debug() {
        return debug;
    }

    public static void d(String tag, String msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }

    public static void d(String tag, String msg, Throwable t) {
        Log.d(String.valueOf(tag), String.valueOf(msg), t);
    }

    public static void i(String tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(String.valueOf(tag), String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(String.valueOf(tag), String.valueOf(msg));
    }
}
