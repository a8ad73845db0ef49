package app.media.core.common.cache.download;

import app.downloader.core.DownloadResult;

public final class CacheDownloadDefaults {
    public static void onStart(DownloadListener listener, DownloadResult result) {
    }

    public static void onProgress(DownloadListener listener, int progress) {
    }

    public static void onSuccess(DownloadListener listener, DownloadResult result) {
    }

    public static void onFailure(DownloadListener listener, DownloadResult result) {
    }
}
