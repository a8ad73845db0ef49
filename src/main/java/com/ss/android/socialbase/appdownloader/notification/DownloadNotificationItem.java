package com.ss.android.socialbase.appdownloader.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.ResourceLookup;
import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.appdownloader.DownloadSettingsReader;
import com.ss.android.socialbase.appdownloader.DownloadInstallUtils;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.AbsNotificationItem;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import app.ads.util.StringKeys;

public class DownloadNotificationItem extends AbsNotificationItem {

    public String savePath;
    public String fileName;
    public String extra;
    public final Context appContext;
    public final Resources resources;

    public DownloadNotificationItem(Context context, int id, String name, String savePath, String fileName, String extra) {
        super(id, name);
        this.savePath = savePath;
        this.fileName = fileName;
        this.extra = extra;
        this.appContext = context.getApplicationContext();
        this.resources = appContext.getResources();
    }

    private Notification buildNotification(BaseException exception, boolean isDone) {
        final int status = getStatus();
        int group = DownloadInstallUtils.mapDownloadStatus(status);
        if (group == 0) {
            return null;
        }

        final NotificationCompat.Builder builder = createBuilder();
        builder.setWhen(getFirstShowTime());

        final int notifyId = getId();
        DownloadSetting notificationSetting = DownloadSetting.obtain(notifyId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ((notificationSetting.optInt(StringKeys.decode(""), 0) == 1))) {
            builder.setGroup(StringKeys.decode(""));
            builder.setGroupSummary(false);
        }

        int smallIconId = getSmallIcon(group, notifyId);
        if (smallIconId != 0) {
            builder.setSmallIcon(smallIconId);
        }

        if (group == 1 || group == 4) {
            String c = StringKeys.decode("");
            builder.setContentIntent(createActionIntent(c, group, notifyId));
            builder.setOngoing(group == 1 || group == 4);
            builder.setAutoCancel(false);
        } else if (group == 2) {
            String c = StringKeys.decode("");
            builder.setContentIntent(createActionIntent(c, group, notifyId));
            builder.setOngoing(group == 1 || group == 4);
            builder.setAutoCancel(false);
        } else if (group == 3) {
            builder.setOngoing(false);
            builder.setAutoCancel(true);
            String c = (status == -1 || status == -4) ? StringKeys.decode("") : StringKeys.decode("");
            if (status == -3 && notificationSetting.optInt(StringKeys.decode(""), 1) == 0) {
                builder.setAutoCancel(false);
                if (getClickInstallTimes() > 0) {
                    builder.setOngoing(false);
                } else {
                    builder.setOngoing(true);
                }
            }
            builder.setContentIntent(createActionIntent(c, group, notifyId));
            builder.setDeleteIntent(createActionIntent(StringKeys.decode(""), group, notifyId));
        }

        final long curBytes = getCurBytes();
        final long totalBytes = getTotalBytes();
        int progress = 0;
        if (totalBytes > 0) {
            progress = (int) ((curBytes * 100) / totalBytes);
        }

        String title = getTitle();
        if (TextUtils.isEmpty(title)) {
            int resId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
            title = resources.getString(resId);
        }

        final RemoteViews remoteViews = createRemoteViews();

        final int titleTextViewId = DownloadSettingsReader.getActionButtonId();

        int icon = DownloadSetting.obtain(notifyId).optInt(StringKeys.decode(""));
        if (icon != 1) {
            remoteViews.setOnClickPendingIntent(titleTextViewId, createActionIntent(StringKeys.decode(""), group, notifyId));
        }

        if (DownloadSetting.obtain(notifyId).optInt(StringKeys.decode("")) > 0) {
            int color = DownloadSettingsReader.getButtonBackgroundId();
            remoteViews.setInt(titleTextViewId, StringKeys.decode(""), color);
            remoteViews.setTextColor(titleTextViewId, Color.WHITE);
        }
        remoteViews.setTextViewText(DownloadSettingsReader.getTitleTextId(), title);

        int progressLayoutId = getProgressLayoutId(notifyId);
        remoteViews.setViewVisibility(progressLayoutId, View.VISIBLE);
        remoteViews.setProgressBar(progressLayoutId, 100, progress, isDone);

        int notificationIconId = DownloadSettingsReader.getIconViewId();
        if (smallIconId != 0) {
            remoteViews.setImageViewResource(notificationIconId, smallIconId);
        }

        if (DownloadSetting.obtain(notifyId).optInt(StringKeys.decode("")) > 0) {
            Bitmap icon2 = NotificationIconCache.getCache().getBitmap(notifyId);
            if (icon2 != null) {
                remoteViews.setInt(notificationIconId, StringKeys.decode(""), 0);
                remoteViews.setImageViewBitmap(notificationIconId, icon2);
            } else {
                int color = DownloadSettingsReader.getButtonBackgroundId();
                remoteViews.setInt(notificationIconId, StringKeys.decode(""), color);
            }
        }

        String subTitle = "";
        String contentText = "";
        if (group == 1 || group == 4) {
            // progress
            String progressStr = DownloadInstallUtils.formatFileSize(getCurBytes()) + StringKeys.decode("") + DownloadInstallUtils.formatFileSize(getTotalBytes());
            contentText = progressStr;
            int contentDescRsId = group == 1 ?
                    (getStatus() == 11 ? ResourceLookup.findResourceIdInApp(StringKeys.decode("")) : ResourceLookup.findResourceIdInApp(StringKeys.decode("")))
                    : ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
            title = appContext.getResources().getString(contentDescRsId);
            int installBtnTextId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
            subTitle = appContext.getResources().getString(installBtnTextId);
            remoteViews.setViewVisibility(getProgressLayoutId(notifyId), View.VISIBLE);
            remoteViews.setViewVisibility(DownloadSettingsReader.getResultLayoutId(), View.GONE);
            remoteViews.setViewVisibility(DownloadSettingsReader.getProgressInfoLayoutId(), View.VISIBLE);
            final int downloadProgressTextViewId = DownloadSettingsReader.getActionButtonId();
            if (DownloadInstallUtils.isJsonFlagTrue(extra)) {
                remoteViews.setViewVisibility(downloadProgressTextViewId, View.GONE);
            } else {
                remoteViews.setViewVisibility(downloadProgressTextViewId, View.VISIBLE);
            }
            int optInt = notificationSetting.optInt(StringKeys.decode(""));
            if (optInt >= 2) {
                remoteViews.setViewVisibility(downloadProgressTextViewId, View.GONE);
            }
        } else {
            if (group == 2) {
                String progressStr = DownloadInstallUtils.formatFileSize(getCurBytes()) + StringKeys.decode("") + DownloadInstallUtils.formatFileSize(getTotalBytes());
                int contentDescRsId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                contentText = appContext.getResources().getString(contentDescRsId);
                int contentDescRsId2 = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                subTitle = appContext.getResources().getString(contentDescRsId2);
                if (notificationSetting.optInt(StringKeys.decode("")) == 1) {
                    int showPercent = notificationSetting.optInt(StringKeys.decode(""), 70);
                    if (progress < showPercent) {
                        remoteViews.setViewVisibility(getProgressLayoutId(notifyId), View.GONE);
                        remoteViews.setViewVisibility(DownloadSettingsReader.getProgressInfoLayoutId(), View.GONE);
                        remoteViews.setViewVisibility(DownloadSettingsReader.getResultLayoutId(), View.VISIBLE);
                        remoteViews.setViewVisibility(DownloadSettingsReader.getResultSizeTextId(), View.GONE);
                        int installText = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                        contentText = resources.getString(installText);
                    } else {
                        remoteViews.setViewVisibility(getProgressLayoutId(notifyId), View.VISIBLE);
                        remoteViews.setViewVisibility(DownloadSettingsReader.getProgressInfoLayoutId(), View.VISIBLE);
                        remoteViews.setViewVisibility(DownloadSettingsReader.getResultLayoutId(), View.GONE);
                    }
                } else {
                    remoteViews.setViewVisibility(DownloadSettingsReader.getProgressInfoLayoutId(), View.VISIBLE);
                    int downloadprogressItemId = getProgressLayoutId(notifyId);
                    if (notificationSetting.optInt(StringKeys.decode("")) >= 2) {
                        remoteViews.setViewVisibility(downloadprogressItemId, View.VISIBLE);
                    } else {
                        remoteViews.setViewVisibility(downloadprogressItemId, View.GONE);
                    }
                    remoteViews.setViewVisibility(DownloadSettingsReader.getResultLayoutId(), View.GONE);
                }
                final int downloadProgressTextViewId = DownloadSettingsReader.getActionButtonId();
                if (DownloadInstallUtils.isJsonFlagTrue(extra)) {
                    remoteViews.setViewVisibility(downloadProgressTextViewId, View.GONE);
                } else {
                    remoteViews.setViewVisibility(downloadProgressTextViewId, View.VISIBLE);
                    if (notificationSetting.optInt(StringKeys.decode("")) >= 2) {
                        progressStr = DownloadInstallUtils.formatFileSizeWithFlag(getCurBytes(), false) + StringKeys.decode("") +
                                DownloadInstallUtils.formatFileSizeWithFlag(getTotalBytes(), false);
                    }
                }
                title = contentText;
                contentText = progressStr;
            } else if (group == 3) {
                final DownloadInfo downloadInfo = Downloader.getInstance(DownloadComponentManager.getAppContext()).getDownloadInfo(notifyId);
                if (!(getStatus() == -1 || getStatus() == -4)) {
                    if (getStatus() == -3) {
                        String progressStr = DownloadInstallUtils.formatFileSize(getTotalBytes());
                        int contentDescRsId;
                        int buttonTextId = 0;
                        if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getMimeType()) && downloadInfo.getMimeType().equals(StringKeys.decode(""))) {
                            final boolean isMiuiOptimize = !notificationSetting.optBugFix(StringKeys.decode(""), true);
                            if (DownloadInstallUtils.needsUpdateCheck(appContext, downloadInfo, isMiuiOptimize)) {
                                contentDescRsId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                                buttonTextId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                            } else {
                                contentDescRsId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                                buttonTextId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                            }
                        } else {
                            contentDescRsId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                            if (DownloadProcessDispatcher.getInstance().getNotificationClickCallback(notifyId) != null) {
                                contentDescRsId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                            }
                        }
                        contentText = resources.getString(contentDescRsId);
                        builder.setContentText(contentText);

                        title = "";
                        if (buttonTextId != 0) {
                            title = resources.getString(buttonTextId);
                        }

                        if (notificationSetting.optInt(StringKeys.decode("")) == 1) {
                            remoteViews.setTextViewText(DownloadSettingsReader.getActionButtonId(), title);
                            remoteViews.setViewVisibility(DownloadSettingsReader.getResultSizeTextId(), View.GONE);
                        } else {
                            remoteViews.setViewVisibility(DownloadSettingsReader.getActionButtonId(), View.GONE);
                        }
                        subTitle = title;
                        title = contentText;
                        contentText = progressStr;
                    } else {
                        title = "";
                    }
                } else {
                    String progressStr = "";
                    if (notificationSetting.optInt(StringKeys.decode("")) >= 2) {
                        if (getStatus() == -1) {
                            if (DownloadUtils.isNetworkError(exception) || DownloadUtils.isInsufficientSpaceError(exception)) {
                                progressStr = DownloadInstallUtils.formatFileSize(getCurBytes()) + StringKeys.decode("") +
                                        DownloadInstallUtils.formatFileSize(getTotalBytes());
                            }
                        }
                    }
                    remoteViews.setViewVisibility(DownloadSettingsReader.getResultSizeTextId(), View.GONE);
                    if (exception != null && exception.getErrorCode() == 1006) {
                        int pauseTextId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                        title = appContext.getResources().getString(pauseTextId);
                    } else if (isWifiRequiredError(exception, notificationSetting, downloadInfo)) {
                        int onlyWifiTextId;
                        if (downloadInfo != null && downloadInfo.isOnlyWifi()) {
                            onlyWifiTextId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                        } else {
                            onlyWifiTextId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                        }

                        title = appContext.getResources().getString(onlyWifiTextId);
                    } else {
                        int retryTextId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                        title = appContext.getResources().getString(retryTextId);
                    }
                    int installTextId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                    subTitle = appContext.getResources().getString(installTextId);
                    remoteViews.setViewVisibility(DownloadSettingsReader.getActionButtonId(), View.GONE);
                    if (notificationSetting.optInt(StringKeys.decode("")) >= 2) {
                        if (getStatus() == -1) {
                            if (DownloadUtils.isNetworkError(exception)) {
                                if (DownloadUtils.isWaitWifiAndInNet(exception, downloadInfo)) {
                                    int changeNetTextId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                                    title = appContext.getResources().getString(changeNetTextId);

                                    int activeTextId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                                    subTitle = appContext.getResources().getString(activeTextId);
                                } else {
                                    int checkNetTextId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                                    title = appContext.getResources().getString(checkNetTextId);
                                }
                                contentText = progressStr;
                            } else if (DownloadUtils.isInsufficientSpaceError(exception)) {
                                int insufficientSpaceId = ResourceLookup.findResourceIdInApp(StringKeys.decode(""));
                                title = appContext.getResources().getString(insufficientSpaceId,
                                        DownloadInstallUtils.formatFileSizeBytes(getTotalBytes() - getCurBytes()));
                                contentText = progressStr;
                            }
                        }
                    }
                }

                remoteViews.setViewVisibility(getProgressLayoutId(notifyId), View.GONE);
                remoteViews.setViewVisibility(DownloadSettingsReader.getResultLayoutId(), View.VISIBLE);
                remoteViews.setViewVisibility(DownloadSettingsReader.getProgressInfoLayoutId(), View.GONE);
                if (notificationSetting.optInt(StringKeys.decode("")) >= 2) {
                    if (getStatus() == -1) {
                        if (DownloadUtils.isNetworkError(exception) || DownloadUtils.isInsufficientSpaceError(exception)) {
                            remoteViews.setViewVisibility(getProgressLayoutId(notifyId), View.VISIBLE);
                            remoteViews.setViewVisibility(DownloadSettingsReader.getResultLayoutId(), View.GONE);
                            remoteViews.setViewVisibility(DownloadSettingsReader.getProgressInfoLayoutId(), View.VISIBLE);
                            final int downloadProgressTextViewId = DownloadSettingsReader.getActionButtonId();
                            if (DownloadUtils.isWaitWifiAndInNet(exception, downloadInfo)) {
                                remoteViews.setViewVisibility(downloadProgressTextViewId, View.VISIBLE);
                                contentText = DownloadInstallUtils.formatFileSizeWithFlag(getCurBytes(), false) + StringKeys.decode("") +
                                        DownloadInstallUtils.formatFileSizeWithFlag(getTotalBytes(), false);
                            } else {
                                remoteViews.setViewVisibility(downloadProgressTextViewId, View.GONE);
                            }
                        }
                    }
                }
            } else {
                title = "";
            }
        }
        remoteViews.setTextViewText(DownloadSettingsReader.getProgressSizeTextId(), contentText);
        remoteViews.setTextViewText(DownloadSettingsReader.getProgressStatusTextId(), title);
        remoteViews.setTextViewText(DownloadSettingsReader.getResultSizeTextId(), contentText);
        remoteViews.setTextViewText(DownloadSettingsReader.getResultStatusTextId(), title);
        final int actionButtonId = DownloadSettingsReader.getActionButtonId();
        if (TextUtils.isEmpty(subTitle)) {
            remoteViews.setViewVisibility(actionButtonId, View.GONE);
        } else {
            remoteViews.setTextViewText(actionButtonId, subTitle);
        }

        boolean hideNotification = false;
        if (notificationSetting.optInt(StringKeys.decode("")) == 1) {
            builder.setAutoCancel(true);
            boolean shouldAllowUserEnable = notificationSetting.optInt(StringKeys.decode(""), 0) == 1;
            if (shouldAllowUserEnable) {
                builder.setOngoing(true);
                hideNotification = true;
            } else {
                builder.setOngoing(false);
            }
        }

        final Notification result = builder.build();
        if (hideNotification) {
            result.flags |= Notification.FLAG_ONGOING_EVENT;
            setOngoing(true);
        } else {
            setOngoing(false);
        }
        result.contentView = remoteViews;
        return result;
    }

    private NotificationCompat.Builder createBuilder() {
        String channelId = AppDownloadConfig.getInstance().getNotificationChannelId();
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(appContext);
        } else {
            if (TextUtils.isEmpty(channelId)) {
                channelId = DownloadInstallUtils.createNotificationChannel2(appContext);
            }

            try {
                if (AppDownloadConfig.getInstance().getNotificationBuilderFactory() == null) {
                    builder = new NotificationCompat.Builder(appContext, channelId);
                } else {
                    builder = AppDownloadConfig.getInstance().getNotificationBuilderFactory().createNotificationBuilder(appContext, channelId);
                }
            } catch (NoSuchMethodError e) {
                builder = new NotificationCompat.Builder(appContext);
            }
        }
        return builder;
    }

    @Override
    public void updateNotification(BaseException exception, boolean isDone) {
        if (appContext == null) {
            return;
        }

        try {
            notification = buildNotification(exception, isDone);
            notify(notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateNotificationItem(DownloadInfo info) {
        super.updateNotificationItem(info);
        savePath = info.getSavePath();
        fileName = info.getName();
        extra = info.getExtra();
    }

    private boolean isWifiRequiredError(BaseException baseException, DownloadSetting notificationSetting, DownloadInfo curDownloadInfo) {
        return baseException != null && (baseException.getErrorCode() == 1013 || baseException.getErrorCode() == 1049)
                && curDownloadInfo != null && curDownloadInfo.getMimeType() != null
                && StringKeys.decode("").contains(curDownloadInfo.getMimeType())
                && notificationSetting.optInt(StringKeys.decode(""), 0) == 1;
    }

    private RemoteViews createRemoteViews() {
        int layoutId = DownloadSettingsReader.getLayoutId();
        RemoteViews remoteViews = new RemoteViews(appContext.getPackageName(), layoutId);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            try {
                if (DownloadInstallUtils.isColorAttrMatched(appContext)) {
                    final int rootViewId = DownloadSettingsReader.getRootViewId();
                    final int color = appContext.getResources().getColor(DownloadSettingsReader.getBackgroundColorId());
                    remoteViews.setInt(rootViewId, StringKeys.decode(""), color);
                }
            } catch (Throwable ignored) {
            }
        }
        return remoteViews;
    }

    private int getSmallIcon(int group, int notifyId) {
        if (DownloadSetting.obtain(notifyId).optInt(StringKeys.decode("")) == 1) {
            return DownloadSettingsReader.getCompletedIconId();
        }
        int smallIconId = 0;
        if (group == 1 || group == 4) {
            smallIconId = DownloadSettingsReader.getDownloadingIconId();
        } else if (group == 2) {
            smallIconId = DownloadSettingsReader.getPausedIconId();
        } else if (group == 3) {
            smallIconId = DownloadSettingsReader.getCompletedIconId();
        }
        return smallIconId;
    }

    private PendingIntent createActionIntent(String action, int group, int id) {
        Intent intent = new Intent(appContext, DownloadHandlerService.class);
        intent.setAction(action);
        intent.putExtra(StringKeys.decode(""), id);
        intent.putExtra(StringKeys.decode(""), group);
        intent.putExtra(StringKeys.decode(""), true);
        return PendingIntent.getService(appContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private int getProgressLayoutId(int notifyId) {
        int progressBarId;
        if (DownloadSetting.obtain(notifyId).optInt(StringKeys.decode("")) > 0) {
            progressBarId = DownloadSettingsReader.getStyledProgressBarId();
        } else {
            progressBarId = DownloadSettingsReader.getProgressBarId();
        }
        return progressBarId;
    }

}
