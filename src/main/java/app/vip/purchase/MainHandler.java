/*
 * Wraps one Handler on the main looper so callers on any thread can queue work to run on the
 * Android main thread.
 */
package app.vip.purchase;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    public static final MainHandler INSTANCE = new MainHandler();
    /**
     * Built with Looper.getMainLooper() when the class loads, so every posted runnable runs on the
     * main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * The delay counts in milliseconds from when this call is made.
     */
    public final void postDelayed(Runnable runnable, long delayMs) {
        handler.postDelayed(runnable, delayMs);
    }
}
