package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadlib.addownload.store.DownloadRecord;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.util.AdDownloadRouter;
import com.ss.android.socialbase.appdownloader.AppDownloadConfig2;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.HttpHeader;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for com.ss.android.downloadlib.addownload.DownloadTaskManager (the download SDK's helper of one ad
 * download task; written from its caller, AdDownloadTask). It turns the task's model into an app download
 * (AppDownloadConfig2) handed to AdDownloadHelper, and turns the downloader's states into the host listeners'
 * calls. No compliance service or deep-link opener of its own runs here.
 */
public class DownloadTaskManager {
    public final AdDownloadTask task;

    /** The task's model, event config and controller, as the registry holds them. */
    public DownloadRecord instance;
    public DownloadInfo lastInfo;

    public DownloadTaskManager(AdDownloadTask task) {
        this.task = task;
    }

    /** The listeners a task holds (directly or through references), still alive. */
    public static List<DownloadStatusChangeListener> listenersOf(Map<Integer, Object> listeners) {
        List<DownloadStatusChangeListener> list = new ArrayList<>();
        if (listeners == null) {
            return list;
        }
        for (Object value : listeners.values()) {
            Object listener = value instanceof Reference ? ((Reference<?>) value).get() : value;
            if (listener instanceof DownloadStatusChangeListener) {
                list.add((DownloadStatusChangeListener) listener);
            }
        }
        return list;
    }

    public void markActive(long downloadId) {
        instance = DownloadTaskRegistry.getInstance().createTaskBundle(downloadId);
    }

    /** Where downloads are saved when the model names no path. */
    public String getFilePath() {
        return DownloadGlobals.getDownloadDir();
    }

