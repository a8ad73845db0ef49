package app.download2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.cache.upload.StoragePaths;
import app.downloader.DownloadTask2;

/**
 * Downloads a url into the storage folder of a given kind (see StoragePaths) as name plus the
 * url's file extension, on a background thread; the listener is called on the main thread.
 */
public final class FileDownloader {
    public static final ExecutorService executor = Executors.newFixedThreadPool(3);
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FileDownloader(Context context) {
        this.context = context;
    }

    /** The file a download of url under name into the folder of dirType is written to. */
    public final File getTargetFile(String url, String name, int dirType) {
        String fileName = url;
        int query = fileName.indexOf('?');
        if (query >= 0) {
            fileName = fileName.substring(0, query);
        }
        fileName = fileName.substring(fileName.lastIndexOf('/') + 1);
        int dot = fileName.lastIndexOf('.');
        String extension = dot >= 0 ? fileName.substring(dot) : "";
        return new File(StoragePaths.getTypeDir(context, dirType), name + extension);
    }

    public final void download(final String url, final String name, final int dirType, final DownloadListener listener) {
        final File target = getTargetFile(url, name, dirType);
        final DownloadTask2.DownloadResult result = new DownloadTask2.DownloadResult(url, target.getAbsolutePath());
        post(() -> {
            if (listener != null) {
                listener.onStart(result);
            }
        });
        executor.execute(() -> run(result, target, listener));
    }

    public final void run(DownloadTask2.DownloadResult result, File target, DownloadListener listener) {
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            Request request = new Request.Builder().url(result.url).get().build();
            try (Response response = client.newCall(request).execute()) {
                result.code = response.code();
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    result.message = response.message();
                    post(() -> {
                        if (listener != null) {
                            listener.onFailure(result);
                        }
                    });
                    return;
                }
                result.totalBytes = body.contentLength();
                int lastPercent = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        result.receivedBytes += n;
                        if (result.totalBytes > 0) {
                            final int percent = (int) (result.receivedBytes * 100 / result.totalBytes);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                post(() -> {
                                    if (listener != null) {
                                        listener.onProgress(percent);
                                    }
                                });
                            }
                        }
                    }
                }
            }
            post(() -> {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            });
        } catch (IOException | RuntimeException e) {
            result.message = e.getMessage();
            target.delete();
            post(() -> {
                if (listener != null) {
                    listener.onFailure(result);
                }
            });
        }
    }

    public final void post(Runnable runnable) {
        handler.post(runnable);
    }
}
