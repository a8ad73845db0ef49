package com.huawei.hms.framework.network.grs.h;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.Logger;

import java.util.Locale;

import app.ads.util.StringKeys;

/**
 * Builds an identification string from app and device information.
 */
public class a {

    public static String a() {
        return StringKeys.decode("");
    }

    public static String a(Context context) {
        String version = "";
        if (context == null) {
            return version;
        }
        if (ContextHolder.getAppContext() != null) {
            context = ContextHolder.getAppContext();
        }
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0x00004000);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.w(StringKeys.decode(""), "", e);
        }
        return version;
    }

    public static String a(Context context, String clientName, String clientVersion) {
        if (context == null) {
            return String.format(Locale.ROOT,
                    clientName + StringKeys.decode(""),
                    a());
        }
        Context appContext = ContextHolder.getAppContext();
        if (appContext == null) {
            appContext = context;
        }
        String packageName = appContext.getPackageName();
        String appVersionName = a(context);
        String osVersion = Build.VERSION.RELEASE;
        String deviceModel = Build.MODEL;
        return String.format(Locale.ROOT,
                StringKeys.decode("")
                        + clientName + StringKeys.decode(""),
                packageName,
                appVersionName,
                osVersion,
                deviceModel,
                a(),
                TextUtils.isEmpty(clientVersion) ? StringKeys.decode("") : clientVersion);
    }

    public static String b(Context context, String clientName, String clientVersion) {
        return a(context, clientName, clientVersion);
    }

}
