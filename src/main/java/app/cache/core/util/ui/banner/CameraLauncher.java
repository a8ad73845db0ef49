package app.cache.core.util.ui.banner;

import android.app.Activity;

import app.core.startup.main.ActivityNavigator;

public class CameraLauncher {
    public static void openAem(Activity activity, boolean enabled) {
        ActivityNavigator.INSTANCE.launchCamera(activity, enabled, null);
    }

    public static void openAemWithRedirect(Activity activity, String target, String label, String extra) {
        ActivityNavigator.INSTANCE.startCameraWithRedirect(activity, true, target, label, extra);
    }
}
