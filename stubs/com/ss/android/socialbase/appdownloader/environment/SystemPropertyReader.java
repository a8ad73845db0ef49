package com.ss.android.socialbase.appdownloader.environment;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Stand-in for com.ss.android.socialbase.appdownloader.environment.SystemPropertyReader (the download SDK; written from its callers in this tree): device facts reported with download events. */
public class SystemPropertyReader {
    public static String getRuntimeProperty() {
        return String.valueOf(System.getProperty("java.vm.name"));
    }

    public static String getOsProperty() {
        return Build.VERSION.RELEASE;
    }

    public static String getPlatformProperty() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getRomProperty() {
        return Build.DISPLAY;
    }

    public static String getVendorProperty() {
        return Build.MANUFACTURER;
    }

    public static boolean isCustomRom() {
        return !"google".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isPrivilegedCustomRom() {
        return false;
    }

    public static boolean isSafeDevice(Context context) {
        return !Build.TAGS.contains("test-keys");
    }

    /** Whether developer options are off. */
    public static boolean isDeveloperModeSafe(Context context) {
        try {
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 0;
        } catch (Throwable t) {
            return true;
        }
    }
}
