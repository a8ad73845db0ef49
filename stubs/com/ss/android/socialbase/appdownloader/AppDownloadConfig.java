package com.ss.android.socialbase.appdownloader;

import android.text.TextUtils;
import com.ss.android.socialbase.appdownloader.callback.RequestContext;
import com.ss.android.socialbase.appdownloader.depend.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.depend.DialogFactoryBase;
import com.ss.android.socialbase.appdownloader.depend.InstallReadyCallback;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.depend.IDownloadCacheSyncStatusListener;
import com.ss.android.socialbase.downloader.downloader.IReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.depend.IOpenInstallerListener;
import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import com.ss.android.socialbase.appdownloader.callback.AppDownloadCallback;
import com.ss.android.socialbase.appdownloader.depend.AppDownloadInterceptor;
import com.ss.android.socialbase.appdownloader.listener.AppDownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.appdownloader.depend.InstallCallback;

/**
 * Stand-in for com.ss.android.socialbase.appdownloader.AppDownloadConfig (the app downloader; written from its
 * callers in this tree): keeps what init() is given and turns an {@link AppDownloadConfig2} into a task of the
 * {@link Downloader}.
 */
public class AppDownloadConfig implements AppDownloadManager {
    public static final AppDownloadConfig instance = new AppDownloadConfig();
    public Context context;
    public String downloadTag;
    public DialogFactoryBase dialogFactory;
    public com.ss.android.socialbase.appdownloader.depend.AppDownloadCallback appDownloadCallback;
    public RequestContext statusMonitor;
    public IDownloadCacheSyncStatusListener cacheSyncListener;
    public IReserveWifiStatusListener wifiReserveStatusListener;
    public com.ss.android.socialbase.appdownloader.handler.AppDownloadManager handlerChain;

    public static AppDownloadConfig getInstance() {
        return instance;
    }

    public static AppDownloadManager getAppDownloadManager() {
        return instance;
    }

    public void init(Context context, String tag, DialogFactoryBase dialogFactory,
                     com.ss.android.socialbase.appdownloader.depend.AppDownloadCallback callback, RequestContext monitor) {
        this.context = context == null ? null : context.getApplicationContext();
        this.downloadTag = tag;
        this.dialogFactory = dialogFactory;
        this.appDownloadCallback = callback;
        this.statusMonitor = monitor;
        if (this.context != null) {
            DownloadComponentManager.setAppContext(this.context);
        }
    }

    public void setDownloadTag(String tag) {
        this.downloadTag = tag;
    }

    public void setCacheSyncListener(IDownloadCacheSyncStatusListener listener) {
        this.cacheSyncListener = listener;
    }

    public void setWifiReserveStatusListener(IReserveWifiStatusListener listener) {
        this.wifiReserveStatusListener = listener;
    }

    public void setHandlerChain(com.ss.android.socialbase.appdownloader.handler.AppDownloadManager chain) {
        this.handlerChain = chain;
    }

    /** Starts the download the config describes (field meanings as DownloadInstallUtils.startDownloadRequest sets them). */
    public int addDownloadTask(final AppDownloadConfig2 config) {
        if (config == null || config.getContext() == null) {
            return 0;
        }
        DownloadComponentManager.setAppContext(config.getContext());
        DownloadInfo info = new DownloadInfo.Builder(config.getAppName()).build();
        info.name = config.getFileName();
        info.savePath = config.getPackageName();
        info.title = config.getCookie();
        info.packageName = config.getTitle();
        info.mimeType = config.getFallbackName();
        info.md5 = config.getDestinationDir();
        info.extraHeaders = config.getHttpHeaders();
        info.showNotification = config.getEnabled();
        info.backUpUrls = config.getBackupUrls();
        info.autoInstall = config.getSequential();
        info.executorGroup = config.getExecutorGroup();
        if (config.getExtras() != null) {
            info.downloadSettingString = config.getExtras().toString();
        }
        if (TextUtils.isEmpty(info.getName()) || TextUtils.isEmpty(info.getSavePath())) {
            return 0;
        }
        List<IDownloadListener> listeners = new ArrayList<>();
        listeners.add(config.getDownloadListener());
        listeners.add(config.getStatusListener());
        listeners.add(new MonitorListener());
        Downloader downloader = Downloader.getInstance(config.getContext());
        int id = downloader.getDownloadId(info.getUrl(), info.getTargetFilePath());
        DownloadSetting.put(id, config.getExtras());
        return downloader.download(info, listeners, config.getStatusListener(), config.getCompleteHandlers());
    }

    @Override
    public int registerDownload(AppDownloadConfig2 config) {
        return addDownloadTask(config);
    }

    @Override
    public DownloadInfo findDownloadInfo(Context context, String url) {
        return getDownloadInfo(context, url);
    }

