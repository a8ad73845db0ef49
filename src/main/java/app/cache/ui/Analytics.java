package app.cache.ui;

import android.content.Context;

import app.analytics.events.AnalyticsEvents;
import app.camera.core.common.StringDecoder2;

/** The result pages' home events. */
public final class Analytics {
    private Analytics() {
    }

    /** Records a click that leaves a result page for home (fromCard: the click came from a home card). */
    public static void onHomeCardClick(Context context, boolean fromCard) {
        AnalyticsEvents.sendEventWithParams(StringDecoder2.decode(""), null, null, null, null, null, String.valueOf(fromCard), null, null, null, null, null, null, null, null, null, null, 131006, null);
    }
}
