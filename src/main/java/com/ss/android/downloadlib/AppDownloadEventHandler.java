package com.ss.android.downloadlib;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.ss.android.downloadad.api.AdDownloadCallback;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.AdDownloadTask;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.cleanup.DownloadCacheManager;
import com.ss.android.downloadlib.addownload.prompt.ReserveDialogManager;
import com.ss.android.downloadlib.addownload.store.AdDownloadCache;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.addownload.store.InstalledPackageCache;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.exception.ExceptionMonitor;
import com.ss.android.downloadlib.guidecheck.AdClickHandler;
import com.ss.android.downloadlib.guidecheck.AppInstallDelayChecker;
import com.ss.android.downloadlib.guidecheck.CompletionCallback;
import com.ss.android.downloadlib.guidecheck.ForegroundTracker;
import com.ss.android.downloadlib.guidecheck.GuideShowHelper;
import com.ss.android.downloadlib.guidecheck.MainThreadExecutor;
import com.ss.android.downloadlib.handler.DelayedActionManager;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.downloadlib.util.DownloadStatsReporter;
import com.ss.android.downloadlib.util.PackageHook;
import com.ss.android.socialbase.appdownloader.DownloadInstallUtils;
import com.ss.android.socialbase.appdownloader.RetryRecord;
import com.ss.android.socialbase.appdownloader.UnknownSourceInstaller;
import com.ss.android.socialbase.appdownloader.notification.UnknownSourceResult;
import com.ss.android.socialbase.downloader.common.AppStatusManager;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.IOpenInstallerListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.network.NetTrafficManager;
import com.ss.android.socialbase.downloader.network.NetworkQuality;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * App下载事件处理器
 *
 * <p>处理广告下载的安装检测、下载与安装事件上报，以及过期广告任务的清理。
 */
