package com.ss.android.socialbase.appdownloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
import com.ss.android.socialbase.appdownloader.callback.AppDownloadCallback;
import com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.depend.INotificationClickCallback;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.AbsNotificationItem;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

/**
 * 下载service
 * 处理DownloadReceiver、下载请求的暂停恢复
 */

public class DownloadHandlerService extends Service {

    public static final String TAG = DownloadHandlerService.class.getSimpleName();

    private boolean handleAction(Intent intent) {
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return false;
        }

        int downloadId = intent.getIntExtra(StringKeys.get(
                        ""),
                0);
        int lastNotifyStatus = intent.getIntExtra(StringKeys.get(
                        ""),
                0);

        AppDownloadCallback downloadListener = AppDownloadConfig.getInstance().getDownloadCallback();
        IDownloadNotificationEventListener downloadNotificationEventListener = Downloader.getInstance(this).getDownloadNotificationEventListener(downloadId);
        boolean isClick = intent.getBooleanExtra(StringKeys.get(
                        ""),
                false);
        if (isClick && DownloadSetting.obtain(downloadId).optInt(StringKeys.get(
                "")) == 1) {
            DownloadNotificationManager.getInstance().cancelNotification(downloadId);
        }

        DownloadInfo downloadInfo = Downloader.getInstance(this).getDownloadInfo(downloadId);

        if (downloadInfo == null)
            return false;


        if (action.equals(StringKeys.get(
                ""
        ))) {
            handleNotificationClick(downloadInfo, downloadListener, downloadNotificationEventListener);
        } else if (action.equals(StringKeys.get(
                ""
        ))) {
            handleDownloadAction(this, downloadInfo, downloadListener, downloadNotificationEventListener);
        } else if (action.equals(StringKeys.get(
                ""
        ))) {
            if (downloadInfo.getStatus() == 0) {
                return false;
            }

            handleDownloadAction(this, downloadInfo, downloadListener, downloadNotificationEventListener);

            //清理资源
            //保留未完成的通知栏
            if (downloadInfo.isDownloadOverStatus() &&
                    DownloadSetting.obtain(downloadId).optInt(StringKeys.get(
                            ""), 0) == 0 &&
                    !(DownloadSetting.obtain(downloadId).optInt(StringKeys.get(
                            "")) >= 2 &&
                            downloadInfo.getStatus() == -1)) {
                DownloadNotificationManager.getInstance().hideNotification(downloadId);
                DownloadNotificationManager.getInstance().cancelNotification(downloadId);
            }

        } else if (action.equals(StringKeys.get(
                ""
        ))) {
            openDeleteActivity(downloadInfo, downloadListener, downloadNotificationEventListener);
        } else if (action.equals(StringKeys.get(
                ""
        ))) {
            DownloadNotificationManager.getInstance().hideNotification(downloadId);
        } else if (action.equals(StringKeys.get(
                "")) || action.equals(StringKeys.get(
                ""))) {
            // 直接刷新无效下载
            DownloadComponentManager.getCPUThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<String> mimeTypes = new ArrayList<>();
                        mimeTypes.add(StringKeys.get(""));
                        mimeTypes.add(StringKeys.get(""));
                        Downloader.getInstance(DownloadComponentManager.getAppContext()).restartAllFailedDownloadTasks(mimeTypes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            return true;
        }
        return false;
    }

