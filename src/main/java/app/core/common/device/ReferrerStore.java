package app.core.common.device;

import android.content.Context;

/**
 * Remembers the report types whose device id has been fetched.
 */
public class ReferrerStore {
    public static final String PREFS = "device_id_referrer";

    public static void store(Context context, String type) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(type == null ? "" : type, System.currentTimeMillis()).apply();
    }

    public static boolean isStored(Context context, String type) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).contains(type == null ? "" : type);
    }
}
