package app.shared.base.common.analytics;

import app.analytics.events.AnalyticsEvents;

/** The page list's events, in their $default forms: the arguments left out by the mask are null. */
public final class EventTracker {

    private EventTracker() {
    }

    public static void logEvent$default(String event, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6,
                                        Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13,
                                        Object a14, Object a15, int mask, Object marker) {
        AnalyticsEvents.sink(event, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15);
    }

    public static void logClick$default(String event, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6,
                                        Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, int mask,
                                        Object marker) {
        AnalyticsEvents.sink(event, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12);
    }
}
