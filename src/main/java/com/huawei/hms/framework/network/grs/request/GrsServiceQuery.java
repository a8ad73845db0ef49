/*
 * Builds request URLs from a loaded ServiceConfig and tries them one at a time on an executor,
 * keeping each submitted Future in pendingTasks. query bounds the whole run with an outer task
 * limited by the config timeout. queryWithRetry first tries defaultUrls and, on a 404 or 401,
 * tries appNameUrls instead. queryUrls waits briefly on each URL in turn, and collectResults then
 * waits on any futures still pending. addResult is synchronized: it keeps the first OK or
 * not-modified response, passes it to the cache manager and cancels the other pending requests.
 */
package com.huawei.hms.framework.network.grs.request;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.util.TimedCache;
import com.huawei.hms.framework.network.grs.util.TimedCache.CacheEntry;
import com.huawei.hms.framework.network.grs.local.model.GrsAppConfig;
import com.huawei.hms.framework.network.grs.config.GrsManager;
import com.huawei.hms.framework.network.grs.query.config.ConfigLoader;
import com.huawei.hms.framework.network.grs.query.report.ReportCollector;
import com.huawei.hms.framework.network.grs.query.report.ServiceConfig;
import com.huawei.hms.framework.network.grs.cache.GrsCacheManager;
import com.huawei.hms.framework.network.grs.cache.GrsSpStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;

import app.ads.util.StringKeys;

public class GrsServiceQuery {

    public static final String logTag = StringKeys.decode("");

    /**
     * Futures keyed by request URL. addResult cancels every entry whose key differs from the
     * accepted response's URL, and collectResults waits on whatever remains; the map is cleared
     * before the appName pass.
     */
    public final Map<String, Future<GrsResponse>> pendingTasks = new ConcurrentHashMap<String, Future<GrsResponse>>(16);

    /**
     * Every response passed to addResult. queryWithRetry copies it into the report and then clears
     * it.
     */
    public final List<GrsResponse> results = new CopyOnWriteArrayList<GrsResponse>();

    public final ReportCollector clientConfig;

    public final GrsBaseInfo baseInfo;

    public final Context context;

    public final JSONArray reportData = new JSONArray();

    public final List<String> appNameUrls = new CopyOnWriteArrayList<String>();

    public final List<String> defaultUrls = new CopyOnWriteArrayList<String>();

    public final GrsCacheManager storage;

    /**
     * First response accepted as OK or not-modified; once it is set, later addResult calls only
     * append to results.
     */
    public GrsResponse result;

    /**
     * Read once in the constructor from the store; it is the empty string when the store has no
     * entry.
     */
    public String cachedValue = "";

    /**
     * Per-URL wait in seconds used by queryUrls, so each URL gets one second before the loop moves
     * on while its future stays pending.
     */
    public long timeout = 1L;

    public ServiceConfig queryInfo;

    /**
     * The fields must be assigned before loadUrls, which reads baseInfo and context; if no config
     * loads, both URL lists stay empty and query returns null.
     */
    public GrsServiceQuery(ReportCollector clientConfig, GrsCacheManager storage) {
        this.clientConfig = clientConfig;
        this.baseInfo = clientConfig.getBaseInfo();
        this.context = clientConfig.getContext();
        this.storage = storage;

        loadUrls();
        loadCachedValue();
    }

    private void addAppNameUrl(String appNameField, String rootUrl) {
        // No appName URL is built when neither the local config nor baseInfo supplies an app name;
        // queryWithRetry checks the same condition before it falls back.
        if (TextUtils.isEmpty(baseInfo.getAppName()) && TextUtils.isEmpty(this.getLocalAppName())) {
            return;
        }
        StringBuilder strBuild = new StringBuilder();
        strBuild.append(rootUrl);
        // appNameField is used as a format template; the app name from the local config wins over
        // the one in baseInfo.
        String appId = String.format(Locale.ROOT, appNameField,
            TextUtils.isEmpty(this.getLocalAppName()) ? baseInfo.getAppName() : this.getLocalAppName());
        strBuild.append(appId);

        // The app-name argument here is a fixed decoded key, whereas addParamUrl passes
        // getLocalAppName().
        String grsReqParams = baseInfo.getGrsReqParamJoint(false, false, StringKeys.decode(""), context);
        if (!TextUtils.isEmpty(grsReqParams)) {
            strBuild.append(StringKeys.decode("")).append(grsReqParams);
        }
        String appNameUrlStr = strBuild.toString();
        appNameUrls.add(appNameUrlStr);
    }

