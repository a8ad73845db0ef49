package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.depend.IDownloadCacheSyncStatusListener;
import com.ss.android.socialbase.downloader.depend.IDownloadCompleteHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.impls.RetryScheduler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for com.ss.android.socialbase.downloader.downloader.Downloader (the download SDK's engine; written
 * from its callers in this tree). A task fetches its url over HTTP into savePath/name (through a temp file),
 * reporting prepare, start, progress, success or failure to its listeners on the main thread; a failure on the
 * network goes to the RetryScheduler. Status codes
 * are those of {@link com.ss.android.socialbase.downloader.constants.DownloadStatus}.
 */
public class Downloader {
    public static volatile Downloader instance;

    public final Map<Integer, DownloadInfo> infos = new ConcurrentHashMap<>();
    public final Map<Integer, List<IDownloadListener>> listeners = new ConcurrentHashMap<>();
    /** Of each task's listeners, its main-thread ones: those removeTaskMainListener takes away (the others stay). */
    public final Map<Integer, List<IDownloadListener>> mainListeners = new ConcurrentHashMap<>();
    public final Map<Integer, List<IDownloadCompleteHandler>> completeHandlers = new ConcurrentHashMap<>();
    public final Map<Integer, IDownloadNotificationEventListener> notificationEventListeners = new ConcurrentHashMap<>();
    public final Map<Integer, IDownloadFileUriProvider> uriProviders = new ConcurrentHashMap<>();
    public final List<IDownloadCacheSyncStatusListener> cacheSyncListeners = new CopyOnWriteArrayList<>();
    public final Map<Integer, Boolean> cancelled = new ConcurrentHashMap<>();
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context context;

    public Downloader(Context context) {
        this.context = context;
    }

