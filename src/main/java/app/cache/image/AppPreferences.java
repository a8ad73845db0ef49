package app.cache.image;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.util.StringKeys;

import app.ads.util.EventTracker;

import app.ads.util.common.camera.focus.PanelTab;

import config.flags.FeatureFlags;

import app.sdk.device.AppFacade;

public class AppPreferences {

    public static final String PREFS_NAME = StringKeys.get("");
    public static final String KEY_DARK_MODE;
    public static final AppPreferences INSTANCE;
    public SharedPreferences prefs;
    public final Object lock = new Object();

    static {
        // The key lookups run in this order before the instance is created.
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        KEY_DARK_MODE = StringKeys.get("");
        StringKeys.get("");
        INSTANCE = new AppPreferences();
    }

    /**
     * Get the singleton instance. Lazily initializes SharedPreferences using application context.
     */
    public static AppPreferences getInstance() {
        AppPreferences instance = INSTANCE;
        if (instance.prefs == null) {
            synchronized (instance) {
                if (INSTANCE.prefs == null) {
                    INSTANCE.prefs = AppFacade.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                }
            }
        }
        return INSTANCE;
    }

    public int getStartCount() {
        synchronized (lock) {
            return prefs.getInt(StringKeys.get(""), 0);
        }
    }

    public void setFlagTwo(boolean enabled) {
        synchronized (lock) {
            prefs.edit().putBoolean(StringKeys.get(""), enabled).apply();
        }
    }

    public int getViewMode() {
        synchronized (lock) {
            // default: 1
            return prefs.getInt(StringKeys.get(""), 1);
        }
    }

    public void setViewMode(int mode) {
        synchronized (lock) {
            prefs.edit().putInt(StringKeys.get(""), mode).apply();
        }
    }

    /** Whether the camera's filter hint is still to be shown (until dismissed once); on by default. */
    public boolean isHintEnabled() {
        synchronized (lock) {
            return prefs.getBoolean(StringKeys.get(""), true);
        }
    }

    public void setShown(boolean shown) {
        synchronized (lock) {
            prefs.edit().putBoolean(StringKeys.get(""), shown).apply();
        }
    }

    /** The camera's crop (its ordinal). */
    public void setCropType(app.lib.base.core.crop.type.CropType crop) {
        synchronized (lock) {
            prefs.edit().putInt(StringKeys.get(""), crop == null ? -1 : crop.ordinal()).apply();
        }
    }

    public void setFlashMode(int flashMode) {
        synchronized (lock) {
            prefs.edit().putInt(StringKeys.get(""), flashMode).apply();
        }
    }

    public void setSoundEnabled(boolean enabled) {
        setBoolean(StringKeys.get(""), enabled);
    }

    /** Whether the camera last used was the front one. */
    public void setActiveCamera(boolean front) {
        setBoolean(StringKeys.get(""), front);
    }

    /** The camera's crop saved by setCropType; null before any. */
    public app.lib.base.core.crop.type.CropType getCropType() {
        int index = getIntOr(StringKeys.get(""), -1);
        app.lib.base.core.crop.type.CropType[] values = app.lib.base.core.crop.type.CropType.values();
        return index >= 0 && index < values.length ? values[index] : null;
    }

    /** Whether the camera last used was the front one (setActiveCamera). */
    public boolean isFrontCamera() {
        synchronized (lock) {
            return prefs.getBoolean(StringKeys.get(""), false);
        }
    }

    /** The self-timer (0: none; else its seconds). */
    public int getCameraMode() {
        return getIntOr(StringKeys.get(""), 0);
    }

    public final int getIntOr(String key, int def) {
        synchronized (lock) {
            return prefs.getInt(key, def);
        }
    }

    /** Whether the storage folder permission has been asked for. */
    public void setPermissionAsked(boolean asked) {
        setBoolean(StringKeys.get(""), asked);
    }

    public void setReminderEnabled(boolean enabled) {
        setBoolean(StringKeys.get(""), enabled);
    }

    public void setNotifyMode(int mode) {
        synchronized (lock) {
            prefs.edit().putInt(StringKeys.get(""), mode).apply();
        }
    }

    /** Whether the app is on its first run (no start counted yet). */
    public boolean isFirstRun() {
        return getIntOr(StringKeys.get(""), 0) == 0;
    }

    /** Whether the storage permission dialog may still be shown (true until it has been). */
    public boolean getDialogShown() {
        synchronized (lock) {
            return prefs.getBoolean(StringKeys.get(""), true);
        }
    }

