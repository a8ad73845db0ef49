package com.ss.android.downloadlib.addownload;

import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.socialbase.downloader.downloader.IReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class WifiReserveStatusListener implements IReserveWifiStatusListener {
    @Override
    public void onStatusChanged(DownloadInfo downloadInfo, int action, int result) {
        AdDownloadModel2 model = DownloadTaskRegistry.getInstance().findAdModelForTask(downloadInfo);
        JSONObject logExtra = new JSONObject();
        try {
            logExtra.putOpt(StringKeys.decode(""), result);
            logExtra.putOpt(StringKeys.decode(""), action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        com.ss.android.downloadlib.eventlog.AdEventSender.getInstance().sendEventWithExtra(StringKeys.decode(""), logExtra, model);
    }
}
