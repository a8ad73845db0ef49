package com.kwad.sdk.core.diskcache.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.diskcache.io.DiskLruCache;
import com.kwad.sdk.core.network.http.NetworkUtils;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.utils.CacheDirUtils;
import com.kwad.sdk.utils.FileUtils;

import java.io.File;
import java.io.IOException;

import app.ads.util.StringKeys;

public final class DiskCacheManager {
    public DiskLruCache diskCache;

    public DiskCacheManager() {
    }

    public static DiskCacheManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private boolean isUnavailable() {
        init(ServiceProvider.get(AppContextService.class).getContext());
        return diskCache == null;
    }

    @Nullable
    private File getCacheFile(String key) {
        if (isUnavailable() || TextUtils.isEmpty(key)) {
            return null;
        }
        return DiskCacheUtils.getCacheFile(diskCache, key);
    }

    private synchronized void init(Context context) {
        if (diskCache != null || context == null) {
            return;
        }
        try {
            diskCache = DiskLruCache.open(CacheDirUtils.getCacheDir(context), 1
                    , 1, 209715200L);
        } catch (Throwable ignored) {
        }
    }

    public final boolean cacheFromNetwork(String url, NetworkUtils.DownloadResult result) {
        if (isUnavailable() || TextUtils.isEmpty(url)) {
            return false;
        }
        String key = PushController.generateKey(url);
        if (DiskCacheUtils.writeToCache(diskCache, url, key, result)) {
            File cacheFile = getCacheFile(key);
            return cacheFile != null && cacheFile.exists();
        }
        return false;
    }

    public final boolean cacheWithKey(String url, @NonNull String safeKey, NetworkUtils.DownloadResult result) {
        if (isUnavailable() || TextUtils.isEmpty(url)) {
            return false;
        }
        String key = PushController.generateKey(safeKey);
        if (DiskCacheUtils.writeToCache(diskCache, url, key, result)) {
            File cacheFile = getCacheFile(key);
            return cacheFile != null && cacheFile.exists();
        }
        return false;
    }

    @Nullable
    public final File getCachedFile(String url) {
        if (isUnavailable() || TextUtils.isEmpty(url)) {
            return null;
        }
        final String key = PushController.generateKey(url);
        return getCacheFile(key);
    }

    public final void prefetch(String url) {
        if (isUnavailable() || TextUtils.isEmpty(url)) {
            return;
        }
        String key = PushController.generateKey(url);
        DiskCacheUtils.writeAsync(diskCache, url, key);
    }

    public final void delete() {
        if (isUnavailable()) {
            return;
        }
        try {
            diskCache.delete();
        } catch (IOException ignored) {
        }
        diskCache = null;
    }

    public final boolean remove(String safeKey) {
        if (isUnavailable()) {
            return false;
        }
        try {
            FileUtils.validate(safeKey, StringKeys.decode(""));
            String key = PushController.generateKey(safeKey);
            return diskCache.remove(key);
        } catch (IOException e) {
            return false;
        }
    }

    public static final class InstanceHolder {
        public static final DiskCacheManager INSTANCE = new DiskCacheManager();
    }
}
