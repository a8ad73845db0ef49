package core.feature.common.ui.shutter;

/**
 * Whether the shutter page's banner has finished loading; the home screen waits for it before
 * moving to that page on its own.
 */
public class BannerState {
    public static final BannerState INSTANCE = new BannerState();
    public volatile boolean ready;

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
