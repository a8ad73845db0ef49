package com.huawei.hms.framework.network.grs.request;

import com.huawei.hms.framework.common.ExecutorsUtils;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.NetworkUtil;
import com.huawei.hms.framework.network.grs.ResultCallback;
import com.huawei.hms.framework.network.grs.cache.GrsCacheManager;
import com.huawei.hms.framework.network.grs.cache.GrsSpStore;
import com.huawei.hms.framework.network.grs.query.report.FutureHolder;
import com.huawei.hms.framework.network.grs.query.report.ReportCollector;
import com.huawei.hms.framework.network.grs.util.TimedCache;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import app.ads.util.StringKeys;

/**
 * Asynchronous request manager
 */
public class RequestManager2 {

    /**
     * Async request thread pool
     */
    public final ExecutorService executor = ExecutorsUtils.newCachedThreadPool(StringKeys.decode(""));

    /**
     * Caching returned Future objects reduces redundant requests
     */
    public final Map<String, FutureHolder> futureCache = new ConcurrentHashMap<>(16);

    /**
     * Synchronization lock on Future cache
     */
    public final Object lock = new Object();

    public GrsCacheManager config;

    /**
     * Synchronization query
     *
     * @param reporter reporter
     * @param serviceName  service name
     * @return the response of request
     */
    public GrsResponse query(final ReportCollector reporter, final String serviceName, final GrsSpStore spStore) {
        String serviceNamePrint = StringKeys.decode("") + serviceName;
        Logger.d(StringKeys.decode(""), serviceNamePrint);
        final String key = reporter.getBaseInfo().getGrsParasKey(true, true, reporter.getContext());
        String keyPrint = StringKeys.decode("") + key;
        Logger.v(StringKeys.decode(""), keyPrint);
        Future<GrsResponse> future;
        // ensure that when another thread is executing clearCache method,
        // if key cannot be obtained, a new future will not be created.
        synchronized (lock) {
            if (!NetworkUtil.isNetworkAvailable(reporter.getContext())) {
                return null;
            }
            TimedCache.CacheEntry entry = TimedCache.getEntry(key);
            FutureHolder futureHolder = futureCache.get(key);
            if (futureHolder != null && futureHolder.isValid()) {
                future = futureHolder.getFuture();
            } else if (entry != null && entry.isValid()) {
                return null;
            } else {
                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                future = executor.submit(new Callable<GrsResponse>() {
                    @Override
                    public GrsResponse call() {
                        // execution logic to get config
                        return new GrsServiceQuery(reporter, config).query(executor, serviceName, spStore);
                    }
                });
                futureCache.put(key, new FutureHolder(future));
            }
        }
        try {
            return future.get();
        } catch (CancellationException | ExecutionException | InterruptedException e) {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""), e);
            return null;
        }
    }

    public void setConfig(GrsCacheManager config) {
        this.config = config;
    }

    /**
     * Asynchronous query
     *
     * @param reporter reporter
     * @param cb       callback interface
     * @param serviceName  service name
     */
    public void queryAsync(final ReportCollector reporter, final ResultCallback cb,
                           final String serviceName, final GrsSpStore spStore) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                GrsResponse resText = query(reporter, serviceName, spStore);
                notifyCallback(resText, cb);
            }
        });
    }

    /**
     * Callback result
     *
     * @param resText returns string
     * @param cb callback interface
     */
    private void notifyCallback(GrsResponse resText, ResultCallback cb) {
        if (cb != null) {
            if (resText == null) {
                Logger.v(StringKeys.decode(""), StringKeys.decode(""));
                cb.onError();
            } else {
                Logger.v(StringKeys.decode(""), StringKeys.decode(""));
                cb.onComplete(resText);
            }
        }
    }

    /**
     * Clear the cache
     *
     * @param key Key of Future object
     */
    public void clearCache(String key) {
        synchronized (lock) {
            futureCache.remove(key);
        }
    }
}
