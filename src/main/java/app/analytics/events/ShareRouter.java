package app.analytics.events;

import android.os.Bundle;

import app.ads.util.StringKeys;
import app.stats.event.EventLogger;

public class ShareRouter {

    static {
        StringKeys.decode("");
    }

    public static EventLogger logger =
            EventLogger.createNamed(StringKeys.decode(""));


    public static void logStrings(String tag, String name, String value) {
        logger.logStringArgs(tag, name, value);
    }

    public static void logFlags(String screenKey, boolean isOnline, boolean isPremium) {
        logger.logBooleans(screenKey, isOnline, isPremium);
    }

    public static void logRange(String reason, int start, int end) {
        logger.logIntArgs(reason, start, end);
    }

    public static void logBundle(int requestCode, Bundle bundle) {
        logger.logEvent(requestCode, bundle);
    }
}
