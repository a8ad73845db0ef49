package stats.common;

/** A stats component that runs its tasks on the stats thread. */
public final class FragmentTracker extends ScheduledComponent {
    private static final FragmentTracker INSTANCE = new FragmentTracker();

    public static FragmentTracker getInstance() {
        return INSTANCE;
    }
}
