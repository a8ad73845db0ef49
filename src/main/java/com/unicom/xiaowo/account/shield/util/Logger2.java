package com.unicom.xiaowo.account.shield.util;

import android.util.Log;

import app.ads.util.StringKeys;

public class Logger2 {
    public static boolean loggingEnabled = true;

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void logInfo(String message) {
        if (loggingEnabled) {
            Log.i(StringKeys.decode(""), StringKeys.decode("") + message);
        }
    }

    public static void logError(String message) {
        if (loggingEnabled) {
            Log.e(StringKeys.decode(""), StringKeys.decode("") + message);
        }
    }

    // Error logging that ignores the loggingEnabled flag
    public static void logErrorAlways(String message) {
        Log.e(StringKeys.decode(""), StringKeys.decode("") + message);
    }
}
