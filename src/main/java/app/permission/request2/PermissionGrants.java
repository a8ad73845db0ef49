package app.permission.request2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.ads.util.StringKeys;

public class PermissionGrants {

    static {
        StringKeys.decode("");
    }

    /**
     * 根据是否所有权限都允许了判断,如果所有权限都通过则返回真
     * 如果之前未申请权限不存在则返回假
     * 如果本次申请出现不允许的权限则返回假
     *
     * @param grantResults 权限批量授权的返回状态码数组
     * @return 全部已授权返回真, 一个为授权返回假
     */
    public static boolean isAllGranted(int[] grantResults) {
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        } else
            return false;
    }

    /**
     * 以本应用包名为数据启动 Intent
     */
    public static void startPackageIntent(Activity activity) {
        try {
            Intent intent = new Intent(StringKeys.decode(""));
            Uri uri = Uri.fromParts(StringKeys.decode(""), activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 以本应用包名为数据启动 Intent 并等待结果
     */
    public static void startPackageIntent(Fragment fragment, int requestCode) {
        try {
            Intent intent = new Intent(StringKeys.decode(""));
            Uri uri = Uri.fromParts(StringKeys.decode(""), fragment.getActivity().getPackageName(), null);
            intent.setData(uri);
            fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
