package app.alarm.store;

import android.content.Context;

import app.analytics.events.AnalyticsEvents;

/** Reports how a resource download went (its type, url, status and time taken) under the given event. */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(Context context, int type, String url, long durationMs, String status,
                              String debugEvent, String name) {
        AnalyticsEvents.record(debugEvent, new Object[]{type, url, durationMs, status, name});
    }
}
