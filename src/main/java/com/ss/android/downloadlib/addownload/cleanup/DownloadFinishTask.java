package com.ss.android.downloadlib.addownload.cleanup;

import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.store.AdDownloadCache;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class DownloadFinishTask implements Runnable {

    public DownloadInfo info;

    public DownloadFinishTask(DownloadInfo info) {
        this.info = info;
    }

    @Override
    public void run() {
        if (info == null) {
            return;
        }
        AdDownloadModel2 adModel = DownloadTaskRegistry.getInstance().findAdModelForTask(info);
        if (adModel == null) {
            return;
        }

        AdEventSender.getInstance().sendLabelEvent(StringKeys.decode(""), adModel);

        long requiredBytes = Double.valueOf((DownloadSettingsHelper.getDoubleSetting(info.getId()) +
                1d) * info.getTotalBytes()).longValue() - info.getCurBytes();

        long beforeClean = AppUtils2.getAvailableExternalSpace(0);

        if (DownloadGlobals.getEventCallback() != null) {
            DownloadGlobals.getEventCallback();
        }
        FileCleaner.cleanStaleTempFiles();
        FileCleaner.cleanSucceededFiles();
        if (DownloadSettingsHelper.isFlagEnabledInt(adModel.getDownloadId())) {
            FileCleaner.cleanExternalCache(DownloadGlobals.getContext());
        }

        long afterClean = AppUtils2.getAvailableExternalSpace(0);
        boolean enough = afterClean >= requiredBytes;
        if (enough) {
            adModel.setStatus(StringKeys.decode(""));
            AdDownloadCache.getInstance().save(adModel);

            JSONObject extras = new JSONObject();
            try {
                extras.putOpt(StringKeys.decode(""), afterClean - beforeClean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AdEventSender.getInstance()
                    .sendEventWithExtra(StringKeys.decode(""), extras, adModel);

            Downloader dl = Downloader.getInstance(DownloadGlobals.getContext());
            dl.restart(info.getId());
        } else {
            if (DownloadGlobals.getEventCallback() != null) {
                adModel.setPending(false);
                DownloadCacheManager.getInstance().putRecord(adModel.getDownloadUrl(), new CleanCallback() {});
                if (DownloadGlobals.getEventCallback().shouldWaitForDownload(
                        info.getId(), info.getUrl(), true, requiredBytes
                )) {
                    adModel.setWaitingForSpace(true);
                }
            } else {
                JSONObject extras = new JSONObject();
                try {
                    extras.putOpt(StringKeys.decode(""), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AdEventSender.getInstance().sendEventWithExtra(StringKeys.decode(""), extras, adModel);
            }
        }
    }
}
