/* Stand-in for the vivo push SDK's thread helper (com.vivo.push.m), missing from the tree: b() runs a task on
 * the app's main thread, c() on the SDK's worker thread. */
package com.vivo.push;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class m {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "vivo-push");
        t.setDaemon(true);
        return t;
    });

    public static void b(Runnable task) {
        MAIN.post(task);
    }

    public static void c(Runnable task) {
        WORKER.execute(task);
    }
}
