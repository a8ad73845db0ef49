/* Stand-in for the update SDK's install guide checks: the guide is done once the app may install packages. */
package app.update.dialog;

import android.content.Context;
import android.os.Build;

public class InstallGuideChecks {
    public static boolean isGuideShown(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
    }

    public static boolean isDelayRequired(Context context) {
        return true;
    }
}
