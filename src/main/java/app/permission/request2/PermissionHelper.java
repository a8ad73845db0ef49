package app.permission.request2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.permission.core.core.callback.PermissionApiLevel;
import app.permission.core.core.callback.PermissionRationale;
import app.permission.core.core.fragment.PermissionFragment;
import app.permission.core.core.group.PermissionGroup;

public class PermissionHelper {
    public static PermissionHelper instance;

    public static boolean hasPermissionGroup(int code, Context context) {
        if (PermissionApiLevel.isApi33()) {
            if (code == PermissionGroup.getGroupStorage())
                return hasApi33Permissions(context);
            else if (code == PermissionGroup.getGroupMedia())
                return hasApi33MediaPermissions(context);
            else if (code == PermissionGroup.getGroupImage())
                return hasApi33ImagePermissions(context);
            else
                return hasApi33Permissions(context) && hasApi33MediaPermissions(context);
        } else
            return hasPermissions(context, new String[]{});
    }

    public static boolean hasStoragePermissions(Context context) {
        return hasPermissions(context, new String[]{});
    }

    public static boolean hasBasicPermissions(Context context) {
        return hasPermissions(context, new String[]{});
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        return hasPermissions(context, permissions);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        if (permissions != null)
            for (String permission : permissions)
                if (ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED)
                    return false;
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean hasApi33Permissions(Context context) {
        return hasPermissions(context, new String[]{});
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean hasApi33MediaPermissions(Context context) {
        return hasPermissions(context, new String[]{});
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean hasApi33ImagePermissions(Context context) {
        return hasPermissions(context, new String[]{});
    }

    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null)
                    instance = new PermissionHelper();
            }
        }
        return instance;
    }

    /**
     * 请求获取特定权限
     */
    public void requestPermissions(Fragment fragment, String[] permissions, PermissionCallback callback) {
        List<String[]> permissionList = new ArrayList<>();
        permissionList.add(permissions);
        requestPermissions(fragment, permissionList, 10086, callback);
    }

    /**
     * 获取权限授权的回调分发
     */
    public void onRequestPermissionsResult(int[] grantResults, PermissionCallback callback) {
        if (PermissionGrants.isAllGranted(grantResults)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    /**
     * 请求获取特定权限组
     */
    public void requestPermissions(Fragment fragment, List<String[]> permissionList, PermissionCallback callback) {
        requestPermissions(fragment, permissionList, 10086, callback);
    }

    /**
     * 请求授权
     */
    private void requestPermissions(Fragment fragment, List<String[]> permissionListOrigin, int requestCode, PermissionCallback callback) {
        if (!PermissionRationale.shouldShowRationale(fragment.getActivity()))
            if (fragment instanceof PermissionFragment) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (null != callback)
                        callback.onGranted();
                } else {
                    FragmentActivity activity = fragment.getActivity();
                    List<String> permissionList = new ArrayList<>();
                    for (String[] permissionArray : permissionListOrigin)
                        for (String permission : permissionArray)
                            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                                permissionList.add(permission);
                    int count = permissionList.size();
                    if (count > 0) {
                        ((PermissionFragment) fragment).setCallback(callback);
                        String[] permissions = new String[count];
                        permissionList.toArray(permissions);
                        fragment.requestPermissions(
                                permissions,
                                requestCode
                        );
                    } else {
                        if (null != callback)
                            callback.onGranted();
                    }
                }
            }
    }
}
