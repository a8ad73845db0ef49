package app.stats2;

import android.content.SharedPreferences;

import app.sdk.device.AppFacade;
import app.sdk.core.flags.gates.OpenStatsGate;
import app.sdk.core.flags.gates.ClosedStatsGate;
import app.sdk.core.flags.gates.ConfiguredLimitGate;
import app.core.common.stats2.prefs.DayStamp;
import app.sdk.device.config.prefs.PrefsHelper;
import app.cache.page.PageCache;
import lib.strings.common.stats2.StringDecoder2;

// Singleton class
public class StatsManager {

    public volatile app.sdk.core.flags.gates.StatsGate gate = new OpenStatsGate();
    public final Object statsLock = new Object();
    public final Object modeLock = new Object();

    // Keys for shared preferences
    public static final String launchCountKey, actionCountKey, showCountKey;
    public static final String dismissCountKey;
    public static final String timestampKey, sessionCountKey;

    static {
        StringDecoder2.decode("");
        launchCountKey = StringDecoder2.decode("");
        actionCountKey = StringDecoder2.decode("");
        showCountKey = StringDecoder2.decode("");
        dismissCountKey = StringDecoder2.decode("");
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        timestampKey = StringDecoder2.decode("");
        sessionCountKey = StringDecoder2.decode("");
    }

    public volatile long lastTimestamp = 0;
    public int mode = 0;

    // Get singleton instance
    public static StatsManager getInstance() {
        return StatsHolder.getInstance();
    }

    // Initialize singleton
    public static void touch() {
        getInstance();
    }

    // Read mode from config; values other than 0, 1 and 2 fall back to 0
    public static int getMode() {
        String namespace = StringDecoder2.decode("");
        String key = StringDecoder2.decode("");
        String value = AppFacade.getConfig(namespace, key);
        int result = 0;
        try {
            result = Integer.parseInt(value);
        } catch (Exception e) { /* keep 0 */ }
        if (result == 0 || result == 1 || result == 2) return result;
        else return 0;
    }

    public int getShowCount() {
        SharedPreferences prefs = PrefsHelper.readPrefs();
        return prefs.getInt(showCountKey, 0);
    }

    public boolean isStorageReady() {
        clearIfChanged();
        boolean result = gate.withinSessionLimit();
        return result;
    }

    public void markFirstLaunch() {
        SharedPreferences.Editor editor = PrefsHelper.getEditor();
        int result = getLaunchCount() + 1;
        editor.putInt(launchCountKey, result).apply();
    }

    public boolean isFirstLaunch() {
        clearIfChanged();
        boolean result = gate.withinLaunchLimit();
        return result;
    }

    public void refreshMode() {
        int newMode = getMode();
        setMode(newMode);
    }

    public void clearTitle() {
        SharedPreferences.Editor editor = PrefsHelper.getEditor();
        int result = getCompactCount() + 1;
        editor.putInt(actionCountKey, result).apply();
    }

    public void preloadPage(int itemId) {
        PageCache cache = PageCache.instance();
        cache.loadPage(itemId);
    }

    public boolean isLoggedIn() {
        clearIfChanged();
        boolean result = gate.isEnabled();
        return result;
    }

    public int getLaunchCount() {
        SharedPreferences prefs = PrefsHelper.readPrefs();
        return prefs.getInt(launchCountKey, 0);
    }

    public void markStorageChecked() {
        SharedPreferences.Editor editor = PrefsHelper.getEditor();
        int result = getSessionCount() + 1;
        editor.putInt(sessionCountKey, result).apply();
    }

    public int getCompactCount() {
        SharedPreferences prefs = PrefsHelper.readPrefs();
        return prefs.getInt(actionCountKey, 0);
    }

    public void resetCount() {
        SharedPreferences.Editor editor = PrefsHelper.getEditor();
        int result = getShowCount() + 1;
        editor.putInt(showCountKey, result).apply();
    }

    public boolean isCountReached() {
        clearIfChanged();
        boolean result = gate.withinShowLimit();
        return result;
    }

    public void clearQueuedItem() {
        SharedPreferences.Editor editor = PrefsHelper.getEditor();
        int result = getDismissCount() + 1;
        editor.putInt(dismissCountKey, result).apply();
    }

    public void setMode(int newMode) {
        if (mode == newMode) return;
        synchronized (modeLock) {
            if (mode == newMode) return;
            else mode = newMode;
            if (newMode == 0) gate = new OpenStatsGate();
            else if (newMode == 1) gate = new ConfiguredLimitGate();
            else if (newMode == 2) gate = new ClosedStatsGate();
        }
    }

    // Returns true if the current timestamp differs from the stored one, and stores it
    public final boolean checkTimestamp() {
        boolean result = false;
        long ts = 0;
        try {
            ts = DayStamp.now();
        } catch (Exception e) { return result; }
        // Lazy load of timestamp
        if (lastTimestamp == 0) {
            synchronized (statsLock) {
                if (lastTimestamp == 0) {
                    SharedPreferences prefs = PrefsHelper.getPrefs();
                    lastTimestamp = prefs.getLong(timestampKey, 0);
                }
            }
        }
        if (ts == lastTimestamp) /* result = false */;
        else result = true;
        if (result) {
            SharedPreferences.Editor editor = PrefsHelper.getAltEditor();
            editor.putLong(timestampKey, ts).apply();
            lastTimestamp = ts;
        }
        return result;
    }

    public final void clearIfChanged() {
        if (checkTimestamp()) {
            synchronized (statsLock) {
                SharedPreferences.Editor editor = PrefsHelper.getEditor();
                editor.clear().apply();
            }
        }
    }

    public int getDismissCount() {
        SharedPreferences prefs = PrefsHelper.readPrefs();
        return prefs.getInt(dismissCountKey, 0);
    }

    public boolean hasTitle() {
        clearIfChanged();
        boolean result = gate.withinCompactLimit();
        return result;
    }

    public boolean hasQueuedItem() {
        clearIfChanged();
        boolean result = gate.withinDismissLimit();
        return result;
    }

    public int getSessionCount() {
        SharedPreferences prefs = PrefsHelper.readPrefs();
        return prefs.getInt(sessionCountKey, 0);
    }

    public static class StatsHolder {
        public static final StatsManager INSTANCE = new StatsManager();

        public static StatsManager getInstance() {
            return INSTANCE;
        }
    }

    // Preloads the page cache and applies the configured mode
    public StatsManager() {
        PageCache cache = PageCache.instance();
        cache.preload();
        refreshMode();
    }
}
