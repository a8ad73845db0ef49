package com.ss.android.socialbase.appdownloader.environment;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Stand-in for com.ss.android.socialbase.appdownloader.environment.EnvironmentDetector (the download SDK; written from its callers in this tree). */
public class EnvironmentDetector {
    public static boolean isDebuggable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
