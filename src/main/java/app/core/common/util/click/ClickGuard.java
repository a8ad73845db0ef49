package app.core.common.util.click;

import android.os.SystemClock;

/** Click guard: a click counts only when the last counted one is at least 500 ms ago. */
public final class ClickGuard {

    public static final long INTERVAL_MS = 500L;

    private static long lastClick;

    private ClickGuard() {
    }

    public static synchronized boolean isAvailable() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < INTERVAL_MS) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
