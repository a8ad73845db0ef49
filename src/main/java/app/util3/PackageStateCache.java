package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.ConcurrentHashMap;

/** Installed packages looked up through the package manager, remembered per package name. */
public final class PackageStateCache {
    private static final ConcurrentHashMap<String, PackageInfo> INSTALLED = new ConcurrentHashMap<>();

    private PackageStateCache() {
    }

    private static PackageInfo lookup(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return null;
        }
        PackageInfo info = INSTALLED.get(packageName);
        if (info != null) {
            return info;
        }
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
        if (info != null) {
            INSTALLED.put(packageName, info);
        }
        return info;
    }

    /** The version name of the installed package, or "" when it is not installed. */
    public static String get(Context context, String packageName) {
        PackageInfo info = lookup(context, packageName);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static boolean isInstalled(Context context, String packageName) {
        return lookup(context, packageName) != null;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return isInstalled(context, packageName);
    }

    /** Whether the package is installed and has a launcher activity. */
    public static boolean isLaunchable(Context context, String packageName) {
        return isInstalled(context, packageName)
                && context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }
}
