package app.media.core.common.cache.download;

import app.downloader.core.DownloadResult;

public final class Callback2 {
    public static void onStart(MenuItem listener, DownloadResult result) {
    }

    public static void onProgress(MenuItem listener, int progress) {
    }

    public static void onSuccess(MenuItem listener, DownloadResult result) {
    }

    public static void onFailure(MenuItem listener, DownloadResult result) {
    }
}
