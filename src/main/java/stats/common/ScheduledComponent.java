package stats.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A stats component whose named tasks run later on the stats thread; it keeps the tasks it ran. */
public class ScheduledComponent {
    private final List<String> ran = Collections.synchronizedList(new ArrayList<>());

    /** Runs the named task after delayMs on the stats thread. */
    public void postDelayed(final String task, long delayMs) {
        StatsScheduler.postDelayed(() -> onRun(task), delayMs);
    }

    /** Called on the stats thread when a task is due. */
    protected void onRun(String task) {
        ran.add(task);
    }

    /** The tasks that have run, in order. */
    public List<String> getRanTasks() {
        synchronized (ran) {
            return new ArrayList<>(ran);
        }
    }
}
