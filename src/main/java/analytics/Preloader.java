package analytics;

import stats.common.ScheduledComponent;

/** A stats component that runs its tasks on the stats thread. */
public final class Preloader extends ScheduledComponent {
    private static final Preloader INSTANCE = new Preloader();

    public static Preloader getInstance() {
        return INSTANCE;
    }
}
