package app.core.base.common.analytics;

import android.util.Log;

/** Analytics events of the camera pages: the event name and its non-empty values go to the log. */
public final class EventTracker {

    public static final String TAG = "Analytics";

    private EventTracker() {
    }

    public static void sendEvent(String event, Object... args) {
        sendEvent$default(event, args);
    }

    /** The tagged form (snow.TemplateStripView's scroll event): logged like the others. */
    public static void sendTaggedEvent(String event, Object... args) {
        sendEvent$default(event, args);
    }

    /** Default-argument form: the trailing mask and marker are passed on as they come. */
    public static void sendEvent$default(String event, Object... args) {
        StringBuilder sb = new StringBuilder(String.valueOf(event));
        for (int i = 0; i < args.length - 2; i++) {
            if (args[i] != null) sb.append(' ').append(i + 1).append('=').append(args[i]);
        }
        Log.i(TAG, sb.toString());
    }
}
