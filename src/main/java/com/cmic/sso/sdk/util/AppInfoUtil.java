package com.cmic.sso.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.ads.util.StringDecoder2;

/**
 * 本类包含appname提取，packagename（包名）提取，以及包名和版本号的拼接
 */

public class AppInfoUtil {
    public static PackageManager getPackageManager(Context context) {
        return context.getPackageManager();
    }


    public static String getAppName(Context context) {
        try {
            String appName;
            PackageManager packageManager = getPackageManager(context);
            ApplicationInfo applicationInfo = packageManager
                    .getApplicationInfo(getPackageName(context), 0);
            appName = (String) packageManager.getApplicationLabel(applicationInfo);

            if (appName == null) {
                PackageInfo packageInfo = getPackageInfo4(context);
                if (packageInfo == null) return null;
                int icon = packageInfo.applicationInfo.labelRes;
                appName = context.getResources().getString(icon);
            }
            if (appName != null) {
                return appName;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static PackageInfo getPackageInfo4(Context context) {
        PackageInfo packageInfo = null;

        try {
            PackageManager packageManager = getPackageManager(context);
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo;
    }


    public static String getPackageName(Context context) {
        PackageInfo packageInfo = getPackageInfo4(context);
        if (packageInfo != null) {
            return packageInfo.packageName;
        }
        return null;
    }

    public static String getPackageVersion(Context context) {
        PackageInfo packageInfo = getPackageInfo4(context);
        if (packageInfo != null) {
            return getPackageName(context) + StringDecoder2.decode("Rw==") + packageInfo.versionName;
        }
        return null;
    }

}
