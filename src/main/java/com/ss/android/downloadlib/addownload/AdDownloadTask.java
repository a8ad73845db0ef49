package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.InternalStatusChangeListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.download.api.download.DefaultDownloadController;
import com.ss.android.download.api.download.DefaultDownloadEventConfig;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.DownloadCore;
import com.ss.android.downloadlib.addownload.prompt.CancelListener;
import com.ss.android.downloadlib.addownload.compliance.AdComplianceManager;
import com.ss.android.downloadlib.addownload.compliance.PayloadSender;
import com.ss.android.downloadlib.addownload.compliance.ResultCallback;
import com.ss.android.downloadlib.addownload.chain.ContinueListener;
import com.ss.android.downloadlib.addownload.chain.HandlerChain;
import com.ss.android.downloadlib.addownload.chain.HandlerDispatcher;
import com.ss.android.downloadlib.addownload.store.AdDownloadCache;
import com.ss.android.downloadlib.addownload.store.DownloadDelayReporter;
import com.ss.android.downloadlib.addownload.store.DownloadRecord;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.addownload.store.EventParams;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.exception.ExceptionMonitor;
import com.ss.android.downloadlib.handler.DelayedActionManager;
import com.ss.android.downloadlib.util.AdDownloadRouter;
import com.ss.android.downloadlib.util.AdEventLogger;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.downloadlib.util.CallbackHandler;
import com.ss.android.downloadlib.util.DownloadJumpHelper;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.downloadlib.util.PermissionRequestRegistry;
import com.ss.android.downloadlib.utils.TaskExecutor;
import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.callback.AppDownloadCallback;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.ads.util.u924u936u941u94du92eu937u924u941u941_2;

public class AdDownloadTask implements DownloadTask2, CallbackHandler.MessageCallback {

    public static final String TAG = "";

    public SoftReference<IDownloadButtonClickListener> buttonClickListener;

    public SoftReference<OnItemClickListener> itemClickListener;

    public long lastIdleTime;

