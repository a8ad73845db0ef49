package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.downloadlib.RequestContext;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

import app.ads.util.StringKeys;

public class DownloadFileCleaner {

    public static volatile DownloadFileCleaner instance;
    public Handler mainHandler = null;

    public static DownloadFileCleaner getInstance() {
        if (instance == null) {
            synchronized (DownloadFileCleaner.class) {
                if (instance == null) {
                    instance = new DownloadFileCleaner();
                }
            }
        }
        return instance;
    }

    public boolean isDeleteEnabled() {
        return DownloadGlobals.getSettings().optInt(StringKeys.decode(""), 0) == 1;
    }

    public void cleanupDownload(final Context context, final DownloadInfo downloadInfo) {
        if (!isDeleteEnabled()) {
            return;
        }
        final String str;
        if (downloadInfo == null) {
            return;
        }
        try {
            File file = new File(downloadInfo.getSavePath(), downloadInfo.getName());
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.mainHandler == null) {
            this.mainHandler = new Handler(Looper.getMainLooper());
        }
        str = downloadInfo.getUrl();
        Downloader.getInstance(context).clearDownloadData(downloadInfo.getId());
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DownloadGlobals.getDownloadModelFactory().show(3, DownloadGlobals.getContext(), null, StringKeys.decode(""), null, 0);
                AdDownloadTask findTaskByKey = RequestContext.getInstance().findTaskByKey(str);
                if (findTaskByKey != null) {
                    findTaskByKey.removeListener();
                }
            }
        });
    }
}
