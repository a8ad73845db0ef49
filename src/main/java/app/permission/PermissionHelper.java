package app.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import androidx.core.content.PermissionChecker;

import snow.PermissionActivity2;

import app.StringDecoder;
import app.core2.PermissionRequester;
import app.core2.PermissionStatus;

public class PermissionHelper {

    static {
        StringDecoder.decode("");
    }

    public static boolean checkPermission(Context context, String permission) {

        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {

            if (PermissionChecker.checkPermission(context, permission, Binder.getCallingPid(),
                    Binder.getCallingUid(), context.getPackageName()) == PermissionChecker.PERMISSION_GRANTED) {
                return true;
            }

        } else {

            PermissionStatus status = PermissionRequester.with(context).check(permission);

            if (PermissionStatus.GRANTED == status) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean isNotGranted(Context context) {
        boolean  isGranted = checkPermission(context, StringDecoder.decode(""));
        return !isGranted;
    }

    public String getKey() {
        return StringDecoder.decode("");
    }

    public synchronized boolean requestPermission(Activity activity, String permission) {
        return requestPermission(activity, permission, true);
    }

    public synchronized boolean requestPermission(Activity activity, String permission, boolean showRationale) {

        boolean firstGranted = checkPermission(activity, StringDecoder.decode(""));
        boolean secondGranted = checkPermission(activity, StringDecoder.decode(""));

        if (!firstGranted || !secondGranted) {

            PermissionActivity2.start(activity, 1, permission,
                    showRationale);
            return true;
        }
        return false;
    }

    public synchronized boolean requestOnly(Activity activity, String permission, boolean showRationale) {

        boolean granted = checkPermission(activity, StringDecoder.decode(""));

        if (!granted) {

            PermissionActivity2.start(activity, 0, permission,
                    showRationale);
            return true;
        }
        return false;
    }

    public synchronized boolean requestSettings(Activity activity, String permission, boolean showRationale) {

        boolean granted = checkPermission(activity, StringDecoder.decode(""));

        if (!granted) {

            PermissionActivity2.start(activity, 3, permission,
                    showRationale);
            return true;
        }
        return false;
    }


    public synchronized boolean isDenied(Context context) {
        return PermissionStatus.GRANTED != PermissionRequester.with(context).check(StringDecoder.decode(""));
    }

    public boolean isReady(Context context) {
        return isNotGranted(context);
    }

    public boolean ensureStorage(Activity activity, String source, boolean showRationale) {
        return requestOnly(activity, source, showRationale);
    }
}
