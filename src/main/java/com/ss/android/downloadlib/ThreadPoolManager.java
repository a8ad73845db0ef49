package com.ss.android.downloadlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.IDownloadCache;
import com.ss.android.socialbase.downloader.impls.DefaultDownloadCache;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.thread.DefaultThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ads.util.StringKeys;

public class ThreadPoolManager {

    public ExecutorService asyncExecutor;
    public ExecutorService executor;
    public ScheduledExecutorService scheduledExecutor;

    public static ThreadPoolManager getInstance() {
        return ThreadPoolManager.SingletonHolder.getInstance();
    }
    
    public ScheduledExecutorService getScheduledExecutor() {
        if (scheduledExecutor == null) {
            synchronized (ThreadPoolManager.class) {
                if (scheduledExecutor == null) {
                    scheduledExecutor = new ScheduledThreadPoolExecutor(0, new DefaultThreadFactory(DownloadFacade.class.getName() + StringKeys.decode("")));
                }
            }
        }
        return scheduledExecutor;
    }

    public void clearDownloadCaches() {
        postAsync(new Runnable() {
            @Override
            public void run() {
                synchronized (ThreadPoolManager.class) {
                    try {
                        String[] spNames = {StringKeys.decode(""), StringKeys.decode(""),
                                StringKeys.decode(""), StringKeys.decode(""),
                                StringKeys.decode(""), StringKeys.decode(""),
                                StringKeys.decode(""), StringKeys.decode(""),
                                StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode("")};
                        for (String spName : spNames) {
                            SharedPreferences sp = DownloadGlobals.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
                            if (sp != null) {
                                sp.edit().clear().apply();
                            }
                        }
                        IDownloadCache cache = DownloadComponentManager.getDownloadCache();
                        if (!(cache instanceof DefaultDownloadCache)) {
                            return;
                        }
                        SparseArray<DownloadInfo> downloadInfoMap = ((DefaultDownloadCache) cache).getDownloadCache().getDownloadInfoMap();
                        for (int i = downloadInfoMap.size() - 1; i >= 0; i--) {
                            int id = downloadInfoMap.keyAt(i);
                            DownloadInfo info = downloadInfoMap.get(id);
                            if (info != null) {
                                Downloader.getInstance(DownloadGlobals.getContext()).clearDownloadData(info.getId());
                            }
                        }
                    } catch (Throwable e) {

                    }
                }
            }
        });
    }
    
    public void post(Runnable run) {
        postMaybeInline(run, false);
    }

    public ExecutorService getExecutor() {
        if (executor == null) {
            synchronized (ThreadPoolManager.class) {
                if (executor == null) {
                    executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 30L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new DefaultThreadFactory(DownloadFacade.class.getName() + StringKeys.decode("")));
                }
            }
        }
        return executor;
    }

    private ThreadPoolManager() {

    }

    public static class SingletonHolder {

        public static ThreadPoolManager instance = new ThreadPoolManager();

        public static ThreadPoolManager getInstance() {
            return instance;
        }
    }

    public void postAsync(Runnable run) {
        postAsyncMaybeInline(run, false);
    }

    public void postMaybeInline(Runnable run, boolean allowInline) {
        if (run == null) {
            return;
        }
        if (allowInline && !AppUtils2.isMainThread()) {
            run.run();
            return;
        }
        getExecutor().execute(run);
    }

    public void postAsyncMaybeInline(Runnable run, boolean allowInline) {
        if (run == null) {
            return;
        }
        if (allowInline && !AppUtils2.isMainThread()) {
            run.run();
            return;
        }
        getAsyncExecutor().execute(run);
    }

    public ExecutorService getAsyncExecutor() {
        if (asyncExecutor == null) {
            synchronized (ThreadPoolManager.class) {
                if (asyncExecutor == null) {
                    asyncExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 30L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new DefaultThreadFactory(DownloadFacade.class.getName() + StringKeys.decode("")));
                }
            }
        }
        return asyncExecutor;
    }

    public void postDelayed(Runnable run, long delay){
        try {
            getScheduledExecutor().schedule(run, delay, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
