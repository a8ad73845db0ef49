package app.ads.json;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import api.util.model.Checks;
import app.ads.util.StringKeys;
import app.cache.request.JsonUtil;
import app.cache.request.NetworkManager;
import app.core.sdk.module.net.api.model.Models.Output;
import app.core.sdk.module.net.api.model.sdk.RequestCallback;
import app.network.parse.ResponseParser;
import app.core.sdk.module.net.api.sdk.ResultCode;
import app.core.sdk.module.net.api.store.EventTracker;
import app.core.sdk.module.net.api.store.RequestQueue;
import app.core.sdk.module.net.api.store.RequestReporter;
import app.core.sdk.module.net.cache.DiskCache;
import common.device.sdk.network.ModeChecks;

public final class ApiRequest {
    public final Context context;
    public boolean useCache;
    public boolean cacheEnabled;
    public boolean cacheHit;
    public String message;
    public String cacheKey;
    public ResponseParser parser;
    public long startTime;

    public ApiRequest(Context context) {
        this.context = context;
        this.cacheEnabled = true;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setCacheHit(boolean cacheHit) {
        this.cacheHit = cacheHit;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public final void setParser(ResponseParser parser) {
        this.parser = parser;
    }

    public final void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public final void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public final void report(String contentType, NetworkManager.Response response) {
        RequestReporter.track(this.message, contentType, response != null ? Integer.valueOf(response.code) : null, System.currentTimeMillis() - this.startTime, response != null ? response.message : null);
    }

    // Hands the stored response to the callback; returns true when it is at most an hour old.
    public final boolean readCache(RequestCallback<Output> callback) {
        long timestamp = EventTracker.INSTANCE.getTimestamp(this.context, this.cacheKey);
        if (timestamp > -1L) {
            boolean fresh = timestamp > 0L && System.currentTimeMillis() - timestamp <= 3600000L;
            String entry = DiskCache.get(this.context).read(this.cacheKey);
            if (entry == null) {
                return false;
            } else {
                Output output = new Output();

                try {
                    JSONObject data = new JSONObject(entry);
                    int status = data.getInt(StringKeys.key(""));
                    if (status == ResultCode.TYPE_SUCCESS.code()) {
                        output.setStatus(status);

                        JSONObject info = data.optJSONObject(StringKeys.key(""));
                        if (info != null) {
                            output.setCacheHit(info.optInt(StringKeys.key("")));
                            output.setMessage(info.optInt(StringKeys.key("")));
                            output.setCacheKey(info.optString(StringKeys.key("")));
                            output.setCacheEnabled(info.optString(StringKeys.key("")));
                            output.setUseCache(info.optString(StringKeys.key("")));
                            output.setParser(info.optString(StringKeys.key("")));
                        }

                        ResponseParser parser = this.parser;
                        output.setData(parser != null ? parser.parse(data, false) : null);
                    }
                } catch (Exception ignored) {
                }

                output.setFresh(fresh);
                callback.setResult(output);

                return fresh;
            }
        } else {
            return false;
        }
    }

    public final void reportError(ResultCode resultCode, NetworkManager.Response response, RequestCallback<Output> callback) {
        report(String.valueOf(resultCode.code()), response);
        callback.onError(resultCode);
    }

    public final void request(String method, String k, RequestCallback<Output> callback) {
        this.startTime = System.currentTimeMillis();
        if (this.cacheEnabled && this.useCache && this.readCache(callback)) {
            return;
        }

        if (!cacheHit) {
            boolean pendingUseCache = useCache;
        }

        if (ModeChecks.isNetworkAvailable(this.context)) {
            if (TextUtils.isEmpty(k)) {
                this.reportError(ResultCode.TYPE_MESSAGE, null, callback);
            } else {
                RequestQueue queue = RequestQueue.INSTANCE.getInstance();
                Checks.checkNotNull(k);
                queue.setCacheKey(method, k, (response) -> {
                    if (response != null) {
                        try {
                            if (response.code == 200) {
                                String responseString = JsonUtil.decode(response.body);
                                if (!TextUtils.isEmpty(responseString)) {
                                    JSONObject jsonObject = new JSONObject(responseString);
                                    int statusCode = jsonObject.getInt(StringKeys.key(""));
                                    // throws when the field is missing
                                    jsonObject.getString(StringKeys.key(""));
                                    if (statusCode == ResultCode.TYPE_SUCCESS.code()) {
                                        Output output = new Output();
                                        output.setStatus(statusCode);

                                        JSONObject info = jsonObject.optJSONObject(StringKeys.key(""));
                                        if (info != null) {
                                            output.setCacheHit(info.optInt(StringKeys.key("")));
                                            output.setMessage(info.optInt(StringKeys.key("")));
                                            output.setCacheKey(info.optString(StringKeys.key("")));
                                            output.setCacheEnabled(info.optString(StringKeys.key("")));
                                            output.setUseCache(info.optString(StringKeys.key("")));
                                            output.setParser(info.optString(StringKeys.key("")));

                                            if (cacheEnabled && !cacheHit) {
                                                EventTracker.INSTANCE.track(context, cacheKey, responseString);
                                            }
                                        }
                                        ResponseParser parser = this.parser;
                                        output.setData(parser != null ? parser.parse(jsonObject, true) : null);
                                        callback.onSuccess(output);
                                        report(StringKeys.key(""), null);
                                    } else if (statusCode == ResultCode.TYPE_CACHE.code()) {
                                        reportError(ResultCode.TYPE_CACHE, null, callback);
                                    } else if (statusCode == ResultCode.TYPE_MESSAGE.code()) {
                                        reportError(ResultCode.TYPE_MESSAGE, null, callback);
                                    } else {
                                        reportError(ResultCode.TYPE_OTHER, null, callback);
                                    }
                                } else {
                                    this.reportError(ResultCode.TYPE_FAILED, null, callback);
                                }
                            } else {
                                this.reportError(ResultCode.TYPE_FAILED, response, callback);
                            }

                        } catch (Exception e) {
                            response.message = e.toString();
                            this.reportError(ResultCode.TYPE_ERROR, response, callback);
                        } finally {
                            NetworkManager.getInstance().removeCallback(method);
                        }
                    }
                }, 1);
            }

        } else {
            this.reportError(ResultCode.TYPE_NO_NETWORK, null, callback);
        }
    }
}
