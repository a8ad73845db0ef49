package app.downloader.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

/** Creates the download tasks and holds what they share: the client, the threads and the ids. */
public final class MediaTaskFactory {
    public static final MediaTaskFactory instance = new MediaTaskFactory();

    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    public final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    public final AtomicInteger nextId = new AtomicInteger(1);

    public static MediaTaskFactory getInstance() {
        return instance;
    }

    public DownloadResult create(String url) {
        return new DownloadResult(this, url);
    }
}
