package app.cache.pages.sdk.remote.config.loader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import app.cache.pages.sdk.StringDecoder;
import app.cache.request.JsonUtil;
import app.cache.request.NetworkManager;
import app.cache.pages.sdk.remote.config.model.PageResponse;
import app.cache.pages.sdk.remote.config.model.listener.EventTracker;
import app.cache.pages.sdk.remote.config.parser.Callback;
import app.cache.pages.sdk.remote.config.status.LoadType;
import app.alarm.store.EventReporter;
import app.alarm.store.PageCache;
import app.alarm.store.TimestampPrefs;
import app.cache.storage.SharedDiskCache;
import platform.device.util.ModeChecks;

public final class DefaultMarker {
    public final Context context;
    public String eventName;
    public boolean useCache;
    public boolean skipStore;
    public String key;
    public Callback callback;
    public long startTime;

    public DefaultMarker(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setKey(String str) {
        this.key = str;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final void setUseCache(boolean z) {
        this.useCache = z;
    }

    public final void setSkipStore(boolean z) {
        this.skipStore = z;
    }

    public final void setEventName(String str) {
        this.eventName = str;
    }

    public final void load(String pageKey, String pageUrl, EventTracker<PageResponse.CacheOps> eventTracker) {
        this.startTime = System.currentTimeMillis();
        if (this.useCache && tryCache(eventTracker)) {
            return;
        }
        if (!this.skipStore) {
            boolean z = this.useCache;
        }
        if (!ModeChecks.DeviceInfo.isConnected(this.context)) {
            fail(
                    LoadType.NO_NETWORK,
                    null,
                    eventTracker);
            return;
        }
        if (TextUtils.isEmpty(pageUrl)) {
            fail(
                    LoadType.EMPTY_URL,
                    null,
                    eventTracker);
            return;
        }
        PageCache pageCache = PageCache.INSTANCE.get();
        pageCache.load(pageKey, pageUrl, result ->
                handleResponse(this, eventTracker, pageKey, result), 1);
    }

    public final boolean tryCache(EventTracker<PageResponse.CacheOps> eventTracker) {
        long moduleVersion = TimestampPrefs.INSTANCE.read(this.context, this.key);
        if (moduleVersion <= -1) return false;
        // A cached entry counts as fresh for one hour.
        boolean isHit = (moduleVersion > 0) && ((System.currentTimeMillis() - moduleVersion) <= 3600000);
        String cached = SharedDiskCache.getInstance(this.context).get(this.key);
        if (cached == null) {
            return false;
        } else {
            PageResponse.CacheOps cacheOps = new PageResponse.CacheOps();
            try {
                JSONObject moduleJson = new JSONObject(cached);
                cacheOps.setCode(moduleJson.getInt(StringDecoder.decode("")));
                JSONObject moduleData = moduleJson.optJSONObject(StringDecoder.decode(""));
                if (moduleData != null) {
                    cacheOps.setRetries(moduleData.optInt(StringDecoder.decode("")));
                    cacheOps.setTimeout(moduleData.optInt(StringDecoder.decode("")));
                    cacheOps.setVersion(moduleData.optInt(StringDecoder.decode("")));
                }
                Callback callback = this.callback;
                cacheOps.setData(callback != null ? callback.parse(moduleJson, false) : null);
            } catch (Exception e) {
            }
            cacheOps.setHit(isHit);
            eventTracker.onCacheHit(cacheOps);
            return isHit;
        }
    }

    public static final void handleResponse(DefaultMarker marker, EventTracker eventTracker, String pageId, NetworkManager.HttpResult httpResult) {
        if (httpResult != null) {
            try {
                if (httpResult.code != 200) {
                    marker.fail(LoadType.HTTP_ERROR, httpResult, eventTracker);
                    return;
                }
                String byteString = JsonUtil.decode(httpResult.body);
                if (TextUtils.isEmpty(byteString)) {
                    marker.fail(LoadType.HTTP_ERROR, null, eventTracker);
                    return;
                }
                JSONObject responseJson = new JSONObject(byteString);
                int responseCode = responseJson.getInt(StringDecoder.decode(""));
                responseJson.getString(StringDecoder.decode(""));
                if (responseCode == LoadType.SUCCESS.code()) {
                    PageResponse.CacheOps ops = new PageResponse.CacheOps();
                    ops.setCode(responseCode);
                    JSONObject moduleData = responseJson.optJSONObject(StringDecoder.decode(""));
                    if (moduleData != null) {
                        ops.setRetries(moduleData.optInt(StringDecoder.decode("")));
                        ops.setTimeout(moduleData.optInt(StringDecoder.decode("")));
                        ops.setVersion(moduleData.optInt(StringDecoder.decode("")));
                        if (!marker.skipStore)
                            TimestampPrefs.INSTANCE.write(marker.context, marker.key, byteString);
                    }
                    Object data = marker.callback != null ?
                            marker.callback.parse(responseJson, true) : null;
                    ops.setData(data);
                    eventTracker.onSuccess(ops);
                    marker.report(StringDecoder.decode(""), null);
                    return;
                }
                if (responseCode == LoadType.PARSE_ERROR.code()) {
                    marker.fail(LoadType.PARSE_ERROR, null, eventTracker);
                    return;
                }
                if (responseCode == LoadType.EMPTY_URL.code()) {
                    marker.fail(LoadType.EMPTY_URL, null, eventTracker);
                    return;
                }
                marker.fail(LoadType.UNKNOWN, null, eventTracker);
            } catch (Exception e) {
                httpResult.errorMessage = e.toString();
                marker.fail(LoadType.EXCEPTION, httpResult, eventTracker);
            } finally {
                NetworkManager.getInstance().removeCallback(pageId);
            }
        }
    }

    public final void fail(LoadType type, NetworkManager.HttpResult httpResult, EventTracker<PageResponse.CacheOps> eventTracker) {
        report(String.valueOf(type.code()), httpResult);
        eventTracker.onError(type);
    }

    public final void report(String errorCode, NetworkManager.HttpResult httpResult) {
        boolean isActivityContext = this.context instanceof Activity;
        EventReporter.report(
                this.eventName,
                errorCode,
                httpResult != null ? httpResult.code : null,
                System.currentTimeMillis() - this.startTime,
                httpResult != null ? httpResult.errorMessage : null
        );
    }
}
