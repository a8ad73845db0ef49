package stats.util;

import android.content.Context;

import app.config3.AppInfo;
import core.env.common.env.NetworkUtils;

/** Notes, at each check, whether the network was up. */
public final class NetworkChecker {
    private static volatile boolean lastConnected;
    private static volatile long lastCheck;
    private static volatile String lastReason;

    private NetworkChecker() {
    }

    public static void check(Context context, AppInfo appInfo, String reason) {
        lastConnected = context != null && NetworkUtils.isConnected(context);
        lastCheck = System.currentTimeMillis();
        lastReason = reason;
    }

    public static boolean wasConnected() {
        return lastConnected;
    }

    public static long getLastCheck() {
        return lastCheck;
    }

    public static String getLastReason() {
        return lastReason;
    }
}