    public WeakReference<Context> contextRef;
    public final CallbackHandler handler = new CallbackHandler(Looper.getMainLooper(), this);
    public final Map<Integer, Object> statusListeners = new ConcurrentHashMap<>();
    public final IDownloadListener downloadListener = new DownloadTaskManager.DownloadListenerAdapter(handler);
    public long downloadId = -1;
    public DownloadModel downloadModel = null;
    public DownloadEventConfig eventConfig = null;
    public DownloadController downloadController = null;
    public DownloadTaskManager taskManager = new DownloadTaskManager(this);
    public PreconnectController eventDispatcher = new PreconnectController(handler);
    public boolean isDefaultScene;
    public DownloadInfo downloadInfo;
    public DownloadShortInfo shortInfo; // cache field
    public DownloadInfoQueryTask infoQueryTask;
    public boolean started;
    public String extraKey;
    public final boolean bugFixEnabled = DownloadSetting.obtainGlobal()
            .optBugFix(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));

    public boolean shouldShowCompliance() {
        if (buttonClickListener == null) {
            return false;
        }

        return AdDownloadHelper.isAdWithClickListener(downloadModel, buttonClickListener.get());
    }

    public boolean isDownloadActive() {
        return downloadInfo != null && downloadInfo.getStatus() != 0;
    }

    @Override
    public long getLastIdleTime() {
        return lastIdleTime;
    }

    public boolean canOpenQuickApp() {
        if ((DownloadGlobals.getSettings()).optInt(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), 0) != 0) {
            return false;
        } else {
            return downloadModel.getQuickAppModel() != null
                    && !TextUtils.isEmpty(downloadModel.getQuickAppModel().getOpenUrl())
                    && DownloadActionHandler.isStatusInactive(downloadInfo)
                    && AppUtils2.hasActivityForIntent(getContext(),
                    new Intent(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                            Uri.parse(downloadModel.getQuickAppModel().getOpenUrl())));
        }
    }

    public void notifyInstalled() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadStatusChangeListener listener : DownloadTaskManager.listenersOf(statusListeners)) {
                    listener.onInstalled(getShortInfo());
                }
            }
        });
    }

    // 私有方法
    private void handleDownloadState(final boolean userClick) {
        AdEventLogger.log(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), null);
        if (shouldStartDownload()) {
            DownloadRecord bundle = DownloadTaskRegistry.getInstance().createTaskBundle(downloadId);
            if (isDefaultScene) {
                if (shouldShowCompliance()) {
                    if (handleComplianceResult(false)) {
                        if (bundle.controller != null && bundle.controller.isAutoDownloadOnCardShow()) {
                            startOrShowDialog(userClick, true);
                        }
                    }
                    return;
                }
                startOrShowDialog(userClick, true);
                return;
            } else if (downloadModel.isAd()) {
                if (bundle.controller != null && bundle.controller.enableShowComplianceDialog()
                        && bundle.model != null && AdComplianceManager.getInstance().isUrlNotAllowed(bundle.model)) {
                    if (AdComplianceManager.getInstance().handleInstallRequest(bundle)) {
                        return;
                    }
                }
            }
            startOrShowDialog(userClick, true);
            return;
        } else {
            AdEventLogger.log(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + downloadInfo.getStatus(), null);
            if (downloadInfo != null && downloadModel != null) {
                downloadInfo.setOnlyWifi(downloadModel.isNeedWifi());
            }
            final int status = downloadInfo.getStatus();
            final int downloadId = downloadInfo.getId();
            final AdDownloadModel2 _model = DownloadTaskRegistry.getInstance().findAdModelForTask(downloadInfo);
            if (status == -2 || status == -1) {
                taskManager.handleDownloadCreated(downloadInfo, userClick);
                if (_model != null) {
                    _model.setStartTime(System.currentTimeMillis());
                    _model.setDownloadBytes(downloadInfo.getCurBytes());
                }
                downloadInfo.setDownloadFromReserveWifi(false);
                eventDispatcher.setCallback(new DownloadRecord(this.downloadId, downloadModel, getEventConfig(), getDownloadController()));
                eventDispatcher.prepareDownload(downloadId, downloadInfo.getCurBytes(), downloadInfo.getTotalBytes(), new ActionCallback() {
                    @Override
                    public void onAction() {
                        if (eventDispatcher.isPaused()) {
                            return;
                        }
                        dispatchInstallStatus(downloadId, status, downloadInfo);
                    }
                });
                if (status == -2 &&
                        DownloadSettingsHelper.getSettingForAd(_model).optInt(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), 0) == 1) {
                    DownloadCore.getInstance().getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DownloadGlobals.getDownloadModelFactory().
                                    showDownloadDialog(13, DownloadGlobals.getContext(), getDownloadModel(AdDownloadTask.this),
                                            u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), null, 0);
                        }
                    }, 500);
                }
            } else if (DownloadStatusUtils.isDownloading(status)) {
                if (!downloadModel.enablePause()) {
                    return;
                }
                eventDispatcher.setPaused(true);
                DelayedActionManager.getInstance().schedulePlainSetting(DownloadTaskRegistry.getInstance().getAdModel(this.downloadId));
                boolean enable = DownloadSettingsHelper.getSettingForAd(_model)
                        .optInt(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), 0) == 1;
                if (enable) {
                    CancelListener o = new CancelListener() {
                        @Override
                        public void delete() {
                            cancelDownload(true);
                        }
                    };
                    HandlerChain.getInstance().dispatch(_model, status, new ContinueListener() {
                        @Override
                        public void onContinue(AdDownloadModel2 adDownloadModel) {
                            if (downloadInfo == null && DownloadSetting.obtainGlobal()
                                    .optBugFix(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
                                downloadInfo = Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(downloadId);
                            }
                            taskManager.handleDownloadCreated(downloadInfo, userClick);
                            if (downloadInfo != null && DownloadUtils.isWifi(DownloadGlobals.getContext()) &&
                                    downloadInfo.isPauseReserveOnWifi()) {
                                downloadInfo.stopPauseReserveOnWifi();
                                AdEventSender.getInstance().sendEvent(
                                        u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), _model);
                            } else {
                                dispatchInstallStatus(downloadId, status, downloadInfo);
                            }
                        }
                    }, o);
                } else {
                    HandlerDispatcher.getInstance().dispatch(_model, status, new ContinueListener() {
                        @Override
                        public void onContinue(AdDownloadModel2 adDownloadModel) {
                            if (downloadInfo == null && DownloadSetting.obtainGlobal()
                                    .optBugFix(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
                                downloadInfo = Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(downloadId);
                            }
                            taskManager.handleDownloadCreated(downloadInfo, userClick);
                            if (downloadInfo != null && DownloadUtils.isWifi(DownloadGlobals.getContext()) &&
                                    downloadInfo.isPauseReserveOnWifi()) {
                                downloadInfo.stopPauseReserveOnWifi();
                                AdEventSender.getInstance().sendLabelEvent(
                                        u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), _model);
                            } else {
                                dispatchInstallStatus(downloadId, status, downloadInfo);
                            }
                        }
                    });
                }
            } else {
                taskManager.handleDownloadCreated(downloadInfo, userClick);
                dispatchInstallStatus(downloadId, status, downloadInfo);
            }
        }
    }

    private boolean shouldStartDownload() {
        if (!DownloadSetting.obtainGlobal().optBugFix(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
            return downloadInfo == null
                    || (downloadInfo.getStatus() != -3
                    && !Downloader.getInstance(DownloadGlobals.getContext()).canResume(downloadInfo.getId()))
                    || downloadInfo.getStatus() == 0;
        } else {
            if (downloadInfo != null) {
                if (downloadInfo.getStatus() == -3 &&
                        downloadInfo.getCurBytes() <= 0) {
                    return true;
                } else if (downloadInfo.getStatus() != 0 && downloadInfo.getStatus() != -4) {
                    try {
                        if (DownloadUtils.isDownloadSuccessAndFileNotExist(downloadInfo.getStatus(),
                                downloadInfo.getSavePath(), downloadInfo.getName())) {
                            return true;
                        }
                    } catch (Exception e) {

                    }
                    return false;
                }
                return true;
            }
        }
        return true;
    }

    private boolean launchQuickApp(int downloadScene) {
        if (!canOpenQuickApp()) {
            return false;
        }
        int funnelType = -1;
        String quickAppUrl = downloadModel.getQuickAppModel().getOpenUrl();
        switch (downloadScene) {
            case 1:
                funnelType = 5;
                break;
            case 2:
                funnelType = 4;
                break;
        }
        if (downloadModel instanceof AdDownloadModel) {
            ((AdDownloadModel) downloadModel).setFunnelType(3);
        }
        boolean resolvable = AdDownloadRouter.isResolvable(DownloadGlobals.getContext(), quickAppUrl);
        if (resolvable) {
            AdEventSender.getInstance().sendClickEvent(downloadId, downloadScene);
            Message message = Message.obtain();
            message.what = funnelType;
            message.obj = downloadModel.getId();
            DownloadActionHandler.getInstance().scheduleDownloadAction(this, funnelType, downloadModel);
        } else {
            AdEventSender.getInstance().sendQuickAppEvent(downloadId, false, 0);
        }
        return resolvable;
    }

    // 帮助方法
    private DownloadShortInfo getShortInfo() {
        if (shortInfo == null) {
            shortInfo = new DownloadShortInfo();
        }
        return shortInfo;
    }

    private Context getContext() {
        if (contextRef == null || contextRef.get() == null) {
            return DownloadGlobals.getContext();
        }
        return contextRef.get();
    }

    private void dispatchDownloadEvent(final boolean userClick) {
        eventDispatcher.setCallback(new DownloadRecord(downloadId, downloadModel, getEventConfig(), getDownloadController()));
        eventDispatcher.prepareDownload(0, 0, 0, new ActionCallback() {
            @Override
            public void onAction() {
                if (eventDispatcher.isPaused()) {
                    return;
                }
                startDownload(userClick);
            }
        });
    }

    // getter
    @NonNull
    private DownloadController getDownloadController() {
        if (downloadController == null) {
            downloadController = new DefaultDownloadController();
        }
        return downloadController;
    }

    private void startDownload(boolean userClick) {
        for (DownloadStatusChangeListener listener : DownloadTaskManager.listenersOf(statusListeners)) {
            listener.onDownloadStart(downloadModel, getDownloadController());
        }
        int downloadId = taskManager.startDownloadTask(DownloadGlobals.getContext(), downloadListener);
        AdEventLogger.log(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + downloadId, null);
        if (downloadId != 0) {
            if (downloadInfo == null || DownloadSetting.obtainGlobal()
                    .optBugFix(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
                if (userClick) {
                    taskManager.resumePendingTask();
                }
            } else {
                taskManager.handleDownloadCreated(downloadInfo, false);
            }
        } else {
            DownloadInfo info = new DownloadInfo.Builder(downloadModel.getDownloadUrl()).build();
            info.setStatus(-1);
            sendDownloadInfo(info);
            AdEventSender.getInstance().sendDownloadFailEvent(this.downloadId,
                    new BaseException(2, u924u936u941u94du92eu937u924u941u941_2.शरे्त("")));
            ExceptionMonitor.getInstance().reportMessage(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
        }
        if (taskManager.checkRetry(isDownloadActive())) {
            AdEventLogger.log(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + downloadId, null);
            performItemClick();
        }
    }

    @NonNull
    private DownloadEventConfig getEventConfig() {
        return eventConfig == null ? new DefaultDownloadEventConfig.Builder().build() : eventConfig;
    }

    private void handleDownloadStart() {
        AdEventLogger.log(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), null);
        if (taskManager.isIdle(downloadInfo)) {
            AdEventLogger.log(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), null);
            handleDownloadState(false);
            return;
        }
        AdEventLogger.log(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), null);
        performItemClick();
    }

    private void performItemClick() {
        if (itemClickListener != null && itemClickListener.get() != null) {
            itemClickListener.get().onItemClick(downloadModel, getEventConfig(), getDownloadController());
            itemClickListener = null;
        } else {
            DownloadGlobals.getDownloadActionListener();
            getContext();
            getDownloadController();
            getEventConfig();
        }
    }

    private void handleDownloadAction(boolean userClick) {
        if (DownloadSettingsHelper.getSettingsForModel(downloadModel)
                .optInt(u924u936u941u94du92eu937u924u941u941_2.शरे्त("")) == 1) {
            if (downloadInfo != null) {
                DownloadNotificationManager.getInstance().cancelNotification(downloadInfo.getId());
            }
        }
        handleDownloadState(userClick);
    }

    public class DownloadInfoQueryTask extends AsyncTask<String, Void, DownloadInfo> {

        private DownloadInfoQueryTask() {}

        @Override
        public DownloadInfo doInBackground(String... strings) {
            return queryDownloadInfo(strings);
        }

        public DownloadInfo queryDownloadInfo(String... strings) {
            if (strings == null || (strings.length > 0 &&
                    TextUtils.isEmpty(strings[0]))) {
                return null;
            }
            DownloadInfo downloadInfo = null;
            final String packageName = strings.length >= 3 && !TextUtils.isEmpty(strings[2])
                    ? strings[2] : "";
            final String downloadUrl = strings[0];
            if (downloadModel != null && !TextUtils.isEmpty(downloadModel.getFilePath())) {
                Downloader downloader = Downloader.getInstance(DownloadGlobals.getContext());
                if (!TextUtils.isEmpty(packageName)) {
                    int downloadId = downloader.getDownloadId(packageName, downloadModel.getFilePath());
                    downloadInfo = downloader.getDownloadInfo(downloadId);
                } else {
                    downloadInfo = downloader.getDownloadInfo(downloadUrl, downloadModel.getFilePath());
                }
            }
            if (downloadInfo == null) {
                if (!TextUtils.isEmpty(packageName)) {
                    downloadInfo = AppDownloadConfig.getInstance().findDownloadInfo(DownloadGlobals.getContext(), packageName);
                } else {
                    downloadInfo = AppDownloadConfig.getInstance().findDownloadInfo(DownloadGlobals.getContext(), downloadUrl);
                }
            }
            return downloadInfo;
        }

        @Override
        public void onPostExecute(DownloadInfo info) {
            handleQueryResult(info);
        }

        public void handleQueryResult(DownloadInfo info) {
            super.onPostExecute(info);
            if (isCancelled() || downloadModel == null) {
                return;
            }
            try {
                EventParams eventParams = AppUtils2.checkAppInstallStatus(downloadModel.getPackageName(),
                        downloadModel.getVersionCode(), downloadModel.getVersionName());
                DownloadDelayReporter.getInstance().reportDownloadDelay(
                        downloadModel.getVersionCode(), eventParams.getScene(),
                        DownloadTaskRegistry.getInstance().findAdModelForTask(info));
                boolean enabled = eventParams.isSimpleMode();
                if (info != null && info.getId() != 0 && (enabled ||
                        !Downloader.getInstance(DownloadGlobals.getContext()).isDownloadSuccessAndFileNotExist(info))) {
                    Downloader.getInstance(DownloadGlobals.getContext()).removeTaskMainListener(info.getId());
                    if (downloadInfo != null && downloadInfo.getStatus() == -4) {
                        downloadInfo = null;
                    } else {
                        downloadInfo = info;
                        if (isBugFix(AdDownloadTask.this)) {
                            Downloader.getInstance(DownloadGlobals.getContext()).setMainThreadListener(downloadInfo.getId(), downloadListener, false);
                        } else {
                            Downloader.getInstance(DownloadGlobals.getContext()).setMainThreadListener(downloadInfo.getId(), downloadListener);
                        }
                    }
                    taskManager.dispatchDownloadCreated(downloadInfo, getShortInfoOf(AdDownloadTask.this),
                            DownloadTaskManager.listenersOf(statusListeners));
                } else {
                    if (info != null && Downloader.getInstance(DownloadGlobals.getContext()).isDownloadSuccessAndFileNotExist(info)) {
                        DownloadNotificationManager.getInstance().cancelNotification(info.getId());
                        downloadInfo = null;
                    }
                    if (downloadInfo != null) {
                        Downloader.getInstance(DownloadGlobals.getContext()).removeTaskMainListener(downloadInfo.getId());
                        if (isBugFix(AdDownloadTask.this)) {
                            Downloader.getInstance(getControllerContext(AdDownloadTask.this)).setMainThreadListener(downloadInfo.getId(), downloadListener, false);
                        } else {
                            Downloader.getInstance(getControllerContext(AdDownloadTask.this)).setMainThreadListener(downloadInfo.getId(), downloadListener);

                        }
                    }
                    if (enabled) {
                        downloadInfo = new DownloadInfo.Builder(downloadModel.getDownloadUrl()).build();
                        downloadInfo.setStatus(-3);
                        taskManager.dispatchDownloadCreated(downloadInfo, getShortInfoOf(AdDownloadTask.this),
                                DownloadTaskManager.listenersOf(statusListeners));
                    } else {
                        for (DownloadStatusChangeListener listener : DownloadTaskManager.listenersOf(statusListeners)) {
                            listener.onIdle();
                        }
                        downloadInfo = null;
                    }
                }
                taskManager.releaseTask(downloadInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface DownloadIdCallback {
        void onIdReady(long downloadId);
    }

    public interface ActionCallback {
        void onAction();
    }

    public static boolean isBugFix(AdDownloadTask task) {
        return task.bugFixEnabled;
    }

    public static DownloadInfo getDownloadInfo2(AdDownloadTask task) {
        return task.downloadInfo;
    }

    public static DownloadInfo setDownloadInfo(AdDownloadTask task, DownloadInfo info) {
        task.downloadInfo = info;
        return info;
    }

    public static long getDownloadId2(AdDownloadTask task) {
        return task.downloadId;
    }

    public static Map getListeners(AdDownloadTask task) {
        return task.statusListeners;
    }

    public static DownloadTaskManager getTaskManager(AdDownloadTask task) {
        return task.taskManager;
    }

    public static DownloadModel getDownloadModel(AdDownloadTask task) {
        return task.downloadModel;
    }

    public static IDownloadListener getDownloadListener(AdDownloadTask task) {
        return task.downloadListener;
    }

    public static DownloadShortInfo getShortInfoOf(AdDownloadTask task) {
        return task.getShortInfo();
    }

    public static Context getControllerContext(AdDownloadTask task) {
        return task.getContext();
    }

    public static PreconnectController getEventDispatcher(AdDownloadTask task) {
        return task.eventDispatcher;
    }

    public static void dispatchDownloadStatus(AdDownloadTask task, int downloadId, int status, DownloadInfo info) {
        task.dispatchInstallStatus(downloadId, status, info);
    }

    public static String getTag() {
        return TAG;
    }

    public static void startDownloadOf(AdDownloadTask task, boolean userClick) {
        task.startDownload(userClick);
    }

    public static void completeDownloadOf(AdDownloadTask task, boolean b) {
        task.dispatchDownloadEvent(b);
    }

    // 接口方法
    @Override
    public DownloadTask2 addStatusListener(int key, DownloadStatusChangeListener listener) {
        return putStatusListener(key, listener);
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public boolean removeListener(int key) {
        if (key == 0) {
            statusListeners.clear();
        } else {
            statusListeners.remove(key);
        }
        if (statusListeners.isEmpty()) {
            started = false;
            lastIdleTime = System.currentTimeMillis();
            if (downloadInfo != null) {
                Downloader.getInstance(DownloadGlobals.getContext()).removeTaskMainListener(downloadInfo.getId());
            }
            if (infoQueryTask != null && infoQueryTask.getStatus() != AsyncTask.Status.FINISHED) {
                infoQueryTask.cancel(true);
            }
            taskManager.cleanupInfo(downloadInfo);
            AdEventLogger.log(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त("")
                    + (downloadInfo == null ? "" : downloadInfo.getUrl()), null);
            handler.removeCallbacksAndMessages(null);
            shortInfo = null;
            downloadInfo = null;
            return true;
        }
        // 只剩内部监听器时
        if (statusListeners.size() == 1
                && statusListeners.containsKey(Integer.MIN_VALUE)) {
            taskManager.scheduleRetry(downloadInfo);
        }
        return false;
    }

    @Override
    public void performAction(final int actionType) {
        if (actionType != 1 && actionType != 2) {
            throw new IllegalArgumentException(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
        }
        taskManager.markActive(downloadId);
        boolean exists = DownloadTaskRegistry.getInstance().createTaskBundle(downloadId).isValidAdRecord();
        if (!exists) {
            ExceptionMonitor.getInstance().reportError(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
        }
        if (taskManager.needsCompliance(actionType, downloadModel)) {
            PayloadSender.getInstance().checkAndSend(taskManager.instance, new ResultCallback() {
                @Override
                public void onSuccess(String realUrl) {
                    JSONObject log = new JSONObject();
                    try {
                        log.putOpt(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), 1);
                        log.putOpt(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), realUrl);
                        boolean handled = DownloadJumpHelper.jumpOrDownload(getControllerContext(AdDownloadTask.this), getTaskManager(AdDownloadTask.this).instance, realUrl, log,
                                true, actionType);
                        if (!handled) {
                            log.putOpt(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), 0);
                            PayloadSender.getInstance().reportEventWithObject(1, getTaskManager(AdDownloadTask.this).instance, log);
                            switch (actionType) {
                                case 1:
                                    Logger.d(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + downloadId
                                            + u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), null);
                                    completeDownload(true);
                                    break;
                                case 2:
                                    Logger.d(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + downloadId
                                            + u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), null);
                                    handleDownloadResult(true);
                                    break;
                            }
                        } else {
                            log.putOpt(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), 1);
                            PayloadSender.getInstance().reportEventWithObject(0, getTaskManager(AdDownloadTask.this).instance, log);
                        }
                    } catch (Exception e) {
                        ExceptionMonitor.getInstance().reportThrowable(e, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
                    }
                }

                @Override
                public void onFailure() {
                    switch (actionType) {
                        case 1:
                            Logger.d(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + downloadId
                                    + u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), null);
                            completeDownload(true);
                            break;
                        case 2:
                            Logger.d(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + downloadId
                                    + u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), null);
                            handleDownloadResult(true);
                            break;
                    }
                }
            });
        } else {
            if (!taskManager.tryStartWithContext(getContext(), actionType, isDefaultScene)) {
                boolean launched = launchQuickApp(actionType);
                switch (actionType) {
                    case 1:
                        if (!launched) {
                            AdEventLogger.log(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त("") +
                                    downloadId + u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), null);
                            completeDownload(true);
                        }
                        break;
                    case 2:
                        if (!launched) {
                            AdEventLogger.log(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त("") +
                                    downloadId + u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), null);
                            handleDownloadResult(true);
                        }
                        break;
                }
            }
        }
    }

    public boolean handleComplianceResult(boolean jumpOrContinue) {
        if (buttonClickListener == null || buttonClickListener.get() == null) {
            ExceptionMonitor.getInstance().reportMessage(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            return false;
        }
        try {
            if (!jumpOrContinue) {
                buttonClickListener.get().handleComplianceDialog(true);
            } else {
                buttonClickListener.get().handleMarketFailedComplianceDialog();
            }
            buttonClickListener = null;
            return true;
        } catch (Exception e) {
            ExceptionMonitor.getInstance().reportMessage(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
        }
        return false;
    }

    @Override
    public void releaseAd() {
        DownloadTaskRegistry.getInstance().removeTask(downloadId);
    }

    @Override
    public DownloadTask2 setDownloadController(DownloadController controller) {
        return bindController(controller);
    }

    @Override
    public DownloadTask2 setDownloadModel(DownloadModel model) {
        return bindDownloadModel(model);
    }

    @Override
    public void cancelDownload(boolean pause) {
        if (downloadInfo != null) {
            if (pause) {
                AppDownloadCallback callback = AppDownloadConfig.getInstance().getCallback();
                if (callback != null) {
                    callback.onDownloadCancelled(downloadInfo);
                }
                Downloader.getInstance(DownloadComponentManager.getAppContext()).cancel(downloadInfo.getId(), true);
            } else {
                Intent intent = new Intent(DownloadGlobals.getContext(), DownloadHandlerService.class);
                intent.setAction(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
                intent.putExtra(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), downloadInfo.getId());
                DownloadGlobals.getContext().startService(intent);
            }
        }
    }

    @Override
    public DownloadTask2 setButtonClickListener(IDownloadButtonClickListener listener) {
        if (listener == null) {
            buttonClickListener = null;
        } else {
            buttonClickListener = new SoftReference<>(listener);
        }
        return this;
    }

    @Override
    public DownloadTask2 setEventConfig(DownloadEventConfig config) {
        return bindEventConfig(config);
    }

    @Override
    public DownloadTask2 setExtraKey(String extraKey) {
        if (!TextUtils.isEmpty(extraKey)) {
            this.extraKey = extraKey;
        }
        return this;
    }

    @Override
    public DownloadTask2 setItemClickListener(OnItemClickListener listener) {
        if (listener == null) {
            itemClickListener = null;
        } else {
            itemClickListener = new SoftReference<>(listener);
        }
        return this;
    }

    @Override
    public DownloadTask2 attachContext(Context context) {
        return withContext(context);
    }

    @Override
    public DownloadTask2 bindDownloadId(long downloadId) {
        if (downloadId != 0) {
            DownloadModel model = DownloadTaskRegistry.getInstance().getModel(downloadId);
            if (model != null) {
                this.downloadModel = model;
                this.downloadId = downloadId;
                taskManager.markActive(downloadId);
            }
        } else {
            ExceptionMonitor.getInstance().reportErrorInternal(false, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
        }
        return this;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null || !started) {
            return;
        }
        switch (msg.what) {
            case 3:
                downloadInfo = (DownloadInfo) msg.obj;
                taskManager.dispatchMessage(msg, getShortInfo(), statusListeners);
                break;
        }
    }

    @Override
    public void start() {
        started = true;
        DownloadTaskRegistry.getInstance().putEventConfig(downloadId, getEventConfig());
        DownloadTaskRegistry.getInstance().putController(downloadId, getDownloadController());
        taskManager.markActive(downloadId);
        startInfoQuery();
        // 添加一个传递下载信息的组件
        if ((DownloadGlobals.getSettings()).optInt(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), 1) == 1
                && statusListeners.get(Integer.MIN_VALUE) == null) {
            putStatusListener(Integer.MIN_VALUE, new InternalStatusChangeListener());
        }
    }

    public AdDownloadTask bindEventConfig(DownloadEventConfig config) {
        eventConfig = config;
        isDefaultScene = getEventConfig().getDownloadScene() == 0;
        DownloadTaskRegistry.getInstance().putEventConfig(downloadId, getEventConfig());
        return this;
    }

    public AdDownloadTask bindDownloadModel(DownloadModel model) {
        if (model != null) {
            if (model.isAd()) {
                if (model.getId() <= 0 || TextUtils.isEmpty(model.getLogExtra())) {
                    ExceptionMonitor.getInstance().reportError(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
                }
            } else if (model.getId() == 0 && model instanceof AdDownloadModel) {
                ExceptionMonitor.getInstance().reportErrorInternal(false, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
                if (DownloadSetting.obtainGlobal().optBugFix(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
                    ((AdDownloadModel) model).setId(model.getDownloadUrl().hashCode());
                }
            }
            DownloadTaskRegistry.getInstance().putModel(model);
            this.downloadId = model.getId();
            this.downloadModel = model;
            if (AdDownloadHelper.isDownloadAd(model)) {
                ((AdDownloadModel) model).setExtraValue(3L);
                AdDownloadModel2 adDownloadModel2 = DownloadTaskRegistry.getInstance().getAdModel(downloadId);
                if (adDownloadModel2 != null && adDownloadModel2.getExtraValue() != 3L) {
                    adDownloadModel2.setExtraValue(3L);
                    AdDownloadCache.getInstance().save(adDownloadModel2);
                }
            }
        }
        return this;
    }

    public AdDownloadTask bindController(DownloadController controller) {
        this.downloadController = controller;
        if (DownloadSettingsHelper.getSettingsForModel(downloadModel)
                .optInt(u924u936u941u94du92eu937u924u941u941_2.शरे्त("")) == 1) {
            getDownloadController().setLinkMode(1);
        }
        if (DownloadSetting.obtainGlobal().optBugFix(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
            JSONObject jsonObject = downloadModel.getExtra();
            if (jsonObject != null && jsonObject.optInt(u924u936u941u94du92eu937u924u941u941_2.शरे्त("")) > 0) {
                getDownloadController().setEnableNewActivity(false);
            }
        }
        DownloadTaskRegistry.getInstance().putController(downloadId, getDownloadController());
        return this;
    }

    public AdDownloadTask withContext(Context context) {
        if (context != null) {
            contextRef = new WeakReference<>(context);
        }
        DownloadGlobals.setContext(context);
        return this;
    }

    public AdDownloadTask putStatusListener(int key, DownloadStatusChangeListener listener) {
        if (listener != null) {
            if (DownloadGlobals.getSettings()
                    .optInt(u924u936u941u94du92eu937u924u941u941_2.शरे्त("")) == 1) {
                statusListeners.put(key, listener);
            } else {
                if (DownloadGlobals.getSettings()
                        .optInt(u924u936u941u94du92eu937u924u941u941_2.शरे्त("")) == 1) {
                    statusListeners.put(key, new WeakReference<>(listener));
                } else {
                    statusListeners.put(key, new SoftReference<>(listener));
                }
            }
        }
        return this;
    }

    public void completeDownload(boolean userClick) {
        if (userClick) {
            AdEventSender.getInstance().sendClickEvent(downloadId, 1);
        }
        handleDownloadStart();
    }

    public void startOrShowDialog(boolean userClick, final boolean needAction) {
        if (userClick) {
            AdEventSender.getInstance().sendClickEvent(downloadId, 2);
        }
        if (!AppUtils2.isAndroid13TargetSdk()) {
            if (!PermissionRequestRegistry.checkPermission(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
                if (!getDownloadController().enableNewActivity()) {
                    downloadModel.setFilePath(taskManager.getFilePath());
                }
            }
        } else {
            if (!PermissionRequestRegistry.checkPermission(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
                if (!PermissionRequestRegistry.checkPermission(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
                    if (!PermissionRequestRegistry.checkPermission(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
                        if (!getDownloadController().enableNewActivity()) {
                            downloadModel.setFilePath(taskManager.getFilePath());
                        }
                    }
                }
            }
        }

        if (DownloadSettingsHelper.getModelSettingValue(downloadModel) == 0) {
            AdEventLogger.log(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), null);
            taskManager.requestPermissions(new PermissionCallback() {
                @Override
                public void onGranted() {
                    AdEventLogger.log(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), null);
                    completeDownloadOf(AdDownloadTask.this, needAction);
                }

                @Override
                public void onDenied(String permission) {
                    AdEventLogger.log(TAG, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), null);
                }
            });
        } else {
            dispatchDownloadEvent(needAction);
        }
    }

    public void handleDownloadResult(boolean actionRequired) {
        handleDownloadAction(actionRequired);
    }

    public void removeListener() {
        if (statusListeners.size() == 0) {
            return;
        }
        for (DownloadStatusChangeListener listener : DownloadTaskManager.listenersOf(statusListeners)) {
            listener.onIdle();
        }
        if (downloadInfo != null) {
            downloadInfo.setStatus(-4);
        }
    }

    private void startInfoQuery() {
        if (infoQueryTask != null && infoQueryTask.getStatus() != AsyncTask.Status.FINISHED) {
            infoQueryTask.cancel(true);
        }
        infoQueryTask = new DownloadInfoQueryTask();
        String[] params;
        if (TextUtils.isEmpty(extraKey)) {
            params = new String[]{downloadModel.getDownloadUrl(), downloadModel.getPackageName()};
        } else {
            params = new String[]{downloadModel.getDownloadUrl(), downloadModel.getPackageName(), extraKey};
        }
        TaskExecutor.execute(infoQueryTask, params);
    }

    private void dispatchInstallStatus(int downloadId, int status, @NonNull DownloadInfo info) {
        if (DownloadSetting.obtainGlobal().optBugFix(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {

            if (status == -3
                    || DownloadProcessDispatcher.getInstance().canResume(downloadId)) {
                AppDownloadConfig.getInstance().handleStatus(DownloadGlobals.getContext(), downloadId, status);
            } else {
                startOrShowDialog(false, false);
            }
        } else {
            AppDownloadConfig.getInstance().handleStatus(DownloadGlobals.getContext(), downloadId, status);
        }
    }

    private void sendDownloadInfo(DownloadInfo info) {
        Message message = Message.obtain();
        message.what = 3;
        message.obj = info;
        handler.sendMessage(message);
    }
}
