package app.support.base.base.base;

/** Whether the page list's item opening is switched on for this run (PageLoader.openPage sets it). */
public final class AdLogger {
    public static final AdLogger INSTANCE = new AdLogger();

    public volatile boolean enabled;

    private AdLogger() {
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
