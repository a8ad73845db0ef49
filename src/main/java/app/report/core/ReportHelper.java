package app.report.core;

import android.os.Bundle;
import android.util.Log;

import java.util.Map;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.core.EventDispatcher;

/** The user-tag SDK's reporting: coded events go to the event channel, plain bundles to the analytics. */
public final class ReportHelper {
    public static final String TAG = StringKeys.decode("");

    /** Sends the event what with its values; a new event only from the devices in its rollout. */
    public static void report(int what, Bundle bundle, boolean isNew) {
        EventDispatcher.sendWithFlag(what, bundle, isNew);
    }

    /** Logs the tag values that came with a new version. */
    public static void logValues(Map<String, String> values) {
        if (values == null) {
            return;
        }
        for (Map.Entry<String, String> entry : values.entrySet()) {
            Log.d(TAG, entry.getKey() + '=' + entry.getValue());
        }
    }

    public static final class BundleSender {
        /** Records the bundle (its first value names the step) with the analytics. */
        public static void send(Bundle bundle) {
            AnalyticsEvents.record(TAG, new Object[]{bundle});
        }
    }
}
