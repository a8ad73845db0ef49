package app.filter;

import android.content.Context;

import java.io.File;

import app.cache.pages.DownloadManager;
import app.download2.DownloadListener;
import app.download2.FileDownloader;
import app.downloader.DownloadTask2.DownloadResult;

/** Downloads one url to a given file in the background; the listener hears of it on the main thread. */
public final class DownloadNotifier {
    public final FileDownloader downloader;

    public DownloadNotifier(Context context) {
        downloader = new FileDownloader(context);
    }

    /** Starts the download; the id it returns cancels it through DownloadManager. */
    public Integer start(String url, String filePath, DownloadListener listener) {
        final DownloadResult result = new DownloadResult(url, filePath);
        downloader.post(() -> {
            if (listener != null) {
                listener.onStart(result);
            }
        });
        return DownloadManager.getInstance().add(
                FileDownloader.executor.submit(() -> downloader.run(result, new File(filePath), listener)));
    }
}
