package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import app.ads.util.StringKeys;

public class ProgressScaler {
    // Maps a percent p in (0, 100) to 10 * sqrt(p) when scaling is enabled for the download
    public static int scaleProgressPercent(int id, int percent) {
        return (percent <= 0 || percent >= 100 || !isProgressScalingEnabled(id)) ? percent : (int) (Math.sqrt(percent) * 10.0d);
    }

    public static long scaleCurrentBytes(int id, long currentBytes, long totalBytes) {
        if (!isProgressScalingEnabled(id)) {
            return currentBytes;
        }
        if (currentBytes <= 0) {
            return 0L;
        }
        return totalBytes <= 0 ? currentBytes : (scaleProgressPercent(id, (int) ((currentBytes * 100) / totalBytes)) * totalBytes) / 100;
    }

    public static DownloadShortInfo scaleShortInfoProgress(DownloadShortInfo downloadShortInfo) {
        if (downloadShortInfo != null && isProgressScalingEnabled((int) downloadShortInfo.id)) {
            downloadShortInfo.currentBytes = scaleCurrentBytes((int) downloadShortInfo.id, downloadShortInfo.currentBytes, downloadShortInfo.totalBytes);
        }
        return downloadShortInfo;
    }

    public static boolean isProgressScalingEnabled(int id) {
        return DownloadSetting.obtain(id).optInt(StringKeys.decode(""), 0) == 1 && DownloadSetting.obtain(id).optInt(StringKeys.decode(""), 0) == 1;
    }
}
