package com.ss.android.socialbase.appdownloader.environment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.appdownloader.DownloadInstallUtils;
import com.ss.android.socialbase.appdownloader.callback.AppDownloadCallback;
import com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.io.File;

import app.ads.util.StringDecoder2;

public class InstalledPackageChecker {

    public static void handleDownloadInfo(DownloadInfo downloadInfo) {
        checkInstalledPackage(downloadInfo);
    }

    public static void checkInstalledPackage(final DownloadInfo downloadInfo) {
        final Context appContext = DownloadComponentManager.getAppContext();
        int installFlag;

        // 自动恢复且不显示通知、带额外标记或 MIME 类型不符时不触发安装，除非该设置值为 1
        if ((downloadInfo.isAutoResumed() && !downloadInfo.isShowNotificationForNetworkResumed())
                || DownloadInstallUtils.parseInstallFlag(downloadInfo.getExtra())
                || TextUtils.isEmpty(downloadInfo.getMimeType())
                || !downloadInfo.getMimeType().equals(StringDecoder2.decode("")))
        {
            installFlag = 0;
        }
        else
        {
            installFlag = 1;
        }

        if (installFlag == 0 && DownloadSetting.obtain(downloadInfo.getId()).optInt(StringDecoder2.decode(""), 0) == 1) {
            installFlag = 1;
        }

        int noInstallToday = installFlag != 0 ? DownloadInstallUtils.installWithCallback(appContext, downloadInfo.getId(), false) : 2;

        DownloadComponentManager.getCPUThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AppDownloadCallback appDownloadCallback = AppDownloadConfig.getInstance().getCallback();
                IDownloadNotificationEventListener notificationEventListener = Downloader.getInstance(appContext).getDownloadNotificationEventListener(downloadInfo.getId());

                if (appDownloadCallback != null || notificationEventListener != null) {
                    File savePath = new File(downloadInfo.getSavePath(), downloadInfo.getName());

                    if (savePath.exists()) {
                        try {
                            PackageInfo packageInfo = DownloadInstallUtils.getPackageInfoFromFile(downloadInfo, savePath);

                            if (packageInfo != null) {
                                String packageName = noInstallToday != 1 && !TextUtils.isEmpty(downloadInfo.getPackageName()) ? downloadInfo.getPackageName() : packageInfo.packageName;

                                if (appDownloadCallback != null) {
                                    appDownloadCallback.notifyInstallState(downloadInfo.getId(), 1, packageName, -3, downloadInfo.getDownloadTime());
                                }

                                if (notificationEventListener != null) {
                                    notificationEventListener.onNotificationEvent(1, downloadInfo, packageName, "");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
