package com.ss.android.socialbase.appdownloader.environment;

import android.content.pm.PackageInfo;

import com.ss.android.socialbase.appdownloader.AppInfo;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

import org.json.JSONObject;

/** Stand-in for com.ss.android.socialbase.appdownloader.environment.JsonRuleChecker (the download SDK; written from its callers in this tree): installed-app facts for the install rules. */
public class JsonRuleChecker {
    /** The installed version of a package, null when it is not installed. */
    public static AppInfo findRule(String packageName) {
        try {
            PackageInfo info = DownloadComponentManager.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return new AppInfo(info.versionCode, info.versionName);
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether this device meets a rule's device conditions; no condition is known to hold here. */
    public static boolean isRuleMatched(JSONObject rule) {
        return false;
    }
}