    public void setDialogShown(boolean shown) {
        setBoolean(StringKeys.get(""), shown);
    }

    /** Clears the album's new-photo mark. */
    public void clearFlag() {
        setBoolean(StringKeys.get(""), false);
    }

    /** The flash the camera was last left in (0 off, 1 on, 2 auto, 3 torch); off by default. */
    public int getFlashSetting() {
        synchronized (lock) {
            return prefs.getInt(StringKeys.get(""), 0);
        }
    }

    public void setFlagOne(boolean value) {
        synchronized (lock) {
            prefs.edit().putBoolean(StringKeys.get(""), value).apply();
        }
    }

    public boolean isDarkModeEnabled() {
        synchronized (lock) {
            return prefs.getBoolean(KEY_DARK_MODE, true);
        }
    }

    public void setFlagThree(boolean enabled) {
        synchronized (lock) {
            prefs.edit().putBoolean(StringKeys.get(""), enabled).apply();
        }
    }

    public boolean isFlagTwo() {
        synchronized (lock) {
            return prefs.getBoolean(StringKeys.get(""), false);
        }
    }

    public void setFlagFour(boolean enabled) {
        synchronized (lock) {
            prefs.edit().putBoolean(StringKeys.get(""), enabled).apply();
        }
    }

    public final String getKeyForState(int state) {
        switch (state) {
            case 0:
                return StringKeys.get("");
            case 1:
                return StringKeys.get("");
            case 2:
                return StringKeys.get("");
            case 3:
                return StringKeys.get("");
            default:
                return null;
        }
    }

    public void enableFlagEleven() {
        synchronized (lock) {
            prefs.edit().putBoolean(StringKeys.get(""), true).apply();
        }
    }

    public final String getKeyForIndex(int index) {
        switch (index) {
            case 0:
                return StringKeys.get("");
            case 1:
                return StringKeys.get("");
            case 2:
                return StringKeys.get("");
            default:
                return null;
        }
    }

    public void setStringValue(String value) {
        synchronized (lock) {
            prefs.edit().putString(StringKeys.get(""), value).apply();
        }
    }

    /** The auto-mirror switch of the profile tab, stored as the notify flag. */
    public boolean isAutoMirror() {
        return isNotifyEnabled();
    }

    public boolean isNotifyEnabled() {
        synchronized (lock) {
            return prefs.getBoolean(StringKeys.get(""), true);
        }
    }

    public int getSavedIndex() {
        synchronized (lock) {
            return prefs.getInt(StringKeys.get(""), -1); // -1 = none
        }
    }

    public void setFlagFive(boolean enabled) {
        synchronized (lock) {
            prefs.edit().putBoolean(StringKeys.get(""), enabled).apply();
        }
    }

