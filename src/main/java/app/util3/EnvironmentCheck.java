package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

import com.bramerel.edit.free.CameraApp;

/** Checks of the running environment: debuggable build, developer options, wireless debugging. */
public final class EnvironmentCheck {
    private EnvironmentCheck() {
    }

    public static boolean isDebugBuild() {
        Context context = CameraApp.getGlobalContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDeveloperModeEnabled() {
        Context context = CameraApp.getGlobalContext();
        return context != null
                && Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    public static boolean isWifiDebugEnabled() {
        Context context = CameraApp.getGlobalContext();
        return context != null && Settings.Global.getInt(context.getContentResolver(), "adb_wifi_enabled", 0) != 0;
    }
}
