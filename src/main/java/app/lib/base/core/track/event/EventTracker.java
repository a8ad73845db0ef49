package app.lib.base.core.track.event;

import android.content.Context;

/** The camera views' event tracking: init keeps the application context the events are sent with. */
public final class EventTracker {
    public static Context appContext;

    private EventTracker() {
    }

    public static void init(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }
}