    /**
     * 打开删除任务的Activity
     */
    private void openDeleteActivity(@NonNull DownloadInfo downloadInfo, AppDownloadCallback downloadListener, IDownloadNotificationEventListener notificationEventListener) {
        int downloadId = downloadInfo.getId();

        Intent intent = new Intent(DownloadHandlerService.this, DownloadTaskDeleteActivity.class);
        intent.putExtra(StringKeys.get(""), downloadId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        DownloadNotificationManager.getInstance().hideNotification(downloadId);
        downloadInfo.updateDownloadTime();
        if (downloadListener != null) {
            downloadListener.onDownloadEvent(downloadId, 7, "", downloadInfo.getStatus(), downloadInfo.getDownloadTime());
        }
        if (notificationEventListener != null) {
            notificationEventListener.onNotificationEvent(7, downloadInfo, "", "");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DownloadComponentManager.setAppContext(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (Logger.debug()) {
            Logger.d(TAG, StringKeys.get(""));
        }
        handleAction(intent);
        stopSelf();
        return Service.START_NOT_STICKY;
    }

    public static void stopWifiPauseReserve(Context context, DownloadInfo downloadInfo) {
        if (DownloadUtils.isWifi(context.getApplicationContext()) && downloadInfo.isPauseReserveOnWifi()) {
            downloadInfo.stopPauseReserveOnWifi();
        }
    }


    public static void checkInstallPackage(final Context context, final AppDownloadCallback downloadListener, final DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        final IDownloadNotificationEventListener notificationEventListener = Downloader.getInstance(context).getDownloadNotificationEventListener(downloadInfo.getId());
        if (downloadListener == null && notificationEventListener == null) {
            return;
        }
        DownloadComponentManager.getCPUThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = new File(downloadInfo.getSavePath(), downloadInfo.getName());
                    if (file.exists()) {

                        try {
                            Context appContext = DownloadComponentManager.getAppContext();
                            String packageName = "";
                            if (appContext != null) {
                                PackageInfo packageInfo = DownloadInstallUtils.getPackageInfoFromFile(downloadInfo, file);
                                if (packageInfo != null) {
                                    packageName = packageInfo.packageName;
                                }
                            }

                            if (downloadListener != null) {

                                downloadListener.onDownloadEvent(downloadInfo.getId(), 3, packageName, -3, downloadInfo.getDownloadTime());
                            }
                            if (notificationEventListener != null) {
                                notificationEventListener.onNotificationEvent(3, downloadInfo, packageName, "");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


    }

    private void handleNotificationClick(@NonNull DownloadInfo downloadInfo, AppDownloadCallback downloadListener, IDownloadNotificationEventListener notificationEventListener) {
        boolean handled = false;
        int downloadId = downloadInfo.getId();
        INotificationClickCallback notificationClickCallback =
                DownloadProcessDispatcher.getInstance().getNotificationClickCallback(downloadId);
        if (notificationClickCallback != null) {
            try {
                handled = notificationClickCallback.onClickWhenUnSuccess(downloadInfo);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (!handled) {
            //打开删除任务的Activity
            Intent intent = new Intent(DownloadHandlerService.this, DownloadTaskDeleteActivity.class);
            intent.putExtra(StringKeys.get(""), downloadId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            DownloadNotificationManager.getInstance().hideNotification(downloadId);
            downloadInfo.updateDownloadTime();
            if (downloadListener != null) {
                downloadListener.onDownloadEvent(downloadId, 7, "", downloadInfo.getStatus(), downloadInfo.getDownloadTime());
            }
            if (notificationEventListener != null) {
                notificationEventListener.onNotificationEvent(7, downloadInfo, "", "");
            }
        }
    }

    public static void showInstallToast(Context context, int downloadId, boolean isClick) {
        boolean handled = false;
        if (isClick) {
            INotificationClickCallback notificationClickCallback =
                    DownloadProcessDispatcher.getInstance().getNotificationClickCallback(downloadId);
            DownloadInfo downloadInfo;
            if (notificationClickCallback != null) {
                try {
                    downloadInfo = Downloader.getInstance(context).getDownloadInfo(downloadId);
                    if (downloadInfo != null) {
                        handled = notificationClickCallback.onClickWhenSuccess(downloadInfo);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        if (!handled) {
            int inResult = DownloadInstallUtils.installWithCallback(context, downloadId, true);
            if (inResult == 0) {
                Toast.makeText(context,
                        StringKeys.get(""),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void handleDownloadAction(Context context, DownloadInfo downloadInfo, AppDownloadCallback downloadListener, IDownloadNotificationEventListener notificationEventListener) {
        int downloadId = downloadInfo.getId();
        INotificationClickCallback notificationClickCallback = DownloadProcessDispatcher.getInstance().getNotificationClickCallback(downloadId);

        if (StringKeys.get(
                "").equals(downloadInfo.getMimeType())
                && notificationClickCallback != null && DownloadInstallUtils.needsUpdate(context, downloadInfo)) {
            if (notificationClickCallback.onClickWhenInstalled(downloadInfo)) return;
        }
        switch (downloadInfo.getStatus()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                //下载中暂停
                Downloader.getInstance(context).pause(downloadId);
                stopWifiPauseReserve(context, downloadInfo);
                if (downloadListener != null) {
                    downloadListener.onDownloadEvent(downloadId, 5, "", downloadInfo.getStatus(), downloadInfo.getDownloadTime());
                }
                if (notificationEventListener != null) {
                    notificationEventListener.onNotificationEvent(5, downloadInfo, "", "");
                }
                break;
            case -2:
                //暂停开始

                if (DownloadProcessDispatcher.getInstance().canResume(downloadId)) {
                    Downloader.getInstance(context).resume(downloadId);
                } else {
                    DownloadInstallUtils.startDownloadRequest(downloadInfo, true, false);
                }
                if (downloadListener != null) {
                    downloadListener.onDownloadEvent(downloadId, 6, "", downloadInfo.getStatus(), downloadInfo.getDownloadTime());
                }
                if (notificationEventListener != null) {
                    notificationEventListener.onNotificationEvent(6, downloadInfo, "", "");
                }
                break;
            case -1:
            case -4:
                //重试
                if (DownloadSetting.obtain(downloadId).optInt(StringKeys.get(""))
                        >= 2 && downloadInfo.isOnlyWifi()) {
                    downloadInfo.setOnlyWifi(false);
                }
                Downloader.getInstance(context).restart(downloadId);
                break;
            case -3:
                showInstallToast(DownloadComponentManager.getAppContext(), downloadId, true);
                checkInstallPackage(context, downloadListener, downloadInfo);

                //通知项存在时刷新其状态，否则隐藏通知
                boolean cancelNotify = true;
                if (DownloadSetting.obtain(downloadId).optInt(StringKeys.get(""), 1) == 0) {
                    AbsNotificationItem notificationItem = DownloadNotificationManager.getInstance().getNotificationItem(downloadId);
                    if (notificationItem != null) {
                        notificationItem.recordClickInstall();
                        notificationItem.refreshStatus(-3, null, false, true);
                        cancelNotify = false;
                    }
                }

                if (cancelNotify) {
                    DownloadNotificationManager.getInstance().hideNotification(downloadId);
                }
                break;

            default:
                break;
        }
    }
}
