package com.ss.android.socialbase.appdownloader;

import android.app.Activity;

/** Stand-in for com.ss.android.socialbase.appdownloader.AppDownloaderUtils (the download SDK; written from its callers in this tree). */
public class AppDownloaderUtils {
    public static void safeFinish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
