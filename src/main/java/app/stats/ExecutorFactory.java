package app.stats;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The single background thread the app's event sending runs on (at most 1024 tasks waiting).
 */
public class ExecutorFactory {
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(1024), r -> {
                Thread thread = new Thread(r, "event-sender");
                thread.setDaemon(true);
                return thread;
            });
}
