package app.main.core.feature.analytics;

import android.util.Log;

/** Analytics events of the search screens: the event name and its non-empty values go to the log. */
public final class EventTracker {

    public static final String TAG = "Analytics";

    private EventTracker() {
    }

    static void log(String event, Object... args) {
        StringBuilder sb = new StringBuilder(String.valueOf(event));
        for (int i = 0; i < args.length - 2; i++) {
            if (args[i] != null) sb.append(' ').append(i + 1).append('=').append(args[i]);
        }
        Log.i(TAG, sb.toString());
    }

    /** The trailing mask and marker of these default-argument forms are passed on as they come. */
    public static void sendEvent(String event, Object... args) { log(event, args); }

    public static void sendSevenParamEvent(String event, Object... args) { log(event, args); }

    public static void sendNonEmptyEvent(String event, Object... args) { log(event, args); }

    public static void sendTaggedEvent(String event, Object... args) { log(event, args); }

    public static void setWallpaperEvent(String event, Object... args) { log(event, args); }
}
