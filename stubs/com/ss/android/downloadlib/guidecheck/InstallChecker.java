package com.ss.android.downloadlib.guidecheck;

import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.util.AppUtils2;

/** Stand-in for the download SDK's install check (the download SDK; written from its callers in this tree): whether the ad's app is installed. */
public class InstallChecker {
    public static boolean isInstalled(AdDownloadModel2 model) {
        return model != null && AppUtils2.isPackageInstalled(DownloadGlobals.getContext(), model.getPackageName());
    }
}
