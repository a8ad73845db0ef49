// Stand-in for the KS ad SDK's NetworkRequest (not in the tree): a request with a JSON body and
// headers, posted to getUrl(); members written from its callers in com/kwad.
package com.kwad.sdk.core.network;

import com.kwad.sdk.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class NetworkRequest {
    private final JSONObject body = new JSONObject();
    private final Map<String, String> header = new HashMap<>();

    public abstract String getUrl();

    public void putBody(String key, JSONObject value) {
        JsonUtils.putValue(body, key, value);
    }

    public void putBody(String key, JSONArray value) {
        JsonUtils.putValue(body, key, value);
    }

    public void putBody(String key, String value) {
        JsonUtils.putValue(body, key, value);
    }

    public void putBody(String key, int value) {
        JsonUtils.putValue(body, key, value);
    }

    public void putBody(String key, long value) {
        JsonUtils.putValue(body, key, value);
    }

    public void putBody(String key, boolean value) {
        JsonUtils.putValue(body, key, value);
    }

    public void addHeader(String key, String value) {
        header.put(key, value);
    }

    public JSONObject getBody() {
        return body;
    }

    public Map<String, String> getHeader() {
        return header;
    }
}
