package app.analytics.events;

import android.os.Bundle;

import app.ads.util.StringKeys;
import lib.tracking.base.Callback2;
import app.stats.event.EventLogger;

/**
 * Holds a shared, enabled logger and forwards events to it.
 */
public class DefaultMarker {

    public static EventLogger logger;

    static {
        StringKeys.key("");
        EventLogger.Builder builder = Callback2.getMenu(StringKeys.key(""));
        builder.setEnabled(true);
        logger = builder.build();
    }

    public static void log(int stringRes, Bundle bundle) {
        logger.logStringArgs(stringRes, bundle);
    }
}
