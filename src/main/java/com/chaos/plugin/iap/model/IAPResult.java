package com.chaos.plugin.iap.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A purchase plugin call's result: its status, message and data, as JSON for the web page.
 */
public class IAPResult {
    public final IAPResultStatus status;
    public final String message;
    public final Map<String, Object> data;

    public IAPResult(IAPResultStatus status, String message, Map<String, Object> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public static IAPResult success(HashMap<String, Object> data) {
        return new IAPResult(IAPResultStatus.SUCCESS, "", data);
    }

    public static IAPResult fail(String message) {
        return new IAPResult(IAPResultStatus.FAIL, message, null);
    }

    public static IAPResult notSupport(String message) {
        return new IAPResult(IAPResultStatus.NOT_SUPPORT, message, null);
    }

    public static IAPResult notInstall(String message) {
        return new IAPResult(IAPResultStatus.NOT_INSTALL, message, null);
    }

    public IAPResultStatus getStatus() {
        return status;
    }

    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status.name());
            json.put("message", message);
            if (data != null) {
                json.put("data", new JSONObject(data));
            }
        } catch (JSONException ignored) {
            // values are strings and maps
        }
        return json.toString();
    }
}