    private void loadUrls() {
        ServiceConfig configInfo = ConfigLoader.loadConfig(context);
        if (configInfo == null) {
            Logger.w(logTag, StringKeys.decode(""));
            return;
        } else {
            setQueryInfo(configInfo);
        }

        List<String> rootUrls = configInfo.getUrls();
        // A null or empty URL list returns early, leaving both URL lists empty.
        if (rootUrls == null || rootUrls.size() <= 0) {
            Logger.v(logTag, StringKeys.decode(""));
            return;
        }

        int size = rootUrls.size();
        // More than 10 root URLs makes the constructor throw.
        if (size > 10) {
            throw new IllegalArgumentException(StringKeys.decode(""));
        }

        String appNameField = configInfo.getAppNameTemplate();
        String paramKey = configInfo.getParamKey();
        if (size > 0) {
            for (String url : rootUrls) {
                // URLs without the required prefix are skipped, so each accepted root URL adds
                // exactly one default URL and at most one appName URL.
                if (!url.startsWith(StringKeys.decode(""))) {
                    Logger.w(logTag, StringKeys.decode(""));
                    continue;
                }
                addAppNameUrl(appNameField, url);
                addParamUrl(paramKey, url);
            }
        }
        Logger.v(logTag, StringKeys.decode(""), appNameUrls, defaultUrls);
    }

    private void addParamUrl(String paramKey, String rootUrl) {
        StringBuilder strb = new StringBuilder();
        strb.append(rootUrl);
        strb.append(paramKey);
        String grsReqParams = baseInfo.getGrsReqParamJoint(false, false, getLocalAppName(), context);
        if (!TextUtils.isEmpty(grsReqParams)) {
            strb.append(StringKeys.decode(""));
            strb.append(grsReqParams);
        }
        defaultUrls.add(strb.toString());
    }

    private void loadCachedValue() {
        String grsParasKey = baseInfo.getGrsParasKey(true, true, context);
        // The lookup key is the base info's paras key plus a decoded suffix, with "" as the
        // fallback value.
        cachedValue = storage.getStore().getString(grsParasKey + StringKeys.decode(""), "");
    }

    public GrsResponse query(final ExecutorService executor, final String serviceName,
                             final GrsSpStore spStore) {
        // Nothing is submitted when there are no URLs.
        if (this.appNameUrls.isEmpty() && this.defaultUrls.isEmpty()) {
            return null;
        }
        GrsResponse response = null;
        try {
            ServiceConfig config = getQueryInfo();
            // With no config the outer wait is 10 seconds. When the wait times out, the inner task
            // is not cancelled here, so retries may continue after the caller has had null.
            int time = null == config ? 10 : config.getTimeout();
            Future<GrsResponse> task = executor.submit(new Callable<GrsResponse>() {
                @Override
                public GrsResponse call() {
                    return queryWithRetry(executor, serviceName, spStore);
                }
            });

            // Every exception is logged and swallowed, so a null return covers timeout,
            // interruption and failure alike.
            response = task.get(time, TimeUnit.SECONDS);
        } catch (CancellationException ex) {
            Logger.i(logTag, StringKeys.decode(""));
        } catch (InterruptedException ex) {
            Logger.w(logTag, StringKeys.decode(""), ex);
        } catch (TimeoutException ex) {
            Logger.w(logTag, StringKeys.decode(""));
        } catch (final ExecutionException ex) {
            Logger.w(logTag, StringKeys.decode(""), ex);
        } catch (Exception e) {
            Logger.w(logTag, StringKeys.decode(""), e);
        }
        return response;
    }

    private GrsResponse queryWithRetry(ExecutorService executor, String serviceName,
                                       GrsSpStore spStore) {
        long start = SystemClock.elapsedRealtime();
        GrsResponse response = queryUrls(executor, defaultUrls, serviceName, spStore);
        // A null response counts as status 0, which does not trigger the appName fallback.
        int statusCode = (null == response) ? 0 : response.getStatusCode();
        Logger.v(logTag, StringKeys.decode(""), statusCode);
        if (statusCode == 404 || statusCode == 401) {
            if (TextUtils.isEmpty(getLocalAppName()) && TextUtils.isEmpty(baseInfo.getAppName())) {
                Logger.i(logTag, StringKeys.decode(""));
                return null;
            } else {
                // Clearing the map means the second pass's collectResults waits only on appName
                // futures, not on leftovers from the default pass.
                pendingTasks.clear();
                Logger.i(logTag, StringKeys.decode(""));
                response = queryUrls(executor, appNameUrls, serviceName, spStore);
            }
        }
        long cost = SystemClock.elapsedRealtime() - start;
        // The report gets a copy because results is cleared right after; cost spans both passes
        // when the fallback runs.
        GrsReporter.report(new ArrayList<GrsResponse>(this.results), cost, reportData, context);
        this.results.clear();
        return response;
    }

