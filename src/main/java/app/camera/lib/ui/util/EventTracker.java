package app.camera.lib.ui.util;

import android.util.Log;

/** Analytics hook handed to the picker: logs the picker's events. */
public class EventTracker {

    private static final String TAG = "PickerEvents";

    public EventTracker() {
    }

    public void track(String event, String value) {
        Log.d(TAG, event + "=" + value);
    }
}
