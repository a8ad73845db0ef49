package app.device.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import androidx.annotation.Nullable;

public class PackageInfoUtil {

    /**
     * 判断是否第一次安装
     */
    public static boolean isFirstInstall(Context context) {
        boolean ret = false;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            ret = packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return ret;
    }

    @Nullable
    public static PackageInfo getPackageInfo5(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
        }
        return pInfo;
    }

    public static long getFirstInstallTime(Context context) {
        PackageInfo
                packageInfo = getPackageInfo5(context);
        return packageInfo != null ? packageInfo.firstInstallTime : 0;
    }

    public static long getLastUpdate(Context context) {
        PackageInfo packageInfo = getPackageInfo5(context);
        return packageInfo != null ? packageInfo.lastUpdateTime : 0;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static byte[] getSignatureBytes(Context context) {
        try {
            byte[] key = new byte[16];

            // 获得包管理器
            PackageManager pm = context.getPackageManager();
            // 得到signature数组, 不为空的时候，
            Signature[] signatures = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null) {
                System.arraycopy(signatures[0].toByteArray(), 0, key, 0, 16);
                return key;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

}
