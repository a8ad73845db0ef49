package app.cache.pages;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Future;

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

    public static final DownloadManager instance = new DownloadManager(null);
    public final HashMap<Integer, Future<?>> running = new HashMap<>();
    public int nextId = 1;

    public static DownloadManager getInstance() {
        return instance;
    }

    /** Keeps a running download under a new id. */
    public synchronized int add(Future<?> task) {
        running.put(nextId, task);
        return nextId++;
    }

    /** Stops the download of that id and drops what it wrote to path. */
    public synchronized void cancel(int id, String path) {
        Future<?> task = running.remove(id);
        if (task != null) {
            task.cancel(true);
        }
        new File(path).delete();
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
