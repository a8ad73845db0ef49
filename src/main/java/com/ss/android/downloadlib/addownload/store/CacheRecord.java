package com.ss.android.downloadlib.addownload.store;

import com.ss.android.downloadlib.util.AppUtils2;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class CacheRecord {
    public String url;
    public long downloadId;
    public long adId;
    public long extraId;
    public String name;
    public String packageName;
    public String logExtra;
    public volatile long timestamp;

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put(StringKeys.decode(""),downloadId);
            object.put(StringKeys.decode(""),adId);
            object.put(StringKeys.decode(""),extraId);
            object.put(StringKeys.decode(""),name);
            object.put(StringKeys.decode(""),url);
            object.put(StringKeys.decode(""),packageName);
            object.put(StringKeys.decode(""),logExtra);
            object.put(StringKeys.decode(""),timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public CacheRecord(){}

    public static CacheRecord fromJson(JSONObject object) {
        if (object == null) return null;
        CacheRecord result = new CacheRecord();
        try {
            result.downloadId = AppUtils2.getLongFromJson(object,StringKeys.decode(""));
            result.adId = AppUtils2.getLongFromJson(object,StringKeys.decode(""));
            result.extraId = AppUtils2.getLongFromJson(object,StringKeys.decode(""));
            result.name = object.optString(StringKeys.decode(""));
            result.url = object.optString(StringKeys.decode(""));
            result.packageName =object.optString(StringKeys.decode(""));
            result.logExtra = object.optString(StringKeys.decode(""));
            result.timestamp = AppUtils2.getLongFromJson(object,StringKeys.decode(""));
            return result;
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public CacheRecord(long downloadId, long adId, long extraId, String name, String url, String packageName, String logExtra) {
        this.downloadId = downloadId;
        this.adId = adId;
        this.extraId = extraId;
        this.name = name;
        this.url = url;
        this.packageName = packageName;
        this.logExtra = logExtra;
    }
}
