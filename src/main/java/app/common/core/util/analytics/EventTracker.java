package app.common.core.util.analytics;

import app.analytics.events.AnalyticsEvents;

/** Records the wallpaper list's events (the arguments left at their default are null). */
public final class EventTracker {
    private EventTracker() {
    }

    public static void sendClickEvent$default(String eventId, Object... args) {
        AnalyticsEvents.record(eventId, args);
    }

    public static void sendOpenEvent$default(String eventId, Object... args) {
        AnalyticsEvents.record(eventId, args);
    }

    public static void sendPageEvent$default(String eventId, Object... args) {
        AnalyticsEvents.record(eventId, args);
    }

    public static void sendEvent(String eventId, Object... args) {
        AnalyticsEvents.record(eventId, args);
    }
}
