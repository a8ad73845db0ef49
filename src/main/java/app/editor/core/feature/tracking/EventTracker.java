package app.editor.core.feature.tracking;

import android.util.Log;

/** Analytics events of the editor: the event name and its non-empty values go to the log. */
public final class EventTracker {

    public static final String TAG = "Analytics";

    private EventTracker() {
    }

    public static void send(String event, Object... values) {
        StringBuilder sb = new StringBuilder(String.valueOf(event));
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) sb.append(' ').append(i + 1).append('=').append(values[i]);
        }
        Log.i(TAG, sb.toString());
    }
}
