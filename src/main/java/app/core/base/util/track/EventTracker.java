package app.core.base.util.track;

import app.analytics.events.AnalyticsEvents;

/** Records the wallpaper pages' show and click events (the arguments left at their default are null). */
public final class EventTracker {
    private EventTracker() {
    }

    public static void showBehavior(String eventId, Object... args) {
        AnalyticsEvents.record(eventId, args);
    }

    public static void clickBehavior(String eventId, Object... args) {
        AnalyticsEvents.record(eventId, args);
    }
}
