package com.ss.android.downloadlib;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.PreconnectController;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.addownload.cleanup.DownloadFinishTask;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.util.AdEventLogger;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.downloadlib.util.DownloadStatsReporter;
import com.ss.android.socialbase.appdownloader.callback.RequestContext;
import com.ss.android.socialbase.downloader.common.AppStatusManager;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class DownloadStatusHandler implements RequestContext {
    public static String cachedText = "";
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onDownloadStatusChanged(DownloadInfo downloadInfo, BaseException baseException, int status) {
        if (downloadInfo == null) return;

        if (status == -1 && baseException != null) {
            JSONObject extra = new JSONObject();
            DownloadStatsReporter.putBasicInfo(downloadInfo, extra);
            AppDownloadEventHandler.fillDownloadInfo(extra, downloadInfo);
            AdEventLogger.logEvent(StringKeys.decode(""), extra.toString());
        }

        AdDownloadModel2 model = DownloadTaskRegistry.getInstance().findAdModelForTask(downloadInfo);
        if (model == null) return;

        try {
            if (status == -1) {
                BaseException exceptionFinal = null;
                if (baseException != null) {
                    DownloadSetting setting = DownloadSetting.obtain(downloadInfo.getId());
                    if (setting.optInt(StringKeys.decode(""), 0) == 1 && baseException.getErrorCode() == 1049) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                String toastText = StringKeys.decode("");
                                DownloadGlobals.getDownloadModelFactory().showPrompt(5, DownloadGlobals.getContext(), null, toastText, null, 0);
                            }
                        });
                    }

                    if (DownloadUtils.isInsufficientSpaceError(baseException)) {
                        if (DownloadGlobals.getEventCallback() != null) {
                            DownloadGlobals.getEventCallback();
                            model.getDownloadId();
                        }
                        com.ss.android.downloadlib.eventlog.AdEventSender.getInstance().sendLabelEvent(StringKeys.decode(""), model);

                        if (!model.isRetryEnabled()) {
                            com.ss.android.downloadlib.eventlog.AdEventSender.getInstance().sendLabelEvent(StringKeys.decode(""), model);
                            submitRetryTask(downloadInfo);
                        }

                        if (DownloadGlobals.getEventCallback() == null || !DownloadGlobals.getEventCallback().interceptsEvent()) {
                            DownloadModel dlModel = DownloadTaskRegistry.getInstance().getModel(model.getDownloadId());
                            if (dlModel != null && dlModel.isShowToast()) {
                                final DownloadSetting setting2 = DownloadSetting.obtain(downloadInfo.getId());
                                if (setting2.optInt(StringKeys.decode(""), 0) == 1) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            String text = setting2.optString(StringKeys.decode(""), StringKeys.decode(""));
                                            DownloadGlobals.getDownloadModelFactory().showPrompt(2, DownloadGlobals.getContext(), dlModel, text, null, 0);
                                        }
                                    });
                                }
                            }
                        }
                    }

                    int maxMsgLength = DownloadGlobals.getSettings().optInt(StringKeys.decode(""), 500);
                    String truncatedMsg = AppUtils2.truncate(baseException.getMessage(), maxMsgLength);
                    exceptionFinal = new BaseException(baseException.getErrorCode(), truncatedMsg);
                }

                AdEventSender.getInstance().sendDownloadStatusEvent(downloadInfo, exceptionFinal);
                com.ss.android.downloadlib.RequestContext.getInstance().dispatchDownloadFailed(downloadInfo, baseException, "");
                return;
            }

            if (status == -3) {
                AppDownloadEventHandler.handleDownloadStart(downloadInfo, model);
                return;
            }

            if (status == 2001) {
                AppDownloadEventHandler.getInstance().scheduleDownloadCheck(downloadInfo, model, status);
                return;
            }

            if (status == 11) {
                AppDownloadEventHandler.getInstance().scheduleDownloadCheck(downloadInfo, model, 2000);

                if (!model.isLowStorageHandled()) {
                    scheduleLowStorageRetry(downloadInfo, model);
                }
            }
        } catch (final Exception exc) {
            DownloadGlobals.getDownloadErrorListener().reportException(exc, StringKeys.decode(""));
        }
    }

    private void scheduleLowStorageRetry(final DownloadInfo downloadInfo, final AdDownloadModel2 model) {
        final long availableBytes = AppUtils2.getAvailableSpaceBytes(Environment.getDataDirectory(), -1L);
        final long threshold = Math.min(524288000L, AppUtils2.getTotalSpace(Environment.getDataDirectory()) / 10L);
        final long totalBytes = downloadInfo.getTotalBytes();
        // Needed space: 2.5 times the package size plus a reserve of a tenth of the storage, at most 500 MB
        final double requiredSpace = totalBytes * 2.5 + threshold;

        if (availableBytes > -1L && totalBytes > -1L && availableBytes < requiredSpace) {
            double deficit = requiredSpace - availableBytes;
            if (deficit > PreconnectController.getPreconnectLimit()) {
                PreconnectController.finishPreconnect(downloadInfo.getId());
            }
        }

        AppStatusManager.getInstance().registerAppSwitchListener(new AppStatusManager.AppStatusChangeListener() {
            @Override
            public void onAppBackground() {
            }

            @Override
            public void onAppForeground() {
                if (AppUtils2.isDownloadAppInstalled(model)) {
                    AppStatusManager.getInstance().unregisterAppSwitchListener(this);
                    return;
                }

                if (availableBytes > -1L && totalBytes > -1L && availableBytes < requiredSpace) {
                    com.ss.android.downloadlib.eventlog.AdEventSender.getInstance().sendEventWithExtra(
                        StringKeys.decode(""),
                        PreconnectController.buildUrlJson(StringKeys.decode("")),
                        model);

                    long extraNeeded = (long) requiredSpace - availableBytes;
                    if (PreconnectController.preconnectDownloadInfo(downloadInfo, extraNeeded)) {
                        AppStatusManager.getInstance().unregisterAppSwitchListener(this);
                        model.setCompleted(true);
                    }
                }
            }
        });
    }

    private void submitRetryTask(@NonNull DownloadInfo downloadInfo) {
        if (!DownloadSettingsHelper.isSwitchOnInt(downloadInfo.getId())) return;
        ThreadPoolManager.getInstance().post(new DownloadFinishTask(downloadInfo));
    }
}
