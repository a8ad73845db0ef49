package com.kwad.sdk.core.diskcache.helper;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.diskcache.io.DiskLruCache;
import com.kwad.sdk.core.network.http.NetworkUtils;
import com.kwad.sdk.crash.utils.IoUtils2;
import com.kwad.sdk.utils.TaskExecutor;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public final class DiskCacheUtils {

    public static void writeAsync(@NonNull final DiskLruCache cache, @NonNull final String url,
                                  @NonNull final String key) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                OutputStream stream = null;
                try {
                    DiskLruCache.Editor editor = cache.edit(key);
                    if (editor != null) {
                        stream = editor.newOutputStream(0);
                        boolean success = writeStream(url, stream, new NetworkUtils.DownloadResult());
                        if (success) {
                            editor.commit();
                        } else {
                            editor.abort();
                        }
                        cache.flush();
                    }
                } catch (IOException ignored) {
                } finally {
                    IoUtils2.closeQuietly(stream);
                }
            }
        });
    }

    public static File getCacheFile(@NonNull DiskLruCache cache, @NonNull String key) {
        try {
            DiskLruCache.Snapshot snapshot = cache.get(key);
            if (snapshot != null) {
                return snapshot.getFile(0);
            }
        } catch (IOException ignored) {
        }
        return null;
    }

    public static boolean writeToCache(@NonNull DiskLruCache cache, @NonNull String url, @NonNull String key,
                                NetworkUtils.DownloadResult result) {
        boolean success = false;
        OutputStream stream = null;
        try {
            DiskLruCache.Editor editor = cache.edit(key);
            if (editor != null) {
                stream = editor.newOutputStream(0);
                if (writeStream(url, stream, result)) {
                    editor.commit();
                    success = true;
                } else {
                    editor.abort();
                }
                cache.flush();
            }
        } catch (IOException e) {
            result.msg = e.getMessage();
        } finally {
            IoUtils2.closeQuietly(stream);
        }
        return success;
    }

    public static boolean writeStream(String url, OutputStream stream, NetworkUtils.DownloadResult result) {
        return NetworkUtils.download(url, stream, result, -1L, null);
    }
}
