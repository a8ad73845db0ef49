package com.ss.android.downloadlib.handler;

import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.AppDownloadEventHandler;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.monitor.InnerEventListener;

import org.json.JSONObject;

import app.runtime.strings.codec.util.StringDecoder2;

public class DownloadEventListener implements InnerEventListener {
    @Override
    public void onEvent(int i, String str, JSONObject jSONObject) {
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(i);
        if (downloadInfo == null) {
            return;
        }
        AdDownloadModel2 adDownloadModel2 = DownloadTaskRegistry.getInstance().findAdModelForTask(downloadInfo);
        if (adDownloadModel2 == null) {
            return;
        }
        if (StringDecoder2.decode("").equals(str)) {
            jSONObject = AppUtils2.buildJsonObject(jSONObject);
            AppDownloadEventHandler.fillDownloadInfo(jSONObject, downloadInfo);
            AppUtils2.putJsonSafely(jSONObject, StringDecoder2.decode(""), adDownloadModel2.getAdId());
        }
        AdEventSender.getInstance().sendEventWithObject(str, jSONObject, adDownloadModel2);
    }

    @Override
    public void onUnityEvent(int i, String str, JSONObject jSONObject) {
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(i);
        if (downloadInfo == null) {
            return;
        }
        AdDownloadModel2 adDownloadModel2 = DownloadTaskRegistry.getInstance().findAdModelForTask(downloadInfo);
        if (adDownloadModel2 == null) {
            return;
        }
        AdEventSender.getInstance().sendEventWithExtra(str, jSONObject, adDownloadModel2);
    }
}
