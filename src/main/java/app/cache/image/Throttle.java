package app.cache.image;

import android.os.SystemClock;

import app.device.info.RapidClickGuard;

/**
 * Written from its callers: the click guards. A click is let through when it is not a rapid repeat
 * (the tree's RapidClickGuard), or when the given interval has passed since the last one let through.
 */
public class Throttle {
    public static long lastAllowedTime = -1;

    public static boolean allow() {
        return !RapidClickGuard.isRapidClick();
    }

    public static synchronized boolean isIntervalPassed(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastAllowedTime >= 0 && now - lastAllowedTime < interval) {
            return false;
        }
        lastAllowedTime = now;
        return true;
    }

    public static boolean isAllowed(long interval) {
        return isIntervalPassed(interval);
    }

    public static boolean canClick() {
        return allow();
    }

    public static boolean isAllowed() {
        return allow();
    }

    public static boolean canShow() {
        return allow();
    }

    public static boolean isReady() {
        return allow();
    }

    public static boolean tryAcquire() {
        return allow();
    }
}
