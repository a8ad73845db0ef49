package app.cache.pages;

import android.content.Context;

import app.download2.FileDownloader;
import app.downloader.DownloadTask2;

/** Downloads the resource of a page into the storage folder of its type. */
public final class DownloadManager {
    public final Context context;

    public DownloadManager(Context context) {
        this.context = context;
    }

    public final void download(String name, String url, int type, app.download2.DownloadListener listener) {
        new FileDownloader(context).download(url, name, type, listener);
    }

    /** A download listener told of a finished or failed download as a whole. */
    public interface DownloadListener extends app.download2.DownloadListener {
        void onDownloadSuccess(DownloadTask2.DownloadResult downloadResult);

        void onDownloadError(DownloadTask2.DownloadResult downloadResult);

        @Override
        default void onSuccess(DownloadTask2.DownloadResult result) {
            onDownloadSuccess(result);
        }

        @Override
        default void onFailure(DownloadTask2.DownloadResult result) {
            onDownloadError(result);
        }
    }
}