    /**
     * Generic setter for a boolean stored under the given key.
     */
    public void setBoolean(String key, boolean value) {
        synchronized (lock) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public void setFontSize(int size) {
        synchronized (lock) {
            prefs.edit().putInt(StringKeys.get(""), size).apply();
        }
    }

    public void setFlagSix(boolean enabled) {
        synchronized (lock) {
            prefs.edit().putBoolean(StringKeys.get(""), enabled).apply();
        }
    }

    /**
     * Persist last selected tab (null stores an empty value).
     */
    public void setTab(PanelTab tab) {
        PanelTab before = getTab();
        synchronized (lock) {
            prefs.edit().putString(StringKeys.get(""), tab == null ? "" : tab.toString()).apply();
        }
        if (before != null && tab != null && before != tab) {
            EventTracker.logChange(StringKeys.get(""), keyOf(before), keyOf(tab));
        }
    }

    public void setFlagSeven(boolean enabled) {
        synchronized (lock) {
            prefs.edit().putBoolean(StringKeys.get(""), enabled).apply();
        }
    }

    public int getFontSize() {
        synchronized (lock) {
            return prefs.getInt(StringKeys.get(""), 0); // default = 0
        }
    }

    public boolean isFlagThree() {
        boolean defaultValue = FeatureFlags.isEnabledByDefault();
        synchronized (lock) {
            return prefs.getBoolean(StringKeys.get(""), defaultValue);
        }
    }

    public boolean isFlagFour() {
        synchronized (lock) {
            return prefs.getBoolean(StringKeys.get(""), true);
        }
    }

    public boolean isFlagFive() {
        if (FeatureFlags.isRestricted()) {
            return false;
        }
        boolean available = FeatureFlags.isAvailable();
        if (!available) {
            return false;
        }
        synchronized (lock) {
            return prefs.getBoolean(StringKeys.get(""), available);
        }
    }

    public void setFlagNine(boolean enabled) {
        synchronized (lock) {
            prefs.edit().putBoolean(StringKeys.get(""), enabled).apply();
        }
    }

    public void setFlagTen(boolean enabled) {
        synchronized (lock) {
            prefs.edit().putBoolean(StringKeys.get(""), enabled).apply();
        }
    }

    public void setNotifyEnabled(boolean enabled) {
        boolean before = isNotifyEnabled();
        synchronized (lock) {
            prefs.edit().putBoolean(StringKeys.get(""), enabled).apply();
        }
        if (before != enabled) {
            EventTracker.logBooleanChange(StringKeys.get(""), before, enabled);
        }
    }

    public boolean isFlagOne() {
        synchronized (lock) {
            return prefs.getBoolean(StringKeys.get(""), true);
        }
    }

    public boolean isFlagSix() {
        synchronized (lock) {
            return prefs.getBoolean(StringKeys.get(""), true);
        }
    }

    public boolean isFlagSeven() {
        synchronized (lock) {
            return prefs.getBoolean(StringKeys.get(""), true);
        }
    }

    public String getStringValue() {
        synchronized (lock) {
            return prefs.getString(StringKeys.get(""), "");
        }
    }

    public void setDarkMode(boolean dark) {
        setBoolean(KEY_DARK_MODE, dark);
    }

    /**
     * Store selected index; a change from a previously stored index is logged.
     */
    public void setSavedIndex(int index) {
        int before = getSavedIndex();
        synchronized (lock) {
            prefs.edit().putInt(StringKeys.get(""), index).apply();
        }
        if (before != -1 && before != index) {
            EventTracker.logChange(StringKeys.get(""), getKeyForIndex(before), getKeyForIndex(index));
        }
    }

    public final String keyOf(PanelTab tab) {
        if (tab == null) return null;
        switch (tab) {
            case FIRST:
                return StringKeys.get("");
            case SECOND:
                return StringKeys.get("");
            case THIRD:
                return StringKeys.get("");
            default:
                return null;
        }
    }

    /**
     * Retrieve last selected tab from its stored key.
     */
    public PanelTab getTab() {
        synchronized (lock) {
            return PanelTab.fromKey(prefs.getString(StringKeys.get(""), ""));
        }
    }

    public void setFlagEight(boolean enabled) {
        int before;
        synchronized (lock) {
            before = isFlagEight() ? 1 : 0;
            prefs.edit().putBoolean(StringKeys.get(""), enabled).apply();
        }
        // The logged new value is the inverse of the previous one, whatever was written.
        EventTracker.logIntChange(StringKeys.get(""), before, before ^ 1);
    }

    public boolean isFlagEight() {
        synchronized (lock) {
            return prefs.getBoolean(StringKeys.get(""), true);
        }
    }

    /**
     * Store start state and log the transition from the previous start count.
     */
    public void setStartStep(int state) {
        int before = getStartCount();
        synchronized (lock) {
            prefs.edit().putInt(StringKeys.get(""), state).apply();
        }
        EventTracker.logChange(StringKeys.get(""), getKeyForState(before), getKeyForState(state));
    }

    /**
     * Generic getter for a boolean stored under the given key (default false).
     */
    public boolean getBooleanFor(String key) {
        synchronized (lock) {
            return prefs.getBoolean(key, false);
        }
    }

    public int getCounter() {
        synchronized (lock) {
            // default 0 if unset
            return prefs.getInt(StringKeys.get(""), 0);
        }
    }

    /** The picture size mode of the camera (0 the largest, 1 and 2 smaller), stored as the view mode. */
    public int getSizeMode() {
        return getViewMode();
    }

    /** Whether the camera menus show the dot on their settings button; on until that button is tapped. */
    public boolean isPromoEnabled() {
        synchronized (lock) {
            return prefs.getBoolean(StringKeys.get(""), true);
        }
    }

    public void setPromoEnabled(boolean enabled) {
        synchronized (lock) {
            prefs.edit().putBoolean(StringKeys.get(""), enabled).apply();
        }
    }

    /** Whether saved photos get the overlay (watermark); off unless set. */
    public boolean isOverlayEnabled() {
        return getBooleanFor(StringKeys.get(""));
    }
}
