/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: counters kept in the app's preferences and tracked events. */
package com.sdk.analytics;

import android.content.Context;
import android.content.SharedPreferences;

public final class Analytics {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sdk_analytics", Context.MODE_PRIVATE);
    }

    public static Long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void track(Context context, String event) {
        putLong(context, "event:" + event, getLong(context, "event:" + event) + 1);
    }
}
