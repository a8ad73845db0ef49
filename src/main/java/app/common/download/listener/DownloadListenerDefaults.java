package app.common.download.listener;

import app.download2.DownloadListener;
import app.downloader.DownloadTask2.DownloadResult;

/** The listener's default steps (a listener that only follows some of them hands the rest here): they do nothing. */
public final class DownloadListenerDefaults {
    private DownloadListenerDefaults() {
    }

    public static void onStart(DownloadListener listener, DownloadResult info) {
    }

    public static void onProgress(DownloadListener listener, int progress) {
    }

    public static void onComplete(DownloadListener listener, DownloadResult info) {
    }

    public static void onError(DownloadListener listener, DownloadResult info) {
    }
}
