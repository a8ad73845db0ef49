package app.transfer.base;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

import app.api.DownloadResponse;
import app.download2.FileDownloader;
import app.downloader.DownloadTask2;

/**
 * The app's download engine, shaped like {@link DownloadManager}: an enqueued request is fetched over HTTP by the
 * tree's {@link FileDownloader}, its listeners told of its creation, start, progress and success or failure, and a
 * query answers its status (the DownloadManager status numbers) and local uri. It shows no notification.
 */
public class DownloadManagerWrapper {
    public static DownloadManagerWrapper instance;

    public final Context context;
    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    public final Map<Long, Object[]> rows = new ConcurrentHashMap<>();
    public final AtomicLong ids = new AtomicLong();

    public DownloadManagerWrapper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManagerWrapper getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManagerWrapper(context);
        }
        return instance;
    }

    public void addListener(DownloadListener listener) {
        listeners.add(listener);
    }

    public long enqueue(DownloadRequest request) {
        final long id = ids.incrementAndGet();
        final File target = new File(request.dir, request.subPath);
        final DownloadResponse response = new DownloadResponse();
        response.id = id;
        response.filePath = target.getAbsolutePath();
        rows.put(id, new Object[]{DownloadManager.STATUS_PENDING, Uri.fromFile(target).toString(), request.uri.toString()});
        listeners.forEach(listener -> listener.onCreate(id));
        final DownloadTask2.DownloadResult result = new DownloadTask2.DownloadResult(request.uri.toString(), response.filePath);
        final FileDownloader downloader = new FileDownloader(context);
        final app.download2.DownloadListener callback = new app.download2.DownloadListener() {
            @Override
            public void onStart(DownloadTask2.DownloadResult r) {
                update(id, DownloadManager.STATUS_RUNNING, listener -> listener.onStart(id));
            }

            @Override
            public void onProgress(int progress) {
                response.downloaded = result.totalBytes * progress / 100;
                response.total = result.totalBytes;
                listeners.forEach(listener -> listener.onProgress(response));
            }

            @Override
            public void onSuccess(DownloadTask2.DownloadResult r) {
                update(id, DownloadManager.STATUS_SUCCESSFUL, listener -> listener.onSuccess(response));
            }

            @Override
            public void onFailure(DownloadTask2.DownloadResult r) {
                response.reason = r.code + " " + r.message;
                update(id, DownloadManager.STATUS_FAILED, listener -> listener.onFailed(response));
            }
        };
        downloader.post(() -> callback.onStart(result));
        FileDownloader.executor.execute(() -> downloader.run(result, target, callback));
        return id;
    }

    /** Keeps the download's new status (unless it was removed) and tells the listeners. */
    public void update(long id, int status, Consumer<DownloadListener> event) {
        Object[] row = rows.get(id);
        if (row != null) {
            row[0] = status;
        }
        listeners.forEach(event);
    }

    public void remove(long id) {
        rows.remove(id);
        listeners.forEach(listener -> listener.onRemoved(id));
    }

    public Cursor query(DownloadQuery query) {
        MatrixCursor cursor = new MatrixCursor(new String[]{DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_URI});
        Object[] row = rows.get(query.id);
        if (row != null) {
            cursor.addRow(row);
        }
        return cursor;
    }

    public static class DownloadQuery {
        public long id;

        public void setId(long id) {
            this.id = id;
        }
    }

    /** A download: its url and the file it is saved to; network types, notification, title and description
     *  are taken and not used (the engine fetches on any network and shows nothing). */
    public static class DownloadRequest {
        public final Uri uri;
        public String dir;
        public String subPath;

        public DownloadRequest(Uri uri) {
            this.uri = uri;
        }

        public void setDestination(String dir, String subPath) {
            this.dir = dir;
            this.subPath = subPath;
        }

        public void setVisibleInDownloadsUi(boolean visible) {
        }

        public void setAllowedNetworkTypes(int types) {
        }

        public void setNotificationVisibility(int visibility) {
        }

        public void setTitle(String title) {
        }

        public void setDescription(String description) {
        }
    }
}
