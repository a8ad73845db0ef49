package com.ss.android.socialbase.downloader.utils;

import android.content.ComponentName;
import android.content.Context;

/** Stand-in for com.ss.android.socialbase.downloader.utils.SystemUtils (the download SDK; written from its callers in this tree). */
public class SystemUtils {
    /** Whether the package has the service. */
    public static boolean checkServiceExists(Context context, String packageName, String serviceName) {
        try {
            context.getPackageManager().getServiceInfo(new ComponentName(packageName, serviceName), 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
