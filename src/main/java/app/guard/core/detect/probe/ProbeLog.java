package app.guard.core.detect.probe;

import android.util.Log;

/** The log of the environment checks (root, hook, emulator): what each probe found. */
public final class ProbeLog {

    static final String TAG = "EnvCheck";

    private ProbeLog() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(Throwable error) {
        Log.d(TAG, "probe failed", error);
    }

    public static void logMatch(String match) {
        Log.d(TAG, "match: " + match);
    }

    public static void logDetails(String details) {
        Log.d(TAG, String.valueOf(details));
    }
}
