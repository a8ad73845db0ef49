package app.sender;

import stats.common.ScheduledComponent;

/** A stats component that runs its tasks on the stats thread. */
public final class CrashReporter extends ScheduledComponent {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }
}
