package com.ss.android.downloadlib.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.ss.android.download.api.config.DownloadSettings;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.util.JsonUtils;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.store.EventParams;
import com.ss.android.socialbase.appdownloader.DownloadInstallUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class AppUtils2 {

    public static Object[] emptyArgs = new Object[0];
    public static Object[] argCache = new Object[73];
    public static final char[] hexDigits =  { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
    public static String lastValue = null;

    // Tries getPackageArchiveInfo with signatures flag and returns its signatures
    public static Signature[] getArchiveSignatures(Context context, String apkPath) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                return packageInfo.signatures;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean fileExists(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (new File(path).exists()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) return null;
        
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
            return appInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // Delegates to getPackageInfo with GET_SIGNATURES and returns signatures
    public static Signature[] getPackageSignatures(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                return packageInfo.signatures;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    // Verifies APK exists and version code <= installed version code
    public static boolean isApkNotNewerThanInstalled(Context context, String apkPath) {
        if (context == null || apkPath == null || TextUtils.isEmpty(apkPath)) return false;
        
        try {
            File apkFile = new File(apkPath);
            if (!apkFile.exists()) return false;
            
            PackageManager packageManager = context.getPackageManager();
            PackageInfo apkInfo = packageManager.getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
            if (apkInfo == null) {
                return false;
            }
            
            String packageName = apkInfo.packageName;
            int apkVersionCode = apkInfo.versionCode;
            PackageInfo installedInfo = null;
            
            try {
                installedInfo = packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                installedInfo = null;
            }
            
            if (installedInfo != null) {
                return apkVersionCode <= installedInfo.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return false;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null) {
            context = DownloadGlobals.getContext();
        }
        
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static File getExternalApkFile(Context context, String apkPath) {
        File externalFilesDir = context.getExternalFilesDir(null);
        File parentDir = externalFilesDir.getParentFile();
        String parentPath = parentDir != null ? parentDir.getParent() : null;
        File apkFile = new File(parentPath + File.separator + apkPath);
        
        Logger.d(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(apkFile.toString()).toString());
        return apkFile;
    }

    public static Intent getLaunchIntent(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        
        if (launchIntent == null) {
            return null;
        } else {
            if (!launchIntent.hasCategory(StringKeys.decode(""))) {
                launchIntent.addCategory(StringKeys.decode(""));
            }
            
            launchIntent.setPackage((String) null);
            launchIntent.addFlags(0x200000);
            launchIntent.addFlags(0x10000000);
            return launchIntent;
        }
    }

    public static boolean isFilePresent(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else if (new File(path).exists()) {
            return true;
        } else {
            return false;
        }
    }

    public static String getInstalledVersionName(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return "";
        }
        
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Package not found, return default
        }
        
        return "";
    }

    public static long getLongFromJson(JSONObject json, String key) {
        return JsonUtils.getLong(json, key);
    }

    public static int getInstalledVersionCode(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return -1;
        }
        
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Package not found, return default
        }
        
        return -1;
    }

    public static JSONObject mergeJson(JSONObject json1, JSONObject json2) {
        return JsonUtils.merge(json1, json2);
    }

    @WorkerThread
    public static boolean isUpdateRequired(String packageName) {
        Context context = DownloadGlobals.getContext();
        
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        
        boolean isInstalled = isPackageInstalled(context, packageName);
        if (!isInstalled) {
            return false;
        }
        
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        int externalStorageMode = DownloadGlobals.getSettings().optInt(StringKeys.decode(""));
        
        // Check if external storage is not legacy
        if (externalStorageMode == 0 && Build.VERSION.SDK_INT >= 29) {
            if ((targetSdkVersion == 29 && !Environment.isExternalStorageLegacy()) || (targetSdkVersion > 29)) {
                return true;
            }
        }
        
        try {
            File apkFile;
            
            if (Build.VERSION.SDK_INT < 29 || context.getApplicationInfo().targetSdkVersion < 29 
                || DownloadGlobals.getSettings().optInt(StringKeys.decode("")) != 1) {
                apkFile = new File(
                    Environment.getExternalStorageDirectory().getPath(),
                    StringKeys.decode("").concat(String.valueOf(packageName))
                );
            } else {
                apkFile = getExternalApkFile(context, packageName);
            }
            
            if (!apkFile.exists()) {
                return false;
            }
            
            long lastModifiedTime = FileTimestamps.getLastModifiedRecursive(apkFile);
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            
            if (packageInfo != null) {
                return packageInfo.lastUpdateTime < lastModifiedTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        
        return false;
    }

    @NonNull
    public static JSONObject buildJsonObject(JSONObject json) {
        return JsonUtils.build(json);
    }

    @NonNull
    public static JSONObject mergeJsonObjects(JSONObject... jsonObjects) {
        return JsonUtils.mergeAll(jsonObjects);
    }

    // Checks if any activities exist to handle the given intent
    public static boolean hasActivityForIntent(Context context, Intent intent) {
        try {
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            return activities != null && !activities.isEmpty();
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isDownloadAppInstalled(AdDownloadModel2 model) {
        if (model == null) return false;
        
        EventParams eventParams = checkAppInstallStatus(model.getPackageName(), model.getVersionCode(), model.getVersionName());
        return eventParams.isSimpleMode();
    }

    // Checks if any activity can handle the provided intent
    public static boolean canResolveIntent(Context context, Intent intent) {
        if (intent == null) return false;
        
        Context ctx = context == null ? DownloadGlobals.getContext() : context;
        PackageManager packageManager = ctx.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities != null && activities.size() > 0;
    }

    // Formats a byte count: whole units from 1 GiB and from 1 MiB up, a decimal fraction of a MiB below that
    public static String formatSize(long sizeBytes) {
        DecimalFormat decimalFormat = new DecimalFormat(StringKeys.decode(""));
        return sizeBytes >= 1073741824L ? sizeBytes / 1073741824L + StringKeys.decode("") :
               sizeBytes >= 1048576L ? sizeBytes / 1048576L + StringKeys.decode("") :
               decimalFormat.format((float)sizeBytes / 1048576.0F) + StringKeys.decode("");
    }

    public static long getAvailableExternalSpace(long defaultValue) {
        try {
            File externalStorage = Environment.getExternalStorageDirectory();
            return getAvailableSpaceBytes(externalStorage, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static PackageInfo getDownloadedPackageInfo(AdDownloadModel2 model) {
        if (model == null) return null;
        
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(model.getDownloadId());
        if (downloadInfo == null) return null;
        
        try {
            return DownloadInstallUtils.getApkPackageInfo(
                    DownloadGlobals.getContext(), 
                    downloadInfo, 
                    downloadInfo.getSavePath(), 
                    downloadInfo.getName()
            );
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @NonNull
    public static HashMap<String, String> jsonToMap(JSONObject jsonObject) {
        HashMap<String, String> map = new HashMap<>();
        
        if (jsonObject != null) {
            try {
                Iterator<String> keyIter = jsonObject.keys();
                String key;
                while (keyIter.hasNext()) {
                    key = keyIter.next();
                    map.put(key, jsonObject.optString(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        return map;
    }

    public static Drawable getArchiveAppIcon(Context context, String apkPath) {
        if (context != null && !TextUtils.isEmpty(apkPath)) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, 0);
            if (packageInfo != null) {
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                appInfo.sourceDir = apkPath;
                appInfo.publicSourceDir = apkPath;

                try {
                    return appInfo.loadIcon(packageManager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    @SuppressLint({"MissingPermission"})
    public static void bringAppToFront() {
        try {
            if (DownloadGlobals.getDownloadEventListener().hasPermission(DownloadGlobals.getContext(), StringKeys.decode(""))) {
                ActivityManager activityManager = (ActivityManager) DownloadGlobals.getContext().getSystemService(StringKeys.decode(""));
                List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(20);
                Iterator<ActivityManager.RunningTaskInfo> taskIter = runningTasks.iterator();

                while (true) {
                    ActivityManager.RunningTaskInfo taskInfo;
                    do {
                        if (!taskIter.hasNext()) {
                            return;
                        }

                        taskInfo = taskIter.next();
                    } while (!DownloadGlobals.getContext().getPackageName().equals(taskInfo.topActivity.getPackageName()));

                    activityManager.moveTaskToFront(taskInfo.id, 1);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static EventParams checkAppInstallStatus(String packageName, int versionCode, String versionName) {
        EventParams eventParams = new EventParams();
        
        if (TextUtils.isEmpty(packageName)) {
            return eventParams;
        }
        
        try {
            PackageManager packageManager = DownloadGlobals.getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                eventParams.setScene(packageInfo.versionCode);
                eventParams.setMode(EventParams.MODE_SIMPLE);
                
                DownloadSettings settings = DownloadGlobals.getStatisticsProvider();
                if (settings != null && settings.isVersionCheckEnabled()) {
                    if (!isVersionSatisfied(packageInfo.versionCode, versionCode, packageInfo.versionName, versionName)) {
                        eventParams.setMode(EventParams.MODE_V3);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return eventParams;
    }

    public static boolean isVersionSatisfied(int installedCode, int targetCode, String installedVersion, String targetVersion) {
        // If no target version specified, consider it satisfied
        if (targetCode == 0 && TextUtils.isEmpty(targetVersion)) {
            return true;
        }
        
        // Check if installed version code is sufficient
        if (targetCode > 0 && installedCode >= targetCode) {
            return true;
        }
        
        // Compare version names
        return compareVersion(installedVersion, targetVersion) >= 0;
    }

    public static boolean isModelAppInstalled(DownloadModel model) {
        if (model == null) return false;
        
        EventParams eventParams = checkAppInstallStatus(model.getPackageName(), model.getVersionCode(), model.getVersionName());
        return eventParams.isSimpleMode();
    }

    public static boolean isApkMatchesPackage(Context context, String apkPath, String packageName) {
        if (context == null || TextUtils.isEmpty(apkPath) || TextUtils.isEmpty(packageName)) {
            return false;
        }
        
        try {
            File apkFile = new File(apkPath);
            if (!apkFile.exists()) return false;
            
            PackageManager packageManager = context.getPackageManager();
            PackageInfo apkInfo = packageManager.getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
            if (apkInfo == null) {
                return false;
            }
            
            if (!apkInfo.packageName.equals(packageName)) {
                return false;
            }
            
            int apkVersionCode = apkInfo.versionCode;
            PackageInfo installedInfo = null;
            
            try {
                installedInfo = packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                installedInfo = null;
            }
            
            if (installedInfo != null) {
                return apkVersionCode == installedInfo.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return false;
    }

    public static boolean areSignaturesEqual(Signature[] signatures1, Signature[] signatures2) {
        if (signatures1 == signatures2) {
            return true;
        }
        
        if (signatures1 == null || signatures2 == null) {
            return false;
        }
        
        if (signatures1.length != signatures2.length) {
            return false;
        }
        
        for (int i = 0; i < signatures1.length; i++) {
            if ((signatures1[i] == null && signatures2[i] != null) || 
                (signatures1[i] != null && !signatures1[i].equals(signatures2[i]))) {
                return false;
            }
        }
        
        return true;
    }

    // Converts density pixels to actual pixels for the current screen density
    public static int dpToPx(Context context, float dp) {
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    // Truncates string to specified max length if length > max, otherwise returns unchanged
    public static String truncate(String input, int maxLength) {
        if (maxLength == 0) return "";
        
        return (!TextUtils.isEmpty(input) && input.length() > maxLength) ? 
               input.substring(0, maxLength) : input;
    }

    public static int compareVersion(String version1, String version2) {
        try {
            if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
                return -2;
            }
            
            if (version1.equals(version2)) {
                return 0;
            }
            
            String[] version1Parts = version1.split(StringKeys.decode(""));
            String[] version2Parts = version2.split(StringKeys.decode(""));
            
            int minLength = Math.min(version1Parts.length, version2Parts.length);
            int comparison = 0;
            int index = 0;
            
            for (; index < minLength; index++) {
                comparison = Integer.parseInt(version1Parts[index]) - Integer.parseInt(version2Parts[index]);
                if (comparison != 0) {
                    break;
                }
            }
            
            if (comparison == 0) {
                for (int i = index; i < version1Parts.length; i++) {
                    if (Integer.parseInt(version1Parts[i]) > 0) {
                        return 1;
                    }
                }
                
                for (int i = index; i < version2Parts.length; i++) {
                    if (Integer.parseInt(version2Parts[i]) > 0) {
                        return -1;
                    }
                }
                
                return 0;
            } else if (comparison > 0) {
                return 1;
            } else {
                return -1;
            }
        } catch (Exception e) {
            return -2;
        }
    }

    // Joins the given strings
    public static String joinStrings(String... strings) {
        return JsonUtils.join(strings);
    }

    /**
     * Gets first nonnull value or throws an IllegalArgumentException if all values are null.
     */
    @NonNull
    public static <T> T firstNonNull(T... args) {
        if (args == null) {
            throw new IllegalArgumentException(StringKeys.decode(""));
        } else {
            T[] values = args;
            int count = args.length;

            for(int i = 0; i < count; ++i) {
                T obj = values[i];
                if (obj != null) {
                    return obj;
                }
            }

            throw new IllegalArgumentException(StringKeys.decode(""));
        }
    }

    public static boolean isAndroid13TargetSdk() {
        boolean isTargetSdk33 = false;
        
        try {
            PackageManager packageManager = DownloadGlobals.getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(DownloadGlobals.getContext().getPackageName(), 0);
            
            if (packageInfo.applicationInfo.targetSdkVersion == 33 && Build.VERSION.SDK_INT == 33) {
                isTargetSdk33 = true;
            }
            
            return isTargetSdk33;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    // Returns available space in bytes, falls back to provided value on error
    public static long getAvailableSpaceBytes(File directory, long fallback) {
        if (directory == null) return fallback;
        
        try {
            return DownloadUtils.getAvailableSpaceBytes(directory.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return fallback;
    }

    // Returns total space in bytes, or -1 if unavailable
    public static long getTotalSpace(File directory) {
        if (directory == null) return -1L;
        
        try {
            StatFs statFs = new StatFs(directory.getAbsolutePath());
            return Build.VERSION.SDK_INT >= 18 ? statFs.getTotalBytes() : -1L;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        
        return -1L;
    }

    // Safely adds value to JSON object with null checks and exception handling
    public static void putJsonSafely(JSONObject jsonObject, String key, Object value) {
        if (jsonObject == null || TextUtils.isEmpty(key)) {
            return;
        }

        try {
            jsonObject.putOpt(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
