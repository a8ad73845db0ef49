package stats.common;

/** The last app/network state the monitor saw (0 started, 1 user present, 3 network back). */
public final class ViewAdjuster {
    private static final ViewAdjuster INSTANCE = new ViewAdjuster();
    private volatile int state = -1;
    private volatile long changedAt;

    public static ViewAdjuster getInstance() {
        return INSTANCE;
    }

    public void onStateChanged(int state) {
        this.state = state;
        this.changedAt = System.currentTimeMillis();
    }

    public int getState() {
        return state;
    }

    public long getChangedAt() {
        return changedAt;
    }
}
