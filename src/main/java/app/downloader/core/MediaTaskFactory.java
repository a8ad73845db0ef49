package app.downloader.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import app.download2.FileDownloader;

/** Creates the download tasks and holds what they share: the client, the threads and the ids. */
public final class MediaTaskFactory {
    public static final MediaTaskFactory instance = new MediaTaskFactory();

    public final ExecutorService executor = FileDownloader.executor;
    public final OkHttpClient client = FileDownloader.client;
    public final AtomicInteger nextId = new AtomicInteger(1);

    public static MediaTaskFactory getInstance() {
        return instance;
    }

    public DownloadResult create(String url) {
        return new DownloadResult(this, url);
    }
}