    private GrsResponse queryUrls(ExecutorService executor, List<String> reqUrls,
                                  String serviceName, GrsSpStore spStore) {
        GrsResponse response = null;
        // Sequential attempts: an OK or not-modified response, a cancellation or an interrupt ends
        // the loop, while a timeout or execution failure moves on to the next URL. For example,
        // with three URLs where the first times out and the second returns OK, two futures are
        // pending and the loop breaks at i = 1.
        for (int i = 0; i < reqUrls.size(); i++) {
            String url = reqUrls.get(i);
            boolean responseSucc = false;
            if (!TextUtils.isEmpty(url)) {
                Callable<GrsResponse> callable = new BaseRequestTask(url, i, this,
                        context, serviceName, baseInfo, spStore).toCallable();
                Future<GrsResponse> task = executor.submit(callable);
                pendingTasks.put(url, task);
                try {
                    // response is overwritten on every successful get, so the last one obtained is
                    // what goes to collectResults.
                    response = task.get(timeout, TimeUnit.SECONDS);
                    if (response != null && (response.isOk() || response.isNotModified())) {
                        Logger.i(logTag, StringKeys.decode(""));
                        responseSucc = true;
                    }
                } catch (CancellationException ex) {
                    // a cancelled or interrupted wait also ends the loop
                    Logger.i(logTag, StringKeys.decode(""));
                    // Cancellation usually comes from addResult cancelling this future after
                    // another URL won, so stopping the loop is wanted.
                    responseSucc = true;
                } catch (InterruptedException ex) {
                    Logger.w(logTag, StringKeys.decode(""), ex);
                    responseSucc = true;
                } catch (TimeoutException ex) {
                    Logger.w(logTag, StringKeys.decode(""));
                } catch (ExecutionException ex) {
                    Logger.w(logTag, StringKeys.decode(""), ex);
                }
            }
            if (responseSucc) {
                Logger.v(logTag, StringKeys.decode(""));
                break;
            }
        }
        return collectResults(response);
    }

    /**
     * Walks the pending futures until it holds an OK or not-modified response, giving each up to
     * 40 seconds. A future that times out is cancelled. The iteration order is the
     * ConcurrentHashMap order, not the order of submission.
     */
    private GrsResponse collectResults(GrsResponse response) {
        for (Map.Entry<String, Future<GrsResponse>> entry : pendingTasks.entrySet()) {
            if (response != null && (response.isOk() || response.isNotModified())) {
                break;
            }
            try {
                response = entry.getValue().get(40000, TimeUnit.MILLISECONDS);
            } catch (CancellationException ex) {
                Logger.i(logTag, StringKeys.decode(""));
            } catch (InterruptedException ex) {
                Logger.w(logTag, StringKeys.decode(""), ex);
            } catch (TimeoutException ex) {
                Logger.w(logTag, StringKeys.decode(""));
                if (!entry.getValue().isCancelled()) {
                    entry.getValue().cancel(true);
                }
            } catch (ExecutionException ex) {
                Logger.w(logTag, StringKeys.decode(""), ex);
            }

        }
        return response;
    }

    private String getLocalAppName() {
        // The GrsManager lookup runs on every call; a null manager or local config yields the
        // empty string.
        GrsManager manager = GrsManager.getInstance(context.getPackageName(), baseInfo);
        GrsAppConfig localCon = (null != manager) ? manager.getLocalConfig() : null;
        String name = "";
        if (localCon != null) {
            name = localCon.getAppName();
            Logger.v(logTag, StringKeys.decode(""), name);
        }
        return name;
    }

    public String getCachedValue() {
        return this.cachedValue;
    }

    /**
     * synchronized so that checking and setting result happens atomically across concurrent
     * callers.
     */
    public synchronized void addResult(GrsResponse response) {
        this.results.add(response);
        if (result == null || !(result.isOk() || result.isNotModified())) {
            // A service-unavailable response never becomes result; its max age and the current
            // elapsed time are stored in TimedCache under the paras key.
            if (response.isServiceUnavailable()) {
                Logger.i(logTag, StringKeys.decode(""));
                String key = baseInfo.getGrsParasKey(true, true, context);
                CacheEntry entry = new CacheEntry(response.getMaxAge(), SystemClock.elapsedRealtime());
                TimedCache.putEntry(key, entry);
            } else {
                if (response.isNotModified()) {
                    Logger.i(logTag, StringKeys.decode(""));
                }
                if (response.isOk() || response.isNotModified()) {
                    result = response;
                    // The accepted response is handed to storage, and the GrsManager instance for
                    // this base info is cleared. Then every other uncancelled pending request is
                    // cancelled, sparing only the future whose key equals the response URL.
                    storage.handleResponse(baseInfo, response, context, clientConfig);
                    GrsManager.clearInstance(context, baseInfo);
                    for (Map.Entry<String, Future<GrsResponse>> entry : pendingTasks.entrySet()) {
                        if (!entry.getKey().equals(response.getUrl()) && !entry.getValue().isCancelled()) {
                            Logger.i(logTag, StringKeys.decode(""));
                            entry.getValue().cancel(true);
                        }
                    }
                } else {
                    Logger.v(logTag, StringKeys.decode(""));
                }
            }
        } else {
            // A result has already been accepted, so this response is only kept in results for the
            // report.
            Logger.v(logTag, StringKeys.decode(""));
        }
    }

    public void setQueryInfo(ServiceConfig queryInfo) {
        this.queryInfo = queryInfo;
    }

    public ServiceConfig getQueryInfo() {
        return queryInfo;
    }
}
