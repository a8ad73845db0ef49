package com.ss.android.socialbase.downloader.impls;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.IDownloadCache;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.socialbase.downloader.impls.DefaultDownloadCache (written from its callers in this tree): the task records the Downloader holds. */
public class DefaultDownloadCache implements IDownloadCache {
    @Override
    public void updateDownloadInfo(DownloadInfo info) {
        if (info != null) {
            Downloader.getInstance(DownloadComponentManager.getAppContext()).infos.put(info.getId(), info);
        }
    }

    public DefaultDownloadCache getDownloadCache() {
        return this;
    }

    public SparseArray<DownloadInfo> getDownloadInfoMap() {
        SparseArray<DownloadInfo> map = new SparseArray<>();
        for (DownloadInfo info : Downloader.getInstance(DownloadComponentManager.getAppContext()).infos.values()) {
            map.put(info.getId(), info);
        }
        return map;
    }
}
