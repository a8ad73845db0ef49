package com.ss.android.downloadlib.addownload.store;

import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class DownloadDelayReporter {

    public static volatile DownloadDelayReporter sInstance;

    public static DownloadDelayReporter getInstance() {
        if (sInstance == null) {
            synchronized (InstalledPackageCache.class) {
                if (sInstance == null) {
                    sInstance = new DownloadDelayReporter();
                }
            }
        }
        return sInstance;
    }

    public void reportDownloadDelay(int watch, int finish, AdDownloadModel2 model) {
        if (model == null) return;
        DownloadSetting downloadSetting = DownloadSetting.obtain(model.getDownloadId());
        if (downloadSetting.optInt(StringKeys.decode(""), 0) == 0)
            return;
        int delta = finish - watch;
        if (watch > 0 && delta > downloadSetting.optInt(StringKeys.decode(""),500)) {
            JSONObject object = new JSONObject();
            try {
                object.put(StringKeys.decode(""),delta);
                object.put(StringKeys.decode(""),finish);
                object.put(StringKeys.decode(""),1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""),object,model);
        }
    }
}
