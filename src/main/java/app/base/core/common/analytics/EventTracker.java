package app.base.core.common.analytics;

import app.analytics.events.AnalyticsEvents;

/** Page views, events and reports of the home and picker screens, sent to the analytics sink. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void report(String event, String key, String value) {
        AnalyticsEvents.sink(event, key, value);
    }

    /** A page view ($default form: the arguments left out by the mask are null). */
    public static void logPageView$default(String page, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6,
                                           Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        AnalyticsEvents.sink(page, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    /** An event ($default form: the arguments left out by the mask are null). */
    public static void logEvent$default(String event, String action, Object a2, Object a3, Object a4, Object a5, Object a6,
                                        Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, int mask, Object marker) {
        AnalyticsEvents.sink(event, action, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12);
    }
}
