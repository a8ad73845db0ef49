package app.sender;

import stats.common.Worker;

/** The queue of the special (log) events; works like the main event queue. */
public final class LogReporter extends Worker {
    private static final LogReporter INSTANCE = new LogReporter();

    public static LogReporter getInstance() {
        return INSTANCE;
    }
}
