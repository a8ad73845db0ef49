/*
 * Runs a Callable on the main thread: inline when the caller is already there, otherwise queued on
 * the UI executor.
 */
package app.update.util;

import android.os.Looper;

import bolts.Task;

import java.util.concurrent.Callable;

public class UiThreadRunner {
    public static void runOnUiThread(Callable callable) {
        if (isMainThread()) {
            try {
                // Exceptions are swallowed here. On the other path they are kept in the Task that
                // Task.call returns, which is discarded.
                callable.call();
            } catch (Exception e) {
            }
        } else {
            Task.call(callable, Task.UI_THREAD_EXECUTOR);
        }
    }

    public static boolean isMainThread() {
        // A thread without a looper gets null from myLooper, so it counts as not main.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
