package app.ads.config;

import android.os.Looper;

/** Checks made before a screen part shows itself: it must run on the main thread. */
public final class StartupCheck {
    private StartupCheck() {
    }

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("must be called on the main thread");
        }
    }
}
