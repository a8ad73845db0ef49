package app.throttle;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.util.StringKeys;

public class ShowCounter {
    public static String KEY_PREFIX;
    public static final String PREFS_NAME;

    static {
        StringKeys.decode("");
        PREFS_NAME = StringKeys.decode("");
        KEY_PREFIX = StringKeys.decode("");
        StringKeys.decode("");
    }

    public static int getCount(Context ctx, int bannerId) {
        SharedPreferences sp = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getInt(KEY_PREFIX + bannerId, 0);
    }

    public static void increment(Context ctx, int bannerId) {
        SharedPreferences sp = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String key = KEY_PREFIX + bannerId;
        int current = sp.getInt(key, 0);
        sp.edit().putInt(key, current + 1).apply();
    }
}
