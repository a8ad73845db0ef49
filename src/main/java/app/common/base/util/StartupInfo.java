package app.common.base.util;

import android.content.Context;

import config.flags.FeatureFlags;
import app.sdk.device.AppFacade;
import sdk.device.api.util.ProcessHelper;

/**
 * Start-up facts: whether the app opens on its splash page, and whether this is its main process.
 */
public class StartupInfo {
    /** Whether the app shows its splash page at start (on unless the configuration turns it off). */
    public static boolean isSplashShown() {
        return FeatureFlags.getBoolean("splash_enabled", true);
    }

    /** Whether this process is the app's main process (named after the package). */
    public static boolean isMainProcess() {
        Context context = AppFacade.getContext();
        String name = ProcessHelper.currentProcessName();
        return context == null || name == null || name.equals(context.getPackageName());
    }
}
