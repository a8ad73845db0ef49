package com.ss.android.downloadlib.handler;

import com.ss.android.download.api.config.DownloadConfig;
import com.ss.android.download.api.utils.JsonUtils;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.socialbase.downloader.depend.IDownloadCompleteHandler;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.io.File;

import app.runtime.strings.codec.util.StringDecoder2;

public class DownloadCompleteHandler implements IDownloadCompleteHandler {
    @Override
    public boolean needHandle(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return false;
        }
        return JsonUtils.isSupportedMimeType(DownloadSetting.obtain(downloadInfo.getId()), downloadInfo.getMimeType());
    }

    @Override
    public void handle(DownloadInfo downloadInfo) throws BaseException {
        DownloadConfig notificationConfig = DownloadGlobals.getNotificationConfig();
        if (downloadInfo == null || notificationConfig == null) {
            return;
        }
        File file = buildRenamedFile(downloadInfo.getPackageName(), downloadInfo.getTargetFilePath());
        AdDownloadModel2 adDownloadModel2 = DownloadTaskRegistry.getInstance().findAdModelForTask(downloadInfo);
        if (adDownloadModel2 != null) {
            AppUtils2.buildJsonObject(adDownloadModel2.getExtraJson());
        }
        downloadInfo.setMimeType(StringDecoder2.decode(""));
        downloadInfo.setName(file.getName());
        downloadInfo.setMd5(null);
    }

    // Same folder as the target; base name without extension, or the package name if there is none, plus a fixed suffix.
    private File buildRenamedFile(String str, String str2) {
        File file = new File(str2);
        String name = file.getName();
        int lastIndexOf = name.lastIndexOf(46);
        if (lastIndexOf > 0) {
            str = name.substring(0, lastIndexOf);
        }
        return new File(file.getParent(), str + StringDecoder2.decode(""));
    }
}
