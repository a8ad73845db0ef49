/*
 * Tracks how often and when a prompt was shown, keyed by plugin name and minimum version, and
 * stores counters and timestamps in multi-process preferences under one shared tag. Getters read
 * with a default of 0 for counts and -1 for times, and setters record the current clock.
 * isPromptDue sends background plugins to a check against the first recorded time. Other plugins
 * get a daily check that combines a prompt cap with the last session date. Thresholds are read
 * from UpdateCore's configuration at call time.
 */
package app.throttle2;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;

import core.updater.UpdateCore;

import app.cache.ipc.MultiProcessPrefs;

import app.plugin.info.PluginInfo;

public class PromptThrottle {
    /**
     * Builds preference keys as prefix_name_minVersion, so each plugin version keeps its own
     * counters; for example, name x with minVersion 2 gives a key ending in _x_2.
     */
    public static class Keys {
        public static String sessionCountPrefix = "T_S_N";
        public static String installLaunchPrefix = "T_I_L";
        public static String appTag = "nox";
        public static String countPrefix = "T_C_N_S";
        public static String sessionDatePrefix = "T_S_D";
        public static String firstDatePrefix = "T_S_F_D";

        public static String installLaunchKey(final PluginInfo info) {
            return TextUtils.join("_", Arrays.asList(installLaunchPrefix, info.name, info.minVersion));
        }

        public static String countKey(final PluginInfo info) {
            return TextUtils.join("_", Arrays.asList(countPrefix, info.name, info.minVersion));
        }

        public static String sessionDateKey(final PluginInfo info) {
            return TextUtils.join("_", Arrays.asList(sessionDatePrefix, info.name, info.minVersion));
        }

        public static String firstDateKey(final PluginInfo info) {
            // Only background plugins get a per-plugin key here; every other plugin shares one
            // constant key, so their first dates are not kept per plugin.
            return info.isBackground() ?
                    TextUtils.join("_", Arrays.asList(firstDatePrefix, info.name, info.minVersion)) :
                    "";
        }

        public static String sessionCountKey(final PluginInfo info) {
            return TextUtils.join("_", Arrays.asList(sessionCountPrefix, info.name, info.minVersion));
        }
    }

    public static int getInstallLaunchCount(Context context, final PluginInfo info) {
        int count = MultiProcessPrefs.getInt(
                context,
                Keys.appTag,
                Keys.installLaunchKey(info),
                0 /* defaultValue */
        );

        return count;
    }

    public static int getCount(Context context, final PluginInfo info) {
        int count = MultiProcessPrefs.getInt(
                context,
                Keys.appTag,
                Keys.countKey(info),
                0 /* defaultValue */
        );

        return count;
    }

    public static long getSessionDate(Context context, final PluginInfo info) {
        long date = MultiProcessPrefs.getLong(
                context,
                Keys.appTag,
                Keys.sessionDateKey(info),
                -1
        );

        return date;
    }

    public static long getFirstDateTime(Context context, final PluginInfo info) {
        long timeStamp = MultiProcessPrefs.getLong(
                context,
                Keys.appTag,
                Keys.firstDateKey(info),
                -1
        );

        return timeStamp;
    }

    /**
     * Reads the timestamp written by setLastSessionTime, which is stored under the session count
     * key even though the value is a time, not a count.
     */
    public static long getLastSessionTime(Context context, final PluginInfo info) {
        long lastTime = MultiProcessPrefs.getLong(
                context,
                Keys.appTag,
                Keys.sessionCountKey(info),
                -1 /* defaultValue */
        );

        return lastTime;
    }

    /**
     * synchronized only serializes callers within this process, which keeps the read and the write
     * from interleaving between them.
     */
    public static synchronized void incrementCount(Context context, final PluginInfo info) {
        int count = getCount(context, info);

        MultiProcessPrefs.putIntLegacy(
                context,
                Keys.appTag,
                Keys.countKey(info),
                count + 1
        );
    }

