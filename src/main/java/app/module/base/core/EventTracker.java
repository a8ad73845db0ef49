package app.module.base.core;

/**
 * Written from its callers.
 */
public class EventTracker {
    public static final EventTracker SINGLETON = new EventTracker();


    public static EventTracker getInstance() {
        return SINGLETON;
    }

    public void track(int arg0, android.os.Bundle arg1) {
        app.analytics.events.AnalyticsEvents.sink("track", arg0, arg1);
    }
}
