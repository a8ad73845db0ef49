package stats.common;

/** A stats component that runs its tasks on the stats thread. */
public final class Marker extends ScheduledComponent {
    private static final Marker INSTANCE = new Marker();

    public static Marker getInstance() {
        return INSTANCE;
    }
}