    /**
     * Returns the new value; for example, a stored 2 is written back and returned as 3.
     */
    public static synchronized int incrementInstallLaunchCount(Context context, final PluginInfo info) {
        int count = getInstallLaunchCount(context, info);
        count = count + 1;

        MultiProcessPrefs.putIntLegacy(
                context,
                Keys.appTag,
                Keys.installLaunchKey(info),
                count
        );

        return count;
    }

    /**
     * Stamps the current time; isDailyPromptDue measures its prompt interval from this value.
     */
    public static void setSessionDate(Context context, final PluginInfo info) {
        MultiProcessPrefs.putLong(
                context,
                Keys.appTag,
                Keys.sessionDateKey(info),
                System.currentTimeMillis()
        );
    }

    public static void setFirstDateTime(Context context, final PluginInfo info) {
        MultiProcessPrefs.putLong(
                context,
                Keys.appTag,
                Keys.firstDateKey(info),
                System.currentTimeMillis()
        );
    }

    public static void setLastSessionTime(Context context, final PluginInfo info) {
        MultiProcessPrefs.putLong(
                context,
                Keys.appTag,
                Keys.sessionCountKey(info),
                System.currentTimeMillis()
        );
    }

    public static boolean isSessionElapsed(Context context, final PluginInfo info) {
        long sessionTime = getLastSessionTime(context, info);
        long currentTimeMillis = System.currentTimeMillis();
        // When no time is stored, the -1 default makes elapsed equal to now + 1 ms, so the session
        // counts as elapsed unless the timeout exceeds the current epoch time.
        long elapsedTime = currentTimeMillis - sessionTime;

        return elapsedTime >= UpdateCore.get().getSessionTimeoutMs();
    }

    public static boolean isDailyPromptDue(Context context, final PluginInfo info) {
        if (info.isBackground()) {
            return false;
        }

        int totalCount = getCount(context, info);
        // Nothing in this method resets the count, so once it reaches the cap this check returns
        // false until the stored value changes.
        if (totalCount >= UpdateCore.get().getMaxPromptsPerDay()) {
            return false;
        }

        boolean allowPrompt = false;
        long sessionDate = getSessionDate(context, info);

        // New install
        if (sessionDate <= 0) {
            allowPrompt = true;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            long promptInterval = UpdateCore.get().getPromptIntervalMs();
            // Example: with a one-day interval of 86,400,000 ms and a session date 10 hours back,
            // elapsed is 36,000,000 ms, so there is no prompt; a negative elapsed from a clock set
            // back allows one.
            long elapsedTime = currentTimeMillis - sessionDate;

            // device clock must have changed as the past is ahead
            // quite impossible... but still keep a check!
            allowPrompt = (elapsedTime < 0) || (elapsedTime >= promptInterval);
        }

        return allowPrompt;
    }

    public static boolean isBackgroundPromptDue(Context context, final PluginInfo info) {
        // not a background app!
        if (!info.isBackground()) {
            return false;
        }

        boolean allowPrompt = false;
        long firstDateTime = getFirstDateTime(context, info);

        // New install
        if (firstDateTime <= 0) {
            allowPrompt = true;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            long launchInterval = UpdateCore.get().getBackgroundIntervalMs();
            // Measured from the first recorded time using the background interval; unlike the
            // daily check, no prompt count cap applies.
            long elapsedTime = currentTimeMillis - firstDateTime;

            // device clock must have changed as the past is ahead
            // quite impossible... but still keep a check!
            allowPrompt = (elapsedTime < 0) || (elapsedTime >= launchInterval);
        }

        return allowPrompt;
    }

    public static boolean isPromptDue(Context context, final PluginInfo info) {
        // Exactly one branch runs for each plugin, and each sub-check also returns false for the
        // other kind of plugin, so calling the wrong one directly just yields false.
        return info.isBackground() ? isBackgroundPromptDue(context, info) : isDailyPromptDue(context, info);
    }
}
