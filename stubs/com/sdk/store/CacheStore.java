/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: answers kept per type in the app's preferences as "data<sep>sign". */
package com.sdk.store;

import android.content.Context;

public final class CacheStore {
    public static final String TAG = "CacheStore";
    public static boolean logEnabled = false;
    private static final String SEP = "\u0001";

    public static String getCache(Context context, int type, String def) {
        return context.getSharedPreferences("sdk_cache", Context.MODE_PRIVATE).getString("t" + type, def);
    }

    public static void putCache(Context context, int type, String value, String sep) {
        context.getSharedPreferences("sdk_cache", Context.MODE_PRIVATE).edit().putString("t" + type, value).apply();
    }

    public static String parseData(String cached) {
        if (cached == null) {
            return null;
        }
        int i = cached.lastIndexOf(SEP);
        return i < 0 ? cached : cached.substring(0, i);
    }

    public static String parseSign(String cached) {
        if (cached == null) {
            return null;
        }
        int i = cached.lastIndexOf(SEP);
        return i < 0 ? null : cached.substring(i + 1);
    }
}