public class AppDownloadEventHandler implements AdDownloadCallback,
        UnknownSourceInstaller.ResultCallback, AppStatusManager.AppStatusChangeListener,
        IOpenInstallerListener {

    public static String logTag = "";

    public static volatile AppDownloadEventHandler instance;
    public long lastCheckTime;
    public DownloadCheckTask pendingTask;

    public AppDownloadEventHandler() {
        UnknownSourceInstaller.setResultCallback(this);
        AppStatusManager.getInstance().registerAppSwitchListener(this);
    }

    public static String getLogTag() {
        return logTag;
    }

    @Override
    public void onAppBackground() {
        Logger.d(logTag, StringKeys.शरे्त(""));
        scheduleCheck(6);
    }

    @Override
    public void onAppForeground() {
        Logger.d(logTag, StringKeys.शरे्त(""));
        cancelPendingTask();
        scheduleCheck(5);
    }

    @Override
    public void onOpenInstaller(@Nullable DownloadInfo info, @Nullable String path) {
        if (info == null) {
            ExceptionMonitor.getInstance().reportError(StringKeys.शरे्त(""));
            return;
        }
        final DownloadSetting setting = DownloadSetting.obtain(info);
        if ((setting.optInt(StringKeys.शरे्त("")) & 0x2) != 0
                ) {
            final JSONObject json = (JSONObject) info.getTempCacheData().get(StringKeys.शरे्त(""));
            ForegroundTracker.getInstance().checkForegroundTimeout(new MainThreadExecutor() {
                @Override
                public void onResult(boolean result) {
                    if (!result) {
                        Intent intent = (Intent)info.getTempCacheData().get(StringKeys.शरे्त(""));
                        if (intent != null) {
                            info.getTempCacheData().remove(StringKeys.शरे्त(""));
                            DownloadInstallUtils.startInstallIntent(DownloadGlobals.getContext(),
                                    intent);
                            AppUtils2.putJsonSafely(json, StringKeys.शरे्त(""), 1);
                        } else {
                            AppUtils2.putJsonSafely(json, StringKeys.शरे्त(""), 2);
                        }
                    }
                    AdDownloadModel2 adModel = DownloadTaskRegistry.getInstance().findAdModelForTask(info);
                    if (adModel != null) {
                        AdEventSender.getInstance()
                                .sendEventWithExtra(StringKeys.शरे्त(result ? "" : ""),
                                        json, adModel);
                    } else {
                        ExceptionMonitor.getInstance().reportMessage(StringKeys.शरे्त(""));
                    }
                    if (result) {
                        DownloadGlobals.getDefaultConfig();
                        DownloadGlobals.getContext();
                    }
                }
            });
        }
    }

    @WorkerThread
    private void waitForDownloadSuccess(AdDownloadModel2 adModel) {
        SystemClock.sleep(20000L);
        int i = 15;
        while (i > 0) {
            if (AppUtils2.isDownloadAppInstalled(adModel)) {
                handleInstalledPackage(adModel.getPackageName());
                return;
            } else if(--i == 0) {
                break;
            } else {
                SystemClock.sleep(20000L);
            }
        }
    }

    public static AppDownloadEventHandler getInstance() {
        if (instance == null) {
            synchronized (AppDownloadEventHandler.class) {
                if (instance == null) {
                    instance = new AppDownloadEventHandler();
                }
            }
        }
        return instance;
    }

    public static String resolvePackageName(@NonNull DownloadInfo info,
                                            @NonNull AdDownloadModel2 adModel) {
        File file = new File(info.getSavePath(), info.getName());
        String packageName = null;
        if (file.exists()) {
            try {
                PackageManager packageManager =
                        DownloadGlobals.getContext().getPackageManager();
                PackageInfo pkgInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(),
                        DownloadInstallUtils.getPackageFlags());
                if (pkgInfo != null) {
                    packageName = pkgInfo.packageName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(packageName) && !packageName.equals(info.getPackageName())) {
            JSONObject extra = new JSONObject();
            try {
                extra.put(StringKeys.शरे्त(""), packageName);
                extra.put(StringKeys.शरे्त(""), info.getPackageName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AdEventSender.getInstance().sendEventWithParams(
                    StringKeys.शरे्त("")
                    , StringKeys.शरे्त(""), extra, adModel);
            return packageName;
        }
        return info.getPackageName();
    }

    /**
     * 记录下载任务：解析安装包的真实包名，绑定广告模型并上报状态。
     *
     * <p>MIME 类型匹配时还会提交安装检测任务并保存目标文件的md5。
     * 该方法应在后台线程中调用。
     *
     * @param info 下载信息
     * @param adModel 广告模型
     */
    @WorkerThread
    public static synchronized void handleDownloadStart(DownloadInfo info, AdDownloadModel2 adModel) {
        if (info == null) {
            ExceptionMonitor.getInstance()
                    .reportError(StringKeys.शरे्त(""));
            return;
        }
        if (adModel == null) {
            ExceptionMonitor.getInstance()
                    .reportError(StringKeys.शरे्त(""));
            return;
        }
        if (adModel.getAdType() != 1) {
            return;
        }

        DelayedActionManager.getInstance().scheduleWithSettingDelay(adModel);

        String packageName = resolvePackageName(info, adModel);

        DownloadTaskRegistry.getInstance().updatePackageName(info.getUrl(), packageName);

        Map<Long, AdDownloadModel2> map = DownloadTaskRegistry.getInstance()
                .bindExtraByUrl(info.getUrl(), packageName);

        adModel.setCreateTime(System.currentTimeMillis());

        adModel.setDownloadState(2);

        adModel.setPackageName(packageName);
        map.put(adModel.getAdId(), adModel);
        AdDownloadCache.getInstance().saveAll(map.values());

        reportAdStatus(adModel);

        RequestContext.getInstance().dispatchDownloadPaused(info, packageName);

        if (StringKeys.शरे्त("").equals(info.getMimeType())) {
            getInstance().submitInstallTask(adModel);
            getInstance().saveTargetFileHash(info, adModel);
            if (adModel.isReserveEnabled()) {
                ReserveDialogManager.getInstance()
                        .saveRecord(info.getId(), adModel.getAdId(), adModel.getCacheTime(), packageName,
                                info.getTitle(), adModel.getAdName(),
                                info.getTargetFilePath());
            }
            adModel.getAdId();
            adModel.getAdName();
        }
    }

    /**
     * 在后台计算目标文件的md5，并按广告id保存
     */
    public void saveTargetFileHash(DownloadInfo info, AdDownloadModel2 adModel) {
        if (info == null || adModel == null) {
            return;
        }
        if (DownloadSetting.obtain(info.getId()).
                optInt(StringKeys.शरे्त(""), 1) == 0) {
            return;
        }
        final String targetPath = info.getTargetFilePath();
        if (TextUtils.isEmpty(targetPath)) {
            return;
        }
        ThreadPoolManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                String fileMd5 = PackageHook.getFileMd5(targetPath);
                if (TextUtils.isEmpty(fileMd5)) {
                    return;
                }
                DownloadGlobals.getContext().getSharedPreferences(
                        StringKeys.शरे्त(""), Context.MODE_PRIVATE).edit().putString(
                        String.valueOf(adModel.getAdId()), fileMd5).apply();
            }
        });
    }

    /**
     * 上报广告下载状态
     */
    public static void reportAdStatus(AdDownloadModel2 adModel) {
        if (adModel == null) {
            return;
        }
        String openUrl = TextUtils.isEmpty(adModel.getOpenUrl()) ?
                "" : adModel.getOpenUrl();
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobals.getContext())
                .getDownloadInfo(adModel.getDownloadId());
        adModel.setOpenUrl("");
        AdDownloadCache.getInstance().save(adModel);
        JSONObject extra = new JSONObject();
        AppDownloadEventHandler.fillDownloadInfo(extra, downloadInfo);
        try {
            extra.putOpt(StringKeys.शरे्त(""), openUrl);
            extra.putOpt(StringKeys.शरे्त(""), downloadInfo.isDownloadFromReserveWifi() ?
                    1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdDownloadModel2 adModelFromTask = DownloadTaskRegistry.getInstance()
                .findAdModelForTask(downloadInfo);
        DownloadStatsReporter.putSettingsInfo(extra, downloadInfo.getId());
        try {
            extra.put(StringKeys.शरे्त(""), adModelFromTask.getLogExtraId());
            extra.put(StringKeys.शरे्त(""), UnknownSourceResult.isAllowed() ? 1 : 2);
            if (downloadInfo.getExpectFileLength() > 0 && downloadInfo.getTotalBytes() > 0) {
                long curLength = downloadInfo.getExpectFileLength() - downloadInfo.getTotalBytes();
                extra.put(StringKeys.शरे्त(""), curLength);
            }
            extra.put(StringKeys.शरे्त(""), downloadInfo.getTTMd5CheckStatus());
            extra.put(StringKeys.शरे्त(""), adModelFromTask.checkFlag.get() ? 1 : 2);
            extra.put(StringKeys.शरे्त(""),
                    !adModelFromTask.isDirectDownload() ? 2 : 1);
            DownloadStatsReporter.putAdInfo(adModelFromTask, extra);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        AdEventSender.getInstance().sendEventWithObject(
                StringKeys.शरे्त(""), extra, adModel);
    }

    public synchronized void cancelPendingTask() {
        if (pendingTask != null) {
            DownloadCheckTask.refreshTime(pendingTask);
            pendingTask = null;
        }
    }

    /**
     * 处理应用安装完成事件
     *
     * <p>查找与包名匹配的广告模型，上报安装事件，处理通知栏并清理对应的下载文件。
     * 未找到广告模型时记录该包名。在主线程调用时抛出RuntimeException。
     *
     * @param packageName 安装完成的应用包名
     */
    @WorkerThread
    public synchronized void handleInstalledPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        if (AppUtils2.isMainThread()) {
            throw new RuntimeException(StringKeys.शरे्त(""));
        }
        AdDownloadModel2 adModel = DownloadTaskRegistry.getInstance()
                .getAdModelByPackageName(packageName);
        if (adModel == null) {
            InstalledPackageCache.getInstance().addPackage(packageName);
            return;
        }

        AdDownloadTask task = RequestContext.getInstance().findTaskByKey(adModel.getTaskKey());
        if (task != null) {
            task.notifyInstalled();
        }

        if (adModel.notifyFlag.get()) {
            return;
        }

        DownloadSetting setting = DownloadSetting.obtain(adModel.getDownloadId());
        if(setting.optInt(StringKeys.शरे्त("")) == 1) {
            DownloadNotificationManager.getInstance().cancelNotification(adModel.getDownloadId());
        }

        AppInstallDelayChecker checker = new AppInstallDelayChecker();
        int optInt = DownloadSettingsHelper.getSettingForAd(adModel)
                .optInt(StringKeys.शरे्त(""), 0);
        checker.runCheck(adModel, new CompletionCallback() {
            @Override
            public void onResult(boolean result) {
                Logger.d(getLogTag(), StringKeys.शरे्त("").concat(String.valueOf(result)));
                if (result) {
                    if ((GuideShowHelper.isAutoOpenEnabled(adModel)
                            ? !AdClickHandler.handleOpenAction(packageName, adModel) : true)
                            && GuideShowHelper.isGuideEnabled(adModel) && adModel.getInstallStatus() == 4) {
                        ReserveDialogManager.getInstance().prepareDelegate(adModel);
                    }
                } else {
                    if (!AdClickHandler.handleOpenAction(packageName, adModel)) {
                        if (adModel.getInstallStatus() == 4) {
                            ReserveDialogManager.getInstance().prepareDelegate(adModel);
                        }
                    }
                }

            }
        }, optInt);

        DelayedActionManager.getInstance().scheduleCheckWithSettingDelay(adModel);

        reportAdInstall(packageName, adModel);

        ReserveDialogManager.getInstance().resetPendingKey(packageName);

        List<DownloadInfo> infos = Downloader.getInstance(DownloadGlobals.getContext())
                .getSuccessedDownloadInfosWithMimeType(StringKeys.शरे्त(""));
        DownloadInfo downloadInfo = findDownloadByPackage(infos, packageName);
        if (downloadInfo != null) {
            if (DownloadSetting.obtain(downloadInfo.getId()).optInt(StringKeys.शरे्त(""))
                    != 1) {
                DownloadNotificationManager.getInstance().hideNotification(downloadInfo.getId());
            }
            RequestContext.getInstance()
                    .dispatchDownloadEvent(downloadInfo, packageName);
            DownloadCacheManager.deleteDownloadFile(downloadInfo);
        } else {
            RequestContext.getInstance()
                    .dispatchDownloadEvent(null, packageName);
        }
    }

    private JSONObject buildDownloadJson(DownloadInfo info, RetryRecord record) {
        AdDownloadModel2 adModel = DownloadTaskRegistry.getInstance().findAdModelForTask(info);
        if (adModel == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        record.fillJson(json);
        try {
            json.put(StringKeys.शरे्त(""), info.getId());
            json.put(StringKeys.शरे्त(""), info.getName());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        DownloadStatsReporter.putSettingsInfo(json, info.getId());
        AdEventSender.getInstance().sendEventWithParams(
                StringKeys.शरे्त("")
                , StringKeys.शरे्त(""), json, adModel);
        return json;
    }

    public void scheduleDownloadCheck(DownloadInfo info, AdDownloadModel2 adModel, int statusCode) {
        if (info == null || adModel == null) {
            return;
        }
        cancelPendingTask();
        long startTime = System.currentTimeMillis();
        adModel.setStartTime(startTime);
        adModel.setDiskSpace(AppUtils2.getAvailableSpaceBytes(Environment.getDataDirectory(),
                -1L));
        long duration = 2000L;
        if (statusCode == 2000) {
            DownloadSetting setting = DownloadSetting.obtain(info.getId());
            long param = setting.optLong(StringKeys.शरे्त(""), 120000L);
            if (param < 0) {
                return;
            }
            duration = Math.max(param, 30000L);
        }
        pendingTask = new DownloadCheckTask(adModel.getAdId(), info.getId(),
                startTime, statusCode);
        ThreadPoolManager.getInstance().postDelayed(pendingTask, duration);
        AdDownloadCache.getInstance().save(adModel);
    }

    public void scheduleAdCheck(final long adId, int type) {
        DownloadSetting setting = DownloadSetting.obtain(type);
        long duration = setting.optLong(StringKeys.शरे्त(""),
                900000L);
        if (duration < 0) {
            return;
        }
        duration = Math.max(duration, 300000L);
        ThreadPoolManager.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppDownloadEventHandler.getInstance().handleAdById(adId);
            }
        }, duration);
    }

    public void handleAdById(long adId) {
        try {
            AdDownloadModel2 model = DownloadTaskRegistry.getInstance().getAdModel(adId);
            if (model != null) {
                if (!AppUtils2.isDownloadAppInstalled(model) &&
                        !model.notifyFlag.get()) {
                    Pair<InstalledPackageCache.PackageEntry, Integer> pair =
                            InstalledPackageCache.getInstance().matchPackage(model);
                    InstalledPackageCache.PackageEntry entry;
                    int matchType;
                    if (pair != null) {
                        entry = pair.first;
                        matchType = pair.second;
                    } else {
                        entry = InstalledPackageCache.getInstance().findInstalledAfter(model);
                        matchType = -1;
                    }
                    if (entry == null) {
                        return;
                    }

                    InstalledPackageCache.getInstance().removePackage(entry.packageName);
                    JSONObject extra = new JSONObject();
                    extra.put(StringKeys.शरे्त(""), entry.appLabel);
                    extra.put(StringKeys.शरे्त(""), entry.packageName);
                    if (matchType != -1) {
                        extra.put(StringKeys.शरे्त(""), matchType);
                        DownloadStatsReporter.putSettingsInfo(extra, model.getDownloadId());
                        AdEventSender.getInstance().sendEventWithObject(
                                StringKeys.शरे्त(""), extra, model);
                    } else {
                        AdEventSender.getInstance().sendEventWithObject(
                                StringKeys.शरे्त(""),
                                extra, model);
                    }
                }
            }
        } catch (Throwable t) {
            ExceptionMonitor.getInstance().reportThrowable(t,
                    StringKeys.शरे्त(""));
        }
    }

    public void reportAdInstall(String packageName, AdDownloadModel2 adModel) {
        if (adModel == null) {
            return;
        }
        if (!AppUtils2.isDownloadAppInstalled(adModel)) {
            return;
        }
        if (adModel.notifyFlag.compareAndSet(false, true)) {
            int installStatus = 3;
            if (adModel.getInstallStatus() == 4) {
                installStatus = 4;
            }
            JSONObject params = buildAdEventJson(adModel, packageName, installStatus);
            AdEventSender.getInstance().sendEventWithParams(
                    adModel.getEventTag(), StringKeys.शरे्त(""), params, adModel);

            AdDownloadCache.getInstance().save(adModel);
        }
    }

    public static DownloadInfo findDownloadByPackage(List<DownloadInfo> infos, String packageName) {
        if (infos != null && !infos.isEmpty() && !TextUtils.isEmpty(packageName)) {
            for (DownloadInfo info : infos) {
                if (info != null) {
                    if (packageName.equals(info.getPackageName())) {
                        return info;
                    } else {
                        String path = info.getTargetFilePath();
                        if (AppUtils2.isApkMatchesPackage(DownloadGlobals.getContext(),
                                path, packageName)) {
                            return info;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static JSONObject fillDownloadInfo(JSONObject json, DownloadInfo info) {
        if (json != null && info != null) {
            DownloadSetting setting = DownloadSetting.obtain(info.getId());
            if (setting.optInt(StringKeys.शरे्त(""),
                    1) != 0) {
                try {
                    json.put(StringKeys.शरे्त(""), info.getId());
                    json.put(StringKeys.शरे्त(""), info.getName());
                    json.put(StringKeys.शरे्त(""), info.getCurBytes());
                    json.put(StringKeys.शरे्त(""), info.getTotalBytes());
                    json.put(StringKeys.शरे्त(""),
                            info.getNetworkQuality());
                    NetworkQuality quality = NetTrafficManager.getInstance()
                            .getCurrentNetworkQuality();
                    json.put(StringKeys.शरे्त(""), quality.name());
                    json.put(StringKeys.शरे्त(""), info.isOnlyWifi() ? 1 : 0);
                    json.put(StringKeys.शरे्त(""),
                            info.isNeedHttpsToHttpRetry() ? 1 : 0);
                    json.put(StringKeys.शरे्त(""),
                            info.isHttpsToHttpRetryUsed() ? 1 : 0);
                    json.put(StringKeys.शरे्त(""), info.getChunkCount());
                    json.put(StringKeys.शरे्त(""), info.getRetryCount());
                    json.put(StringKeys.शरे्त(""), info.getCurRetryTime());
                    json.put(StringKeys.शरे्त(""), info.isNeedRetryDelay() ? 1 : 0);
                    json.put(StringKeys.शरे्त(""), info.isBackUpUrlUsed() ? 1 : 0);
                    json.put(StringKeys.शरे्त(""), info.getHeadConnectionException() != null ?
                            info.getHeadConnectionException() : "");
                    json.put(StringKeys.शरे्त(""),
                            info.isNeedIndependentProcess() ? 1 : 0);
                    json.put(StringKeys.शरे्त(""), info.getTotalRetryCount());
                    json.put(StringKeys.शरे्त(""), info.getCurRetryTimeInTotal());
                    json.put(StringKeys.शरे्त(""), info.getRealDownloadTime());
                    json.put(StringKeys.शरे्त(""), info.getFirstSpeedTime());
                    json.put(StringKeys.शरे्त(""), info.getAllConnectTime());
                    json.put(StringKeys.शरे्त(""), info.getDownloadPrepareTime());
                    json.put(StringKeys.शरे्त(""),
                            info.getRealDownloadTime() + info.getAllConnectTime() + info.getDownloadPrepareTime());
                    json.put(StringKeys.शरे्त(""),
                            info.isChunkDowngradeRetryUsed() ? 1 : 0);
                    json.put(StringKeys.शरे्त(""),
                            info.isNeedChunkDowngradeRetry() ? 1 : 0);
                    json.put(StringKeys.शरे्त(""), info.getFailedResumeCount());
                    int preConn = info.getPreconnectLevel();
                    json.put(StringKeys.शरे्त(""), preConn);
                    json.put(StringKeys.शरे्त(""), info.getMd5());
                    json.put(StringKeys.शरे्त(""), info.getExpectFileLength());
                    json.put(StringKeys.शरे्त(""), info.getRetryScheduleCount());
                    json.put(StringKeys.शरे्त(""),
                            info.isRwConcurrent() ? 1 : 0);
                    double curBytes = (double) info.getCurBytes() / 1048576;
                    double time = (double) info.getRealDownloadTime() / 1000;
                    if (curBytes > 0 && time > 0) {
                        double speed = curBytes / time;
                        try {
                            json.put(StringKeys.शरे्त(""), speed);
                        } catch (Exception ignored) {
                        }
                        Logger.d(logTag, StringKeys.शरे्त("") + speed + StringKeys.शरे्त(""));
                    }
                    try {
                        boolean inForeground = Downloader.getInstance(DownloadGlobals.getContext())
                                .isDownloadServiceForeground(info.getId());
                        json.put(StringKeys.शरे्त(""),
                                inForeground ? 1 : 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (info.getBackUpUrls() != null) {
                        json.put(StringKeys.शरे्त(""), info.getBackUpUrls().size());
                        json.put(StringKeys.शरे्त(""),
                                info.getCurBackUpUrlIndex());
                    }
                    json.put(StringKeys.शरे्त(""),
                            DownloadCacheManager.getInstance().getIdFor(info.getUrl()));
                    json.put(StringKeys.शरे्त(""),
                            info.getMimeType());
                    json.put(StringKeys.शरे्त(""),
                            !DownloadUtils.isNetworkConnected(DownloadGlobals.getContext()) ? 2 : 1);
                    json.put(StringKeys.शरे्त(""), info.getHttpStatusCode());

                    putTrafficStats(json, info);

                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
        return json;
    }

    public static JSONObject putTrafficStats(JSONObject json, DownloadInfo info) {
        if (json == null || info == null) {
            return json;
        }
        if (DownloadSetting.obtain(info.getId())
                .optInt(StringKeys.शरे्त(""), 1) == 0) {
            return json;
        }
        try {
            long availableSpace = AppUtils2.getAvailableExternalSpace(0L);
            json.put(StringKeys.शरे्त(""), (double) availableSpace / 1048576);
            long totalBytes = info.getTotalBytes();
            json.put(StringKeys.शरे्त(""), (double) totalBytes / 1048576);
            if (availableSpace > 0 && totalBytes > 0) {
                json.put(StringKeys.शरे्त(""), (double) availableSpace / totalBytes);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return json;
    }

    private int checkInstallState(AdDownloadModel2 adModel, DownloadInfo info, String packageName, JSONObject json) {
        int fileVersion = DownloadInstallUtils.getApkVersionCode(DownloadGlobals.getContext(), info);
        int installedVersion = AppUtils2.getInstalledVersionCode(DownloadGlobals.getContext(),
                packageName);
        if (fileVersion > 0 && installedVersion > 0 && fileVersion != installedVersion) {
            return installedVersion > fileVersion ? 3011 : 3010;
        } else {
            DownloadSetting adSetting = DownloadSetting.obtain(adModel.getDownloadId());
            if (adSetting.optInt(StringKeys.शरे्त(""), 1) == 1) {
                SharedPreferences preferences = DownloadGlobals.getContext().getSharedPreferences(
                        StringKeys.शरे्त(""), Context.MODE_PRIVATE);
                String fileMd5 = preferences.getString(String.valueOf(adModel.getAdId()), null);
                if (TextUtils.isEmpty(fileMd5) && info != null) {
                    fileMd5 = PackageHook.getFileMd5(info.getTargetFilePath());
                }
                int verifyResult = PackageHook.verifyFile(fileMd5,
                        PackageHook.getApkPath(packageName));
                try {
                    json.put(StringKeys.शरे्त(""), verifyResult);
                } catch (Throwable throwable) {
                }
                if (verifyResult == 0) {
                    return 3000;
                } else if (verifyResult == 1) {
                    return 3002;
                } else {
                    return 3001;
                }
            }
            return 3001;
        }
    }

    @Override
    public void scheduleCheck(int state) {
        final long now = System.currentTimeMillis();
        if (now - lastCheckTime < 120000L) {
            return;
        }
        final int finalState = state;
        ThreadPoolManager.getInstance().postDelayed(new CacheCleanTask(finalState),
                lastCheckTime > 0 ? 2000L : 8000L);
        lastCheckTime = now;
    }

    @WorkerThread
    public class CacheCleanTask implements Runnable {
        public final int state;

        public CacheCleanTask(int state) {
            this.state = state;
        }

        @Override
        public void run() {
            try {
                DownloadTaskRegistry.getInstance().restoreFromCache();
                ConcurrentHashMap<Long, AdDownloadModel2> map =
                        DownloadTaskRegistry.getInstance().getAdModelMap();
                if (map == null || map.isEmpty()) {
                    return;
                }
                cleanExpiredTasks(map, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @WorkerThread
    private void cleanExpiredTasks(@NonNull ConcurrentHashMap<Long,
                AdDownloadModel2> map, int state) {
        List<Long> expiredList = new ArrayList<Long>();
        long now = System.currentTimeMillis();
        for (AdDownloadModel2 searchItem : map.values()) {
            if (searchItem.notifyFlag.get()) {
                if (now - searchItem.getCreateTime() >= DownloadSetting.obtain
                        (searchItem.getDownloadId()).optInt(StringKeys.शरे्त(""),
                                168)
                        * 60 * 60 * 1000) {
                    expiredList.add(searchItem.getAdId());
                }
            } else {
                if (searchItem.getAdType() == 1) {
                    int status = getPendingStatus(searchItem);
                    if (status <= 0 && now - searchItem.getCreateTime() >=
                            DownloadSetting.obtain(searchItem.getDownloadId())
                                    .optInt(StringKeys.शरे्त(""),
                                            168)
                                    * 60 * 60 * 1000) {
                        expiredList.add(searchItem.getAdId());
                    }
                } else if (searchItem.getAdType() == 2) {
                    if (!searchItem.isInstallPending()) {
                        if (AppUtils2.isDownloadAppInstalled(searchItem)) {
                            int status = state;
                            if (searchItem.getInstallStatus() == 4) {
                                status = searchItem.getInstallStatus();
                            }
                            JSONObject json = buildAdEventJson(searchItem,
                                    searchItem.getPackageName(), status);
                            AdEventSender.getInstance()
                                    .sendEventWithData(json, searchItem);
                            expiredList.add(searchItem.getAdId());
                            DownloadCacheManager.deleteFilesFor(searchItem);
                        } else {
                            if (now - searchItem.getCreateTime() >=
                                    DownloadSetting.obtain(searchItem.getDownloadId())
                                            .optInt(StringKeys.शरे्त(""),
                                                    168)
                                            * 60 * 60 * 1000) {
                                expiredList.add(searchItem.getAdId());
                            } else {
                                if (TextUtils.isEmpty(searchItem.getPackageName())) {
                                    expiredList.add(searchItem.getAdId());
                                }
                            }
                        }
                    }
                } else {
                    expiredList.add(searchItem.getAdId());
                }
            }
        }
        DownloadTaskRegistry.getInstance().removeAdModels(expiredList);
    }

    private int getPendingStatus(AdDownloadModel2 model) {
        DownloadSetting setting = DownloadSetting.obtain(model.getDownloadId());
        double hours = setting.optDouble(StringKeys.शरे्त(""), 48.0);
        if (hours <= 0) {
            return -1;
        }
        if (System.currentTimeMillis() -
                model.getCreateTime() < hours * 60 * 60 * 1000) {
            return 1;
        }
        if (model.checkFlag.get()) {
            return 0;
        }
        DownloadInfo info = Downloader.getInstance(DownloadGlobals.getContext())
                .getDownloadInfo(model.getDownloadId());
        if (info == null) {
            return -1;
        }
        int status = info.getRealStatus();
        if (status == -3 ||
                status == -4) {
            return -1;
        }
        if (DownloadStatus.isDownloading(status)) {
            return 1;
        }
        if (model.checkFlag.compareAndSet(false, true)) {
            try {
                JSONObject json = new JSONObject();
                fillDownloadInfo(json, info);
                json.putOpt(StringKeys.शरे्त(""), status);
                json.putOpt(StringKeys.शरे्त(""),
                        model.getExtraValue());
                json.putOpt(StringKeys.शरे्त(""),
                        model.getLabel());
                json.put(StringKeys.शरे्त(""),
                        model.getLogExtraId());
                if (info.getTotalBytes() > 0) {
                    double ratio = (double) info.getCurBytes() / info.getTotalBytes();
                    json.put(StringKeys.शरे्त(""), ratio);
                }
                json.put(StringKeys.शरे्त(""),
                        model.isDirectDownload() ? 1 : 2);
                AdEventSender.getInstance().sendEventWithParams(
                        model.getEventTag(),
                        StringKeys.शरे्त(""), json, model);

                AdDownloadCache.getInstance().save(model);
                return 0;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return 1;
            }
        } else {
            return 1;
        }
    }

    public static class DownloadCheckTask implements Runnable {
        public long adId;
        public int type;
        public long createTime;
        public int resultCode;
        public long startTime;

        private DownloadCheckTask(long adId, int type, long createTime, int resultCode) {
            this.adId = adId;
            this.type = type;
            this.createTime = createTime;
            this.resultCode = resultCode;
        }

        public static void refreshTime(DownloadCheckTask task) {
            task.updateStartTime();
        }

        private void updateStartTime() {
            startTime = System.currentTimeMillis();
        }

        @Override
        public void run() {
            try {
                if (checkAdInstallable()) {
                    AppDownloadEventHandler.getInstance().scheduleAdCheck(adId, type);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        public boolean checkAdInstallable() {
            AdDownloadModel2 model = DownloadTaskRegistry.getInstance().getAdModel(adId);
            if (model == null) {
                return false;
            }
            if (AppUtils2.isDownloadAppInstalled(model)) {
                return false;
            }
            if (model.notifyFlag.get()) {
                return false;
            }
            DownloadInfo info = Downloader.getInstance(DownloadGlobals.getContext())
                    .getDownloadInfo(model.getDownloadId());
            if (info == null) {
                return false;
            }
            long avail = model.getAvailableBytes();
            long total = AppUtils2.getTotalSpace(Environment.getDataDirectory());
            long bufferSpace = Math.min(500 * 1024 * 1024, total / 10);
            boolean hasEnoughSpace = true;
            long fileLength = info.getTotalBytes();
            if (avail > -1 && fileLength > -1) {
                hasEnoughSpace = avail >= 2.5 * fileLength + bufferSpace;
            }
            boolean hasUnknownSourcePermission =
                    UnknownSourceInstaller.shouldPromptUnknownSource(DownloadGlobals.getContext());
            JSONObject json = new JSONObject();
            resultCode = computeResultCode(hasEnoughSpace, model, info,
                    hasUnknownSourcePermission, json);
            try {
                json.putOpt(StringKeys.शरे्त(""), resultCode);
                json.putOpt(StringKeys.शरे्त(""), avail / 1024 / 1024);
                json.putOpt(StringKeys.शरे्त(""), total / 1024 / 1024);
                if (fileLength > 0) {
                    json.putOpt(StringKeys.शरे्त(""), fileLength / 1024 / 1024);
                }
                json.putOpt(StringKeys.शरे्त(""), hasEnoughSpace ? 1 : 2);
                if (avail > 0 && fileLength > 0) {
                    json.put(StringKeys.शरे्त(""), (double) avail / fileLength);
                }
                json.putOpt(StringKeys.शरे्त(""), hasUnknownSourcePermission ? 1 : 2);
                json.put(StringKeys.शरे्त(""),
                        model.isDirectDownload() ? 1 : 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AdEventSender.getInstance()
                    .sendEventWithObject(StringKeys.शरे्त(""), json, model);
            return true;
        }

        private int computeResultCode(boolean hasEnoughSpace, AdDownloadModel2 model,
                                      DownloadInfo info, boolean hasUnknownSourcePermission,
                                      JSONObject json) {
            DownloadSetting adSetting = DownloadSetting.obtain(info.getId());
            if (adSetting.optInt(StringKeys.शरे्त(""), 1) == 1) {
                int ttcode = info.checkMd5Status();
                try {
                    json.put(StringKeys.शरे्त(""), ttcode);
                } catch (Throwable throwable) {
                }
                if (!DownloadUtils.isMd5Valid(ttcode)) {
                    return 2005;
                }
            }

            int resultCode = this.resultCode;
            if (resultCode != 2000) {
                return resultCode;
            }
            if (adSetting.optInt(
                    StringKeys.शरे्त(""), 1) == 1) {
                if (AppUtils2.isPackageInstalled(DownloadGlobals.getContext(), model.getPackageName())) {
                    Signature[] oldSignatures = AppUtils2.getPackageSignatures(DownloadGlobals.getContext(), model.getPackageName());
                    Signature[] newSignatures = AppUtils2.getArchiveSignatures(DownloadGlobals .getContext(), info.getTargetFilePath());
                    if (!AppUtils2.areSignaturesEqual(newSignatures, oldSignatures)) {
                        return 2006;
                    }
                }
            }
            if (!hasEnoughSpace) {
                return 2002;
            }
            if (startTime > createTime) {
                try {
                    json.put(StringKeys.शरे्त(""), startTime - createTime);
                    json.put(StringKeys.शरे्त(""),
                            model.getUninstallTime() <= createTime ? 0 : 1);
                } catch (Throwable throwable) {
                }
                if (!hasUnknownSourcePermission) {
                    return 2003;
                }
                return 2004;
            }
            return 2000;
        }
    }

    @Override
    public void onInstallResult(DownloadInfo info, RetryRecord record) {
        if (info == null || record == null) {
            return;
        }
        DownloadSetting setting = DownloadSetting.obtain(info.getId());
        JSONArray array = setting.optJSONArray(StringKeys.शरे्त(""));
        if (record.status != 0) {
            info.getTempCacheData().remove(StringKeys.शरे्त(""));
        }
        if (array != null) {
            JSONObject extra = buildDownloadJson(info, record);
            if (extra != null) {
                info.getTempCacheData().put(StringKeys.शरे्त(""), extra);
            }
        }
    }

    public void submitInstallTask(AdDownloadModel2 model) {
        ThreadPoolManager.getInstance().postAsync(new PendingCheckTask(model));
    }

    public class PendingCheckTask implements Runnable {
        public final AdDownloadModel2 adInfo;

        public PendingCheckTask(AdDownloadModel2 model) {
            adInfo = model;
        }

        @Override
        public void run() {
            try {
                adInfo.setBusy(true);
                waitForDownloadSuccess(adInfo);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                adInfo.setBusy(false);
            }
        }
    }

    private JSONObject buildAdEventJson(AdDownloadModel2 adModel, String packageName, int surface) {
        JSONObject result = new JSONObject();
        DownloadInfo downloadInfo = null;
        try {
            downloadInfo = Downloader.getInstance(DownloadGlobals.getContext())
                    .getDownloadInfo(adModel.getDownloadId());
            result.putOpt(StringKeys.शरे्त(""), surface);
            DownloadStatsReporter.putSettingsInfo(result, adModel.getDownloadId());
            DownloadStatsReporter.putAdInfo(adModel, result);
            result.put(StringKeys.शरे्त(""),
                    adModel.isDirectDownload() ? 1 : 2);
            result.put(StringKeys.शरे्त(""),
                    adModel.isWifiOnly() ? 1 : 2);
            result.putOpt(StringKeys.शरे्त(""),
                    StringKeys.शरे्त(adModel.isUninstallRetry() ? "" : ""));
            if (downloadInfo != null) {
                fillDownloadInfo(result, downloadInfo);
                try {
                    result.put(StringKeys.शरे्त(""), downloadInfo.getUninstallResumeCount());
                    if (adModel.getUninstallTime() > 0) {
                        long actualDuration = System.currentTimeMillis() - adModel.getUninstallTime();
                        result.put(StringKeys.शरे्त(""), actualDuration);
                        DownloadSetting adSetting = DownloadSetting.obtain(downloadInfo.getId());
                        long cfgInterval = adSetting.optLong(StringKeys.शरे्त(""),
                                86400000L);
                        if (actualDuration > cfgInterval) {
                            result.put(StringKeys.शरे्त(""), 1);
                        } else {
                            result.put(StringKeys.शरे्त(""), 0);
                        }
                    }
                } catch (Throwable throwable) {
                }
                try {
                    String record = DownloadUtils.getString(downloadInfo.getTempCacheData().get(StringKeys.शरे्त("")), null);
                    if (!TextUtils.isEmpty(record)) {
                        RetryRecord retryRecord = RetryRecord.fromJson(record);
                        if (retryRecord != null) {
                            retryRecord.fillJson(result);
                        }
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    return result;
                }
            }
            int installState = checkInstallState(adModel, downloadInfo, packageName, result);
            result.put(StringKeys.शरे्त(""), installState);
            if (installState == 3000) {
                result.put(StringKeys.शरे्त(""), 2);
            } else if (installState == 3001) {
                result.put(StringKeys.शरे्त(""), 0);
            } else {
                result.put(StringKeys.शरे्त(""), 1);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return result;
    }

    /**
     * 上报下载过程的耗时与长度统计信息
     */
    public void reportTimingStats(DownloadInfo downloadInfo, long st, long ct, long avgSpeed, long aft, long httpLatency, boolean supportPartial) {
        AdDownloadModel2 model = DownloadTaskRegistry.getInstance().findAdModelForTask(downloadInfo);
        if (model == null) {
            ExceptionMonitor.getInstance().reportError(StringKeys.शरे्त(""));
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.putOpt(StringKeys.शरे्त(""), st / 1048576.0);
            json.putOpt(StringKeys.शरे्त(""), (ct - st) / 1048576.0);
            json.putOpt(StringKeys.शरे्त(""), aft);
            json.putOpt(StringKeys.शरे्त(""), supportPartial ? 1 : 0);
            json.putOpt(StringKeys.शरे्त(""), avgSpeed);
            json.putOpt(StringKeys.शरे्त(""), (avgSpeed - ct) / 1048576.0);
            json.putOpt(StringKeys.शरे्त(""), httpLatency);
            DownloadStatsReporter.putBasicInfo(downloadInfo, json);
            AdEventSender.getInstance().sendEventWithExtra(StringKeys.शरे्त(""), json, model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
