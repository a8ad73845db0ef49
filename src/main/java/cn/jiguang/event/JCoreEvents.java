/*
 * Turns typed calls into JCoreManager.onEvent requests, each with a fixed integer code and its
 * arguments passed through as payload. The two getters read a value back from onEvent and fall
 * back when the returned object has an unexpected type. The record senders pack their numbers and
 * bytes into a Bundle before sending. handleBundle stores two reporting settings in static fields
 * and, when enabled, may reset connection backoff and resend pending wakeups before forwarding the
 * bundle through ReflectionHelper.
 */
package cn.jiguang.event;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.dispatch2.ConnectionManager;
import cn.jiguang.dispatch2.ReflectionHelper;
import cn.jiguang.log2.Logger2;
import cn.jiguang.wakeup.WakeupManager;

import java.util.Map;

import app.ads.util.StringKeys;

public class JCoreEvents {
    /**
     * Written only by handleBundle here, so it holds the value from the last bundle applied.
     */
    public static boolean enabled;
    public static int reportMode;

    /**
     * Returns 1 whenever the result is not an Integer, including when it is null.
     */
    public static int getIntValue(Context context) {
        Object onEvent = JCoreManager.onEvent(context, StringKeys.decode(""), 47, null, null);
        if (onEvent instanceof Integer) {
            return ((Integer) onEvent).intValue();
        }
        return 1;
    }

    /**
     * Returns null when the result is not a Map, so callers must check before use.
     */
    public static Map getExtraMap(Context context) {
        Object onEvent = JCoreManager.onEvent(context, StringKeys.decode(""), 45, null, null);
        if (onEvent instanceof Map) {
            return (Map) onEvent;
        }
        return null;
    }

    /**
     * The three posting methods differ only in the event code (75, 76, 77); the runnable is their
     * sole payload and no context is passed.
     */
    public static void postRunnable(Runnable runnable, int... iArr) {
        JCoreManager.onEvent(null, null, 75, null, null, runnable);
    }

    public static void postRunnableIdle(Runnable runnable, int... iArr) {
        JCoreManager.onEvent(null, null, 76, null, null, runnable);
    }

    public static void postRunnableDelayed(Runnable runnable, int... iArr) {
        JCoreManager.onEvent(null, null, 77, null, null, runnable);
    }

    public static void notifyTag(String str) {
        JCoreManager.onEvent(null, null, 13, str, null);
    }

    public static void notifyCode(Context context, int i) {
        JCoreManager.onEvent(context, StringKeys.decode(""), 51, "", null, Integer.valueOf(i));
    }

    public static void notifyString(Context context, String str) {
        JCoreManager.onEvent(context, StringKeys.decode(""), 36, null, null, str);
    }

    public static void notifyNamedLong(Context context, String str, long j) {
        JCoreManager.onEvent(context, StringKeys.decode(""), 44, null, null, str, Long.valueOf(j));
    }

    public static void notifyObject(Context context, Object obj) {
        JCoreManager.onEvent(context, StringKeys.decode(""), 39, null, null, obj);
    }

    public static void notifyReset(Context context) {
        JCoreManager.onEvent(context, StringKeys.decode(""), 48, null, null);
    }

    public static void notifyCount(Context context, int i) {
        JCoreManager.onEvent(context, StringKeys.decode(""), 57, null, null, Integer.valueOf(i));
    }

    public static void notifyLongEvent(Context context, long j, String str, String str2) {
        JCoreManager.onEvent(context, StringKeys.decode(""), 35, null, null, Long.valueOf(j), str, str2);
    }

    public static void notifyDuration(Context context, long j) {
        // Non-positive durations such as 0 or -5 are dropped without any call.
        if (j > 0) {
            JCoreManager.onEvent(context, StringKeys.decode(""), 37, null, null, Long.valueOf(j));
        }
    }

    public static void notifyStartup(Context context) {
        JCoreManager.onEvent(context, StringKeys.decode(""), 38, null, null);
    }

    /**
     * Fills a Bundle with two ints, three longs (one fixed at 0) and the byte array, then sends it
     * under code 59 with str as the second onEvent argument.
     */
    public static void sendRecordNoFlag(Context context, String str, int i, int i2, long j, long j2, byte[] bArr) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt(StringKeys.decode(""), i);
        bundle.putInt(StringKeys.decode(""), i2);
        bundle.putLong(StringKeys.decode(""), j);
        bundle.putLong(StringKeys.decode(""), 0);
        bundle.putByteArray(StringKeys.decode(""), bArr);
        bundle.putLong(StringKeys.decode(""), j2);
        JCoreManager.onEvent(context, str, 59, null, bundle);
    }

    /**
     * Same as sendRecordFlagged with z set to true, so it always uses code 17.
     */
    public static void sendRecord(Context context, String str, int i, int i2, long j, long j2, byte[] bArr) {
        sendRecordFlagged(context, str, i, i2, j, j2, bArr, true);
    }

    public static void sendRecordFlagged(Context context, String str, int i, int i2, long j, long j2, byte[] bArr, boolean z) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt(StringKeys.decode(""), i);
        bundle.putInt(StringKeys.decode(""), i2);
        bundle.putLong(StringKeys.decode(""), j);
        bundle.putLong(StringKeys.decode(""), j2);
        bundle.putByteArray(StringKeys.decode(""), bArr);
        // z selects code 17 when true and 16 when false.
        JCoreManager.onEvent(context, str, z ? 17 : 16, null, bundle);
    }

    /**
     * A null bundle leaves both settings and every other state untouched.
     */
    public static void handleBundle(Context context, Bundle bundle) {
        if (bundle != null) {
            enabled = bundle.getBoolean(StringKeys.decode(""));
            reportMode = bundle.getInt(StringKeys.decode(""));
            // -1 means derive the mode from enabled: true gives 1, false gives 0. Any other value
            // is kept as sent.
            if (reportMode == -1) {
                reportMode = enabled ? 1 : 0;
            }
            Logger2.info(StringKeys.decode(""), StringKeys.decode("") + enabled + StringKeys.decode("") + reportMode);
            if (enabled) {
                // Backoff is reset only once the retry interval reaches 120; for example 150
                // resets it while 60 leaves it alone.
                if (ConnectionManager.getInstance().getRetryInterval() >= 120) {
                    ConnectionManager.getInstance().resetBackoff();
                }
                WakeupManager.getInstance().resendPending(context);
            }
            // Runs for every non-null bundle, whether or not reporting is enabled.
            ReflectionHelper.invokeSafely(context, StringKeys.decode(""), bundle);
        }
    }
}
