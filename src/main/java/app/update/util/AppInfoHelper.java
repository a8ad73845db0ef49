/*
 * Looks up an app's icon and display label through the package manager, falling back to a default
 * instead of throwing when the package cannot be read.
 */
package app.update.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.plugin.info.PluginInfo;

public class AppInfoHelper {
    @Nullable
    public static Drawable getAppIcon(Context context, String packageName) {
        try {
            // Any failure, such as an unknown package name, yields null.
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (Exception e) {
            return null;
        }
    }

    public static CharSequence getAppLabel(Context context, String packageName, PluginInfo info) {
        // A non-empty info.extra overrides the installed label; info itself must not be null.
        if (!TextUtils.isEmpty(info.extra)) {
            return info.extra;
        }
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0));
        } catch (Exception e) {
            // When the package cannot be read, the package name itself serves as the label.
            return packageName;
        }
    }
}
