package app.permission.policy;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RequiresApi;

@RequiresApi(api = 33)
public class PermissionPolicy extends DefaultPermissionPolicy {
    @Override
    public boolean hasPermission(Context context, String permission) {
        // 情况1：请求后台体感传感器权限
        if (PermissionUtils.equalsPermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
            return PermissionUtils.isGranted(context, "android.permission.BODY_SENSORS") &&
                    PermissionUtils.isGranted(context, "android.permission.BODY_SENSORS_BACKGROUND");
        }

        // 情况2：请求通知、附近 WLAN 设备或媒体权限
        if (PermissionUtils.equalsPermission(permission, "android.permission.POST_NOTIFICATIONS")
                || PermissionUtils.equalsPermission(permission, "android.permission.NEARBY_WIFI_DEVICES")
                || PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES")
                || PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_VIDEO")
                || PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_AUDIO")) {
            return PermissionUtils.isGranted(context, permission);
        }

        // 情况3：请求其他权限
        return super.hasPermission(context, permission);
    }

    @Override
    public boolean shouldShowRationale(Activity activity, String permission) {
        // 情况1：请求后台体感传感器权限
        if (PermissionUtils.equalsPermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
            if (!PermissionUtils.isGranted(activity, "android.permission.BODY_SENSORS")) {
                return !PermissionUtils.isPermanentlyDenied(activity, "android.permission.BODY_SENSORS");
            }
            return !PermissionUtils.isGranted(activity, permission) &&
                    !PermissionUtils.isPermanentlyDenied(activity, permission);
        }
        // 情况2：请求通知、附近 WLAN 设备或媒体权限
        if (PermissionUtils.equalsPermission(permission, "android.permission.POST_NOTIFICATIONS")
                || PermissionUtils.equalsPermission(permission, "android.permission.NEARBY_WIFI_DEVICES")
                || PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES")
                || PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_VIDEO")
                || PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_AUDIO")) {
            return !PermissionUtils.isGranted(activity, permission) &&
                    !PermissionUtils.isPermanentlyDenied(activity, permission);
        }
        // 情况3：请求其他权限
        return super.shouldShowRationale(activity, permission);
    }
}
