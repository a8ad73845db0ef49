package app.analytics.events;

import android.os.Bundle;

import app.ads.util.StringKeys;
import tracking.sdk.core.Callback2;
import app.stats.event.EventLogger;

public class ShareRouter {

    static {
        StringKeys.decode("");
    }

    public static EventLogger logger =
            Callback2.getLogger(StringKeys.decode(""));


    public static void logStrings(String tag, String name, String value) {
        logger.logStrings(tag, name, value);
    }

    public static void logFlags(String screenKey, boolean isOnline, boolean isPremium) {
        logger.logFlags(screenKey, isOnline, isPremium);
    }

    public static void logRange(String reason, int start, int end) {
        logger.logRange(reason, start, end);
    }

    public static void logBundle(int requestCode, Bundle bundle) {
        logger.logBundle(requestCode, bundle);
    }
}
