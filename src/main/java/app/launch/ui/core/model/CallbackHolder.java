package app.launch.ui.core.model;

import app.common.core.util.data.events.callback.EventTracker;

public class CallbackHolder {
    public static EventTracker callback;

    public static EventTracker getCallback() {
        return callback;
    }

    public static void clear() {
        callback = null;
    }
}
