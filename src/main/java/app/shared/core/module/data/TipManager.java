package app.shared.core.module.data;

/** The border page's one-time tip (shown once an app run). */
public final class TipManager {
    public static final TipManager INSTANCE = new TipManager();

    private boolean shown;

    private TipManager() {
    }

    public boolean shouldShowTip() {
        return !shown;
    }

    public void markShown() {
        shown = true;
    }
}
