package com.ss.android.downloadlib.addownload;

import android.content.Context;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;

/** Stand-in for com.ss.android.downloadlib.addownload.DownloadTask2 (the download SDK; written from its callers in this tree): one ad download as the dispatcher drives it. */
public interface DownloadTask2 {
    DownloadTask2 attachContext(Context context);

    default DownloadTask2 setContext(Context context) {
        return attachContext(context);
    }

    DownloadTask2 addStatusListener(int key, DownloadStatusChangeListener listener);

    DownloadTask2 setDownloadModel(DownloadModel model);

    DownloadTask2 setEventConfig(DownloadEventConfig config);

    DownloadTask2 setDownloadController(DownloadController controller);

    DownloadTask2 setItemClickListener(OnItemClickListener listener);

    DownloadTask2 setButtonClickListener(IDownloadButtonClickListener listener);

    DownloadTask2 setExtraKey(String extraKey);

    DownloadTask2 bindDownloadId(long downloadId);

    void start();

    boolean isStarted();

    boolean removeListener(int key);

    long getLastIdleTime();

    void performAction(int actionType);

    void cancelDownload(boolean pause);

    void releaseAd();
}
