package app.cache8;

import android.os.Bundle;

import app.analytics.events.AnalyticsEvents;

/** Sends a crash event (its code and values) to the analytics. */
public final class BundleSender {
    private BundleSender() {
    }

    public static void send(int what, Bundle bundle) {
        AnalyticsEvents.record(String.valueOf(what), new Object[]{bundle});
    }
}
