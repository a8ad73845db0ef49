package com.cmic.sso.sdk.util;

import android.util.Log;

import app.ads.util.StringDecoder2;

/**
 * 本类是定位debug信息以及出错信息的工具类
 */
public class LogUtil {
    public static boolean debugEnabled;

    static {
        new LogUtil();
        debugEnabled = false;
    }

    public static final void debug(String tag, String msg) {
        if(debugEnabled) {
            Log.d(tag, StringDecoder2.decode("") + msg);
        }
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static final void logWithTag(String tag, String msg) {
        if(debugEnabled) {
            String line = StringDecoder2.decode("") + tag
                    + StringDecoder2.decode("") + msg;
            Log.d(StringDecoder2.decode(""), line);
        }
    }

    public static final void error(String tag, String msg) {
        if(debugEnabled) {
            Log.e(tag, StringDecoder2.decode("") + msg);
        }
    }

    public static final void info(String tag, String msg) {
        if(debugEnabled) {
            Log.i(tag, StringDecoder2.decode("") + msg);
        }
    }

}
