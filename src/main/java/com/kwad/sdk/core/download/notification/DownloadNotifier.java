package com.kwad.sdk.core.download.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.DownloadListener;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.TaskManager;
import com.kwad.sdk.api.push.KsNotificationCompat;
import com.kwad.sdk.core.DownloadCacheManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ExceptionReporter;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.components.AppContextService;
import com.kwad.sdk.service.components.FileCacheService;
import com.kwad.sdk.utils.IntentUtils;
import com.kwad.sdk.utils.ResourceUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.ads.util.u924u936u941u94du92eu937u924u941u941_2;

public final class DownloadNotifier implements DownloadListener {
    private static final int EVENT_FORCE = 1;
    private static final int EVENT_FORCE_DISMISS = 2;
    private static final int EVENT_NORMAL = 0;
    public static NotificationReceiver receiver = null;

    public static final Handler handler = new NotificationHandler();
    public static HashMap<String, WeakReference<Bitmap>> bitmapCache = new HashMap<>();

    public static void ensureReceiverRegistered() {
        if (receiver == null) {
            receiver = new NotificationReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            filter.addAction(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ServiceProvider.getAppContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                ServiceProvider.getAppContext().registerReceiver(receiver, filter);
            }
        }
    }

    public static Bitmap loadCachedResourceIcon(Context context, String name) {
        WeakReference<Bitmap> reference = bitmapCache.get(name);
        Bitmap bitmap = null;
        if (reference != null) {
            bitmap = reference.get();
        }

        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapFactory.decodeResource(ResourceUtils.getResources(context), ResourceUtils.getDrawableId(context, name));
            bitmapCache.put(name, new WeakReference<>(bitmap));
        }
        return bitmap;
    }

    public static Bitmap loadFileIcon(File file) {
        String key = file.getAbsolutePath();
        WeakReference<Bitmap> reference = bitmapCache.get(key);
        Bitmap bitmap = null;
        if (reference != null) {
            bitmap = reference.get();
        }

        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapFactory.decodeFile(key);
            bitmapCache.put(key, new WeakReference<>(bitmap));
        }
        return bitmap;
    }

    public static String formatSize(long size) {
        return formatMegabytes(size);
    }

    @SuppressLint("DefaultLocale")
    public static String formatMegabytes(long byteCount) {

        float megaBytes = byteCount / 1000.0f;
        float megaBytes2 = megaBytes / 1000.0f;
        return String.format(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), megaBytes2);
    }

    @Override
    public final void onInstallStarted(String path) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        DownloadParams params = DownloadCacheManager.getInstance().getDownloadParams(path);
        DownloadCacheManager.getInstance().removeDownloadParams(path);
        if (null == context || null == params) {
            return;
        }
        DownloadCacheManager.getInstance().removeDownloadParams(params.filePath);

        final NotificationInfo info = NotificationInfo.createFromParams(params, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));

        CompletedViewWrapper style = CompletedViewWrapper.create(context);
        if (style == null) {
            return;
        }
        updateCompletedNotification(context, style, info);
        final PendingIntent installPendingIntent = IntentUtils.getOpenAppPendingIntent(context, params.mPkgname, params.mTaskId);
        buildAndPostNotification(context, style.build(), false, false,
                installPendingIntent, params.mTaskId, EVENT_FORCE, EVENT_FORCE_DISMISS);
    }

    @Override
    public final void cancelNotification(int taskId) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (null == context) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
        manager.cancel(taskId);
    }

    @Override
    public final void onApkInstalled(File apkFile) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (null == context) {
            return;
        }
        DownloadParams params = DownloadCacheManager.getInstance().getDownloadParams(apkFile.getAbsolutePath());
        DownloadCacheManager.getInstance().removeDownloadParams(apkFile.getAbsolutePath());
        if (null == params) {
            return;
        }

        AdTemplate adTemplate = DownloadCacheManager.getInstance().getAdTemplate(params.mDownloadid);
        if (adTemplate != null) {
            adTemplate.installFrom = u924u936u941u94du92eu937u924u941u941_2.शरे्त("");
        }

        final NotificationInfo info = NotificationInfo.createFromParams(params, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));

        CompletedViewWrapper style = CompletedViewWrapper.create(context);
        if (style == null) {
            return;
        }
        updateCompletedNotification(context, style, info);
        final PendingIntent installPendingIntent = IntentUtils.getInstallPendingIntent(context, apkFile, params.mTaskId, params.requestInstallPermission);
        buildAndPostNotification(context, style.build(), false, false, installPendingIntent, params.mTaskId,
                EVENT_FORCE, EVENT_FORCE_DISMISS);
    }

    public static DownloadParams toDownloadParams(DownloadTask task) {
        if (task == null) {
            return null;
        }
        Object param = task.getTag();
        DownloadParams downloadParams;
        if (param instanceof DownloadParams) {
            downloadParams = (DownloadParams) param;
        } else {
            downloadParams = new DownloadParams();
        }
        downloadParams.mAppSize = task.getSmallFileTotalBytes();
        downloadParams.mTaskId = task.getId();
        downloadParams.filePath = task.getTargetFilePath();
        return downloadParams;
    }

    @Override
    public final void prefetchIcon(DownloadTask downloadTask) {
        Object tag = downloadTask.getTag();
        if (tag instanceof DownloadParams) {
            DownloadParams params = (DownloadParams) tag;
            String iconUrl = params.mAppIcon;
            if (!TextUtils.isEmpty(iconUrl)) {
                File localFile = ServiceProvider.get(FileCacheService.class).getCachedFile(iconUrl);
                if (localFile == null || !localFile.exists()) {
                    // 需要预拉取
                    ServiceProvider.get(FileCacheService.class).downloadFile(true, iconUrl, "", "");
                }
            }
        }
    }

    @Override
    public final void showCompletedNotification(DownloadTask downloadTask) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (null == context) {
            return;
        }
        if (downloadTask.isNotificationRemoved()) {
            return;
        }
        final NotificationInfo info = NotificationInfo.createFromTask(downloadTask,
                u924u936u941u94du92eu937u924u941u941_2.शरे्त(downloadTask.getSmallFileSoFarBytes() > 0 && downloadTask.getSmallFileTotalBytes() > 0
                        ? "" : ""), null);

        final ProgressNotificationBuilder builder =
                ProgressNotificationBuilder.create(context, downloadTask.getId(), downloadTask.downloadEnablePause);
        if (builder == null) {
            return;
        }
        updateProgressNotification(context, builder, info);

        buildAndPostNotification(context, builder.build(), false, true, null, downloadTask.getId(),
                EVENT_FORCE, downloadTask.isCompleted() ? EVENT_FORCE : EVENT_NORMAL);
    }

    @Override
    public final void showInstallNotification(DownloadTask downloadTask) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (null == context) {
            return;
        }
        DownloadParams downloadParams = toDownloadParams(downloadTask);
        if (downloadParams == null) {
            return;
        }

        CompletedViewWrapper style = CompletedViewWrapper.create(context);
        if (style == null) {
            return;
        }
        final NotificationInfo info = NotificationInfo.createFromTask(downloadTask, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));

        updateCompletedNotification(context, style, info);

        DownloadCacheManager.getInstance().putDownloadParams(downloadTask.getTargetFilePath(), downloadParams);
        DownloadCacheManager.getInstance().putDownloadParams(downloadParams.mPkgname, downloadParams);
        PendingIntent pendingIntent = IntentUtils.getInstallPendingIntent(context, new File(downloadTask.getTargetFilePath()), downloadParams.mTaskId, downloadParams.requestInstallPermission);
        buildAndPostNotification(context, style.build(), false, false, pendingIntent, downloadTask.getId(), EVENT_FORCE, EVENT_FORCE);
    }

    @Override
    public final void showProgressNotification(DownloadTask downloadTask, boolean isForce) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (null == context) {
            return;
        }
        if (downloadTask.isNotificationRemoved()) {
            return;
        }

        final ProgressNotificationBuilder builder =
                ProgressNotificationBuilder.create(context, downloadTask.getId(), downloadTask.downloadEnablePause);
        if (builder == null) {
            return;
        }
        final NotificationInfo info = NotificationInfo.createFromTask(downloadTask, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), null);
        updateProgressNotification(context, builder, info);

        buildAndPostNotification(context, builder.build(), false, true,
                null, downloadTask.getId(), isForce ? EVENT_FORCE : EVENT_NORMAL, downloadTask.isCompleted() ? EVENT_FORCE : EVENT_NORMAL);
    }

    private boolean setProgressIconFromFile(ProgressNotificationBuilder builder, File iconFile) {
        try {
            builder.setIcon(loadFileIcon(iconFile));
            return true;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionReporter.gatherException(e);
        }
        return false;

    }

    private boolean setProgressIconFromResource(Context context, ProgressNotificationBuilder builder, String defaultName) {
        try {
            Bitmap bitmap = loadCachedResourceIcon(context, defaultName);
            builder.setIcon(bitmap);
            return true;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionReporter.gatherException(e);
        }
        return false;
    }

    private boolean setCompletedIconFromFile(CompletedViewWrapper builder, File iconFile) {
        try {
            builder.setIcon(loadFileIcon(iconFile));
            return true;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionReporter.gatherException(e);
        }
        return false;

    }

    private boolean setCompletedIconFromResource(Context context, CompletedViewWrapper builder, String defaultName) {
        try {
            Bitmap bitmap = loadCachedResourceIcon(context, defaultName);
            builder.setIcon(bitmap);
            return true;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionReporter.gatherException(e);
        }
        return false;
    }

    public static void showNotification(int taskId, Notification notification) {
        ensureReceiverRegistered();

        NotificationManager manager =
                (NotificationManager) ServiceProvider.getAppContext().getSystemService(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                        u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setSound(null, null);
                channel.setShowBadge(false);
                manager.createNotificationChannel(channel);
            }

            manager.notify(taskId, notification);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    public static void buildAndPostNotification(Context context, RemoteViews remoteViews,
                                                boolean keepDismisses, boolean supportDeleteIntent,
                                                @Nullable PendingIntent pendingIntent,
                                                int taskId, int forceShow, int forceDismissSign) {

        final KsNotificationCompat.Builder builder = new KsNotificationCompat.Builder(context, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
        builder.setContent(remoteViews)
                .setWhen(System.currentTimeMillis())
                .setOngoing(false)
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .setPriority(Notification.PRIORITY_LOW)
                .setContentIntent(pendingIntent)
                .setSmallIcon(ResourceUtils.getDrawableId(context, u924u936u941u94du92eu937u924u941u941_2.शरे्त("")));

        if (supportDeleteIntent) {
            // Setup delete intent
            final Intent deleteIntent = new Intent(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            deleteIntent.putExtra(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), taskId);
            builder.setDeleteIntent(IntentUtils.getBroadcastPendingIntent(context, taskId, deleteIntent));
        }

        handler.removeMessages(taskId);
        Message m = handler.obtainMessage(taskId, forceShow, forceDismissSign, builder.build());
        m.sendToTarget();
    }

    public static void postNotification(int taskId, Notification NOTIFICATION) {
        showNotification(taskId, NOTIFICATION);
    }

    private void updateProgressNotification(Context aContext, ProgressNotificationBuilder builder,
                                            NotificationInfo info) {
        // 更新标题
        builder.setName(info.getName());

        // 更新图标
        boolean sucIcon = false;
        final File icon = info.getIcon();
        if (icon != null && icon.exists()) {
            sucIcon = setProgressIconFromFile(builder, icon);
        }
        if (!sucIcon) {
            setProgressIconFromResource(aContext, builder, NotificationInfo.getDefaultName());
        }

        // 更新下载状态
        builder.setStatus(info.getStatus());
        // 更新下载数据
        builder.setSize(info.getProgressText());
        // 更新下载进度
        builder.setPercentNum(info.getPercentText());
        //更新进度条
        builder.setProgress(100, info.getProgress(), false);

        builder.setControlBtnPaused(info.isPaused());
    }

    private void updateCompletedNotification(Context aContext, CompletedViewWrapper style, NotificationInfo info) {
        // 更新标题
        style.setName(info.getName());
        // 更新图标
        boolean sucIcon = false;
        final File icon = info.getIcon();
        if (icon != null && icon.exists()) {
            sucIcon = setCompletedIconFromFile(style, icon);
        }
        if (!sucIcon) {
            setCompletedIconFromResource(aContext, style, NotificationInfo.getDefaultName());
        }
        // 更新下载状态
        style.setStatus(info.getStatus());
        // 更新下载数据
        style.setSize(info.getTotalSizeText());
        style.setInstallText(info.getInstallText());
    }

    /**
     * Throttles notification updates per task id.
     */
    public static final class NotificationHandler extends Handler {
        private static final int MIN_NOTIFICATION_UPDATE_INTERVAL = 110;
        public final SparseArray<Long> lastPostTimes = new SparseArray<>();

        public NotificationHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message msg) {
            boolean isInstant = (msg.arg1 == EVENT_FORCE);
            boolean isCancelByDismiss = msg.arg2 == EVENT_FORCE;
            boolean outwardDismisses = msg.arg2 == EVENT_FORCE_DISMISS;

            NotificationManager manager = (NotificationManager) TaskManager.getInstance().getContext().getSystemService(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            if (manager == null) {
                return;
            }

            final Long lastPostTime = lastPostTimes.get(msg.what);

            final DownloadTask task = TaskManager.getInstance().getTask(msg.what);
            if (task == null && !outwardDismisses) {
                removeMessages(msg.what);
                manager.cancel(msg.what);
                return;
            }

            if (!isInstant && lastPostTime != null) {
                final long currentTime = System.currentTimeMillis();
                if ((currentTime - lastPostTime) < MIN_NOTIFICATION_UPDATE_INTERVAL) {
                    Message newMsg = Message.obtain(msg);
                    sendMessageDelayed(newMsg, lastPostTime + MIN_NOTIFICATION_UPDATE_INTERVAL - System.currentTimeMillis());
                    return;
                }
            }
            if (isCancelByDismiss) {
                manager.cancel(msg.what);
            }
            postNotification(msg.what, (Notification) msg.obj);
            lastPostTimes.put(msg.what, System.currentTimeMillis());
        }
    }

    public static final class NotificationReceiver extends BroadcastReceiver {

        /**
         * @param intent the Intent broadcast by notification buttons.    Must
         *               be contain a <code>int</code> extra to determine the
         *               download ID.
         */
        public static void handleControlAction(@NonNull Intent intent) {
            final DownloadTask task = getTaskFromIntent(intent);
            if (task == null) {
                return;
            }
            TaskManager.getInstance().togglePause(task.getId());
        }

        /**
         * @param intent the Intent broadcast by notification delete.    Must
         *               be contain a <code>int</code> extra to determine the
         *               download ID.
         */
        public static void handleDismissAction(@NonNull Intent intent) {
            final DownloadTask task = getTaskFromIntent(intent);
            if (task == null) {
                return;
            }

            task.setNotificationRemoved(true);
        }

        @Nullable
        public static DownloadTask getTaskFromIntent(Intent intent) {
            final int id = intent.getExtras().getInt(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), 0);
            if (id == 0) {// there's no id extra. Nothing can do here.
                return null;
            }
            return TaskManager.getInstance().getTask(id);
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {// empty intent, do nothing
                return;
            }
            final Bundle extras = intent.getExtras();
            if (extras == null) { // empty bundle, nothing can do here.
                return;
            }

            final String action = intent.getAction();
            if (u924u936u941u94du92eu937u924u941u941_2.शरे्त("").equals(action)) {
                // action for control button in notification.
                // Handles pause or resume download
                handleControlAction(intent);
            } else if (u924u936u941u94du92eu937u924u941u941_2.शरे्त("").equals(action)) {
                // action for notification dismissed.
                handleDismissAction(intent);
            }
        }
    }

    public static final class NotificationInfo {
        public static String defaultName = u924u936u941u94du92eu937u924u941u941_2.शरे्त("");
        public File icon = null;
        public int progress;
        public String name;
        public String status;
        public String progressText;
        public boolean paused = false;
        public String totalSizeText;
        public String installText;

        public static String getDefaultName() {
            return defaultName;
        }

        public static NotificationInfo createFromTask(DownloadTask downloadTask, String status, String installText) {
            return fromTask(downloadTask, status, installText);
        }

        public static NotificationInfo fromTask(DownloadTask downloadTask, String status, String installText) {
            NotificationInfo result = new NotificationInfo();
            Object object = downloadTask.getTag();
            if (object instanceof DownloadParams) {
                DownloadParams param = (DownloadParams) object;
                final File iconFile = ServiceProvider.get(FileCacheService.class).getCachedFile(param.mAppIcon);
                if (iconFile != null && iconFile.exists()) {
                    result.icon = iconFile;
                }
                result.name = param.mAppName;
            }
            result.paused = downloadTask.isPaused();
            result.status = status;
            result.installText = installText;
            result.progressText = formatSize(downloadTask.getSmallFileSoFarBytes()) + u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + formatSize(downloadTask.getSmallFileTotalBytes());
            result.totalSizeText = formatSize(downloadTask.getSmallFileTotalBytes());

            result.progress = (int) (downloadTask.getSmallFileSoFarBytes() * 100.0f / downloadTask.getSmallFileTotalBytes());
            return result;
        }

        public static NotificationInfo createFromParams(DownloadParams param, String status, String installText) {
            return fromParams(param, status, installText);
        }

        public static NotificationInfo fromParams(DownloadParams param, String status, String installText) {
            NotificationInfo result = new NotificationInfo();
            result.name = param.mAppName;

            if (!TextUtils.isEmpty(param.mAppIcon)) {
                final File iconFile = ServiceProvider.get(FileCacheService.class).getCachedFile(param.mAppIcon);
                if (iconFile != null && iconFile.exists()) {
                    result.icon = iconFile;
                }
            }
            result.status = status;
            result.totalSizeText = formatSize(param.mAppSize);
            result.installText = installText;

            return result;
        }

        public final String getProgressText() {
            return progressText;
        }

        public final String getTotalSizeText() {
            return totalSizeText;
        }

        public final String getStatus() {
            return status;
        }

        public final String getName() {
            return name == null ? "" : name;
        }

        public final File getIcon() {
            return icon;
        }

        public final String getPercentText() {
            return u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + progress + u924u936u941u94du92eu937u924u941u941_2.शरे्त("");
        }

        public final int getProgress() {
            return progress;
        }

        public final boolean isPaused() {
            return paused;
        }

        public final String getInstallText() {
            return installText;
        }
    }
}
