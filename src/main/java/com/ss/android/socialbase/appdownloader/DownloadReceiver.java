package com.ss.android.socialbase.appdownloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.callback.AppDownloadCallback;
import com.ss.android.socialbase.appdownloader.callback.AppDownloadInterceptor;
import com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.AbsNotificationItem;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.util.StringKeys;

public class DownloadReceiver extends BroadcastReceiver {

    public static final String TAG = DownloadReceiver.class.getSimpleName();

    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {

        if (context == null || intent == null) {
            return;
        }

        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        AppDownloadInterceptor appDownloadInterceptor = AppDownloadConfig.getInstance().getDownloadInterceptor();

        if (action.equals(StringKeys.get(
                "")) && (appDownloadInterceptor == null || appDownloadInterceptor.shouldHandle())) {
            if (Logger.debug()) {
                Logger.v(TAG, StringKeys.get(""));
            }
            startRefreshService(context, action);
        } else if (action.equals(StringKeys.get(
                ""))) {
            if (Logger.debug()) {
                Logger.v(TAG, StringKeys.get(""));
            }
            startRefreshService(context, action);
        } else if (action.equals(StringKeys.get(
                "")) ||
                action.equals(StringKeys.get(
                        ""))) {
            DownloadComponentManager.getCPUThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    Uri uri = intent.getData();
                    if (uri == null) {
                        return;
                    }
                    final String packageName = uri.getSchemeSpecificPart();
                    AppDownloadCallback downloadListener = AppDownloadConfig.getInstance().getDownloadCallback();
                    if (downloadListener != null) {
                        downloadListener.onPackageEvent(context, packageName);
                    }
                    List<DownloadInfo> downloadInfos = Downloader.getInstance(context).getSuccessedDownloadInfosWithMimeType(StringKeys.get(""));
                    if (downloadInfos != null) {
                        for (final DownloadInfo downloadInfo : downloadInfos) {
                            if (downloadInfo != null &&
                                    DownloadInstallUtils.matchesInstalledPackage(downloadInfo, packageName)
                            ) {
                                IDownloadNotificationEventListener notificationEventListener = Downloader.getInstance(context).getDownloadNotificationEventListener(downloadInfo.getId());

                                if (notificationEventListener != null && DownloadUtils.isProcessNameSame(notificationEventListener.getNotifyProcessName())) {
                                    notificationEventListener.onNotificationEvent(9, downloadInfo, packageName, "");
                                }

                                AbsNotificationItem notificationItem = DownloadNotificationManager.getInstance().getNotificationItem(downloadInfo.getId());
                                if (notificationItem != null) {
                                    notificationItem.updateNotification(null, false);
                                }

                                boolean interrupt = DownloadSetting.obtain(downloadInfo.getId()).optInt(StringKeys.get(
                                        ""), 0) == 1;

                                if (interrupt) {
                                    UnknownSourceManager.getInstance().onDownloadStarted(downloadInfo, packageName);
                                }

                                //延时一秒清理防劫持目录
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        DownloadComponentManager.getCPUThreadExecutor().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    if (downloadInfo.isSavePathRedirected()) {
                                                        DownloadUtils.clearAntiHijackDir(downloadInfo);
                                                    }
                                                } catch (Throwable e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    }
                                }, 1000);
                                break;
                            }
                        }
                    }
                }

            });
        }
    }

    private void startRefreshService(final Context context, final String action) {
        boolean needAutoRefreshUnSuccessTask = DownloadComponentManager.needAutoRefreshUnSuccessTask();
        if (!needAutoRefreshUnSuccessTask) return;

        //延时2s启动Service
        DownloadComponentManager.submitScheduleTask(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent downloadIntent = new Intent(context, DownloadHandlerService.class);
                    downloadIntent.setAction(action);
                    context.startService(downloadIntent);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, 2000, TimeUnit.MILLISECONDS);

    }

}
