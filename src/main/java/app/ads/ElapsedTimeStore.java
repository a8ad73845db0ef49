package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Objects;

import kotlin.text.StringsKt;

import app.ads.util.StringKeys;
import app.broadcast.AppStorage;

public final class ElapsedTimeStore {
    public static final ElapsedTimeStore INSTANCE = new ElapsedTimeStore();

    static {
        StringKeys.resolve("");
    }

    // the store's name is hidden (""): kept in a file of its own, as lib.support.base.common.AdUtils keeps its stores
    public static final String PREF_NAME = ElapsedTimeStore.class.getName() + "." + StringKeys.resolve("");
    public static final String KEY_PERIOD = StringKeys.resolve("");
    public static final String KEY_SAVED_TIME = StringKeys.resolve("");
    public static volatile SharedPreferences prefs;

    public final long getSavedTime() {
        String it = AppStorage.INSTANCE.getText(KEY_PERIOD, null);
        if (it != null) {
            Long period = StringsKt.toLongOrNull(it);
            if (period != null) {
                return period;
            }
        }
        return 0L;
    }

    public final boolean isExpired(Context context) {
        long period = getSavedTime();
        if (period == -1) {
            return false;
        }
        Long storedTime = getStoredTime(context);
        if (storedTime != null) {
            long elapsed = now() - storedTime;
            if (elapsed >= 0 && elapsed <= period) {
                return false;
            }
        }
        return true;
    }

    public final void saveTime(Context context) {
        long currentTime = now();
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putLong(KEY_SAVED_TIME, currentTime);
        editor.apply();
    }

    public final Long getStoredTime(Context context) {
        long time = getPrefs(context).getLong(KEY_SAVED_TIME, -1L);
        if (time == -1) {
            return null;
        }
        return Long.valueOf(time);
    }

    public final long now() {
        return SystemClock.elapsedRealtime();
    }

    public final SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    Context applicationContext = context.getApplicationContext();
                    prefs = applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                }
            }
        }
        SharedPreferences sharedPreferences = prefs;
        Objects.requireNonNull(sharedPreferences);
        return sharedPreferences;
    }
}