    /** Starts the download of the task's model; returns its id, 0 when it cannot start. */
    public int startDownloadTask(Context context, IDownloadListener listener) {
        DownloadModel model = task.downloadModel;
        if (model == null || TextUtils.isEmpty(model.getDownloadUrl()) || context == null) {
            return 0;
        }
        String url = model.getDownloadUrl();
        String savePath = TextUtils.isEmpty(model.getFilePath()) ? getFilePath() : model.getFilePath();
        String fileName = model.getFileName();
        if (TextUtils.isEmpty(fileName)) {
            fileName = Uri.parse(url).getLastPathSegment();
        }
        if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(fileName)) {
            return 0;
        }
        List<HttpHeader> headers = new ArrayList<>();
        if (model.getHeaders() != null) {
            for (Map.Entry<String, String> header : model.getHeaders().entrySet()) {
                headers.add(new HttpHeader(header.getKey(), header.getValue()));
            }
        }
        AppDownloadConfig2 config = new AppDownloadConfig2(context, url)
                .setDownloadUrl(url)
                .setFileName(fileName)
                .setPackageName(savePath)
                .setCookie(model.getName())
                .setTitle(model.getPackageName())
                .setDestinationDir(model.getMd5())
                .setHttpHeaders(headers)
                .setEnabled(model.isShowNotification())
                .setWifiOnly(model.isNeedWifi())
                .setStatusListener(listener)
                .setExtras(model.getDownloadSettings());
        if (model.getMimeType() != null) {
            config.setFallbackName(model.getMimeType());
        }
        if (instance == null) {
            markActive(task.downloadId);
        }
        return AdDownloadHelper.startAdDownload(instance, false, config);
    }

    public void resumePendingTask() {
    }

    public void handleDownloadCreated(DownloadInfo info, boolean userClick) {
        lastInfo = info;
    }

    /** Whether the task's item click should follow the start (no click handler runs here). */
    public boolean checkRetry(boolean downloadActive) {
        return false;
    }

    /** Whether the task's download has not finished yet, so a click goes on with it. */
    public boolean isIdle(DownloadInfo info) {
        return info == null || info.getStatus() != -3;
    }

    public void releaseTask(DownloadInfo info) {
        lastInfo = info;
    }

    public void cleanupInfo(DownloadInfo info) {
        lastInfo = null;
    }

    public void scheduleRetry(DownloadInfo info) {
    }

    /** Whether the action needs the compliance check first (no compliance service runs here). */
    public boolean needsCompliance(int actionType, DownloadModel model) {
        return false;
    }

    /** Opens the ad's app through its deep link when it has one; true when opened. */
    public boolean tryStartWithContext(Context context, int actionType, boolean defaultScene) {
        DownloadModel model = task.downloadModel;
        DeepLink deepLink = model == null ? null : model.getDeepLink();
        if (deepLink == null || TextUtils.isEmpty(deepLink.getOpenUrl())) {
            return false;
        }
        return AdDownloadRouter.resolveUrl(context, deepLink.getOpenUrl()).getType() == 1;
    }

    /** Saving to the app's own download folder needs no runtime permission. */
    public void requestPermissions(PermissionCallback callback) {
        if (callback != null) {
            callback.onGranted();
        }
    }

    private static void fill(DownloadShortInfo shortInfo, DownloadInfo info) {
        shortInfo.id = info.getId();
        shortInfo.status = info.getStatus();
        shortInfo.totalBytes = info.getTotalBytes();
        shortInfo.currentBytes = info.getCurBytes();
        shortInfo.fileName = info.getTargetFilePath();
        shortInfo.onlyWifi = info.isOnlyWifi();
    }

    private static int percent(DownloadInfo info) {
        return info.getTotalBytes() <= 0 ? 0 : (int) (info.getCurBytes() * 100 / info.getTotalBytes());
    }

    /** Tells the listeners the state of the download. */
    public void dispatchDownloadCreated(DownloadInfo info, DownloadShortInfo shortInfo, List<DownloadStatusChangeListener> listeners) {
        if (info == null || shortInfo == null) {
            return;
        }
        fill(shortInfo, info);
        for (DownloadStatusChangeListener listener : listeners) {
            switch (info.getStatus()) {
                case -3:
                    listener.onDownloadFinished(shortInfo);
                    break;
                case -2:
                    listener.onDownloadPaused(shortInfo, percent(info));
                    break;
                case -1:
                    listener.onDownloadFailed(shortInfo);
                    break;
                case 0:
                case -4:
                    listener.onIdle();
                    break;
                default:
                    listener.onDownloadActive(shortInfo, percent(info));
                    break;
            }
        }
    }

    /** A downloader state reached the task's handler (message 3 carries the DownloadInfo). */
    public void dispatchMessage(Message msg, DownloadShortInfo shortInfo, Map<Integer, Object> listeners) {
        if (msg != null && msg.obj instanceof DownloadInfo) {
            lastInfo = (DownloadInfo) msg.obj;
            dispatchDownloadCreated(lastInfo, shortInfo, listenersOf(listeners));
        }
    }

    /** Hands every downloader state to the task's handler as message 3. */
    public static class DownloadListenerAdapter implements IDownloadListener {
        public final Handler handler;

        public DownloadListenerAdapter(Handler handler) {
            this.handler = handler;
        }

        private void send(DownloadInfo info) {
            Message message = Message.obtain();
            message.what = 3;
            message.obj = info;
            handler.sendMessage(message);
        }

        @Override
        public void onPrepare(DownloadInfo info) {
            send(info);
        }

        @Override
        public void onStart(DownloadInfo info) {
            send(info);
        }

        @Override
        public void onProgress(DownloadInfo info) {
            send(info);
        }

        @Override
        public void onPause(DownloadInfo info) {
            send(info);
        }

        @Override
        public void onSuccessed(DownloadInfo info) {
            send(info);
        }

        @Override
        public void onFailed(DownloadInfo info, BaseException e) {
            send(info);
        }

        @Override
        public void onCanceled(DownloadInfo info) {
            send(info);
        }
    }
}
