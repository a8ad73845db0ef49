package app.storage;

import android.content.Context;

import app.sdk.device.AppFacade;

/**
 * Written from its callers: the app's small key-value store (token, user id, referrer, push token).
 */
public class KeyValueCache {

    public static String get(android.content.Context arg0, String arg1) {
        return arg0.getSharedPreferences("key_value_cache", Context.MODE_PRIVATE).getString(arg1, null);
    }

    public static void put(String arg0, String arg1) {
        AppFacade.getContext().getSharedPreferences("key_value_cache", Context.MODE_PRIVATE).edit().putString(arg0, arg1).apply();
    }
}
