/* Stand-in for the vivo push SDK's app helper (com.vivo.push.util.AppUtils2), missing from the tree: the version
 * name of a package, for the reports the handlers send; null when it is not installed. */
package com.vivo.push.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils2 {
    public static String getPackageValue(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
