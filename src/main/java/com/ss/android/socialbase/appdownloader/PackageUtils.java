package com.ss.android.socialbase.appdownloader;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

import app.ads.util.StringKeys;

public final class PackageUtils {

    public static int getVersionCode(String str) {
        if (isBlank(str)) {
            return -1;
        }
        try {
            PackageInfo packageInfo = DownloadComponentManager.getAppContext().getPackageManager().getPackageInfo(str, 0);
            return packageInfo == null ? -1 : packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static AppInfo getInstalledAppInfo(String str) {
        try {
            PackageManager packageManager = DownloadComponentManager.getAppContext().getPackageManager();
            if (packageManager == null) {
                return null;
            }
            return buildAppInfo(packageManager, packageManager.getPackageInfo(str, 0));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static AppInfo buildAppInfo(PackageManager packageManager, PackageInfo packageInfo) {
        Drawable drawable;
        Drawable drawable2 = null;
        if (packageInfo == null) {
            return null;
        }
        String str;
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        String str2 = packageInfo.packageName;
        if (applicationInfo != null && applicationInfo.loadLabel(packageManager) != null) {
            str = applicationInfo.loadLabel(packageManager).toString();
        } else {
            str = "";
        }
        try {
            drawable2 = applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
        }
        drawable = drawable2;
        return new AppInfo(str2, str, drawable, applicationInfo.sourceDir, packageInfo.versionName, packageInfo.versionCode, (applicationInfo.flags & 1) != 0);
    }

    public static class AppInfo {
        public String label;
        public String packageName;
        public boolean systemApp;
        public Drawable icon;
        public String versionName;
        public String sourceDir;
        public int versionCode;

        public AppInfo(String pkgName, String appLabel, Drawable appIcon, String sourcePath,
                       String version, int versionCode, boolean systemApp) {
            this.setLabel(appLabel);
            this.setIcon(appIcon);
            this.setPackageName(pkgName);
            this.setSourceDir(sourcePath);
            this.setVersionName(version);
            this.setVersionCode(versionCode);
            this.setSystemApp(systemApp);
        }

        public Drawable getIcon() {
            return this.icon;
        }

        public String getLabel() {
            return this.label;
        }

        public int getVersionCode() {
            return this.versionCode;
        }

        public String getSourceDir() {
            return this.sourceDir;
        }

        public String getVersionName() {
            return this.versionName;
        }

        public boolean isSystemApp() {
            return this.systemApp;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public void setVersionName(String version) {
            this.versionName = version;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSourceDir(String sourceDir) {
            this.sourceDir = sourceDir;
        }

        public void setSystemApp(boolean systemApp) {
            this.systemApp = systemApp;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        @Override
        public String toString() {
            return new StringBuilder(StringKeys.decode(""))
                    .append(getPackageName())
                    .append(StringKeys.decode(""))
                    .append(getIcon())
                    .append(StringKeys.decode(""))
                    .append(getLabel())
                    .append(StringKeys.decode(""))
                    .append(getSourceDir())
                    .append(StringKeys.decode(""))
                    .append(getVersionName())
                    .append(StringKeys.decode(""))
                    .append(getVersionCode())
                    .append(StringKeys.decode(""))
                    .append(isSystemApp())
                    .append(StringKeys.decode(""))
                    .toString();
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }
    }

}
