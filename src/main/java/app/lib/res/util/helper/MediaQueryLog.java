package app.lib.res.util.helper;

import android.util.Log;

/** Logs the errors of the media queries. */
public final class MediaQueryLog {
    public static final String TAG = "MediaQuery";

    private MediaQueryLog() {
    }

    public static void logError(Throwable error) {
        Log.w(TAG, error);
    }
}
