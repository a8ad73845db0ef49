package app.core.common.share.util;

import android.os.SystemClock;

/** Click guard of the share screen: a tap counts only when the last counted one is 500 ms ago or more. */
public final class ShareClickGuard {

    public static final long INTERVAL_MS = 500L;

    private static long lastClick;

    private ShareClickGuard() {
    }

    public static synchronized boolean isEnabled() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < INTERVAL_MS) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
