package com.ss.android.socialbase.appdownloader;

import android.text.TextUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class RetryRecord {
    public String mimeType;
    public String name;
    public String path;
    public String url;
    public int status = -1;

    public RetryRecord() {
    }

    public String toJsonString() {
        return toJson().toString();
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        fillJson(json);
        return json;
    }

    public void fillJson(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            json.put(StringKeys.decode(""), this.url);
            json.put(StringKeys.decode(""), String.valueOf(this.status));
            json.put(StringKeys.decode(""), this.mimeType);
            json.put(StringKeys.decode(""), this.name);
            json.put(StringKeys.decode(""), this.path);
        } catch (Throwable unused) {
        }
    }

    public static RetryRecord fromJson(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        RetryRecord retryRecord = new RetryRecord();
        try {
            JSONObject json = new JSONObject(jsonString);
            retryRecord.path = json.optString(StringKeys.decode(""), null);
            retryRecord.name = json.optString(StringKeys.decode(""), null);
            retryRecord.mimeType = json.optString(StringKeys.decode(""), null);
            retryRecord.url = json.optString(StringKeys.decode(""), null);
            String statusText = json.optString(StringKeys.decode(""));
            if (TextUtils.isEmpty(statusText)) {
                retryRecord.status = -1;
            } else {
                retryRecord.status = Integer.parseInt(statusText);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return retryRecord;
    }
}
