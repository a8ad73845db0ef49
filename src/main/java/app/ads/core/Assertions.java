package app.ads.core;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;

public class Assertions {
    // Reports a failed check instead of throwing.
    public static void check(boolean condition) {
        if (!condition) {
            AnalyticsEvents.sendEvent(StringKeys.get(""));
        }
    }
}