    public static Downloader getInstance(Context context) {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    if (context != null) {
                        DownloadComponentManager.setAppContext(context);
                    }
                    instance = new Downloader(DownloadComponentManager.getAppContext());
                }
            }
        }
        return instance;
    }

    /** A task is known by its url and target file. */
    public int getDownloadId(String url, String savePath) {
        return ((url == null ? "" : url) + "|" + (savePath == null ? "" : savePath)).hashCode() & 0x7fffffff;
    }

    /** Adds the task and starts it, mainListener (one of taskListeners) being its main-thread listener; returns its id. */
    public int download(DownloadInfo info, List<IDownloadListener> taskListeners, IDownloadListener mainListener,
                        List<IDownloadCompleteHandler> handlers) {
        if (info == null || TextUtils.isEmpty(info.getUrl())) {
            return 0;
        }
        info.id = getDownloadId(info.getUrl(), info.getTargetFilePath());
        infos.put(info.id, info);
        List<IDownloadListener> list = listeners.get(info.id);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(info.id, list);
        }
        if (taskListeners != null) {
            for (IDownloadListener l : taskListeners) {
                if (l != null && !list.contains(l)) {
                    list.add(l);
                }
            }
        }
        setMainThreadListener(info.id, mainListener);
        completeHandlers.put(info.id, handlers == null ? new ArrayList<IDownloadCompleteHandler>() : new ArrayList<>(handlers));
        start(info);
        return info.id;
    }

    public void start(final DownloadInfo info) {
        cancelled.remove(info.id);
        info.setStatus(1);
        notify(info, 1, null);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                fetch(info);
            }
        });
    }

    private void fetch(DownloadInfo info) {
        HttpURLConnection connection = null;
        File temp = new File(info.getTempFilePath());
        try {
            long start = System.currentTimeMillis();
            File dir = temp.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new BaseException(1006, "cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (info.getExtraHeaders() != null) {
                for (HttpHeader header : info.getExtraHeaders()) {
                    connection.setRequestProperty(header.getName(), header.getValue());
                }
            }
            int code = connection.getResponseCode();
            info.httpStatusCode = code;
            if (code < 200 || code >= 300) {
                throw new BaseException(1004, "http " + code);
            }
            info.totalBytes = connection.getContentLengthLong();
            if (info.getMimeType() == null) {
                info.setMimeType(connection.getContentType());
            }
            info.setStatus(2);
            notify(info, 2, null);
            info.curBytes = 0;
            info.setStatus(4);
            notify(info, 3, null);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled.containsKey(info.id)) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    info.curBytes += n;
                    notify(info, 4, null);
                }
            }
            if (info.totalBytes > 0 && info.curBytes != info.totalBytes) {
                throw new BaseException(1027, "got " + info.curBytes + " of " + info.totalBytes + " bytes");
            }
            info.totalBytes = info.curBytes;
            File target = new File(info.getTargetFilePath());
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw new BaseException(1038, "cannot rename to " + target);
            }
            info.realDownloadTime = System.currentTimeMillis() - start;
            List<IDownloadCompleteHandler> handlers = completeHandlers.get(info.id);
            if (handlers != null) {
                for (IDownloadCompleteHandler handler : handlers) {
                    if (handler.needHandle(info)) {
                        handler.handle(info);
                    }
                }
            }
            info.setStatus(-3);
            notify(info, -3, null);
        } catch (Throwable t) {
            BaseException e = t instanceof BaseException ? (BaseException) t : new BaseException(1000, t);
            temp.delete();
            info.setStatus(-1);
            notify(info, -1, e);
            if (DownloadUtils.isNetworkError(e)) {
                RetryScheduler.getInstance().tryStartScheduleRetry(info);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void notify(final DownloadInfo info, final int state, final BaseException e) {
        final List<IDownloadListener> list = listeners.get(info.id);
        if (list == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IDownloadListener l : list) {
                    switch (state) {
                        case 1: l.onPrepare(info); break;
                        case 2: l.onStart(info); break;
                        case 3: case 4: l.onProgress(info); break;
                        case -2: l.onPause(info); break;
                        case -3: l.onSuccessed(info); break;
                        case -4: l.onCanceled(info); break;
                        default: l.onFailed(info, e); break;
                    }
                }
            }
        });
    }

    public DownloadInfo getDownloadInfo(int id) {
        return infos.get(id);
    }

    public DownloadInfo getDownloadInfo(String url, String savePath) {
        for (DownloadInfo info : infos.values()) {
            if (TextUtils.equals(info.getUrl(), url) && (savePath == null || TextUtils.equals(info.getSavePath(), savePath))) {
                return info;
            }
        }
        return null;
    }

    public List<DownloadInfo> getDownloadInfoList(String url) {
        List<DownloadInfo> list = new ArrayList<>();
        for (DownloadInfo info : infos.values()) {
            if (TextUtils.equals(info.getUrl(), url)) {
                list.add(info);
            }
        }
        return list;
    }

    public List<DownloadInfo> getSuccessedDownloadInfosWithMimeType(String mimeType) {
        List<DownloadInfo> list = new ArrayList<>();
        for (DownloadInfo info : infos.values()) {
            if (info.getStatus() == -3 && TextUtils.equals(info.getMimeType(), mimeType)) {
                list.add(info);
            }
        }
        return list;
    }

    public boolean isDownloadSuccessAndFileNotExist(DownloadInfo info) {
        return info != null && info.getStatus() == -3 && !new File(info.getTargetFilePath()).exists();
    }

    public boolean canResume(int id) {
        DownloadInfo info = infos.get(id);
        return info != null && (info.getStatus() == -2 || info.getStatus() == -1);
    }

    public void pause(int id) {
        DownloadInfo info = infos.get(id);
        if (info != null && !info.isDownloadOverStatus()) {
            cancelled.put(id, true);
            info.setStatus(-2);
            notify(info, -2, null);
        }
    }

    public void resume(int id) {
        DownloadInfo info = infos.get(id);
        if (info != null && canResume(id)) {
            start(info);
        }
    }

    public void restart(int id) {
        DownloadInfo info = infos.get(id);
        if (info != null) {
            start(info);
        }
    }

    public void cancel(int id, boolean deleteFile) {
        DownloadInfo info = infos.get(id);
        if (info == null) {
            return;
        }
        cancelled.put(id, true);
        info.setStatus(-4);
        notify(info, -4, null);
        if (deleteFile && info.getTargetFilePath() != null) {
            new File(info.getTargetFilePath()).delete();
        }
    }

    public void clearDownloadData(int id) {
        cancel(id, true);
        infos.remove(id);
        listeners.remove(id);
        mainListeners.remove(id);
    }

    public void setMainThreadListener(int id, IDownloadListener listener) {
        setMainThreadListener(id, listener, true);
    }

    public void setMainThreadListener(int id, IDownloadListener listener, boolean add) {
        List<IDownloadListener> list = listeners.get(id);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(id, list);
        }
        if (listener != null && !list.contains(listener)) {
            list.add(listener);
        }
        List<IDownloadListener> main = mainListeners.get(id);
        if (main == null) {
            main = new CopyOnWriteArrayList<>();
            mainListeners.put(id, main);
        }
        if (listener != null && !main.contains(listener)) {
            main.add(listener);
        }
    }

    public void removeTaskMainListener(int id) {
        List<IDownloadListener> main = mainListeners.remove(id);
        List<IDownloadListener> list = listeners.get(id);
        if (main != null && list != null) {
            list.removeAll(main);
        }
    }

    public void registerDownloadCacheSyncListener(IDownloadCacheSyncStatusListener listener) {
        if (listener != null) {
            cacheSyncListeners.add(listener);
        }
    }

    public IDownloadFileUriProvider getDownloadFileUriProvider(int id) {
        return uriProviders.get(id);
    }

    public IDownloadNotificationEventListener getDownloadNotificationEventListener(int id) {
        return notificationEventListeners.get(id);
    }

    public boolean isDownloadServiceForeground(int id) {
        return false;
    }

    public IReserveWifiStatusListener reserveWifiStatusListener;

    public IReserveWifiStatusListener getReserveWifiStatusListener() {
        return reserveWifiStatusListener;
    }

    /** Restarts the failed downloads of the given mime types (all failed downloads for null). */
    public void restartAllFailedDownloadTasks(List<String> mimeTypes) {
        for (DownloadInfo info : infos.values()) {
            if (info.getStatus() == -1 && (mimeTypes == null || mimeTypes.contains(info.getMimeType()))) {
                start(info);
            }
        }
    }
}
