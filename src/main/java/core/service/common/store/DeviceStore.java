package core.service.common.store;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import core.env.common.AppEnvironment;

/** Device facts for the reports. */
public final class DeviceStore {
    private DeviceStore() {
    }

    /** Whether the phone-state permission is granted. */
    public static boolean isGranted(Context context) {
        return context != null
                && context.checkPermission(Manifest.permission.READ_PHONE_STATE, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /** The stats client id (no hardware id is read). */
    public static String getDeviceId(Context context) {
        return AppEnvironment.getClientId();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
