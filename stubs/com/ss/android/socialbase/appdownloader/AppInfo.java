package com.ss.android.socialbase.appdownloader;

/** Stand-in for com.ss.android.socialbase.appdownloader.AppInfo (the download SDK; written from its callers in this tree): an installed app's version. */
public class AppInfo {
    public final int versionCode;
    public final String versionName;

    public AppInfo(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
