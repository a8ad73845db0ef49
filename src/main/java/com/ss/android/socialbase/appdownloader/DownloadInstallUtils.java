package com.ss.android.socialbase.appdownloader;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ss.android.socialbase.appdownloader.environment.RomDetector;
import com.ss.android.socialbase.appdownloader.depend.AppDownloadCallback;
import com.ss.android.socialbase.appdownloader.depend.DialogFactoryBase;
import com.ss.android.socialbase.appdownloader.depend.InstallCallback;
import com.ss.android.socialbase.appdownloader.depend.InstallReadyCallback;
import com.ss.android.socialbase.appdownloader.depend.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.depend.AppDownloadInterceptor;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;
import com.ss.android.socialbase.downloader.utils.SystemUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import static app.ads.util.StringKeys.sik;

public class DownloadInstallUtils {

    public static int pendingResult = 0;

    public static NotificationChannel notificationChannel;

    public static void reportInstallEvent(DownloadInfo downloadInfo, boolean isStorageEnough, int status) {
        sendInstallEvent(downloadInfo, isStorageEnough, status);
    }

    public static int installWithFallback(Context context, int downloadId, boolean required) {
        if (DownloadSetting.obtain(downloadId).optInt(sik("")) == 1) {
            DownloadNotificationManager.getInstance().cancelNotification(downloadId);
        }

        finishActivity(UnknownSourceManager.getInstance().takeActivity());

        if (DownloadSetting.obtain(downloadId).optInt(sik(""), 0) == 1) {
            return UnknownSourceManager.getInstance().requestShow(context, downloadId, required);
        }
        return installExistingFile(context, downloadId, required);
    }

    public static int setPendingResult(int result) {
        pendingResult = result;
        return pendingResult;
    }

    public static int install(Context context, int downloadId, boolean isMarketAction) {
        return installWithFallback(context, downloadId, isMarketAction);
    }

    public static String formatSizeWithFlag(long j, long j2, String str, boolean z) {
        double d = j;
        if (j2 > 1) {
            d /= j2;
        }
        if (!z && !sik("").equals(str) && !sik("").equals(str)) {
            return new DecimalFormat(sik("")).format(d) + " " + str;
        }
        return new DecimalFormat(sik("")).format(d) + " " + str;
    }

    /**
     * <p>将文件大小(byte)转换为带单位的字符串</p>
     */
    public static String formatFileSizeBytes(long sizeBytes) {
        final long dhold = 1024L * 1024 * 1024 * 1024;
        final long ghold = 1024 * 1024 * 1024;
        final long mhold = 1024 * 1024;
        final long khold = 1024;
        final long bhold = 1;
        long[] sizes = {dhold, ghold, mhold, khold, bhold};
        String[] sizeUnits = {sik(""), sik(""), sik(""), sik(""), sik("")};
        String result = null;
        if (sizeBytes < 1) {
            result = sik("") + sizeUnits[4];
        } else {
            for (int i = 0; i < sizes.length; i++) {
                if (sizeBytes >= sizes[i]) {
                    result = formatSizeWithUnit(sizeBytes, sizes[i], sizeUnits[i]);
                    break;
                }
            }
        }
        return result;
    }


    /**
     * @return true=已安装版本不低于apk版本
     */
    public static boolean isApkNewerThanInstalled(Context context, DownloadInfo downloadInfo) {
        if (context == null || downloadInfo == null 
            || TextUtils.isEmpty(downloadInfo.getSavePath()) 
            || TextUtils.isEmpty(downloadInfo.getName())) {
            return false;
        }
        PackageInfo packageInfo = getApkPackageInfo(context, downloadInfo, downloadInfo.getSavePath(),
                downloadInfo.getName());
        return isNewerVersion(context, downloadInfo, packageInfo);
    }

    public static String formatFileSize(long sizeBytes) {
        return formatFileSizeWithFlag(sizeBytes, true);
    }

    public static boolean isEnabledValue(String value) {
        return !TextUtils.isEmpty(value) && value.equals(sik(""));
    }

