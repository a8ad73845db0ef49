package app.analytics.events;

import android.os.Bundle;

import app.ads.util.StringKeys;
import app.stats.event.EventLogger;

/**
 * Holds a shared, enabled logger and forwards events to it.
 */
public class SharedEventLogger {

    public static EventLogger logger;

    static {
        StringKeys.key("");
        EventLogger.Builder builder = new EventLogger.Builder(StringKeys.key(""));
        builder.setImmediate(true);
        logger = builder.build();
    }

    public static void log(int stringRes, Bundle bundle) {
        logger.logEvent(stringRes, bundle);
    }
}
