package app.ads.util;

import app.analytics.events.AnalyticsEvents;

/** Records the app's setting changes and events. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void logChange(String eventId, String before, String after) {
        AnalyticsEvents.record(eventId, new Object[]{before, after});
    }

    public static void logBooleanChange(String eventId, boolean before, boolean after) {
        AnalyticsEvents.record(eventId, new Object[]{before, after});
    }

    public static void logIntChange(String eventId, int before, int after) {
        AnalyticsEvents.record(eventId, new Object[]{before, after});
    }

    public static void logEvent(String eventId, Object value) {
        AnalyticsEvents.record(eventId, new Object[]{value});
    }

    public static void track(String eventId, Object... args) {
        AnalyticsEvents.record(eventId, args);
    }

    public static void shareWithSubject(String eventId, Object... args) {
        AnalyticsEvents.record(eventId, args);
    }

    public static void sendEventWithParams$default(String eventId, Object... args) {
        AnalyticsEvents.record(eventId, args);
    }

    public static void trackEvent$default(String eventId, Object... args) {
        AnalyticsEvents.record(eventId, args);
    }
}
