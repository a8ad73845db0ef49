package app.camera.ui.util;

import android.app.Activity;

/**
 * Loads the banner ad of a screen (the picker and the editor pages). No ad network is linked in,
 * so a request is remembered per slot and nothing is shown.
 */
public class BannerLoader {

    public static final BannerLoader instance = new BannerLoader();

    private int lastSlot = -1;

    public BannerLoader() {
    }

    public void show(Activity activity, int slot) {
        if (activity == null || activity.isFinishing()) return;
        lastSlot = slot;
    }

    public int getLastSlot() {
        return lastSlot;
    }
}
