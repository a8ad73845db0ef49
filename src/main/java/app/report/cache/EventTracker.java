/*
 * Keeps process-wide caches of a mode number and a config string, both read from one multi-process
 * preference file, and passes tag sources to UserTagManager. getMode looks for the mode in three
 * places in turn: the static cachedMode, then CacheManager's stored mode, then the preference
 * under TagConstants.TAG_KEY. Its first call in a process also posts a one-off resetData when the
 * app facade is ready. register adds a listener and, six seconds later, fills the config cache
 * through loadCachedConfig.
 */
package app.report.cache;

import android.text.TextUtils;

import androidx.work.Data;

import bolts.Task;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import app.ads.util.StringKeys;

import app.cache.ipc.MultiProcessPrefs;
import app.report.cache.upload.UserTagManager;
import app.sdk.device.AppFacade;
import app.channel.migration.CacheManager;

import tasks.TaskContinuation;

public class EventTracker {

    /**
     * Empty means not loaded yet. loadCachedConfig stores only non-empty values here, so a miss
     * re-reads preferences on every call.
     */
    public static String cachedConfig = "";

    /**
     * -2 stands for unknown. Only 0 or 1 count as cache hits in getMode, although any number
     * parsed from preferences is stored here too.
     */
    public static int cachedMode = -2;

    /**
     * Set on the first getMode call. The delayed resetData is therefore posted at most once per
     * process, and never if the facade was not ready on that call.
     */
    public static boolean scheduled;

    public static final String ACTION_ID = new String(StringKeys.decode(""));


    /**
     * Reads from one fixed multi-process preference file, shared by getMode and loadCachedConfig.
     */
    public static String getPrefString(String key, String defaultValue) {
        return MultiProcessPrefs.getString(AppFacade.getContext(), StringKeys.decode(""), key, defaultValue);
    }

    /**
     * The listener is added even when the facade is not ready; only the delayed config load is
     * skipped in that case.
     */
    public static void register(TagSource tagSource) {
        long start = System.currentTimeMillis();
        UserTagManager.getInstance().addTagListener(tagSource);
        if (!AppFacade.isReady())
            return;
        // After six seconds on the background executor, this fills cachedConfig; the returned
        // string is discarded.
        Task.delay(6000).continueWith(new TaskContinuation<Void, Object>() {

            @Override
            public Object then(Task<Void> task) throws Exception {
                loadCachedConfig();
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);
    }

    /**
     * Stores a Data holding a zero long and a fixed string under a fixed key in UserTagManager.
     */
    public static void resetData() {
        Data data = new Data.Builder()
                .putLong(StringKeys.decode(""), 0).putString(StringKeys.decode(""), StringKeys.decode(""))
                .build();
        UserTagManager.getInstance().putData(StringKeys.decode(""), data);
    }


    public static Map<String, ?> getAllCached() {
        return MultiProcessPrefs.getAll(AppFacade.getContext(), StringKeys.decode(""));
    }


    public static void setExecutor(ExecutorService executor) {
        UserTagManager.getInstance().setExecutor(executor);
    }

    /**
     * Example: with cachedMode at -2 and a stored mode of 1, this returns 1 and caches it. With a
     * stored mode of 5 and a preference of "3", it returns and caches 3, so the next call misses
     * the 0/1 check and reads again.
     */
    public static int getMode() {

        int mode;
        if (cachedMode == 1 || cachedMode == 0) {
            mode = cachedMode;
        } else {
            mode = CacheManager.getStoredMode();
            if (mode == 1 || mode == 0) {
                cachedMode = mode;
            } else {
                // The "-2" default makes a missing key parse back to -2, and a non-numeric value
                // also falls to -2.
                String s = getPrefString(TagConstants.TAG_KEY, -2 + "");
                if (!TextUtils.isEmpty(s)) {
                    try {
                        mode = Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        mode = -2;
                    }
                    cachedMode = mode;
                } else {
                    mode = -2;
                }
            }
        }
        if (!scheduled) {
            scheduled = true;
            if (AppFacade.isReady()) {
                Task.delay(1000).continueWith(new TaskContinuation<Void, Object>() {

                    @Override
                    public Object then(Task<Void> task) throws Exception {
                        resetData();
                        return null;
                    }
                }, Task.BACKGROUND_EXECUTOR);
            }
        }
        return mode;
    }

    /**
     * On a cache miss, parses the stored preference as JSON and takes one field with optString,
     * which yields "" when the field is absent. A parse failure is swallowed and also yields "".
     */
    public static String loadCachedConfig() {
        String r;
        if (!TextUtils.isEmpty(cachedConfig)) {
            r = cachedConfig;
        } else {
            r="";
            String pref = getPrefString(StringKeys.decode(""), "");
            if (!TextUtils.isEmpty(pref)) {
                try {
                    JSONObject json = new JSONObject(pref);
                    r = json.optString(StringKeys.decode(""));
                } catch (Exception ignored) {

                }
                // Empty results stay uncached, so the next call tries the preference again.
                if (!TextUtils.isEmpty(r)) {
                    cachedConfig = r;
                }
            }
        }

        return r;
    }
}
