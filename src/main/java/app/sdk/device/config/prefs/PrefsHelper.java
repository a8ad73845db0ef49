package app.sdk.device.config.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramerel.edit.free.CameraApp;

/** The stats preferences: the day's counters, and the state kept across days. */
public final class PrefsHelper {
    public static final String COUNTS_FILE = "stats_counts";
    public static final String STATE_FILE = "stats_state";

    private PrefsHelper() {
    }

    /** The day's counters. */
    public static SharedPreferences readPrefs() {
        return CameraApp.getGlobalContext().getSharedPreferences(COUNTS_FILE, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return readPrefs().edit();
    }

    /** The state kept across days (the day stamp). */
    public static SharedPreferences getPrefs() {
        return CameraApp.getGlobalContext().getSharedPreferences(STATE_FILE, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getAltEditor() {
        return getPrefs().edit();
    }
}
