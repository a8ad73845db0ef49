package app.core.base.feature.analytics;

import java.util.Arrays;

import app.analytics.events.AnalyticsEvents;

/** Template detail events: each sends its event name and fields (the trailing mask and marker are the defaults' bits). */
public final class EventTracker {

    private EventTracker() {
    }

    private static void send(String event, Object[] args) {
        int n = Math.max(0, args.length - 2);
        AnalyticsEvents.sink(event, Arrays.copyOf(args, n));
    }

    public static void sendPageEvent(String event, Object... args) {
        send(event, args);
    }

    public static void sendShowEvent(String event, Object... args) {
        send(event, args);
    }

    public static void sendClickEvent(String event, Object... args) {
        send(event, args);
    }

    public static void sendExtendedEventDefaults(String event, Object... args) {
        send(event, args);
    }
}