    public static String formatFileSizeWithFlag(long sizeBytes, boolean mb) {
        final long dhold = 1024L * 1024 * 1024 * 1024;
        final long ghold = 1024 * 1024 * 1024;
        final long mhold = 1024 * 1024;
        final long khold = 1024;
        final long bhold = 1;
        long[] sizes = {dhold, ghold, mhold, khold, bhold};
        String[] sizeUnits = {sik(""), sik(""), sik(""), sik(""), sik("")};
        String result = null;
        if (sizeBytes < 1) {
            result = sik("") + sizeUnits[4];
        } else {
            for (int i = 0; i < sizes.length; i++) {
                if (sizeBytes >= sizes[i]) {
                    result = formatSizeWithFlag(sizeBytes, sizes[i], sizeUnits[i], mb);
                    break;
                }
            }
        }
        return result;
    }

    public static List<String> getDefaultMimeTypes() {
        List<String> mimeTypes = new ArrayList<String>(2);
        mimeTypes.add(sik(""));
        mimeTypes.add(sik(""));
        return mimeTypes;
    }

    public static JSONObject parseJson(String jsonStr) {
        JSONObject result = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                result = new JSONObject(jsonStr);
            } catch (Throwable e) {
            }
        }
        return result;
    }

    public static int installExistingFile(final Context context, final int downloadId, final boolean isInTime) {
        final DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(downloadId);
        if (downloadInfo != null && sik("").equals(downloadInfo.getMimeType())) {
            if (!TextUtils.isEmpty(downloadInfo.getSavePath()) && !TextUtils.isEmpty(downloadInfo.getName())) {
                final File downloadFile = new File(downloadInfo.getSavePath(), downloadInfo.getName());

                if (downloadFile.exists()) {
                    DownloadComponentManager.submitIOTask(new Runnable() {
                        @Override
                        public void run() {
                            AppDownloadConfig.getInstance().prepareInstall();
                            int installStatus = doInstallFlow(context, downloadId, isInTime, downloadInfo, downloadFile);
                            if (installStatus == 1 && AppDownloadConfig.getInstance().getOpenInstallerListener() != null) {
                                AppDownloadConfig.getInstance().getOpenInstallerListener().onOpenInstaller(downloadInfo, null);
                            }
                            reportInstallEvent(downloadInfo, isInTime, installStatus);
                        }
                    });
                    return 1;
                }
            }
        }
        sendInstallEvent(downloadInfo, isInTime, 2);
        return 2;
    }

    public static String formatSizeWithUnit(long j, long j2, String str) {
        double d = j;
        if (j2 > 1) {
            d /= j2;
        }
        if (sik("").equals(str)) {
            return new DecimalFormat(sik("")).format(d) + str;
        }
        return new DecimalFormat(sik("")).format(d) + str;
    }

    public static void sendInstallEvent(DownloadInfo downloadInfo, boolean isStorageEnough, int status) {
        if (downloadInfo == null) return;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(sik(""), isStorageEnough ? 1 : 2);
            jsonObject.put(sik(""), status);
            jsonObject.put(sik(""), downloadInfo.getFilePackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadComponentManager.getEventListener().onEvent(downloadInfo.getId(), sik(""), jsonObject);

    }

    public static int installWithCallback(final Context context, final int downloadId, final boolean isInTime) {
        final AppDownloadManager downloadManager = AppDownloadConfig.getInstance().getAppDownloadManager();
        if (downloadManager == null) {
            return installWithFallback(context, downloadId, isInTime);
        }
        final DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(downloadId);
        setPendingResult(1);

        downloadManager.beforeInstall(downloadInfo, new InstallReadyCallback() {
            @Override
            public void onReady() {
                setPendingResult(install(context, downloadId, isInTime));
            }
        });

        return pendingResult;
    }

    public static boolean isNewerVersion(Context context, DownloadInfo downloadInfo, PackageInfo packageInfo) {
        return isNewerThanInstalledVersion(context, downloadInfo, packageInfo, false);
    }

    /**
     * @return 0=没有任何处理，1=打开安装界面，2=被拦截
     */
    public static int doInstallFlow(final Context context, final int downloadId, boolean isInTime, DownloadInfo downloadInfo, File file) {
        if (file.getPath().startsWith(Environment.getDataDirectory().getAbsolutePath())) {
            Process process = null;
            try {
                String su = sik("") + file.getAbsolutePath();
                process = Runtime.getRuntime().exec(su);
                process.waitFor();
            } catch (Throwable th) {
                th.printStackTrace();
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
        }
        PackageInfo packageInfo = null;
        Throwable pit;

        try {
            packageInfo = getPackageInfoFromFile(downloadInfo, file);
            if (packageInfo != null) {
                downloadInfo.setFilePackageName(packageInfo.packageName);
            }
            pit = null;
        } catch (Throwable th) {
            pit = th;
        }
        if (AppDownloadConfig.getInstance().getInstallMonitor() != null) {
            if (packageInfo == null) {
                BaseException baseException = new BaseException(2001, pit);
                AppDownloadConfig.getInstance().getInstallMonitor().onPackageParsed(downloadInfo, baseException, baseException.getErrorCode());
            } else {
                AppDownloadConfig.getInstance().getInstallMonitor().onPackageParsed(downloadInfo, null, 11);
            }
        }

        if (interceptPackageMismatch(context, downloadInfo, packageInfo)) {
            return 2;
        }
        if (packageInfo != null && DownloadSetting.obtain(downloadInfo.getId()).optBugFix(sik(""))) {
            downloadInfo.getTempCacheData().put(sik(""), packageInfo.packageName);
            downloadInfo.getTempCacheData().put(sik(""), packageInfo.versionCode);
        }

        Intent installIntent = null;
        //是否尝试使用多种解决方法安装apk
        boolean tryApkCandidates = false;
        final int[] uninstallTagHolder = new int[1];
        //1.已安装版本不低于apk版本时直接启动
        if (isNewerVersion(context, downloadInfo, packageInfo)) {
            String pname = packageInfo.packageName;
            installIntent = context.getPackageManager().getLaunchIntentForPackage(pname);
        } else {
            //2. 非即时安装时尝试调用系统服务安装
            if (!isInTime && tryInstallViaService(context, downloadId, file)) {
                downloadInfo.getTempCacheData().put(sik(""), Boolean.TRUE);
                return 1;
            }
            //3.安装apk
            installIntent = buildInstallIntent(context, downloadInfo, file, isInTime, uninstallTagHolder);
        }
        //4.启动安装过程
        if (installIntent != null) {
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            boolean marketInstall = downloadInfo.getLinkMode() > 0 && DownloadSetting.obtain(downloadInfo.getId()).optInt(sik(""), 0) == 1;

            if (marketInstall) {
                installIntent.putExtra(sik(""), true);
            }

            if (uninstallTagHolder[0] == 0 && UnknownSourceInstaller.tryInstallCandidates(context, downloadInfo, installIntent, isInTime)) {
                tryApkCandidates = true;
            }
            if (!tryApkCandidates) {
                return startInstallIntent(context, installIntent);
            }
            return 1;
        }

        if (uninstallTagHolder[0] == 1) {
            return 2;
        }
        return 0;
    }

    /**
     * @return 0 表示未能获取版本号
     */
    public static int getApkVersionCode(Context context, DownloadInfo downloadInfo) {
        if (context == null || downloadInfo == null 
            || TextUtils.isEmpty(downloadInfo.getSavePath()) 
            || TextUtils.isEmpty(downloadInfo.getName())) {
            return 0;
        }
        int curVersionCode = downloadInfo.getAppVersionCode();
        if (curVersionCode > 0) {
            return curVersionCode;
        }
        try {
            PackageInfo packageInfo = getApkPackageInfo(context, downloadInfo, downloadInfo.getSavePath(), downloadInfo.getName());
            if (packageInfo != null) {
                curVersionCode = packageInfo.versionCode;
                downloadInfo.setAppVersionCode(curVersionCode);
                return curVersionCode;
            }
        } catch (Throwable th) {
        }
        return 0;
    }

    public static String getDownloadPath() {
        return DownloadUtils.getDownloadPath();
    }

    public static boolean parseInstallFlag(String jsonStr) {
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                if (jsonObj.optBoolean(sik(""), false)) {
                    return true;
                }
                if (!jsonObj.optBoolean(sik(""), true)) {
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static String createNotificationChannel2(@NonNull Context context) {

        try {
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(sik(""), sik(""), NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setSound(null, null);
                notificationChannel.setShowBadge(false);
                NotificationManager manager = (NotificationManager) context.getSystemService(sik(""));
                manager.createNotificationChannel(notificationChannel);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return sik("");
    }

    /**
     * @return 1=已启动安装，0=启动失败
     */
    public static int startInstallIntent(Context context, Intent intent) {
        try {
            if (AppDownloadConfig.getInstance().getInstallAppHandler() != null
                    && AppDownloadConfig.getInstance().getInstallAppHandler().installApp(intent)) {
                return 1;
            }
        } catch (Throwable th) {
        }
        try {
            context.startActivity(intent);
            return 1;
        } catch (Throwable th) {
            return 0;
        }
    }

    public static boolean interceptPackageMismatch(Context context, DownloadInfo downloadInfo, PackageInfo packageInfo) {
        if (packageInfo != null && !packageInfo.packageName.equals(downloadInfo.getPackageName())) {
            AppDownloadCallback appDownloadCallback = AppDownloadConfig.getInstance().getAppDownloadCallback();
            if (appDownloadCallback != null) {
                appDownloadCallback.onNotificationEvent(downloadInfo.getId(), 8, downloadInfo.getPackageName(), packageInfo.packageName, "");
                if (appDownloadCallback.shouldIntercept()) {
                    return true;
                }
            }
            IDownloadNotificationEventListener iDownloadNotificationEventListener = Downloader.getInstance(context).getDownloadNotificationEventListener(downloadInfo.getId());

            if (iDownloadNotificationEventListener != null) {
                iDownloadNotificationEventListener.onNotificationEvent(8, downloadInfo, packageInfo.packageName, "");
                AppDownloadInterceptor appDownloadInterceptor = AppDownloadConfig.getInstance().getAppDownloadInterceptor();
                if (appDownloadInterceptor instanceof DialogFactoryBase && ((DialogFactoryBase) appDownloadInterceptor).isInterceptEnabled()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return true, if it is to delegate the installation.
     */
    public static boolean tryInstallViaService(Context context, int downloadId, File file) {
        if (DownloadSetting.obtain(downloadId).optInt(sik(""), 1) == 1) {
            return false;
        } else if (!RomDetector.isTargetRom() && !RomDetector.isUpperRomMatch()) {
            return false;
        } else if (SystemUtils.checkServiceExists(context, sik(""), sik(""))) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(sik(""), sik("")));

            Bundle bundle = new Bundle();
            bundle.putInt(sik(""), 0);
            bundle.putInt(sik(""), 0x100);
            bundle.putString(sik(""), file.getPath());
            bundle.putString(sik(""), sik(""));
            intent.putExtras(bundle);

            try {
                context.startService(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static int getPackageFlags() {
        if (AppDownloadConfig.getInstance().isFetchPackageConfigurations()) {
            return 16384;
        }
        return 0;
    }

    public static Uri getFileUri(int downloadId, IDownloadFileUriProvider iDownloadFileUriProvider, Context context, String authority, File file) {
        Uri uriForFile = null;
        if (iDownloadFileUriProvider != null) {
            try {
                uriForFile = iDownloadFileUriProvider.getUriForFile(authority, file.getAbsolutePath());
            } catch (Throwable th) {
                uriForFile = null;
            }
        } else {
            InstallCallback installCallback = AppDownloadConfig.getInstance().getInstallCallback();
            if (installCallback != null) {
                try {
                    uriForFile = installCallback.getUriForFile(downloadId, authority, file.getAbsolutePath());
                } catch (Throwable th) {
                    uriForFile = null;
                }
            }
        }
        if (uriForFile == null) {
            try {
                if (Build.VERSION.SDK_INT >= 24 && !TextUtils.isEmpty(authority)) {
                    uriForFile = FileProvider.getUriForFile(context, authority, file);
                } else {
                    uriForFile = Uri.fromFile(file);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return uriForFile;
    }

    public static Intent buildInstallIntent(Context context, DownloadInfo downloadInfo, @NonNull File file, boolean isInTime, int[] uninstallTagArr) {
        IDownloadFileUriProvider downloadFileUriProvider = Downloader.getInstance(context).getDownloadFileUriProvider(downloadInfo.getId());
        String authority = AppDownloadConfig.getInstance().getFileProviderAuthority();

        Uri uri = getFileUri(downloadInfo.getId(), downloadFileUriProvider, context, authority, file);

        if (uri == null) {
            return null;
        }

        Intent componentName = new Intent(sik(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            componentName.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        componentName.setDataAndType(uri, sik(""));

        boolean isSelfIntercept = false;
        AppDownloadCallback appDownloadCallback = AppDownloadConfig.getInstance().getAppDownloadCallback();
        if (appDownloadCallback != null) {
            isSelfIntercept = appDownloadCallback.interceptInstall(downloadInfo.getId(), isInTime);
        }
        IDownloadNotificationEventListener iDownloadNotificationEventListener = Downloader.getInstance(context).getDownloadNotificationEventListener(downloadInfo.getId());

        if (iDownloadNotificationEventListener != null) {

            isSelfIntercept = iDownloadNotificationEventListener.interceptAfterNotificationSuccess(isInTime);
        }

        uninstallTagArr[0] = isSelfIntercept ? 1 : 0;
        if (isSelfIntercept) {
            return null;
        }
        return componentName;
    }

    public static boolean matchesInstalledPackage(DownloadInfo downloadInfo, String basePackage) {
        if (TextUtils.isEmpty(basePackage)) {
            return false;
        }
        
        // 通过包名直接比较
        if (!TextUtils.isEmpty(downloadInfo.getPackageName()) && basePackage.equals(downloadInfo.getPackageName())) {
            return true;
        }
        
        // 通过文件信息提取包名后比较
        return !TextUtils.isEmpty(downloadInfo.getName())
                && isDownloadedPackageInstalled(DownloadComponentManager.getAppContext(), downloadInfo, basePackage);
    }

    /**
     * 检查下载的包是否已经安装
     * 通过文件或缓存信息提取包名并比较版本号
     * 
     * @param context Context对象
     * @param downloadInfo 下载信息
     * @param targetPackageName 要检查的包名
     * @return true 如果下载的包已安装且版本号相同, false 否则
     */
    public static boolean isDownloadedPackageInstalled(Context context, DownloadInfo downloadInfo, String targetPackageName) {
        boolean isInstalled = false;
        if (context == null) return false;

        try {
            File apkFile = new File(downloadInfo.getSavePath(), downloadInfo.getName());
            boolean exists = apkFile.exists();
            PackageInfo installedPkgInfo = null;
            if (exists) {
                Log.e(sik(""), sik("") + downloadInfo.getName() + sik("") + apkFile.length() + sik("") + downloadInfo.getUrl());
                PackageInfo packageInfo = getPackageInfoFromFile(downloadInfo, apkFile);
                
                if (packageInfo == null) {
                    return false;
                }
                
                // 比较包名是否一致
                if (!packageInfo.packageName.equals(targetPackageName)) {
                    return false;
                }

                // 包名一致，比较版本号
                int downloadedVersionCode = packageInfo.versionCode;
                
                try {
                    installedPkgInfo = context.getPackageManager().getPackageInfo(targetPackageName, getPackageFlags());
                } catch (PackageManager.NameNotFoundException e) {
                    // 包未安装
                }

                if (installedPkgInfo == null || downloadedVersionCode != installedPkgInfo.versionCode) {
                    return isInstalled;
                }
            } else {
                // 文件已不存在时，从缓存获取包名与版本号
                if (!DownloadSetting.obtain(downloadInfo.getId()).optBugFix(sik(""))) {
                    return isInstalled;
                }
                String cachedPackageName = DownloadUtils.getString(downloadInfo.getTempCacheData().get(sik("")), null);
                int cachedVersionCode = DownloadUtils.getInt(downloadInfo.getTempCacheData().get(sik("")), 0);
                
                if (cachedPackageName == null || TextUtils.isEmpty(cachedPackageName)) {
                    return false;
                }
                // 包名必须匹配
                if (!cachedPackageName.equals(targetPackageName)) {
                    return false;
                }
                
                try {
                    installedPkgInfo = context.getPackageManager().getPackageInfo(targetPackageName, getPackageFlags());
                } catch (PackageManager.NameNotFoundException e) {
                    // 包未安装
                }
                
                if (installedPkgInfo == null || cachedVersionCode != installedPkgInfo.versionCode) {
                    return isInstalled;
                }
            }
            isInstalled = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return isInstalled;
    }

    /**
     *
     * @param packageInfo 已下载的apk包信息
     * @param appendVersionCheck 为true时要求已安装版本严格高于apk版本
     * @return true, if the installed version is not lower than the apk's version, otherwise false.
     */
    public static boolean isNewerThanInstalledVersion(Context context, DownloadInfo downloadInfo, PackageInfo packageInfo, boolean appendVersionCheck) {
        boolean isNewerThanInstalledVersion = false;
        if (packageInfo == null) {
            return isNewerThanInstalledVersion;
        }
        String pname = packageInfo.packageName;
        int versionCode = packageInfo.versionCode;
        if(downloadInfo != null) {
            downloadInfo.setAppVersionCode(versionCode);
        }
        PackageInfo packageInfo2 = null;
        try {
            packageInfo2 = context.getPackageManager().getPackageInfo(pname, getPackageFlags());
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (packageInfo2 == null) {
            return false;
        }
        int versionCode2 = packageInfo2.versionCode;
        if (appendVersionCheck) {
            if (versionCode < versionCode2) {
                isNewerThanInstalledVersion = true;
            }
        } else if (
            downloadInfo != null && DownloadSetting.obtain(downloadInfo.getId()).optInt(sik(""), 0) == 1 ?
            (versionCode < versionCode2) :
            (versionCode <= versionCode2)
        ) {
            isNewerThanInstalledVersion = true;
        }
        return isNewerThanInstalledVersion;
    }

    public static boolean needsUpdate(Context context, DownloadInfo downloadInfo) {
        return needsUpdateCheck(context, downloadInfo, true);
    }

    public static boolean needsUpdateCheck(Context context, DownloadInfo downloadInfo, boolean appendApkCheck) {
        if (downloadInfo == null) return false;
        String str = downloadInfo.getPackageName();
        int appVersionCode = downloadInfo.getAppVersionCode();
        int pname = appVersionCode;
        if (pname <= 0 && appendApkCheck) {
            return isApkNewerThanInstalled(context, downloadInfo);
        }
        PackageInfo packageInfo2 = null;
        try {
            packageInfo2 = context.getPackageManager().getPackageInfo(str, getPackageFlags());
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (packageInfo2 == null) {
            return false;
        }
        boolean needsUpdate = (
            DownloadSetting.obtain(downloadInfo.getId()).optInt(sik(""), 0) == 1 ?
                pname < packageInfo2.versionCode :
                pname <= packageInfo2.versionCode
        );
        return needsUpdate;
    }

    public static PackageInfo getApkPackageInfo(Context context, DownloadInfo downloadInfo, String str, String str2) {
        PackageInfo packageInfo = null;
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            File file = new File(str, str2);
            if (!file.exists()) return null;
            
            // 记录APK包信息
            Log.e(sik(""), sik("") + file.getPath() + sik("") + file.length());
            
            // 使用缓存机制获取PackageInfo
            packageInfo = getPackageInfoFromFile(downloadInfo, file);
        }
        return packageInfo;
    }

    public static String resolveFileName(String str, String str2, String str3, boolean ignoreDefualtName) {
        String str4 = "";
        if (TextUtils.isEmpty(str)) {
            return str4;
        }

        android.net.Uri parse = android.net.Uri.parse(str);
        if (ignoreDefualtName) {
            if (TextUtils.isEmpty(str2)) {
                if (TextUtils.isEmpty(parse.getLastPathSegment()) || parse.getLastPathSegment().contains(sik(""))) {
                    str2 = sik("");
                } else {
                    str2 = parse.getLastPathSegment();
                }
            }
        } else {
            if (!TextUtils.isEmpty(parse.getLastPathSegment()) && !parse.getLastPathSegment().contains(sik(""))) {
                str4 = parse.getLastPathSegment();
            }
            if (!TextUtils.isEmpty(str4)) {
                str2 = str4;
            } else if (TextUtils.isEmpty(str2)) {
                str2 = sik("");
            }
        }
        // 按需补充文件名结尾
        if (isEnabledValue(str3) && !str2.endsWith(sik(""))) {
            return str2 + sik("");
        }
        return str2;
    }

    public static String buildFileNameFromSetting(String fileExtension, DownloadSetting downloadSetting) {
        if (downloadSetting != null) {
            JSONObject fileNameJson = downloadSetting.optJSONObject(sik(""));
            if (fileNameJson != null) {
                String formatter = fileNameJson.optString(sik(""));
                if (!TextUtils.isEmpty(formatter) && formatter.startsWith(sik(""))) {
                    formatter = formatter.substring(1);
                }
                if (!TextUtils.isEmpty(formatter)) {
                    if (!formatter.contains(sik(""))) {
                        formatter = formatter + fileExtension;
                    } else {
                        try {
                            formatter = String.format(formatter, fileExtension);
                        } catch (Throwable th) {
                            // 格式化失败时，保持原formatter
                        }
                    }
                    // 检查长度限制
                    if (formatter.length() > 255) {
                        formatter = formatter.substring(formatter.length() - 255);
                    }
                }
                return formatter;
            }
        }
        return "";
    }

    public static boolean isJsonFlagTrue(String jsonStr) {
        boolean isEnabled = false;
        if (TextUtils.isEmpty(jsonStr)) {
            return isEnabled;
        }
        try {
            String jsonFlag = sik("");
            if (new JSONObject(jsonStr).optBoolean(jsonFlag, false)) {
                return true;
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        return isEnabled;
    }

    public static int mapDownloadStatus(int downloadStatus) {
        switch (downloadStatus) {
            case 0:
                return 0;
            case -2:
                return 2;
            case 1:
                return 4;
            default:
                if (DownloadStatus.isDownloading(downloadStatus) || downloadStatus == 11) {
                    return 1;
                } else if (DownloadStatus.isDownloadOver(downloadStatus)) {
                    return 3;
                }
                return 0;
        }
    }

    public static boolean isColorAttrMatched(Context context) {
        boolean isMatched = false;
        if (Build.VERSION.SDK_INT > 20 && context != null) {
            TypedArray typedArray = null;
            try {
                int notificationColor = context.getResources().getColor(NotificationResources.getTitleColorRes());
                typedArray = context.obtainStyledAttributes(NotificationResources.getTitleStyle(), new int[]{
                    NotificationResources.getTitleColorAttr(),
                    NotificationResources.getTitleSizeAttr()
                });
                int compatColor = typedArray.getColor(0, 0);
                isMatched = (notificationColor == compatColor);
            } catch (Throwable th) {
            } finally {
                if (typedArray != null) {
                    try {
                        typedArray.recycle();
                    } catch (Throwable th) {
                    }
                }
            }
        }
        return isMatched;
    }

    public static void startDownloadRequest(DownloadInfo downloadInfo, boolean canDownloadOnMeteredConn, boolean isAutoDownload) {
        AppDownloadConfig2 appDownloadConfig = new AppDownloadConfig2(DownloadComponentManager.getAppContext(), downloadInfo.getUrl())
                .setCookie(downloadInfo.getTitle())
                .setFileName(downloadInfo.getName())
                .setPackageName(downloadInfo.getSavePath())
                .setEnabled(downloadInfo.isShowNotification())
                .setSkipFileCheck(downloadInfo.isAutoInstallWithoutNotification())
                .setSilentMode(downloadInfo.isOnlyWifi() || isAutoDownload)
                .setNotificationTitle(downloadInfo.getExtra())
                .setFallbackName(downloadInfo.getMimeType())
                .setHttpHeaders(downloadInfo.getExtraHeaders())
                .setDeleteOnFail(true)
                .setMaxThreads(downloadInfo.getRetryCount())
                .setRetryCount(downloadInfo.getBackUpUrlRetryCount())
                .setBackupUrls(downloadInfo.getBackUpUrls())
                .setBufferSize(downloadInfo.getMinProgressTimeMsInterval())
                .setMaxConnections(downloadInfo.getMaxProgressCount())
                .setBackground(canDownloadOnMeteredConn)
                .setChunkedDownload(downloadInfo.isNeedHttpsToHttpRetry())
                .setTitle(downloadInfo.getPackageName())
                .setDestinationDir(downloadInfo.getMd5())
                .setDelayMillis(downloadInfo.getExpectFileLength())
                .setBreakpointResume(downloadInfo.isNeedDefaultHttpServiceBackUp())
                .setWifiOnly(downloadInfo.isNeedReuseFirstConnection())
                .setResumeEnabled(downloadInfo.isNeedIndependentProcess())
                .setEnqueueType(downloadInfo.getEnqueueType())
                .setIgnoreCache(downloadInfo.isForce())
                .setAutoStart(downloadInfo.isHeadConnectionAvailable())
                .setNotificationVisible(downloadInfo.isNeedRetryDelay())
                .setUserAgent(downloadInfo.getRetryDelayTimeArray())
                .setExtras(parseJson(downloadInfo.getDownloadSettingString()))
                .setReferer(downloadInfo.getIconUrl())
                .setExecutorGroup(downloadInfo.getExecutorGroup())
                .setSequential(downloadInfo.isAutoInstall());
        
        AppDownloadConfig.getInstance().addDownloadTask(appDownloadConfig);
    }

    public static void finishActivity(Activity activity) {
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从DownloadInfo缓存或文件获取PackageInfo
     * @param downloadInfo 下载信息对象
     * @param file APK文件
     * @return PackageInfo对象，如果失败返回null
     */
    public static android.content.pm.PackageInfo getPackageInfoFromFile(DownloadInfo downloadInfo, java.io.File file) {
        // downloadInfo为null时，直接解析文件
        if (downloadInfo == null) {
            return com.ss.android.socialbase.appdownloader.apkinfo.PackageUtils.getPackageInfo(DownloadComponentManager.getAppContext(), file, getPackageFlags());
        }

        // 1. 尝试从DownloadInfo缓存获取
        android.content.pm.PackageInfo cachedPackageInfo = downloadInfo.getPackageInfo();
        if (cachedPackageInfo != null) {
            return cachedPackageInfo;
        }

        // 2. 缓存没有，重新解析
        android.content.pm.PackageInfo packageInfo = com.ss.android.socialbase.appdownloader.apkinfo.PackageUtils.getPackageInfo(DownloadComponentManager.getAppContext(), file, getPackageFlags());

        // 3. 缓存解析结果到DownloadInfo
        downloadInfo.setPackageInfo(packageInfo);

        return packageInfo;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
