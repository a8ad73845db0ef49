package app.alarm.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.util.StringKeys;
import app.cache.storage.SharedDiskCache;

public final class TimestampPrefs {
    public static final TimestampPrefs INSTANCE = new TimestampPrefs();
    public static final String PREFS_NAME = StringKeys.decode("");

    public final SharedPreferences getPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    public final void updateTime(Context context, String str) {
        getPrefs(context).edit().putLong(str, System.currentTimeMillis()).apply();
    }

    public final void saveTimestamp(Context context, String str, String str2) {
        if (str != null) {
            SharedDiskCache.getInstance(context).put(str, str2);
            INSTANCE.updateTime(context, str);
        }
    }

    public final long getTimestamp(Context context, String str) {
        return getPrefs(context).getLong(str, -1L);
    }
}
