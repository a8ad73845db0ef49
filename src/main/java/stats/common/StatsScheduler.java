package stats.common;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The one background thread that the stats components run their work on. */
public final class StatsScheduler {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stats-worker");
        t.setDaemon(true);
        return t;
    });

    private StatsScheduler() {
    }

    public static void post(Runnable r) {
        EXECUTOR.execute(r);
    }

    public static void postDelayed(Runnable r, long delayMs) {
        EXECUTOR.schedule(r, Math.max(0, delayMs), TimeUnit.MILLISECONDS);
    }
}