    public DownloadInfo getDownloadInfo(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        List<DownloadInfo> list = Downloader.getInstance(context).getDownloadInfoList(url);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<DownloadInfo> getDownloadInfos(Context context) {
        return new ArrayList<>(Downloader.getInstance(context).infos.values());
    }

    @Override
    public String queryInstallState(String fileName, String mimeType) {
        return mimeType;
    }

    @Override
    public void beforeInstall(DownloadInfo info, InstallReadyCallback callback) {
        if (callback != null) {
            callback.onReady();
        }
    }

    /** Reports every state change of a task to the status monitor given to init(). */
    public class MonitorListener implements IDownloadListener {
        private void report(DownloadInfo info, BaseException e, int status) {
            if (statusMonitor != null) {
                statusMonitor.onDownloadStatusChanged(info, e, status);
            }
        }

        @Override
        public void onPrepare(DownloadInfo info) {
            report(info, null, 1);
        }

        @Override
        public void onStart(DownloadInfo info) {
            report(info, null, 2);
        }

        @Override
        public void onProgress(DownloadInfo info) {
            report(info, null, 4);
        }

        @Override
        public void onPause(DownloadInfo info) {
            report(info, null, -2);
        }

        @Override
        public void onSuccessed(DownloadInfo info) {
            report(info, null, -3);
        }

        @Override
        public void onFailed(DownloadInfo info, BaseException e) {
            report(info, e, -1);
        }

        @Override
        public void onCanceled(DownloadInfo info) {
            report(info, null, -4);
        }
    }

    public static void cancelNotification(Context context, int downloadId) {
        com.ss.android.socialbase.downloader.notification.DownloadNotificationManager.getInstance().cancelNotification(downloadId);
    }

    public com.ss.android.socialbase.appdownloader.depend.AppDownloadCallback getAppDownloadCallback() {
        return appDownloadCallback;
    }

    public com.ss.android.socialbase.appdownloader.depend.AppDownloadInterceptor getAppDownloadInterceptor() {
        return appDownloadInterceptor;
    }

    public com.ss.android.socialbase.appdownloader.depend.AppDownloadCallback getCallback() {
        return appDownloadCallback;
    }

    public com.ss.android.socialbase.appdownloader.depend.AppDownloadCallback getDownloadCallback() {
        return appDownloadCallback;
    }

    public com.ss.android.socialbase.appdownloader.depend.AppDownloadInterceptor getDownloadInterceptor() {
        return appDownloadInterceptor;
    }

    /** The host's FileProvider authority for handing downloaded packages to the installer; none by default. */
    public String fileProviderAuthority;

    public String getFileProviderAuthority() {
        return fileProviderAuthority;
    }

    public InstallAppHandler getInstallAppHandler() {
        return installAppHandler;
    }

    public InstallCallback installCallback;

    public InstallCallback getInstallCallback() {
        return installCallback;
    }

    public InstallMonitor getInstallMonitor() {
        return installMonitor;
    }

    public NotificationBuilderFactory notificationBuilderFactory;

    /** Builds the notifications of the downloads, when the host has its own way. */
    public interface NotificationBuilderFactory {
        androidx.core.app.NotificationCompat.Builder createNotificationBuilder(Context context, String channelId);
    }

    public NotificationBuilderFactory getNotificationBuilderFactory() {
        return notificationBuilderFactory;
    }

    public String notificationChannelId;

    public String getNotificationChannelId() {
        return notificationChannelId;
    }

    public IOpenInstallerListener getOpenInstallerListener() {
        return openInstallerListener;
    }

    /** A click on a download in the given status: install when done, go on when paused or failed, pause while running. */
    public void handleStatus(Context context, int downloadId, int status) {
        Downloader downloader = Downloader.getInstance(context);
        switch (status) {
            case -3:
                DownloadInstallUtils.install(context, downloadId, true);
                break;
            case -2:
                downloader.resume(downloadId);
                break;
            case -1:
                downloader.restart(downloadId);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                downloader.pause(downloadId);
                break;
            default:
                break;
        }
    }

    public boolean fetchPackageConfigurations;

    public boolean isFetchPackageConfigurations() {
        return fetchPackageConfigurations;
    }

    /** Called before an install starts; nothing needs preparing here. */
    public void prepareInstall() {
    }

    public com.ss.android.socialbase.appdownloader.depend.AppDownloadInterceptor appDownloadInterceptor;
    public InstallAppHandler installAppHandler;
    public InstallMonitor installMonitor;
    public IOpenInstallerListener openInstallerListener;

    /** Installs an app in the host's own way; true when it did. */
    public interface InstallAppHandler {
        boolean installApp(android.content.Intent intent);
    }

    /** Told the result of parsing a downloaded package. */
    public interface InstallMonitor {
        void onPackageParsed(DownloadInfo info, BaseException e, int status);
    }
}
