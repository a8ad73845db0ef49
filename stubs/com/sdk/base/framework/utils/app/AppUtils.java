/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: the app's own details. */
package com.sdk.base.framework.utils.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;

import com.sdk.base.module.manager.SDKManager;

public final class AppUtils {
    /** The app key given to SDKManager.init, else the app's meta-data under name. */
    public static String getApiKey(Context context, String name) {
        if (SDKManager.appKey != null) {
            return SDKManager.appKey;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static PackageInfo info(Context context) throws Exception {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static String getAppLable(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        } catch (Throwable t) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return info(context).versionCode;
        } catch (Throwable t) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return info(context).versionName;
        } catch (Throwable t) {
            return null;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppMd5(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            if (pi.signatures == null || pi.signatures.length == 0) {
                return null;
            }
            byte[] d = MessageDigest.getInstance("MD5").digest(pi.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Throwable t) {
            return null;
        }
    }

    public static String getLocalIPAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address) {
                        return a.getHostAddress();
                    }
                }
            }
        } catch (Throwable ignored) {
            // none
        }
        return null;
    }
}
