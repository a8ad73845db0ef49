package com.ss.android.downloadlib.addownload;

import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.chain.ContinueListener;
import com.ss.android.downloadlib.addownload.prompt.ActionCallback;
import com.ss.android.downloadlib.addownload.prompt.CancelListener;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.exception.ExceptionMonitor;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.impls.RetryScheduler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class WifiReserveHelper {

    public static ActionCallback wifiReserveCallback;
    public static CancelListener deleteCallback;

    public static ActionCallback getWifiReserveCallback() {
        return wifiReserveCallback;
    }

    public static CancelListener getDeleteCallback() {
        return deleteCallback;
    }

    public static void setWifiReserveCallback(ActionCallback adDownloadCompleteCallback) {
        wifiReserveCallback = adDownloadCompleteCallback;
    }

    public static void setDeleteCallback(CancelListener callback) {
        deleteCallback = callback;
    }

    public static boolean handleWifiReserve(final AdDownloadModel2 adDownloadModel, DownloadInfo downloadInfo, int downloadStatus, final ContinueListener continueListener, final boolean isBackup, final CancelListener cancelListener) {
        if (adDownloadModel == null) {
            ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
            return false;
        } else if (downloadInfo == null) {
            ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
            return false;
        } else {
            final int downloadId = downloadInfo.getId();
            boolean isEnableSuccess;
            if (isBackup) {
                isEnableSuccess = DownloadSettingsHelper.isSettingAndModelActive(adDownloadModel);
            } else {
                isEnableSuccess = DownloadSettingsHelper.isSettingAndModelEnabled(adDownloadModel);
            }
            JSONObject emptyObject = new JSONObject();
            try {
                emptyObject.putOpt(StringKeys.decode(""), isEnableSuccess ? 1 : 0);
            } catch (Exception exce) {
                exce.printStackTrace();
            }
            if (isBackup) {
                AdEventSender.getInstance().sendEventWithExtra(StringKeys.decode(""), emptyObject, adDownloadModel);
            } else {
                AdEventSender.getInstance().sendEventWithExtra(StringKeys.decode(""), emptyObject, adDownloadModel);
            }
            if (!isEnableSuccess || !isReservableStatus(downloadStatus) || DownloadUtils.isWifi(DownloadGlobals.getContext()) || (!isBackup && downloadInfo.hasPauseReservedOnWifi())) {
                return false;
            }
            setWifiReserveCallback(new ActionCallback() {
                @Override
                public void onConfirm() {
                    setWifiReserveCallback(null);
                    final DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(downloadId);
                    if (downloadInfo != null) {
                        downloadInfo.startPauseReserveOnWifi();
                        RetryScheduler.getInstance().tryStartScheduleRetry(downloadInfo);
                        if (isBackup) {
                            AdEventSender.getInstance().sendLabelEvent(StringKeys.decode(""), adDownloadModel);
                        } else {
                            AdEventSender.getInstance().sendEvent(StringKeys.decode(""), adDownloadModel);
                        }
                    }
                    continueListener.onContinue(adDownloadModel);
                }

                @Override
                public void onCancel() {
                    setWifiReserveCallback(null);
                    final DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(downloadId);
                    if (downloadInfo != null) {
                        downloadInfo.stopPauseReserveOnWifi();
                    }
                    if (isBackup) {
                        AdEventSender.getInstance().sendLabelEvent(StringKeys.decode(""), adDownloadModel);
                    } else {
                        AdEventSender.getInstance().sendEvent(StringKeys.decode(""), adDownloadModel);
                    }
                    continueListener.onContinue(adDownloadModel);
                }
            });
            if (isBackup && cancelListener != null) {
                setDeleteCallback(new CancelListener() {
                    @Override
                    public void delete() {
                        AdEventSender.getInstance().sendLabelEvent(StringKeys.decode(""), adDownloadModel);
                        cancelListener.delete();
                    }
                });
            }
            if (isBackup) {
                TTDelegateActivity.startFinishDialogWithDeleteText(adDownloadModel, StringKeys.decode(""));
                return true;
            }
            TTDelegateActivity.startFinishDialog(adDownloadModel);
            return true;
        }
    }

    public static boolean isReservableStatus(int downloadStatus) {
        return downloadStatus == 1 || downloadStatus == 2 || downloadStatus == 3 || downloadStatus == 4 || downloadStatus == 5 || downloadStatus == 7 || downloadStatus == 8;
    }
}
