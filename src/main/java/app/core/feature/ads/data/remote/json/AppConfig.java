package app.core.feature.ads.data.remote.json;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache.storage.SharedDiskCache;
import app.core.feature.ads.data.remote.model.MenuItem;
import app.core.feature.ads.data.remote.model.callback.LoadCallback;
import app.network.parse.ResponseParser;
import app.core.feature.ads.data.remote.status.LoadType;
import app.alarm.store.EventReporter;
import app.core.feature.ads.data.remote.store.EventTracker;
import app.alarm.store.PageCache;
import app.cache.request.JsonUtil;
import app.cache.request.NetworkManager;
import common.sdk.device.ModeChecks.DeviceInfo;

public final class AppConfig {
    public final Context context;
    public String cacheKey;
    public String url;

    public boolean enabled;
    public long startTime;
    public ResponseParser parser;

    public AppConfig(Context context) {
        this.context = context;
        enabled = true;
    }

    public static final void handleResponse(AppConfig config, LoadCallback<MenuItem.ItemHolder> callback,
            String requestId, NetworkManager.HttpResult result) {
        if (result != null) {
            try {
                if (result.code != 200) {
                    config.fail(LoadType.HTTP_ERROR, result, callback);
                    return;
                }
                String body = JsonUtil.decode(result.body);
                if (!TextUtils.isEmpty(body)) {
                    JSONObject object = new JSONObject(body);
                    int code = object.getInt(StringKeys.get(""));
                    // required field; throws when it is missing
                    object.getString(StringKeys.get(""));
                    if (code == LoadType.SUCCESS.code()) {
                        MenuItem.ItemHolder holder = new MenuItem.ItemHolder();
                        holder.setType(code);
                        JSONArray array = object.optJSONArray(StringKeys.get(""));
                        if (config.enabled && array != null && array.length() > 0) {
                            EventTracker.instance.save(config.context, config.url, body);
                        }
                        ResponseParser responseParser = config.parser;
                        holder.setData(responseParser != null ? responseParser.parse(object, true) : null);
                        callback.onSuccess(holder);
                        config.reportEvent(StringKeys.get(""), null);
                    } else if (code == LoadType.SERVER_ERROR.code()) {
                        config.fail(LoadType.SERVER_ERROR, null, callback);
                    } else if (code == LoadType.INVALID_REQUEST.code()) {
                        config.fail(LoadType.INVALID_REQUEST, null, callback);
                    } else {
                        config.fail(LoadType.UNEXPECTED_CODE, null, callback);
                    }
                } else {
                    config.fail(LoadType.HTTP_ERROR, null, callback);
                }
            } catch (Exception e) {
                result.message = e.toString();
                config.fail(LoadType.EXCEPTION, result, callback);
            } finally {
                NetworkManager.get().end(requestId);
            }
        }
    }

    public final void reportEvent(String status, NetworkManager.HttpResult result) {
        EventReporter.report(this.cacheKey, status, result != null ? Integer.valueOf(result.code) : null, System.currentTimeMillis() - this.startTime, result != null ? result.message : null);
    }

    public final boolean loadCache(LoadCallback<MenuItem.ItemHolder> callback) {
        long ts = EventTracker.instance.getTimestamp(this.context, this.url);
        if (ts <= -1) {
            return false;
        }
        // cached entries stay fresh for one hour
        boolean isValid;
        if (ts <= 0 || System.currentTimeMillis() - ts > 3600000) {
            isValid = false;
        } else {
            isValid = true;
        }
        String json = SharedDiskCache.openCache(this.context).get(this.url);
        if (json == null) {
            return false;
        }
        MenuItem.ItemHolder holder = new MenuItem.ItemHolder();
        try {
            JSONObject jsonRaw = new JSONObject(json);
            int code = jsonRaw.getInt(StringKeys.get(""));
            holder.setType(code);
            ResponseParser responseParser = this.parser;
            holder.setData(responseParser != null ? responseParser.parse(jsonRaw, false) : null);
        } catch (Exception e) {
            // a malformed cache entry leaves the holder partly filled
        }
        if (isValid) {
            holder.setEnabled(isValid);
            callback.put(holder);
        }
        return isValid;
    }

    public final void fail(LoadType type, NetworkManager.HttpResult result, LoadCallback<MenuItem.ItemHolder> callback) {
        reportEvent(String.valueOf(type.code()), result);
        if (this.enabled) {
            // fall back to the cached copy, however old it is
            String json = SharedDiskCache.openCache(this.context).get(this.url);
            MenuItem.ItemHolder holder = new MenuItem.ItemHolder();
            try {
                JSONObject jsonRaw = new JSONObject(json);
                int code = jsonRaw.getInt(StringKeys.get(""));
                holder.setType(code);
                ResponseParser responseParser = this.parser;
                holder.setData(responseParser != null ? responseParser.parse(jsonRaw, false) : null);
            } catch (Exception e) {
                // missing or malformed cache entry
            }
            if (holder.getData() == null || holder.getData().isEmpty()) {
                callback.failed(type);
            } else {
                holder.setEnabled(true);
                callback.onSuccess(holder);
            }
            return;
        }
        callback.failed(type);
    }

    public final void setParser(ResponseParser parser) {
        this.parser = parser;
    }

    public final void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void load(String requestId, String requestUrl, LoadCallback<MenuItem.ItemHolder> callback) {
        this.startTime = System.currentTimeMillis();
        if (this.enabled && loadCache(callback)) {
            return;
        }
        if (!DeviceInfo.isAvailable(this.context)) {
            fail(LoadType.NO_NETWORK, null, callback);
            return;
        }
        if (TextUtils.isEmpty(requestUrl)) {
            fail(LoadType.INVALID_REQUEST, null, callback);
            return;
        }
        PageCache loader = PageCache.instance.getCache();
        loader.load(requestId, requestUrl,
                result -> handleResponse(this, callback, requestId, result), 1);
    }
}
