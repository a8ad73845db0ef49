// Stand-in for the KS ad SDK's ExceptionUtils (not in the tree): runs work on the main thread and
// formats stack traces, with the members its callers in com/kwad use.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ExceptionUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void postOnUiThread(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void runOnUiThreadDelay(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
