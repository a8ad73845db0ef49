package app.downloader.core;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download task: the url is written to the path set with setPath; start() runs it on the
 * factory's threads and reports to the listener on the main thread.
 */
public class DownloadResult {
    /** The paths being written right now; a second task for one of them only warns. */
    public static final Set<String> running = Collections.synchronizedSet(new HashSet<>());

    public final MediaTaskFactory factory;
    public final String url;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String path;
    public MediaTaskListenerAdapter listener;
    public int id;
    public int soFarBytes;
    public int totalBytes;
    public boolean completed;

    public DownloadResult(MediaTaskFactory factory, String url) {
        this.factory = factory;
        this.url = url;
    }

    public DownloadResult setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadResult setListener(MediaTaskListenerAdapter listener) {
        this.listener = listener;
        return this;
    }

    public String getPath() {
        return path;
    }

    /** The name of the written file; null until the download has completed. */
    public String getFilename() {
        return completed && path != null ? new File(path).getName() : null;
    }

    /** Starts the download and returns its id. */
    public int start() {
        id = factory.nextId.getAndIncrement();
        if (!running.add(path)) {
            post(() -> {
                if (listener != null) listener.onWarn(this);
            });
            return id;
        }
        post(() -> {
            if (listener != null) listener.onPending(this, 0, 0);
        });
        factory.executor.execute(this::run);
        return id;
    }

    public void run() {
        File target = new File(path);
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            Request request = new Request.Builder().url(url).get().build();
            try (Response response = factory.client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException(response.code() + " " + response.message());
                }
                totalBytes = (int) body.contentLength();
                post(() -> {
                    if (listener != null) listener.onStarted(this);
                });
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        soFarBytes += n;
                        final int soFar = soFarBytes;
                        final int total = totalBytes;
                        post(() -> {
                            if (listener != null) listener.onProgressChanged(this, soFar, total);
                        });
                    }
                }
            }
            completed = true;
            running.remove(path);
            post(() -> {
                if (listener != null) listener.onCompleted(this);
            });
        } catch (IOException | RuntimeException e) {
            target.delete();
            running.remove(path);
            post(() -> {
                if (listener != null) listener.onError(this, e);
            });
        }
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
