package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether Google Play services are installed on the device. */
public final class ProviderHelper {
    public static final String GMS_PACKAGE = "com.google.android.gms";

    private ProviderHelper() {
    }

    public static boolean isEnabled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
