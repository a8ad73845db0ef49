package app.ads.select.util.analytics;

import android.util.Log;

/** The camera page's analytics events (logged; no backend). */
public final class EventTracker {
    public static final String TAG = "EventTracker";

    public static void logAction(String event, String action, Object extra) {
        Log.d(TAG, event + " " + action);
    }

    public static void logShow(String event, Object a, Object b) {
        Log.d(TAG, event);
    }

    public static void logClick(String event, String target, Object extra) {
        Log.d(TAG, event + " " + target);
    }

    public static void logTap(String event, String a, String b, Object c, Object d, String source) {
        Log.d(TAG, event + " " + a + " " + b + " " + source);
    }

    public static void logWith(String event, String source) {
        Log.d(TAG, event + " " + source);
    }

    public static void sendEvent(String event, String source, Object a, Object b, int value, String extra) {
        Log.d(TAG, event + " " + source + " " + value + " " + extra);
    }
}
