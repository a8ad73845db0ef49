package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.addownload.store.AdInfo2;
import com.ss.android.socialbase.downloader.utils.LruCache;

public class DownloadInfoCache extends LruCache<Long, AdInfo2> {
    public static DownloadInfoCache getInstance() {
        return InstanceHolder.getInstance();
    }

    private DownloadInfoCache() {
        super(16, 16);
    }

    public void addEntry(AdInfo2 adInfo) {
        if (adInfo == null) {
            return;
        }
        put(adInfo.getAdId(), adInfo);
    }

    public AdInfo2 getEntryOrFallback(long primaryId, long fallbackId) {
        Long primaryKey = primaryId;
        if (get(primaryKey) == null) {
            primaryKey = fallbackId;
        }
        return get(primaryKey);
    }

    public AdInfo2 getEntryById(long id) {
        return get(id);
    }

    public static class InstanceHolder {
        public static DownloadInfoCache sInstance = new DownloadInfoCache();
        public static DownloadInfoCache getInstance() {
            return sInstance;
        }
    }
}
