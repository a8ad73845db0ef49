package cn.jiguang.verifysdk.net;

import android.util.Log;

import app.ads.util.StringDecoder2;

public class Logger2 {

    public static boolean enabled;

    public static boolean isLoggable(int level) {
        return level >= Log.DEBUG;
    }

    public static void trace(final String tag, final String msg) {
    }

    public static void debug(final String tag, final String msg) {
    }

    public static void debug2(final String tag, final String msg) {
        if (enabled && isLoggable(Log.DEBUG)) {
            Log.d(StringDecoder2.decode(""), StringDecoder2.decode("") + tag + StringDecoder2.decode("") + msg);
        }
    }
    public static void debug2(final String tag, final String msg, Throwable t) {
    }
    public static void debug(final String tag, final String msg, Throwable t) {
        if (enabled && isLoggable(Log.DEBUG)) {
            Log.d(StringDecoder2.decode(""), StringDecoder2.decode("") + tag + StringDecoder2.decode("") + msg, t);
        }
    }

    public static void info(final String tag, final String msg) {
        if (enabled && isLoggable(Log.INFO)) {
            Log.i(StringDecoder2.decode(""), StringDecoder2.decode("") + tag + StringDecoder2.decode("") + msg);
        }
    }

    public static void warn(final String tag, final String msg) {
    }

    public static void verbose(final String tag, final String msg) {
    }

    public static void warn2(final String tag, final String msg) {
        if (isLoggable(Log.WARN)) {
            Log.w(StringDecoder2.decode(""), StringDecoder2.decode("") + tag + StringDecoder2.decode("") + msg);
        }
    }
    public static void error(final String tag, final String msg) {
    }

    public static void error2(final String tag, final String msg) {
        if (isLoggable(Log.ERROR)) {
            Log.e(StringDecoder2.decode(""), StringDecoder2.decode("") + tag + StringDecoder2.decode("") + msg);
        }
    }

    public static void error(final String tag, final String msg, Throwable t) {
        if (isLoggable(Log.ERROR)) {
            Log.e(StringDecoder2.decode(""), StringDecoder2.decode("") + tag + StringDecoder2.decode("") + msg, t);
        }
    }

    public static void warn(final String tag, final String msg, Throwable t) {
        if (enabled && isLoggable(Log.WARN)) {
            Log.w(StringDecoder2.decode(""), StringDecoder2.decode("") + tag + StringDecoder2.decode("") + msg, t);
        }
    }
}
