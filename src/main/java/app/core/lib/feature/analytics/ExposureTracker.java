package app.core.lib.feature.analytics;

import app.analytics.events.AnalyticsEvents;

/** Reports that a list item was seen: its rank, stock, page, brand, position, ids and source. */
public final class ExposureTracker {
    private ExposureTracker() {
    }

    public static void report(String rank, String stock, String page, String brand, String position,
                              String createdAt, String source, String modifiedAt) {
        AnalyticsEvents.sink("exposure", rank, stock, page, brand, position, createdAt, source, modifiedAt);
    }
}
