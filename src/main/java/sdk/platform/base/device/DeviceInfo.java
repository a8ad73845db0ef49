package sdk.platform.base.device;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The install state of a package: 1 when installed, 0 when not. */
    public static int getState(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
