package com.ss.android.downloadlib.handler;

import android.content.Context;

import com.ss.android.downloadlib.RequestContext;
import com.ss.android.downloadlib.addownload.DownloadFileCleaner;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.AppDownloadEventHandler;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.addownload.DownloadStartHandler;
import com.ss.android.socialbase.appdownloader.depend.AppDownloadCallback;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

import app.runtime.strings.codec.util.StringDecoder2;
import com.ss.android.downloadad.api.info.AdDownloadModel2;

public class AppDownloadListener implements AppDownloadCallback {
    public Context appContext;

    public AppDownloadListener(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void onInstalled(Context context, String str) {
        AppDownloadEventHandler.getInstance().handleInstalledPackage(str);
    }

    @Override
    public void onDownloadStatusChanged(int i, int i2, String str, int i3, long j) {
        if (this.appContext == null) {
            return;
        }
        DownloadInfo downloadInfo = Downloader.getInstance(this.appContext).getDownloadInfo(i);
        if (downloadInfo == null || downloadInfo.getStatus() == 0) {
            return;
        }
        AdDownloadModel2 adDownloadModel2 = DownloadTaskRegistry.getInstance().findAdModelForTask(downloadInfo);
        if (adDownloadModel2 == null) {
            return;
        }
        if (i2 == 1) {
            AppDownloadEventHandler.handleDownloadStart(downloadInfo, adDownloadModel2);
            if (StringDecoder2.decode("").equals(downloadInfo.getMimeType())) {
                DownloadStartHandler.getInstance().scheduleDownload(downloadInfo, adDownloadModel2.getAdId(), adDownloadModel2.getExtraValue(), adDownloadModel2.getLogExtra(), downloadInfo.getTitle(), adDownloadModel2.getPackageName(), downloadInfo.getTargetFilePath());
                return;
            }
            return;
        }
        if (i2 == 3) {
            JSONObject putTrafficStats = AppDownloadEventHandler.putTrafficStats(new JSONObject(), downloadInfo);
            AdEventSender.getInstance().sendEventWithParams(StringDecoder2.decode(""), StringDecoder2.decode(""), putTrafficStats, adDownloadModel2);
        } else if (i2 == 5) {
            AdEventSender.getInstance().sendEventWithTag(StringDecoder2.decode(""), StringDecoder2.decode(""), adDownloadModel2);
        } else if (i2 != 6) {
            if (i2 != 7) {
                return;
            }
            AdEventSender.getInstance().sendEventWithTag(StringDecoder2.decode(""), StringDecoder2.decode(""), adDownloadModel2);
        } else {
            AdEventSender.getInstance().sendEventWithTag(StringDecoder2.decode(""), StringDecoder2.decode(""), adDownloadModel2);
        }
    }

    @Override
    public boolean handleInterception(int i, boolean z) {
        if (DownloadGlobals.getAdEventListener() != null) {
            return DownloadGlobals.getAdEventListener().shouldIntercept(z);
        }
        return false;
    }

    @Override
    public void onDownloadEnd(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        RequestContext.getInstance().dispatchDownloadCreated(downloadInfo);
        if (DownloadSetting.obtain(downloadInfo.getId()).optInt(StringDecoder2.decode(""), 1) == 1) {
            AdEventSender.getInstance().sendDownloadCompleteEvent(downloadInfo, new BaseException(1012, ""));
        } else {
            AdEventSender.getInstance().sendDownloadStatusEvent(downloadInfo, new BaseException(1012, ""));
        }
    }

    @Override
    public void onPackageChanged(int i, int i2, String str, String str2, String str3) {
        if (this.appContext == null) {
            return;
        }
        DownloadInfo downloadInfo = Downloader.getInstance(this.appContext).getDownloadInfo(i);
        if (downloadInfo == null || downloadInfo.getStatus() != -3) {
            return;
        }
        downloadInfo.setPackageName(str2);
        DownloadFileCleaner.getInstance().cleanupDownload(this.appContext, downloadInfo);
    }

    @Override
    public boolean isInstallEnabled() {
        return DownloadFileCleaner.getInstance().isDeleteEnabled();
    }
}
