package app2.ads.Callback2.BitmapSaver;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.util.StringKeys;
import app.sdk.device.AppFacade;

/** The SD card saving setting: whether saving to the SD card is on, and the granted SD card root. */
public final class Callback2 {
    public static final Callback2 INSTANCE = new Callback2();
    // the store's name is hidden (""): kept in a file of its own, as CounterPrefs keeps its counters
    public static final String PREFS = Callback2.class.getName() + "." + StringKeys.get("");
    public static final String KEY_USE_SD_CARD = StringKeys.get("");
    public static final String KEY_ROOT_PATH = StringKeys.get("");

    private Callback2() {
    }

    public static Callback2 getInstance() {
        return INSTANCE;
    }

    public final SharedPreferences prefs() {
        return AppFacade.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public final boolean isEnabled() {
        return prefs().getBoolean(KEY_USE_SD_CARD, false);
    }

    public final void setUseSdCard(boolean use) {
        prefs().edit().putBoolean(KEY_USE_SD_CARD, use).apply();
    }

    public final String getRootPath() {
        return prefs().getString(KEY_ROOT_PATH, "");
    }

    public final void setRootPath(String rootPath) {
        prefs().edit().putString(KEY_ROOT_PATH, rootPath).apply();
    }
}
