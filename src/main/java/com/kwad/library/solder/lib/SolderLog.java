/*
 * Writes error-level Android log entries whose text buildLogMessage assembles from the tag, the
 * message and getLogSuffix(). The overloads that take a Throwable also pass the exception to
 * Log.e, so its stack trace is logged too.
 */
package com.kwad.library.solder.lib;

import android.util.Log;

import app.ads.util.StringKeys;

public final class SolderLog {
    public static String getLogSuffix() {
        return "";
    }

    public static void logError(String tag, String message) {
        Log.e(StringKeys.decode(""), buildLogMessage(tag, message));
    }

    public static String buildLogMessage(String tag, String message) {
        return StringKeys.decode("") + tag + StringKeys.decode("") + message + " " + getLogSuffix();
    }

    public static void logError(String tag, Throwable throwable) {
        Log.e(StringKeys.decode(""), buildLogMessage(tag, ""), throwable);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(StringKeys.decode(""), buildLogMessage(tag, message), throwable);
    }
}
