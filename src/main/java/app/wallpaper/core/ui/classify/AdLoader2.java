package app.wallpaper.core.ui.classify;

import com.bxxjandroid.cameraaccts.R;

/** The wallpaper pages' layout resources. */
public final class AdLoader2 {
    private AdLoader2() {
    }

    public static final int activity_activate_boot = R.layout.activity_activate_boot;
}
