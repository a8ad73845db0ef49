/* Stand-in for the OPPO push SDK's thread helper (com.heytap.mcssdk.utils.ThreadUtils): runs the dispatchers'
 * work off the caller's thread, one task after another. */
package com.heytap.mcssdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadUtils {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mcssdk");
        t.setDaemon(true);
        return t;
    });

    public static Future<?> execute(Runnable task) {
        return EXECUTOR.submit(task);
    }
}
