package app.ui.lazy;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;

public final class UploadAnalytics {

    static {
        StringKeys.get("");
    }

    public static final void track(String action, String observable, int value, String extras) {
        if (action.length() == 0) {
            return;
        }
        AnalyticsEvents.record(StringKeys.get(""), observable, action);
    }
}
