package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.impls.DefaultDownloadCache;
import com.ss.android.socialbase.downloader.monitor.IDownloadMonitorListener;
import com.ss.android.socialbase.downloader.monitor.InnerEventListener;
import com.ss.android.socialbase.downloader.network.IDownloadHttpConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for com.ss.android.socialbase.downloader.downloader.DownloadComponentManager (written from its
 * callers in this tree): the download SDK's shared context, executors, cache and listeners.
 */
public class DownloadComponentManager {
    public static volatile Context appContext;

    public static final ExecutorService cpuExecutor = Executors.newFixedThreadPool(2);
    public static final ExecutorService ioExecutor = Executors.newCachedThreadPool();
    public static final ScheduledExecutorService scheduleExecutor = Executors.newSingleThreadScheduledExecutor();
    public static final DefaultDownloadCache downloadCache = new DefaultDownloadCache();
    public static volatile InnerEventListener eventListener;
    public static volatile IDownloadMonitorListener monitorListener;

    public static void setAppContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static ExecutorService getCPUThreadExecutor() {
        return cpuExecutor;
    }

    public static Future<?> submitIOTask(Runnable task) {
        return ioExecutor.submit(task);
    }

    public static Future<?> submitScheduleTask(Runnable task, long delay, TimeUnit unit) {
        return scheduleExecutor.schedule(task, delay, unit);
    }

    public static IDownloadCache getDownloadCache() {
        return downloadCache;
    }

    public static void setDownloadEventListener(InnerEventListener listener) {
        eventListener = listener;
    }

    public static InnerEventListener getEventListener() {
        return eventListener;
    }

    public static IDownloadMonitorListener getDownloadMonitorListener() {
        return monitorListener;
    }

    public static boolean needAutoRefreshUnSuccessTask() {
        return false;
    }

    public static boolean notAutoRebootService() {
        return true;
    }

    public static void ensureOPPO() {
    }

    /** Opens a GET connection to url (the caller reads and closes it). */
    public static IDownloadHttpConnection downloadWithConnection(boolean unused, int maxBytes, String url, Object headers) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        return new IDownloadHttpConnection() {
            @Override
            public InputStream getInputStream() throws IOException {
                return connection.getInputStream();
            }

            @Override
            public int getResponseCode() throws IOException {
                return connection.getResponseCode();
            }

            @Override
            public void end() {
                connection.disconnect();
            }
        };
    }
}
