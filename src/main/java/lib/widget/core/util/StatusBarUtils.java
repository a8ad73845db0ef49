package lib.widget.core.util;

import android.app.Activity;

import app.camera.core.main.system.StatusBar;
import app.ui.statusbar.util.StatusBarUtil;

/** The status bar of a page that draws under it (snow.HomeActivity), on the tree's StatusBarUtil and StatusBar. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** The page's content runs under a see-through status bar. */
    public static void setTransparentStatusBar(Activity activity) {
        StatusBarUtil.setTransparentStatusBar(activity, false);
    }

    /** Dark status bar icons, for a light page. */
    public static void setLightStatusBar(Activity activity) {
        StatusBar.setLight(activity, false);
    }
}
