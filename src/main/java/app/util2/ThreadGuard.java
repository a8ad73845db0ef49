package app.util2;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread checks and hand-over.
 */
public class ThreadGuard {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs the action on the main thread: at once when already there, else posted. */
    public static void runOnMainThread(Runnable action) {
        if (isMainThread()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }
}
