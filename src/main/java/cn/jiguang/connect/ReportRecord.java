package cn.jiguang.connect;

import android.text.TextUtils;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public class ReportRecord {
    public String appKey;
    public int type;
    public HostPort target;
    public long userId;
    public long startTime;
    public long endTime;
    public int networkType;
    public double latitude;
    public double longitude;
    public long time;
    public int flags;

    public static ReportRecord fromJson(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.length() != 0) {
            try {
                ReportRecord record = new ReportRecord();
                record.appKey = jsonObject.optString(StringDecoder2.decode(""));
                record.type = jsonObject.getInt(StringDecoder2.decode(""));
                record.target = HostPort.parse(jsonObject.getString(StringDecoder2.decode("")));
                record.startTime = jsonObject.getLong(StringDecoder2.decode(""));
                record.endTime = jsonObject.getLong(StringDecoder2.decode(""));
                record.networkType = jsonObject.getInt(StringDecoder2.decode(""));
                record.flags = jsonObject.getInt(StringDecoder2.decode(""));
                record.userId = jsonObject.optLong(StringDecoder2.decode(""));
                record.latitude = jsonObject.optDouble(StringDecoder2.decode(""));
                record.longitude = jsonObject.optDouble(StringDecoder2.decode(""));
                record.time = jsonObject.optLong(StringDecoder2.decode(""));
                return record;
            } catch (JSONException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static LinkedList<ReportRecord> listFromJson(String jsonStr) {
        LinkedList<ReportRecord> list = new LinkedList<>();
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONArray jsonArray = new JSONArray(jsonStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    ReportRecord record = fromJson(jsonArray.getJSONObject(i));
                    if (record != null) {
                        list.add(record);
                    }
                }
            } catch (JSONException e) {
                // ignore
            }
        }
        return list;
    }

    public static boolean isValidLocation(double latitude, double longitude) {
        return latitude > -90 && latitude < 90 && longitude > -180 && longitude < 180;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(appKey)) {
                jsonObject.put(StringDecoder2.decode(""), appKey);
            }
            jsonObject.put(StringDecoder2.decode(""), type);
            jsonObject.put(StringDecoder2.decode(""), target.toString());
            jsonObject.put(StringDecoder2.decode(""), startTime);
            jsonObject.put(StringDecoder2.decode(""), endTime);
            jsonObject.put(StringDecoder2.decode(""), networkType);
            jsonObject.put(StringDecoder2.decode(""), flags);
            if (userId != 0) {
                jsonObject.put(StringDecoder2.decode(""), userId);
            }
            if (isValidLocation(latitude, longitude)) {
                jsonObject.put(StringDecoder2.decode(""), latitude);
                jsonObject.put(StringDecoder2.decode(""), longitude);
                jsonObject.put(StringDecoder2.decode(""), time);
            }
        } catch (JSONException e) {
            // ignore
        }
        return jsonObject;
    }
}
