package app.analytics.events;

/**
 * The screen and feature events of the result screens, in the generated $default calling form: the
 * values given (the ones not defaulted by the mask) go to the analytics sink.
 */
public final class EventTracker {
    public EventTracker() {
    }

    public static void sendFullEvent(String event, String screen, Object a2, String action, Object a4, Object a5, Object a6,
                                     Object a7, Object feature, Object a9, Object a10, Object a11, Object a12, Object a13,
                                     Object a14, Object a15, Object a16, int mask, Object marker) {
        AnalyticsEvents.sink(event, screen, a2, action, a4, a5, a6, a7, feature, a9, a10, a11, a12, a13, a14, a15, a16);
    }

    public static void sendExtendedEventDefaults(String event, String screen, Object a2, Object a3, Object a4, Object a5,
                                                 Object a6, Object a7, Object a8, Object a9, Object a10, Object a11,
                                                 int mask, Object marker) {
        AnalyticsEvents.sink(event, screen, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }
}
