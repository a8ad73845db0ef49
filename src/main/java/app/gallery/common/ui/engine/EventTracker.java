package app.gallery.common.ui.engine;

import android.util.Log;

/** Analytics hook handed to the picker of the source screen: logs the picker's events. */
public class EventTracker {

    private static final String TAG = "PickerEvents";

    public EventTracker() {
    }

    public void track(String event, String value) {
        Log.d(TAG, event + "=" + value);
    }
}
