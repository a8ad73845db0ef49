/* Stands in for a piece of the China Unicom login SDK (com.unicom.xiaowo.account.shield.util), written from its
   callers: the one value (the device id) kept in the app's preferences. */
package com.unicom.xiaowo.account.shield.util;

import android.content.Context;

public final class PrefsUtils {
    private static final String FILE = "unicom_shield";
    private static final String KEY = "id";

    private PrefsUtils() {
    }

    public static void setValue(Context context, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(KEY, value).apply();
    }

    public static String getValue(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY, null);
    }
}
