package com.ss.android.downloadlib.addownload.store;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.util.AppUtils2;

import java.util.Iterator;
import java.util.LinkedList;

import app.ads.util.StringKeys;

public class InstalledPackageCache {

    public static volatile InstalledPackageCache sInstance;
    public final LinkedList<PackageEntry> packages = new LinkedList<>();
    public static final String[] NOISE_WORDS = new String[]{StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode("")};
    public static final int[] MATCH_CODES = {3101, 3102, 3103, 3201, 3202, 3203};

    public static InstalledPackageCache getInstance() {
        if (sInstance == null) {
            synchronized (InstalledPackageCache.class) {
                if (sInstance == null) {
                    sInstance = new InstalledPackageCache();
                }
            }
        }
        return sInstance;
    }

    public static class PackageEntry {
        public final String packageName;
        public final int versionCode;
        //versionName 和 appLabel 转换为小写
        public final String versionName;
        public final String appLabel;
        public final long installTime;

        private PackageEntry(String packageName, int versionCode, String versionName, String appLabel, long installTime) {
            this.packageName = packageName;
            this.versionCode = versionCode;
            this.versionName = versionName != null ? versionName.toLowerCase() : null;
            this.appLabel = appLabel != null ? appLabel.toLowerCase() : null;
            this.installTime = installTime;
        }
    }

    private PackageEntry loadPackageInfo(String packageName) {
        try {
            PackageManager packageManager = DownloadGlobals.getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return new PackageEntry(
                        packageName,
                        packageInfo.versionCode,
                        packageInfo.versionName,
                        (String) packageManager.getApplicationLabel(packageInfo.applicationInfo),
                        System.currentTimeMillis()
                );
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public void removePackage(String packageName) {
        removeExpired();
        if (TextUtils.isEmpty(packageName)) return;
        synchronized (packages) {
            Iterator<PackageEntry> iterator = packages.iterator();
            while (iterator.hasNext()) {
                if (packageName.equals(iterator.next().packageName)) {
                    iterator.remove();
                    return;
                }
            }
        }
    }

    public void addPackage(String packageName) {
        removeExpired();
        if (TextUtils.isEmpty(packageName)) return;
        PackageEntry packageEntry = loadPackageInfo(packageName);
        if (packageEntry != null) {
            synchronized (packages) {
                packages.add(packageEntry);
            }
        }
    }

    public Pair<PackageEntry, Integer> matchPackage(AdDownloadModel2 model) {
        if (model == null) return null;
        try {
            removeExpired();
            if (packages.isEmpty()) return null;
            String appName = model.getAppName();
            String pkgName = model.getPackageName();
            String version = model.getVersionName();
            int code = model.getVersionCode();

            final int len = MATCH_CODES.length;
            final PackageEntry[] candidates = new PackageEntry[len]; //按优先级排列，编号越小优先级越高
            PackageInfo packageInfo = null;
            synchronized (packages) {
                for (PackageEntry entry : packages) {
                    if (entry.installTime < model.getTimestamp()) continue;
                    //获取app名
                    if (TextUtils.isEmpty(appName)) {
                        if (packageInfo == null) {
                            packageInfo = AppUtils2.getDownloadedPackageInfo(model);
                        }
                        if (packageInfo != null) {
                            try {
                                appName = (String) DownloadGlobals.getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    //根据三种方法匹配app名
                    if (!TextUtils.isEmpty(appName) && !TextUtils.isEmpty(entry.appLabel)) {
                        appName = appName.toLowerCase();
                        if (appName.equals(entry.appLabel)) {
                            candidates[0] = entry;
                            break;
                        } else if (appName.contains(entry.appLabel) || entry.appLabel.contains(appName)) {
                            candidates[1] = entry;
                            break;
                        }
                    }
                    //获取packageName
                    if (TextUtils.isEmpty(pkgName)) {
                        if (packageInfo == null) {
                            packageInfo = AppUtils2.getDownloadedPackageInfo(model);
                        }
                        if (packageInfo != null) {
                            pkgName = packageInfo.packageName;
                        }
                    }
                    //根据两种方法匹配packageName
                    if (!TextUtils.isEmpty(pkgName) && !TextUtils.isEmpty(entry.packageName)) {
                        pkgName = pkgName.toLowerCase();
                        if (pkgName.contains(entry.packageName) || entry.packageName.contains(pkgName)) {
                            candidates[2] = entry;
                            break;
                        } else if (candidates[3] != null) {
                            continue;
                        } else if (sharesTokens(pkgName, entry.packageName)) {
                            candidates[3] = entry;
                            continue;
                        }
                    }
                    //获取版本名
                    if (candidates[4] == null) {
                        if (TextUtils.isEmpty(version)) {
                            if (packageInfo == null) {
                                packageInfo = AppUtils2.getDownloadedPackageInfo(model);
                            }
                            if (packageInfo != null) {
                                version = packageInfo.versionName;
                            }
                        }
                        //根据版本名匹配
                        if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(entry.versionName)) {
                            version = version.toLowerCase();
                            if (version.equals(entry.versionName)) {
                                candidates[4] = entry;
                                continue;
                            }
                        }
                        //获取版本号，匹配
                        if (candidates[5] == null) {
                            if (code <= 0) {
                                if (packageInfo == null) {
                                    packageInfo = AppUtils2.getDownloadedPackageInfo(model);
                                }
                                if (packageInfo != null) {
                                    code = packageInfo.versionCode;
                                }
                            }
                            if (code == entry.versionCode) {
                                candidates[5] = entry;
                            }
                        }
                    }
                }
            }
            //遍历找到的选项，返回第一个结果
            for (int i = 0; i < len; i++) {
                if (candidates[i] != null) {
                    return new Pair<>(candidates[i], MATCH_CODES[i]);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    public PackageEntry findInstalledAfter(AdDownloadModel2 model) {
        if (model == null) return null;
        removeExpired();
        synchronized (packages) {
            for (PackageEntry entry : packages) {
                if (entry.installTime > model.getTimestamp()) return entry;
            }
        }
        return null;
    }

    /**
     * 判断两串token中是否有至少两个相同的token
     */
    public static boolean sharesTokens(String str1, String str2) {
        try {
            String[] tokens1 = str1.split(StringKeys.decode(""));
            String[] tokens2 = str2.split(StringKeys.decode(""));
            if (tokens1.length == 0 || tokens2.length == 0) return false;
            boolean isNoise;
            int matched = 0;
            int start = 0; //记录上一个匹配过的token位置
            for (String t : tokens1) {
                isNoise = false;
                for (String noise : NOISE_WORDS) {
                    if (noise.equals(t)) {
                        isNoise = true;
                        if (start < tokens2.length && noise.equals(tokens2[start])) {
                            start++;
                        }
                        break;
                    }
                }
                if (isNoise) continue;
                int next = start;
                for (int i = start; i < tokens2.length; i++) {
                    if (t.equals(tokens2[i])) {
                        if (i == next) {
                            next++;
                        }
                        matched++;
                        if (matched >= 2) return true;
                    }
                }
                start = next;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    private void removeExpired() {
        long now = System.currentTimeMillis();
        synchronized (packages) {
            //条目按加入时间排列，遇到未过期的即停止
            Iterator<PackageEntry> iterator = packages.iterator();
            while (iterator.hasNext()) {
                PackageEntry packageEntry = iterator.next();
                if (now - packageEntry.installTime > 1800000) {
                    iterator.remove();
                } else {
                    break;
                }
            }
        }
    }
}
