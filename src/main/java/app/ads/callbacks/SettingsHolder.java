package app.ads.callbacks;

/**
 * Holds the image engine of the face effects (the OCR engine and the banner engine are the same
 * one) and whether the editor's hint is on.
 */
public final class SettingsHolder {
    public static final SettingsHolder INSTANCE = new SettingsHolder();
    public static final SettingsHolder instance = INSTANCE;

    public volatile BannerHelper engine = BannerHelper.DEFAULT;
    public volatile boolean enabled;
    public int tipCount;

    private SettingsHolder() {
    }

    public void setEngine(BannerHelper engine) {
        this.engine = engine;
    }

    public BannerHelper getInstance() {
        return engine;
    }

    public BannerHelper getBanner() {
        return engine;
    }

    public BannerHelper getOcrEngine() {
        return engine;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The hint was shown once more. */
    public void showTip() {
        tipCount++;
    }
}
