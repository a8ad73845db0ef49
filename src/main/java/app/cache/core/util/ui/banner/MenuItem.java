package app.cache.core.util.ui.banner;

import android.app.Activity;

import app.core.startup.main.ActivityNavigator;

public class MenuItem {
    public static void openAem(Activity activity, boolean enabled) {
        ActivityNavigator.INSTANCE.startAem(activity, enabled, null);
    }

    public static void openAemWithRedirect(Activity activity, String target, String label, String extra) {
        ActivityNavigator.INSTANCE.startAemWithRedirect(activity, true, target, label, extra);
    }
}
