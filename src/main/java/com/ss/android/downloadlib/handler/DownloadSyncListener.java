package com.ss.android.downloadlib.handler;

import androidx.annotation.WorkerThread;

import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.ThreadPoolManager;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.store.AdDownloadCache;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.socialbase.downloader.depend.IDownloadCacheSyncStatusListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

import app.ads.util.StringKeys;

public class DownloadSyncListener implements com.ss.android.socialbase.appdownloader.listener.DownloadEventListener, IDownloadCacheSyncStatusListener {


    @Override
    public void onDownloadEvent(DownloadInfo downloadInfo, boolean isSuccess) {
        if (downloadInfo == null) {
            return;
        }
        int currentStatus = downloadInfo.getRealStatus();
        reportDownloadEvent(downloadInfo, currentStatus, isSuccess);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
        ThreadPoolManager.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadTaskRegistry.getInstance().restoreFromCache();
                Map<?, AdDownloadModel2> adDownloadModelMap = DownloadTaskRegistry.getInstance().getAdModelMap();
                Collection<AdDownloadModel2> adModelCollection = adDownloadModelMap.values();
                for (AdDownloadModel2 model : adModelCollection) {
                    int downloadId = model.getDownloadId();
                    if (downloadId != 0) {
                        DownloadSetting downloadSetting = DownloadSetting.obtain(downloadId);
                        if (downloadSetting.optInt(StringKeys.decode("")) == 1) {
                            DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(downloadId);
                            if (downloadInfo != null) {
                                if (AppUtils2.isDownloadAppInstalled(model) && !AppUtils2.isUpdateRequired(model.getPackageName())) {

                                    int count = downloadInfo.getSpIntVal(StringKeys.decode(""));
                                    int delay = downloadSetting.optInt(StringKeys.decode(""), 1);
                                    if (count < delay) {
                                        DelayedActionManager.getInstance().scheduleChecked(model);
                                        downloadInfo.setSpValue(StringKeys.decode(""), String.valueOf(count + 1));
                                    }

                                } else {
                                    // -2: paused
                                    if (downloadInfo.getRealStatus() == -2) {
                                        int count = downloadInfo.getSpIntVal(StringKeys.decode(""));
                                        int delay = downloadSetting.optInt(StringKeys.decode(""), 1);
                                        if (count < delay) {
                                            DelayedActionManager.getInstance().scheduleDefaultAction(model);
                                            downloadInfo.setSpValue(StringKeys.decode(""), String.valueOf(count + 1));
                                        }

                                    // -3: download finished
                                    } else if (downloadInfo.getRealStatus() == -3) {
                                        if (DownloadUtils.isFileDownloaded(downloadInfo)) {
                                            if (!AppUtils2.isDownloadAppInstalled(model)) {
                                                int count = downloadInfo.getSpIntVal(StringKeys.decode(""));
                                                int delay = downloadSetting.optInt(StringKeys.decode(""), 1);
                                                if (count < delay) {
                                                    DelayedActionManager.getInstance().scheduleFiveSeconds(model);
                                                    downloadInfo.setSpValue(StringKeys.decode(""), String.valueOf(count + 1));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, 5000l);
    }

    @WorkerThread
    public void reportDownloadEvent(DownloadInfo downloadInfo, int currentStatus, boolean isSuccess) {

        DownloadTaskRegistry.getInstance().restoreFromCache();
        AdDownloadModel2 adDownloadModel2 = DownloadTaskRegistry.getInstance().findAdModelForTask(downloadInfo);
        if (adDownloadModel2 == null) {
            return;
        }

        try {
            if (isSuccess) {
                int failedCount = downloadInfo.getFailedResumeCount();
                adDownloadModel2.setFailedResumeCount(failedCount);
            } else {
                int failedCount = adDownloadModel2.getFailedResumeCount();
                if (failedCount == -1) {
                    return;
                }
                adDownloadModel2.setFailedResumeCount(-1);
            }
            AdDownloadCache.getInstance().save(adDownloadModel2);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringKeys.decode(""), downloadInfo.getId());
            jsonObject.put(StringKeys.decode(""), downloadInfo.getName());
            jsonObject.put(StringKeys.decode(""), downloadInfo.getUrl());

            jsonObject.put(StringKeys.decode(""), downloadInfo.getDownloadTime());
            jsonObject.put(StringKeys.decode(""), currentStatus);
            jsonObject.put(StringKeys.decode(""), downloadInfo.getCurBytes());
            jsonObject.put(StringKeys.decode(""), downloadInfo.getTotalBytes());
            jsonObject.put(StringKeys.decode(""), downloadInfo.isOnlyWifi() ? 1 : 0);
            jsonObject.put(StringKeys.decode(""), downloadInfo.getChunkCount());
            jsonObject.put(StringKeys.decode(""), isSuccess ? 1 : 2);
            jsonObject.put(StringKeys.decode(""), downloadInfo.getFailedResumeCount());
            AdEventSender.getInstance().sendEventWithParams(StringKeys.decode(""), StringKeys.decode(""), jsonObject, adDownloadModel2);

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
