package cn.jiguang.connect;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public class ReportPayload {
    public int type;
    public String appKey;
    public String sdkTag;
    public long userId;
    public String location;
    public double latitude;
    public double longitude;
    public long timestamp;
    public int retryCount = 0;
    public int errorCode = 0;
    public int netType = 0;

    public ReportPayload(int type, String appKey, String sdkTag, long userId, String location, double latitude, double longitude, long timestamp) {
        this.type = type;
        this.appKey = appKey;
        this.sdkTag = sdkTag;
        this.userId = userId;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }

    public static boolean isValidLocation(double latitude, double longitude) {
        return latitude > -90 && latitude < 90 && longitude > -180 && longitude < 180;
    }

    public ReportPayload setNetType(int netType) {
        this.netType = netType;
        return this;
    }

    public JSONObject toJson(Set<String> extraHosts) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder2.decode(""), type);
            json.put(StringDecoder2.decode(""), appKey);
            json.put(StringDecoder2.decode(""), sdkTag);
            json.put(StringDecoder2.decode(""), 0);
            if (userId != 0) {
                json.put(StringDecoder2.decode(""), userId);
            }
            if (location != null) {
                json.put(StringDecoder2.decode(""), location);
            }
            if (isValidLocation(latitude, longitude)) {
                json.put(StringDecoder2.decode(""), latitude);
                json.put(StringDecoder2.decode(""), longitude);
                json.put(StringDecoder2.decode(""), timestamp);
            }
            if (extraHosts != null && !extraHosts.isEmpty()) {
                JSONArray arr = new JSONArray();
                for (String host : extraHosts) {
                    arr.put(host);
                }
                json.put(StringDecoder2.decode(""), arr);
            }
            if (retryCount != 0) {
                json.put(StringDecoder2.decode(""), retryCount);
            }
            if (errorCode != 0) {
                json.put(StringDecoder2.decode(""), errorCode);
            }
            if (netType >= 0) {
                json.put(StringDecoder2.decode(""), netType == 0 ? 1 : netType);
            }
        } catch (JSONException e) {
            // ignore
        }
        return json;
    }
}
