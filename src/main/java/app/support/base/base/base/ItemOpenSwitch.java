package app.support.base.base.base;

/** Whether the page list's item opening is switched on for this run (PageLoader.openPage sets it). */
public final class ItemOpenSwitch {
    public static final ItemOpenSwitch INSTANCE = new ItemOpenSwitch();

    public volatile boolean enabled;

    private ItemOpenSwitch() {
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
